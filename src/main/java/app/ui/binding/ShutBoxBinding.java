/*
 * Binds the fragment_shut_box layout: a LinearLayout root with two AppCompatButton children found
 * by the startTalk and startWS ids. inflate builds the tree and calls bind, which finds the two
 * buttons in that order. It throws NullPointerException naming the first absent id; otherwise it
 * passes the root and buttons to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class ShutBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppCompatButton startTalkButton;

  @NonNull
  public final AppCompatButton startWsButton;

  /**
   * The constructor is reached only after bind has found both buttons, so neither field is null.
   */
  private ShutBoxBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton startTalk,
      @NonNull AppCompatButton startWS) {
    this.rootView_ = rootView;
    this.startTalkButton = startTalk;
    this.startWsButton = startWS;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ShutBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShutBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, so attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.fragment_shut_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShutBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If startTalk is missing, id still holds R.id.startTalk at the break and the startWS lookup
      // never runs.
      id = R.id.startTalk;
      AppCompatButton startTalk = rootView.findViewById(id);
      if (startTalk == null) {
        break missingId;
      }

      id = R.id.startWS;
      AppCompatButton startWS = rootView.findViewById(id);
      if (startWS == null) {
        break missingId;
      }

      return new ShutBoxBinding((LinearLayout) rootView, startTalk, startWS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
