package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

import com.weltezo.app.R;

public final class SongListItemBinding implements c_2 {
  @n0
  private final LinearLayout rootView;

  @n0
  public final RelativeLayout btnClose;

  @n0
  public final TextView songName;

  private SongListItemBinding(@n0 LinearLayout rootView, @n0 RelativeLayout btnClose,
      @n0 TextView songName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.songName = songName;
  }

  @Override
  @n0
  public LinearLayout a() {
    return rootView;
  }

  @n0
  public static SongListItemBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static SongListItemBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_song_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static SongListItemBinding bind(@n0 View rootView) {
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

      return new SongListItemBinding((LinearLayout) rootView, btnClose, songName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
