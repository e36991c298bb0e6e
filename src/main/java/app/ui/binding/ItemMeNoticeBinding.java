/*
 * Gives a notice card item typed access to its five text views, which bind obtains once after
 * either inflate overload creates the layout. The root must be a CardView and every listed id must
 * exist, or construction fails before any field is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class ItemMeNoticeBinding implements ViewBinding {
   @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView noticePlatformName;

  @NonNull
  public final TextView noticeStatus;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final TextView noticeTitle2;

  private ItemMeNoticeBinding(@NonNull CardView rootView, @NonNull TextView noticePlatformName,
      @NonNull TextView noticeStatus, @NonNull TextView noticeTime,
      @NonNull TextView noticeTitle, @NonNull TextView noticeTitle2) {
    this.rootView = rootView;
    this.noticePlatformName = noticePlatformName;
    this.noticeStatus = noticeStatus;
    this.noticeTime = noticeTime;
    this.noticeTitle = noticeTitle;
    this.noticeTitle2 = noticeTitle2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the card itself, and the parent, if given, only supplies
    // layout params; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_me_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeNoticeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently searched id, so after a break it names the missing view;
    // for example, if notice_title is absent, the three earlier views resolve first and the
    // exception reports notice_title.
    missingId: {
      id = R.id.notice_platform_name;
      TextView noticePlatformName = rootView.findViewById(id);
      if (noticePlatformName == null) {
        break missingId;
      }

      id = R.id.notice_status;
      TextView noticeStatus = rootView.findViewById(id);
      if (noticeStatus == null) {
        break missingId;
      }

      id = R.id.notice_time;
      TextView noticeTime = rootView.findViewById(id);
      if (noticeTime == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = rootView.findViewById(id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.notice_title2;
      TextView noticeTitle2 = rootView.findViewById(id);
      if (noticeTitle2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a CardView.
      return new ItemMeNoticeBinding((CardView) rootView, noticePlatformName, noticeStatus,
          noticeTime, noticeTitle, noticeTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
