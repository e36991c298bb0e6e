// Stand-in for JCore (JPush core) internals: the SDK's status reports; there is no push service to report to.
package cn.jiguang.report;

public final class StatusTracker {

    private static final StatusTracker INSTANCE = new StatusTracker();

    public static StatusTracker getInstance() {
        return INSTANCE;
    }

    public void track(int code) {
    }
}
