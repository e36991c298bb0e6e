/*
 * Binds a comment item layout, a LinearLayout root holding a FlowLayout, an AppCompatEditText and
 * a TextView, to typed final fields. Both inflate methods funnel into bind, which looks up the
 * three children by ID and builds the instance only when every one is found. A missing child stops
 * construction with a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.app.view.FlowLayout;

public final class CoachCommentBinding implements ViewBinding {
    /**
     * The child resolved from R.id.input is stored as inputEt, so this field name and the layout
     * ID differ; search for the ID, not the field name, in the layout.
     */
    private CoachCommentBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout comTagFlow, @NonNull AppCompatEditText input, @NonNull TextView questionTv) {
        this.comTagFlow = comTagFlow;
        inputEt = input;
        this.questionTv = questionTv;
        this.rootView = rootView;
    }

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FlowLayout comTagFlow;
    @NonNull
    public final AppCompatEditText inputEt;
    @NonNull
    public final TextView questionTv;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoachCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the returned root detached and without container layout
        // params.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static CoachCommentBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // false stops the inflater from attaching, so the view is added at most once, by the
        // addView below.
        View view = inflater.inflate(R.layout.item_coach_comment, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CoachCommentBinding bind(@NonNull View view) {
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this block with id left at that child's ID, which skips
        // the return and reaches the throw.
        missingId:
        {
            id = R.id.com_tag_flow;
            FlowLayout comTagFlow = view.findViewById(id);
            if (comTagFlow == null) {
                break missingId;
            }
            id = R.id.input;
            AppCompatEditText input = view.findViewById(id);
            if (input == null) {
                break missingId;
            }
            id = R.id.questionTv;
            TextView questionTv = view.findViewById(id);
            if (questionTv == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; otherwise the cast throws
            // ClassCastException.
            return new CoachCommentBinding((LinearLayout) view, comTagFlow, input, questionTv);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
