package app.face.verify.apdid;

import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;

import java.util.ArrayList;
import java.util.List;

/** Device-risk token of a check (APDID); the device-risk service is a vendor service, so the token stays empty. */
public class ApdidManager {

    public static final int STAGE_INIT = 1;
    public static final int STAGE_VERIFY = 2;

    private static final List<String> STEPS = new ArrayList<String>();

    public static String getToken() {
        return "";
    }

    public static String fetchToken() {
        return "";
    }

    public static void record(int stage, String certifyId) {
        STEPS.add(stage + ":" + certifyId);
    }

    public static void recordStep(int step, String value) {
        STEPS.add(step + ":" + value);
    }

    public static void report() {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "apdidSteps", "steps", STEPS.toString());
        STEPS.clear();
    }
}

