/*
 * Gives typed access to the root LinearLayout and the RecyclerView, StatusLayout and
 * SwipeRefreshLayout inside the activity_comment_manager layout. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and builds the object only once all three
 * are found. A missing child makes bind throw a NullPointerException that names that id, so a
 * renamed or removed layout id shows up when the screen is first built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;

/**
 * 评论管理
 */
public final class CommentManagerBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind casts the passed view to LinearLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final SwipeRefreshLayout swipeContent;

    private CommentManagerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView commentList,
                                  @NonNull StatusLayout statusLayout, @NonNull SwipeRefreshLayout swipeContent) {
        this.rootView = rootView;
        this.commentList = commentList;
        this.statusLayout = statusLayout;
        this.swipeContent = swipeContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root has no parent to build layout params from, and it
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true, so a given parent only
        // supplies layout params for the root. Attaching is done by hand below, and parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_comment_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentManagerBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.comment_list;
            RecyclerView commentList = (RecyclerView) rootView.findViewById(id);
            if (commentList == null) {
                break missingId;
            }

            id = R.id.hl_comment_status_layout;
            StatusLayout statusLayout = (StatusLayout) rootView.findViewById(id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.swipe_content;
            SwipeRefreshLayout swipeContent = (SwipeRefreshLayout) rootView.findViewById(id);
            if (swipeContent == null) {
                break missingId;
            }

            return new CommentManagerBinding((LinearLayout) rootView, commentList, statusLayout,
                    swipeContent);
        }
        // id still holds the id looked up last, which is the one that came back null;
        // getResourceName turns it into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
