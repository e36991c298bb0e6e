// Stand-in for the Alibaba Cloud face SDK (AudioPlayer): voice prompts of the capture screen on a SoundPool.
package faceverify;

import android.media.SoundPool;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AudioPlayer {

    public static SoundPool soundPool;
    public static Object player;
    public static String currentFileName;
    public static final Map<String, Integer> audioIds = new HashMap<String, Integer>();
    public static final Set<Integer> loadedIds = new HashSet<Integer>();
    private static int streamId;

    public static void initPlayer() {
        soundPool = new SoundPool.Builder().setMaxStreams(1).build();
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                if (status == 0) {
                    loadedIds.add(sampleId);
                }
            }
        });
        player = soundPool;
    }

    public static boolean isCached(String fileName) {
        return audioIds.containsKey(fileName);
    }

    public static void load(String dir, String fileName, boolean fromFile) {
        if (soundPool == null) {
            initPlayer();
        }
        audioIds.put(fileName, soundPool.load(new File(dir, fileName).getAbsolutePath(), 1));
    }

    public static void playById(Integer id) {
        if (soundPool != null && id != null) {
            streamId = soundPool.play(id, 1f, 1f, 1, 0, 1f);
        }
    }

    public static void play() {
        playById(audioIds.get(currentFileName));
    }

    public static void stop() {
        if (soundPool != null) {
            soundPool.stop(streamId);
        }
    }

    public static void stopAll() {
        stop();
    }
}

