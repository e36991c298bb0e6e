package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.weltezo.app.R;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class DialogCheckBinding implements c_2 {
    @n0
    private final LinearLayout rootLayout;

    @n0
    public final RecyclerView recyclerView;

    @n0
    public final LinearLayout updateLayout;

    @n0
    public final ImageView updateCancel;

    private DialogCheckBinding(@n0 LinearLayout llRoot, @n0 RecyclerView rvContent,
            @n0 LinearLayout update,
            @n0 ImageView updateCancel) {
        this.rootLayout = llRoot;
        this.recyclerView = rvContent;
        this.updateLayout = update;
        this.updateCancel = updateCancel;
    }

    @n0
    public static DialogCheckBinding bind(@n0 View rootView) {
        int id;
        missingId: {
            id = R.id.rv_content;

            RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
            if (rvContent == null) {
                break missingId;
            }

            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.update_cancel;
            ImageView updateCancel = rootView.findViewById(R.id.update_cancel);
            if (updateCancel == null) {
                break missingId;
            }


            return new DialogCheckBinding((LinearLayout) rootView,
                    rvContent,llRoot, updateCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @n0
    public static DialogCheckBinding inflate(@n0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @n0
    public static DialogCheckBinding inflate(@n0 LayoutInflater inflater,
            @p0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @n0
    @Override
    public LinearLayout a() {
        return rootLayout;
    }
}
