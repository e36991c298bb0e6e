/*
 * Holds typed references to the views of the fragment_indent layout, so callers reach them through
 * fields instead of id lookups. Both inflate overloads end in bind, which looks up eight required
 * views in a fixed order. It builds the binding only when every lookup succeeds; otherwise it
 * throws, naming the first id that was not found. The root view is cast to LinearLayout, so the
 * layout's root must be one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.app.view.MarqueeTextView;

public final class IndentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeMarqueeTextview;

    @NonNull
    public final CardView fabGroup;

    @NonNull
    public final TextView fabLocation;

    @NonNull
    public final TextView fabOnline;

    @NonNull
    public final RecyclerView indentRv;

    @NonNull
    public final LinearLayout marqueeGroup;

    @NonNull
    public final MarqueeTextView marqueeTextview;

    @NonNull
    public final SwipeRefreshLayout swipe;

    private IndentBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeMarqueeTextview,
            @NonNull CardView fabGroup, @NonNull TextView fabLocation,
            @NonNull TextView fabOnline, @NonNull RecyclerView indentRv,
            @NonNull LinearLayout marqueeGroup, @NonNull MarqueeTextView marqueeTextview,
            @NonNull SwipeRefreshLayout swipe) {
        this.rootView = rootView;
        this.closeMarqueeTextview = closeMarqueeTextview;
        this.fabGroup = fabGroup;
        this.fabLocation = fabLocation;
        this.fabOnline = fabOnline;
        this.indentRv = indentRv;
        this.marqueeGroup = marqueeGroup;
        this.marqueeTextview = marqueeTextview;
        this.swipe = swipe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root receives no layout params from a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always passed as false here, even when attachToParent is true. The parent
        // still supplies layout params, and the explicit addView below does the attaching, so the
        // returned binding always wraps the layout's own root.
        View root = inflater.inflate(R.layout.fragment_indent, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndentBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            // Each step stores its id before the lookup, so that after a break the id still names
            // the view that failed.
            id = R.id.close_marquee_textview;
            ImageView closeMarqueeTextview = rootView.findViewById(id);
            if (closeMarqueeTextview == null) {
                break missingId;
            }

            id = R.id.fab_group;
            CardView fabGroup = rootView.findViewById(id);
            if (fabGroup == null) {
                break missingId;
            }

            id = R.id.fab_location;
            TextView fabLocation = rootView.findViewById(id);
            if (fabLocation == null) {
                break missingId;
            }

            id = R.id.fab_online;
            TextView fabOnline = rootView.findViewById(id);
            if (fabOnline == null) {
                break missingId;
            }

            id = R.id.indent_rv;
            RecyclerView indentRv = rootView.findViewById(id);
            if (indentRv == null) {
                break missingId;
            }

            id = R.id.marquee_group;
            LinearLayout marqueeGroup = rootView.findViewById(id);
            if (marqueeGroup == null) {
                break missingId;
            }

            id = R.id.marquee_textview;
            MarqueeTextView marqueeTextview = rootView.findViewById(id);
            if (marqueeTextview == null) {
                break missingId;
            }

            id = R.id.swipe;
            SwipeRefreshLayout swipe = rootView.findViewById(id);
            if (swipe == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null views. A root that is not a
            // LinearLayout fails here with a ClassCastException.
            return new IndentBinding((LinearLayout) rootView, closeMarqueeTextview, fabGroup,
                    fabLocation, fabOnline, indentRv, marqueeGroup, marqueeTextview, swipe);
        }
        // The numeric id is turned into its resource name, so the exception message identifies the
        // missing view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
