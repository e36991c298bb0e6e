/*
 * Wraps the layout of one comment list row. A root view, freshly inflated or supplied by the
 * caller, is searched for eleven required children, and those views are exposed as final fields
 * next to the root. The flow is inflate → bind → private constructor. If a required child is
 * absent, bind throws a NullPointerException naming the first missing ID, so no partially filled
 * binding is ever returned.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.weltezo.app.R;
import com.weltezo.app.view.CommentLevelStarView;
import com.weltezo.app.view.FlowLayout;

/**
 * {@link ViewBinding} for {@code item_me_comment.xml}.
 */
public final class CommentItemBinding implements ViewBinding {
  /**
   * Root of the row. bind casts the given view to LinearLayout, so the layout's outer element must
   * be one for binding to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView firstTextTime;

  /**
   * Found under R.id.com_lev. The field name does not follow the ID, unlike most fields here.
   */
  @NonNull
  public final CommentLevelStarView levelStars;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final TextView replyContentTime;

  /**
   * Found under R.id.com_reply_group. It holds only the reference; nothing in this class shows or
   * hides it.
   */
  @NonNull
  public final LinearLayout replyGroup;

  @NonNull
  public final ShapeableImageView replyUserIcon;

  @NonNull
  public final TextView replyUserName;

  /**
   * Custom flow container found under R.id.com_tag_flow. The binding does no more than locate it.
   */
  @NonNull
  public final FlowLayout tagFlow;

  @NonNull
  public final ShapeableImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, and only after all eleven lookups succeed. Argument
   * order must match the parameter list, because several neighbours share the TextView type and a
   * swap would still compile.
   */
  private CommentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
      @NonNull TextView firstTextTime, @NonNull CommentLevelStarView levelStars,
      @NonNull TextView replyContent, @NonNull TextView replyContentTime,
      @NonNull LinearLayout replyGroup, @NonNull ShapeableImageView replyUserIcon,
      @NonNull TextView replyUserName, @NonNull FlowLayout tagFlow,
      @NonNull ShapeableImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.firstTextTime = firstTextTime;
    this.levelStars = levelStars;
    this.replyContent = replyContent;
    this.replyContentTime = replyContentTime;
    this.replyGroup = replyGroup;
    this.replyUserIcon = replyUserIcon;
    this.replyUserName = replyUserName;
    this.tagFlow = tagFlow;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching. Suited to callers that add the root themselves.
   */
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to LayoutInflater. The parent, when given, only shapes the
    // root's layout params, and attaching is handled in the next step.
    View root = inflater.inflate(R.layout.item_me_comment, parent, false);
    // Attaching happens before bind, so a missing child still throws after the root is already in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its ID before searching. On a null lookup, the break leaves this block
    // with that ID still in id. A complete run returns from inside, so execution reaches the lines
    // after the block only when something was not found.
    missingId: {
      // The order of the checks fixes which ID is reported. If both com_first_text and
      // com_user_name are absent, com_first_text is named.
      id = R.id.com_first_text;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.com_first_text_time;
      TextView firstTextTime = rootView.findViewById(id);
      if (firstTextTime == null) {
        break missingId;
      }

      id = R.id.com_lev;
      CommentLevelStarView levelStars = rootView.findViewById(id);
      if (levelStars == null) {
        break missingId;
      }

      id = R.id.com_reply_content;
      TextView replyContent = rootView.findViewById(id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.com_reply_content_time;
      TextView replyContentTime = rootView.findViewById(id);
      if (replyContentTime == null) {
        break missingId;
      }

      id = R.id.com_reply_group;
      LinearLayout replyGroup = rootView.findViewById(id);
      if (replyGroup == null) {
        break missingId;
      }

      id = R.id.com_reply_user_icon;
      ShapeableImageView replyUserIcon = rootView.findViewById(id);
      if (replyUserIcon == null) {
        break missingId;
      }

      id = R.id.com_reply_user_name;
      TextView replyUserName = rootView.findViewById(id);
      if (replyUserName == null) {
        break missingId;
      }

      id = R.id.com_tag_flow;
      FlowLayout tagFlow = rootView.findViewById(id);
      if (tagFlow == null) {
        break missingId;
      }

      id = R.id.com_user_icon;
      ShapeableImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.com_user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the supplied root is not a LinearLayout.
      return new CommentItemBinding((LinearLayout) rootView, firstText, firstTextTime, levelStars,
          replyContent, replyContentTime, replyGroup, replyUserIcon, replyUserName, tagFlow,
          userIcon, userName);
    }
    // Resolves the failing numeric ID to its resource name, for the message thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
