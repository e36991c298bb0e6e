// Stand-in for the Alibaba Cloud face SDK (AudioLoadTask): downloads a voice prompt then loads it.
package faceverify;

import app.face.verify.FaceVerifyManager;
import app.lang.FileHelper;

public class AudioLoadTask implements Runnable {

    private final String fileName;
    private final String url;

    public AudioLoadTask(String fileName, String url) {
        this.fileName = fileName;
        this.url = url;
    }

    @Override
    public void run() {
        String dir = FaceVerifyManager.getInstance().getAppContext().getCacheDir() + "/dtf/audio";
        if (FileHelper.download(url, dir, fileName, null, 1)) {
            AudioPlayer.load(dir, fileName, true);
        }
    }
}

