package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weltezo.app.R;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class HomeRecyclerItemOrderFinishBinding implements c_2 {
    @n0
    private final ConstraintLayout rootLayout;

    private HomeRecyclerItemOrderFinishBinding(@n0 ConstraintLayout clRoot) {
        this.rootLayout = clRoot;
    }

    @n0
    public static HomeRecyclerItemOrderFinishBinding bind(@n0 View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new HomeRecyclerItemOrderFinishBinding((ConstraintLayout) rootView);
    }

    @n0
    public static HomeRecyclerItemOrderFinishBinding inflate(@n0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @n0
    public static HomeRecyclerItemOrderFinishBinding inflate(@n0 LayoutInflater inflater,
            @p0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_recycler_item_order_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @n0
    @Override
    public ConstraintLayout a() {
        return rootLayout;
    }
}
