/*
 * Binds the technician_main_home_fragment layout to nine typed view fields, among them a
 * RecyclerView, a SwipeRefreshLayout, a StatusLayout and a MarqueeTextView. inflate builds the
 * tree and passes its root to bind. bind resolves each field by ID in declaration order and
 * returns an instance only when every view exists. On the first null it stops and throws a
 * NullPointerException carrying that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.app.view.MarqueeTextView;
import com.weltezo.core.widget.StatusLayout;

public final class TechnicianMainHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView fabGroup;

  @NonNull
  public final StatusLayout hlHomeHint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMarquee;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final MarqueeTextView tvMarquee;

  @NonNull
  public final AppCompatTextView tvOnline;

  /**
   * Private constructor; bind only reaches this call after all nine lookups succeed, so no field
   * is ever null.
   */
  private TechnicianMainHomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView fabGroup, @NonNull StatusLayout hlHomeHint, @NonNull ImageView ivClose,
      @NonNull LinearLayout llMarquee, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvLocation,
      @NonNull MarqueeTextView tvMarquee, @NonNull AppCompatTextView tvOnline) {
    this.rootView = rootView;
    this.fabGroup = fabGroup;
    this.hlHomeHint = hlHomeHint;
    this.ivClose = ivClose;
    this.llMarquee = llMarquee;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvLocation = tvLocation;
    this.tvMarquee = tvMarquee;
    this.tvOnline = tvOnline;
  }

  /**
   * The return type is narrowed to LinearLayout, matching the cast applied in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no container to supply layout params to the root.
   */
  @NonNull
  public static TechnicianMainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TechnicianMainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater uses it for layout params but does not attach the root;
    // the explicit addView below does that, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.technician_main_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechnicianMainHomeFragmentBinding bind(@NonNull View rootView) {
    // Records which ID is being resolved so the message after the block names the failing view.
    int id;
    // A break from any lookup skips the return and lands on the throw; this is the only way out of
    // the block other than returning.
    missingId: {
      id = R.id.fab_group;
      CardView fabGroup = rootView.findViewById(id);
      if (fabGroup == null) {
        break missingId;
      }

      id = R.id.hl_home_hint;
      StatusLayout hlHomeHint = rootView.findViewById(id);
      if (hlHomeHint == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_marquee;
      LinearLayout llMarquee = rootView.findViewById(id);
      if (llMarquee == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      // The assignment casts the found view to MarqueeTextView, so the layout must declare that
      // class, or a subclass, under tv_marquee.
      MarqueeTextView tvMarquee = rootView.findViewById(id);
      if (tvMarquee == null) {
        break missingId;
      }

      id = R.id.tv_online;
      AppCompatTextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new TechnicianMainHomeFragmentBinding((LinearLayout) rootView, fabGroup, hlHomeHint,
          ivClose, llMarquee, recyclerView, swipeRefreshLayout, tvLocation, tvMarquee, tvOnline);
    }
    // Example: if tv_online is missing, the eight lookups before it succeed, id is R.id.tv_online,
    // and the message ends with "id/tv_online".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
