// Stand-in for the Alibaba Cloud face SDK (RecordService): the SDK event log; events go to logcat (no log upload service here).
package com.dtf.face.log;

import android.util.Log;

import java.util.Arrays;

public class RecordService {

    public static boolean NEED_FILE_LOG;
    private static final RecordService INSTANCE = new RecordService();

    public static RecordService getInstance() {
        return INSTANCE;
    }

    public void recordEvent(RecordLevel level, String event, String... kv) {
        Log.d("RecordService", level + " " + event + " " + Arrays.toString(kv));
    }

    public void recordException(Throwable t) {
        Log.w("RecordService", t);
    }

    public void recordEventCustomZimId(String zimId) {
    }

    public void flush() {
    }

    public void initLogEnv() {
    }
}

