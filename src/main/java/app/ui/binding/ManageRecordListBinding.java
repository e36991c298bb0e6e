/*
 * Gives typed references to the twelve required child views of the record list screen, among them
 * a RecyclerView, a SeekBar and a DoubleHeadedDragonBar, plus its LinearLayout root. Callers
 * inflate a new layout or pass an existing root to bind. bind checks every id in order and throws
 * on the first that is missing, so a binding exists only with all its views present. The fields
 * are final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.app.view.double_head_bar.DoubleHeadedDragonBar;

/**
 * ViewBinding for R.layout.activity_manage_record_list
 */
public final class ManageRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView nextSongButton;

  @NonNull
  public final ImageView playStateButton;

  @NonNull
  public final ImageView preSongButton;

  @NonNull
  public final ImageView timeButton;

  @NonNull
  public final DoubleHeadedDragonBar doubleSeekBar;

  @NonNull
  public final TextView dragonBarEndUnit;

  @NonNull
  public final TextView dragonBarStartUnit;

  @NonNull
  public final RecyclerView manageRecordList;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView timeText;

  /**
   * Some parameter names differ from the fields they fill: btnNextSong, btnPlayState, btnPreSong
   * and btnTime go to nextSongButton, playStateButton, preSongButton and timeButton, and
   * manageRecordRv goes to manageRecordList. Keep this mapping in mind when adding arguments.
   */
  private ManageRecordListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull ImageView btnNextSong, @NonNull ImageView btnPlayState, @NonNull ImageView btnPreSong,
      @NonNull ImageView btnTime, @NonNull DoubleHeadedDragonBar doubleSeekBar,
      @NonNull TextView dragonBarEndUnit, @NonNull TextView dragonBarStartUnit,
      @NonNull RecyclerView manageRecordRv, @NonNull TextView progressText,
      @NonNull SeekBar seekBar, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.nextSongButton = btnNextSong;
    this.playStateButton = btnPlayState;
    this.preSongButton = btnPreSong;
    this.timeButton = btnTime;
    this.doubleSeekBar = doubleSeekBar;
    this.dragonBarEndUnit = dragonBarEndUnit;
    this.dragonBarStartUnit = dragonBarStartUnit;
    this.manageRecordList = manageRecordRv;
    this.progressText = progressText;
    this.seekBar = seekBar;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // bind casts the root to LinearLayout, so this returns that type; if the layout root changes
    // type, bind throws ClassCastException before any binding exists.
    return rootView;
  }

  @NonNull
  public static ManageRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater, and attaching is done manually
    // afterwards. So if attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_manage_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageRecordListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found; with
    // btnTime missing, for example, it equals R.id.btnTime at the throw.
    int id;
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnNextSong;
      ImageView btnNextSong = rootView.findViewById(id);
      if (btnNextSong == null) {
        break missingId;
      }

      id = R.id.btnPlayState;
      ImageView btnPlayState = rootView.findViewById(id);
      if (btnPlayState == null) {
        break missingId;
      }

      id = R.id.btnPreSong;
      ImageView btnPreSong = rootView.findViewById(id);
      if (btnPreSong == null) {
        break missingId;
      }

      id = R.id.btnTime;
      ImageView btnTime = rootView.findViewById(id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.double_seek_bar;
      // The generic findViewById result is cast on assignment, so a view of another type under
      // this id throws ClassCastException here instead of being reported as missing.
      DoubleHeadedDragonBar doubleSeekBar = rootView.findViewById(id);
      if (doubleSeekBar == null) {
        break missingId;
      }

      id = R.id.dragon_bar_end_unit;
      TextView dragonBarEndUnit = rootView.findViewById(id);
      if (dragonBarEndUnit == null) {
        break missingId;
      }

      id = R.id.dragon_bar_start_unit;
      TextView dragonBarStartUnit = rootView.findViewById(id);
      if (dragonBarStartUnit == null) {
        break missingId;
      }

      id = R.id.manage_record_rv;
      RecyclerView manageRecordRv = rootView.findViewById(id);
      if (manageRecordRv == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new ManageRecordListBinding((LinearLayout) rootView, bottom, btnNextSong, btnPlayState,
          btnPreSong, btnTime, doubleSeekBar, dragonBarEndUnit, dragonBarStartUnit, manageRecordRv,
          progressText, seekBar, timeText);
    }
    // Only a break reaches this line; getResourceName makes the message show the missing view's
    // name rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
