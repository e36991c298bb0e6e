/*
 * Holds typed references to the views of the activity_coach_comment layout, whose root is a
 * RelativeLayout containing a comment list, two buttons, a status layout, a title bar, a title
 * text and a footer. Callers get an instance from inflate, which inflates the layout and hands its
 * root to bind, or they call bind directly on a view already inflated from that layout. bind
 * resolves each child by id and fails on the first one missing, so every public field is non-null
 * once an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;

public final class ActivityCoachCommentBinding implements ViewBinding {
  /**
   * The layout root is kept private and is exposed only through getRoot, which returns its
   * concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final AppCompatButton draft;

  @NonNull
  public final StatusLayout hlCommentStatusLayout;

  @NonNull
  public final AppCompatButton save;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewFoot;

  private ActivityCoachCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commentList, @NonNull AppCompatButton draft,
      @NonNull StatusLayout hlCommentStatusLayout, @NonNull AppCompatButton save,
      @NonNull TitleBar titleBar, @NonNull TextView tvTitle, @NonNull LinearLayout viewFoot) {
    this.rootView = rootView;
    this.commentList = commentList;
    this.draft = draft;
    this.hlCommentStatusLayout = hlCommentStatusLayout;
    this.save = save;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.viewFoot = viewFoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root rather than the
    // parent, and bind needs that root for its cast. A given parent still supplies layout params.
    // A true flag needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_coach_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachCommentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // A break leaves this block with id still holding the view that failed, so the code after the
    // block reports that one. Lookups run in the order below: if both draft and save are absent,
    // the message names draft.
    missingId: {
      id = R.id.comment_list;
      RecyclerView commentList = rootView.findViewById(id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.draft;
      AppCompatButton draft = rootView.findViewById(id);
      if (draft == null) {
        break missingId;
      }

      id = R.id.hl_comment_status_layout;
      StatusLayout hlCommentStatusLayout = rootView.findViewById(id);
      if (hlCommentStatusLayout == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatButton save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_foot;
      LinearLayout viewFoot = rootView.findViewById(id);
      if (viewFoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's root is not a RelativeLayout.
      return new ActivityCoachCommentBinding((RelativeLayout) rootView, commentList, draft,
          hlCommentStatusLayout, save, titleBar, tvTitle, viewFoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
