/*
 * Binds one song list row: a LinearLayout root holding a songName TextView and a btnClose
 * RelativeLayout. inflate loads the layout and defers to bind, which looks up btnClose then
 * songName and throws a NullPointerException naming the first one not found.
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
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class SongListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout, not a Button, so only View and ViewGroup methods such as setOnClickListener
   * apply without a cast.
   */
  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final TextView songName;

  private SongListItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnClose,
      @NonNull TextView songName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.songName = songName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so inflate returns the row itself; attaching is done by addView
    // below only when asked.
    View root = inflater.inflate(R.layout.item_dialog_song_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongListItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnClose;
      RelativeLayout btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.songName;
      TextView songName = rootView.findViewById(id);
      if (songName == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after both lookups succeed.
      return new SongListItemBinding((LinearLayout) rootView, btnClose, songName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
