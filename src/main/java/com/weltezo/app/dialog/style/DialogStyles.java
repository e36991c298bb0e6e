// DialogStyles: The window animations the app's dialogs and popups are given.
package com.weltezo.app.dialog.style;

public final class DialogStyles {

    /** The app's dialogs: the system dialog animation. */
    public static final int DIALOG_ANIM = android.R.style.Animation_Dialog;

    public static final int ANIM_DEFAULT = DIALOG_ANIM;

    /** A popup in the middle of the screen. */
    public static final int CENTER = android.R.style.Animation_Dialog;

    private DialogStyles() {
    }
}
