// BottomSheetDialog2: A BaseDialog shown across the bottom of the screen, with an adjustable dim behind it.
package base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.weltezo.core.dialog.BaseDialog;

public class BottomSheetDialog2 extends BaseDialog {

    public BottomSheetDialog2(Context context) {
        super(context);
        // Requested in the constructor so it comes before any content, since window features must
        // be requested before setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setContentView(View view) {
        // Every setContentView(View) call then sets the window to a transparent background, bottom
        // gravity, full width and content height.
        super.setContentView(view);
        Window window = getWindow();
        if (window != null) {
            // Transparent so that only the content view's own background and corners show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** 0 no dim, 1 fully dark. */
    public void setDimAmount(float amount) {
        Window window = getWindow();
        if (window != null) {
            // Without FLAG_DIM_BEHIND, the dim amount has no visible effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(amount);
        }
    }
}
