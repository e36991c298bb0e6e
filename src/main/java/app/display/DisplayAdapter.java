/*
 * Holds the screen adaptation mode statically; setMode turns null into AUTO, so getMode never
 * returns null.
 */
package app.display;

/**
 *    desc   : 屏幕适配方式（启动时设置）
 */
public final class DisplayAdapter {

    public enum Mode {
        /** 按设备自身的屏幕密度显示 */
        AUTO
    }

    private static Mode sMode = Mode.AUTO;

    private DisplayAdapter() {
    }

    public static void setMode(Mode mode) {
        sMode = mode == null ? Mode.AUTO : mode;
    }

    public static Mode getMode() {
        return sMode;
    }
}
