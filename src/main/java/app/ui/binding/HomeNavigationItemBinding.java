/*
 * Binds a single navigation entry from the home_navigation_item layout: an icon, a title and a
 * message-count badge, the two text views being ShapeTextView. Inflate creates the layout and
 * passes its root to bind, which checks the three children in the order icon, count, title and
 * builds the binding only if all exist. A missing child stops bind with a NullPointerException
 * naming the first absent id, so a caller never receives a binding with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.weltezo.app.R;

public final class HomeNavigationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageView ivHomeNavigationIcon;

  @NonNull
  public final ShapeTextView tvHomeMsgCount;

  @NonNull
  public final ShapeTextView tvHomeNavigationTitle;

  private HomeNavigationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivHomeNavigationIcon, @NonNull ShapeTextView tvHomeMsgCount,
      @NonNull ShapeTextView tvHomeNavigationTitle) {
    this.root = rootView;
    this.ivHomeNavigationIcon = ivHomeNavigationIcon;
    this.tvHomeMsgCount = tvHomeMsgCount;
    this.tvHomeNavigationTitle = tvHomeNavigationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; it is added to parent afterwards only when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.home_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNavigationItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_home_navigation_icon;
      AppCompatImageView ivHomeNavigationIcon = rootView.findViewById(R.id.iv_home_navigation_icon);
      if (ivHomeNavigationIcon == null) {
        break missingId;
      }

      id = R.id.tv_home_msg_count;
      ShapeTextView tvHomeMsgCount = rootView.findViewById(R.id.tv_home_msg_count);
      if (tvHomeMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_home_navigation_title;
      ShapeTextView tvHomeNavigationTitle = rootView.findViewById(R.id.tv_home_navigation_title);
      if (tvHomeNavigationTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new HomeNavigationItemBinding((RelativeLayout) rootView, ivHomeNavigationIcon,
          tvHomeMsgCount, tvHomeNavigationTitle);
    }
    // For example, with the icon present but the count badge absent, id still holds
    // tv_home_msg_count, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
