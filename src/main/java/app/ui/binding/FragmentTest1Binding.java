/*
 * Binds a test screen layout with a LinearLayout root holding an AudioView, four TextViews, five
 * AppCompatButtons and an ImageView to twelve typed final fields. inflate without a parent
 * forwards to the three-argument inflate overload, which inflates the layout, optionally attaches
 * it and then calls bind. bind checks each child in the same order as the constructor parameters
 * and builds the instance only if all twelve exist. It throws a NullPointerException naming the
 * first child it could not find.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.app.view.AudioView;

public final class FragmentTest1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * findViewById is generic, so a view under R.id.audioView of another type throws
     * ClassCastException at its assignment in bind rather than yielding null.
     */
    @NonNull
    public final AudioView audioView;

    @NonNull
    public final TextView locationMsg;

    @NonNull
    public final AppCompatButton socketTest;

    @NonNull
    public final AppCompatButton startLocation;

    @NonNull
    public final AppCompatButton startLogin;

    @NonNull
    public final AppCompatButton startPic;

    @NonNull
    public final AppCompatButton startRecord;

    @NonNull
    public final ImageView sysPic;

    @NonNull
    public final TextView sysPicPath;

    @NonNull
    public final TextView tvSoundCount;

    @NonNull
    public final TextView tvSoundPath;

    @NonNull
    public final TextView tvSoundSize;

    /**
     * Parameters follow the same order as the lookups in bind and the field declarations; adding a
     * view means changing the field, this constructor and bind together.
     */
    private FragmentTest1Binding(@NonNull LinearLayout rootView, @NonNull AudioView audioView,
                                 @NonNull TextView locationMsg, @NonNull AppCompatButton socketTest,
                                 @NonNull AppCompatButton startLocation,
                                 @NonNull AppCompatButton startLogin,
                                 @NonNull AppCompatButton startPic,
                                 @NonNull AppCompatButton startRecord, @NonNull ImageView sysPic,
                                 @NonNull TextView sysPicPath, @NonNull TextView tvSoundCount,
                                 @NonNull TextView tvSoundPath, @NonNull TextView tvSoundSize) {
        this.rootView = rootView;
        this.audioView = audioView;
        this.locationMsg = locationMsg;
        this.socketTest = socketTest;
        this.startLocation = startLocation;
        this.startLogin = startLogin;
        this.startPic = startPic;
        this.startRecord = startRecord;
        this.sysPic = sysPic;
        this.sysPicPath = sysPicPath;
        this.tvSoundCount = tvSoundCount;
        this.tvSoundPath = tvSoundPath;
        this.tvSoundSize = tvSoundSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTest1Binding inflate(@NonNull LayoutInflater inflater) {
        // This class names its parent-taking method inflate as an overload rather than
        // inflateWithParent; a null parent and false give a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTest1Binding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the parent only shapes layout params; attaching is left to the
        // addView below.
        View root = inflater.inflate(R.layout.fragment_test1, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTest1Binding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // id is overwritten before every lookup, so if start_pic is missing, id is R.id.start_pic
        // when the break fires and the seven lookups after it are skipped.
        missingId:
        {
            id = R.id.audioView;
            AudioView audioView = rootView.findViewById(id);
            if (audioView == null) {
                break missingId;
            }

            id = R.id.location_msg;
            TextView locationMsg = rootView.findViewById(id);
            if (locationMsg == null) {
                break missingId;
            }

            id = R.id.socket_test;
            AppCompatButton socketTest = rootView.findViewById(id);
            if (socketTest == null) {
                break missingId;
            }

            id = R.id.start_location;
            AppCompatButton startLocation = rootView.findViewById(id);
            if (startLocation == null) {
                break missingId;
            }

            id = R.id.start_login;
            AppCompatButton startLogin = rootView.findViewById(id);
            if (startLogin == null) {
                break missingId;
            }

            id = R.id.start_pic;
            AppCompatButton startPic = rootView.findViewById(id);
            if (startPic == null) {
                break missingId;
            }

            id = R.id.start_record;
            AppCompatButton startRecord = rootView.findViewById(id);
            if (startRecord == null) {
                break missingId;
            }

            id = R.id.sys_pic;
            ImageView sysPic = rootView.findViewById(id);
            if (sysPic == null) {
                break missingId;
            }

            id = R.id.sys_pic_path;
            TextView sysPicPath = rootView.findViewById(id);
            if (sysPicPath == null) {
                break missingId;
            }

            id = R.id.tvSoundCount;
            TextView tvSoundCount = rootView.findViewById(id);
            if (tvSoundCount == null) {
                break missingId;
            }

            id = R.id.tvSoundPath;
            TextView tvSoundPath = rootView.findViewById(id);
            if (tvSoundPath == null) {
                break missingId;
            }

            // Last of the twelve lookups; only once it succeeds does control reach the return.
            id = R.id.tvSoundSize;
            TextView tvSoundSize = rootView.findViewById(id);
            if (tvSoundSize == null) {
                break missingId;
            }

            // Throws ClassCastException if the view given to bind is not itself a LinearLayout.
            return new FragmentTest1Binding((LinearLayout) rootView, audioView, locationMsg,
                    socketTest, startLocation, startLogin, startPic, startRecord, sysPic,
                    sysPicPath, tvSoundCount, tvSoundPath, tvSoundSize);
        }
        // getResourceName gives the full name of the failed ID in package:type/entry form, which
        // is appended to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
