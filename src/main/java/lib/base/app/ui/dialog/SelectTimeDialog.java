// SelectTimeDialog: picks a time range of the day (start, then an end after it) on two wheels.
package lib.base.app.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.weltezo.app.module.mine.http.bean.SelectTimeModel;

import java.util.List;

/**
 * Two-wheel picker: the end wheel shows the children of the chosen start entry, and OK hands both
 * entries to the listener.
 */
public class SelectTimeDialog extends ModalDialog {
    // Fields without initializers: the body is built from the super constructor.
    private List<SelectTimeModel.Data> data;
    private WheelView startWheel;
    private WheelView endWheel;
    private OnLinkagePickedListener listener;

    public SelectTimeDialog(Activity activity) {
        super(activity);
        setTitle("选择时间段");
    }

    @Override
    protected View createBodyView() {
        // Index i of the start wheel maps to position i of this list, so both must stay in the
        // same order.
        data = SelectTimeModel.build();
        LinearLayout layout = new LinearLayout(activity);
        startWheel = new WheelView(activity);
        endWheel = new WheelView(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        layout.addView(startWheel, params);
        // A copy of params, so each wheel has its own layout params; both take equal halves of the
        // width (weight 1).
        layout.addView(endWheel, new LinearLayout.LayoutParams(params));
        String[] starts = new String[data.size()];
        for (int i = 0; i < starts.length; i++) {
            starts[i] = data.get(i).getTime();
        }
        startWheel.setRange(0, starts.length - 1);
        startWheel.setDisplayedValues(starts);
        // Each move of the start wheel rebuilds the end wheel from that start's children.
        startWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillEnds(newVal));
        // Fills the end wheel for the first start entry before any move.
        fillEnds(0);
        return layout;
    }

    private void fillEnds(int startIndex) {
        List<SelectTimeModel.Data.ChildData> children = data.get(startIndex).getChildren();
        String[] ends = new String[children.size()];
        for (int i = 0; i < ends.length; i++) {
            ends[i] = children.get(i).getTime();
        }
        endWheel.setRange(0, ends.length - 1);
        endWheel.setDisplayedValues(ends);
        // Resets the end to the first child, so an index kept from a longer list of the previous
        // start, e.g. 5, never points past a shorter one.
        endWheel.setValue(0);
    }

    public void setOnSelectListener(OnLinkagePickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onOk() {
        // Reads both wheel positions at OK time; the end index refers to the current start's
        // children, which fillEnds keeps in step. Without a listener the choice is dropped, and
        // the third argument is always null.
        SelectTimeModel.Data start = data.get(startWheel.getValue());
        if (listener != null) {
            listener.onLinkagePicked(start, start.getChildren().get(endWheel.getValue()), null);
        }
    }
}
