/*
 * Wraps the item_feedback layout, whose root is a CardView, exposing three image views, a picture
 * container and three text views as typed fields. Both inflate overloads inflate the layout and
 * then delegate to bind. bind looks up the seven children in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first id it could not resolve. getRoot
 * returns the card itself, so that is the view a caller adds to any container.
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
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class ItemFeedbackBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot can return the card without a cast at the call site.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView idCardFontIv1;

  @NonNull
  public final ImageView idCardFontIv2;

  @NonNull
  public final ImageView idCardFontIv3;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvProblemType;

  private ItemFeedbackBinding(@NonNull CardView rootView, @NonNull ImageView idCardFontIv1,
      @NonNull ImageView idCardFontIv2, @NonNull ImageView idCardFontIv3,
      @NonNull LinearLayout llPicture, @NonNull TextView tvContent,
      @NonNull TextView tvCreateTime, @NonNull TextView tvProblemType) {
    this.rootView = rootView;
    this.idCardFontIv1 = idCardFontIv1;
    this.idCardFontIv2 = idCardFontIv2;
    this.idCardFontIv3 = idCardFontIv3;
    this.llPicture = llPicture;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvProblemType = tvProblemType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned view the card root instead
    // of parent, which bind's cast needs. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The three idCardFontIv ids are looked up first, then ll_picture and the text views. For
    // example, with all images present but tv_content missing, id is R.id.tv_content when the
    // block breaks, and tv_create_time and tv_problem_type are never searched.
    missingId: {
      id = R.id.idCardFontIv1;
      ImageView idCardFontIv1 = rootView.findViewById(id);
      if (idCardFontIv1 == null) {
        break missingId;
      }

      id = R.id.idCardFontIv2;
      ImageView idCardFontIv2 = rootView.findViewById(id);
      if (idCardFontIv2 == null) {
        break missingId;
      }

      id = R.id.idCardFontIv3;
      ImageView idCardFontIv3 = rootView.findViewById(id);
      if (idCardFontIv3 == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      LinearLayout llPicture = rootView.findViewById(id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_problem_type;
      TextView tvProblemType = rootView.findViewById(id);
      if (tvProblemType == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a CardView.
      return new ItemFeedbackBinding((CardView) rootView, idCardFontIv1, idCardFontIv2,
          idCardFontIv3, llPicture, tvContent, tvCreateTime, tvProblemType);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
