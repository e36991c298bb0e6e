/*
 * Binds a grade-list item layout, holding its LinearLayout root plus seven child views found by id
 * so callers can set them without repeated lookups. The inflate overloads create the view and
 * delegate to bind, which resolves the children in a fixed order and either builds the binding or
 * throws naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class ItemGradeLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addClockTv;

    @NonNull
    public final TextView dengjiTv;

    @NonNull
    public final TextView fenchengTv;

    @NonNull
    public final TextView jifenTv;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView yejiTv;

    /**
     * Private so instances come only from bind, which has already checked that every field was
     * found and is non-null.
     */
    private ItemGradeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addClockTv,
            @NonNull TextView dengjiTv, @NonNull TextView fenchengTv,
            @NonNull TextView jifenTv, @NonNull LinearLayout llContent,
            @NonNull TextView timeTv, @NonNull TextView yejiTv) {
        this.rootView = rootView;
        this.addClockTv = addClockTv;
        this.dengjiTv = dengjiTv;
        this.fenchengTv = fenchengTv;
        this.jifenTv = jifenTv;
        this.llContent = llContent;
        this.timeTv = timeTv;
        this.yejiTv = yejiTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGradeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets it supply layout params for the root while false defers attaching to
        // the explicit addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_grade_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGradeLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the error below can name the missing view.
        int id;
        // Any break skips the constructor call and falls through to the name lookup for the last
        // recorded id, while reaching the return means all seven views were found. For example, if
        // dengji_tv is absent, id still holds R.id.dengji_tv and the exception names that
        // resource.
        missingId: {
            id = R.id.add_clock_tv;
            TextView addClockTv = (TextView) rootView.findViewById(id);
            if (addClockTv == null) {
                break missingId;
            }

            id = R.id.dengji_tv;
            TextView dengjiTv = (TextView) rootView.findViewById(id);
            if (dengjiTv == null) {
                break missingId;
            }

            id = R.id.fencheng_tv;
            TextView fenchengTv = (TextView) rootView.findViewById(id);
            if (fenchengTv == null) {
                break missingId;
            }

            id = R.id.jifen_tv;
            TextView jifenTv = (TextView) rootView.findViewById(id);
            if (jifenTv == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = (TextView) rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.yeji_tv;
            TextView yejiTv = (TextView) rootView.findViewById(id);
            if (yejiTv == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayout, otherwise this
            // throws ClassCastException.
            return new ItemGradeLayoutBinding((LinearLayout) rootView, addClockTv, dengjiTv,
                    fenchengTv, jifenTv, llContent, timeTv, yejiTv);
        }
        // Resolves the id to its package-qualified resource name, in package:id/entry form, so the
        // message reads as a name rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
