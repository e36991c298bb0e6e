/*
 * Gives typed access to the root and seven child views of the item_grade_title_layout layout, so
 * callers skip repeated lookups. Both inflate overloads inflate the layout, optionally add it to
 * the parent, and then pass the root to bind. bind finds each child by id in a fixed order and
 * builds the binding only if all seven exist. The root must itself be a LinearLayout, because bind
 * casts it.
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

public final class GradeTitleLayoutBinding implements ViewBinding {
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
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView yejiTv;

  private GradeTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addClockTv,
      @NonNull TextView dengjiTv, @NonNull TextView fenchengTv, @NonNull TextView jifenTv,
      @NonNull LinearLayout llContent, @NonNull TextView timeTv, @NonNull TextView yejiTv) {
    this.rootView = rootView;
    this.addClockTv = addClockTv;
    this.dengjiTv = dengjiTv;
    this.fenchengTv = fenchengTv;
    this.jifenTv = jifenTv;
    this.contentLayout = llContent;
    this.timeTv = timeTv;
    this.yejiTv = yejiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflated view, not the parent, the return
    // value, which is what bind needs; the parent still supplies layout params, and the view is
    // added by hand afterwards.
    View root = inflater.inflate(R.layout.item_grade_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor, and id still holds the
    // failing id. For example, if dengji_tv is absent, the block exits right after that lookup and
    // the message names dengji_tv.
    missingId: {
      id = R.id.add_clock_tv;
      TextView addClockTv = rootView.findViewById(id);
      if (addClockTv == null) {
        break missingId;
      }

      id = R.id.dengji_tv;
      TextView dengjiTv = rootView.findViewById(id);
      if (dengjiTv == null) {
        break missingId;
      }

      id = R.id.fencheng_tv;
      TextView fenchengTv = rootView.findViewById(id);
      if (fenchengTv == null) {
        break missingId;
      }

      id = R.id.jifen_tv;
      TextView jifenTv = rootView.findViewById(id);
      if (jifenTv == null) {
        break missingId;
      }

      // The view with id ll_content is kept in the contentLayout field.
      id = R.id.ll_content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.yeji_tv;
      TextView yejiTv = rootView.findViewById(id);
      if (yejiTv == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of another type throws
      // ClassCastException here rather than a missing-view error.
      return new GradeTitleLayoutBinding((LinearLayout) rootView, addClockTv, dengjiTv, fenchengTv,
          jifenTv, contentLayout, timeTv, yejiTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
