/*
 * Click handler that drops repeated taps. It forwards a click to the activity's P method only when
 * more than 2000 ms have passed since the time stored in the activity's m field, and it refreshes
 * that field first.
 */
package elnedor;

import android.view.View;

import com.dtf.face.ocr.ui.OcrGuideBaseActivity;

public class DebouncedClickListener implements View.OnClickListener {
    public final OcrGuideBaseActivity activity;

    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        OcrGuideBaseActivity activity = this.activity;
        // Example: last accepted tap at 10000 ms and a new tap at 11500 ms gives 1500, so the tap
        // is dropped; a tap at 12001 ms passes.
        if (currentTimeMillis - activity.m > 2000) {
            activity.m = System.currentTimeMillis();
            this.activity.P();
        }
    }

    public DebouncedClickListener(OcrGuideBaseActivity activity) {
        this.activity = activity;
    }
}
