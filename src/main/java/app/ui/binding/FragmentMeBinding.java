/*
 * Gives typed access to the views of the me fragment layout: a SwipeRefreshLayout, user name,
 * address and icon views, nine MeSettingsItem entries, a SwitchSettingsView, a logout button, a
 * floating action button, version text and two animation or image views. inflate builds the
 * fragment_me tree and hands it to bind. bind fetches the twenty-one children one after another
 * and stops at the first absent id, throwing a NullPointerException that names it. A successful
 * bind passes them all, with the root cast to FrameLayout, to the private constructor, and the
 * instance exposes them unchanged through final public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weltezo.app.R;
import com.weltezo.app.view.CircleImageView;
import com.weltezo.app.view.MeSettingsItem;
import com.weltezo.app.view.SwitchSettingsView;

public final class FragmentMeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView appVersion;

    @NonNull
    public final FloatingActionButton customService;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatButton loginOut;

    @NonNull
    public final LinearLayout meLogoutContent;

    /**
     * meSettingsT1 through meSettingsT9 share one type and differ only by id, so each field is
     * tied to its view solely through the matching R.id.me_settings_tN lookup in bind.
     */
    @NonNull
    public final MeSettingsItem meSettingsT1;

    @NonNull
    public final MeSettingsItem meSettingsT2;

    @NonNull
    public final MeSettingsItem meSettingsT3;

    @NonNull
    public final MeSettingsItem meSettingsT4;

    @NonNull
    public final MeSettingsItem meSettingsT5;

    @NonNull
    public final MeSettingsItem meSettingsT6;

    @NonNull
    public final MeSettingsItem meSettingsT7;

    @NonNull
    public final MeSettingsItem meSettingsT8;

    @NonNull
    public final MeSettingsItem meSettingsT9;

    @NonNull
    public final LinearLayout meUserIcon;

    @NonNull
    public final SwitchSettingsView noticesItemT0;

    @NonNull
    public final SwipeRefreshLayout swipeContent;

    @NonNull
    public final TextView userAddress;

    @NonNull
    public final CircleImageView userIcon;

    @NonNull
    public final TextView userName;

    @NonNull
    public final LottieAnimationView userRepeatLocation;

    /**
     * The argument order must match the call in bind exactly. Nine arguments are MeSettingsItem
     * and several are TextView, so swapping two of the same type would still compile but wire a
     * field to the wrong view.
     */
    private FragmentMeBinding(@NonNull FrameLayout rootView, @NonNull TextView appVersion,
            @NonNull FloatingActionButton customService, @NonNull ImageView icon,
            @NonNull AppCompatButton loginOut, @NonNull LinearLayout meLogoutContent,
            @NonNull MeSettingsItem meSettingsT1, @NonNull MeSettingsItem meSettingsT2,
            @NonNull MeSettingsItem meSettingsT3, @NonNull MeSettingsItem meSettingsT4,
            @NonNull MeSettingsItem meSettingsT5, @NonNull MeSettingsItem meSettingsT6,
            @NonNull MeSettingsItem meSettingsT7, @NonNull MeSettingsItem meSettingsT8,
            @NonNull MeSettingsItem meSettingsT9, @NonNull LinearLayout meUserIcon,
            @NonNull SwitchSettingsView noticesItemT0, @NonNull SwipeRefreshLayout swipeContent,
            @NonNull TextView userAddress, @NonNull CircleImageView userIcon,
            @NonNull TextView userName, @NonNull LottieAnimationView userRepeatLocation) {
        this.rootView = rootView;
        this.appVersion = appVersion;
        this.customService = customService;
        this.icon = icon;
        this.loginOut = loginOut;
        this.meLogoutContent = meLogoutContent;
        this.meSettingsT1 = meSettingsT1;
        this.meSettingsT2 = meSettingsT2;
        this.meSettingsT3 = meSettingsT3;
        this.meSettingsT4 = meSettingsT4;
        this.meSettingsT5 = meSettingsT5;
        this.meSettingsT6 = meSettingsT6;
        this.meSettingsT7 = meSettingsT7;
        this.meSettingsT8 = meSettingsT8;
        this.meSettingsT9 = meSettingsT9;
        this.meUserIcon = meUserIcon;
        this.noticesItemT0 = noticesItemT0;
        this.swipeContent = swipeContent;
        this.userAddress = userAddress;
        this.userIcon = userIcon;
        this.userName = userName;
        this.userRepeatLocation = userRepeatLocation;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root is built without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach here, so parent only provides layout params. The manual
        // addView below throws a NullPointerException if attachToParent is true while parent is
        // null.
        View root = inflater.inflate(R.layout.fragment_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The lookups run in the same order as the fields. The first null leaves the block with id
        // still holding that view's constant, and the remaining lookups never run.
        missingId: {
            id = R.id.app_version;
            TextView appVersion = (TextView) rootView.findViewById(id);
            if (appVersion == null) {
                break missingId;
            }

            // The id constant is customService, in camel case unlike most ids here, and it must
            // match the id written in the layout.
            id = R.id.customService;
            FloatingActionButton customService = (FloatingActionButton) rootView.findViewById(id);
            if (customService == null) {
                break missingId;
            }

            // R.id.icon is the same constant that EmptyLayoutBinding looks up as a
            // LottieAnimationView. Here the view found under it must be an ImageView, or the cast
            // throws ClassCastException.
            id = R.id.icon;
            ImageView icon = (ImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.login_out;
            AppCompatButton loginOut = (AppCompatButton) rootView.findViewById(id);
            if (loginOut == null) {
                break missingId;
            }

            id = R.id.me_logout_content;
            LinearLayout meLogoutContent = (LinearLayout) rootView.findViewById(id);
            if (meLogoutContent == null) {
                break missingId;
            }

            // The nine settings items are checked from t1 to t9. If me_settings_t5 is absent, t1
            // to t4 are found, id is left as R.id.me_settings_t5, and the exception names that id.
            id = R.id.me_settings_t1;
            MeSettingsItem meSettingsT1 = (MeSettingsItem) rootView.findViewById(id);
            if (meSettingsT1 == null) {
                break missingId;
            }

            id = R.id.me_settings_t2;
            MeSettingsItem meSettingsT2 = (MeSettingsItem) rootView.findViewById(id);
            if (meSettingsT2 == null) {
                break missingId;
            }

            id = R.id.me_settings_t3;
            MeSettingsItem meSettingsT3 = (MeSettingsItem) rootView.findViewById(id);
            if (meSettingsT3 == null) {
                break missingId;
            }

            id = R.id.me_settings_t4;
            MeSettingsItem meSettingsT4 = (MeSettingsItem) rootView.findViewById(id);
            if (meSettingsT4 == null) {
                break missingId;
            }

            id = R.id.me_settings_t5;
            MeSettingsItem meSettingsT5 = (MeSettingsItem) rootView.findViewById(id);
            if (meSettingsT5 == null) {
                break missingId;
            }

            id = R.id.me_settings_t6;
            MeSettingsItem meSettingsT6 = (MeSettingsItem) rootView.findViewById(id);
            if (meSettingsT6 == null) {
                break missingId;
            }

            id = R.id.me_settings_t7;
            MeSettingsItem meSettingsT7 = (MeSettingsItem) rootView.findViewById(id);
            if (meSettingsT7 == null) {
                break missingId;
            }

            id = R.id.me_settings_t8;
            MeSettingsItem meSettingsT8 = (MeSettingsItem) rootView.findViewById(id);
            if (meSettingsT8 == null) {
                break missingId;
            }

            id = R.id.me_settings_t9;
            MeSettingsItem meSettingsT9 = (MeSettingsItem) rootView.findViewById(id);
            if (meSettingsT9 == null) {
                break missingId;
            }

            id = R.id.me_user_icon;
            LinearLayout meUserIcon = (LinearLayout) rootView.findViewById(id);
            if (meUserIcon == null) {
                break missingId;
            }

            id = R.id.notices_item_t0;
            SwitchSettingsView noticesItemT0 = (SwitchSettingsView) rootView.findViewById(id);
            if (noticesItemT0 == null) {
                break missingId;
            }

            // findViewById searches the whole subtree, so this works whether the views below are
            // nested inside the refresh layout or are its siblings.
            id = R.id.swipe_content;
            SwipeRefreshLayout swipeContent = (SwipeRefreshLayout) rootView.findViewById(id);
            if (swipeContent == null) {
                break missingId;
            }

            id = R.id.user_address;
            TextView userAddress = (TextView) rootView.findViewById(id);
            if (userAddress == null) {
                break missingId;
            }

            id = R.id.user_icon;
            CircleImageView userIcon = (CircleImageView) rootView.findViewById(id);
            if (userIcon == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = (TextView) rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            // This is the last lookup. Passing it means every one of the twenty-one children
            // exists.
            id = R.id.user_repeat_location;
            LottieAnimationView userRepeatLocation = (LottieAnimationView) rootView.findViewById(id);
            if (userRepeatLocation == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws ClassCastException after all
            // lookups have passed.
            return new FragmentMeBinding((FrameLayout) rootView, appVersion, customService, icon,
                    loginOut, meLogoutContent, meSettingsT1, meSettingsT2, meSettingsT3,
                    meSettingsT4, meSettingsT5, meSettingsT6, meSettingsT7, meSettingsT8,
                    meSettingsT9, meUserIcon, noticesItemT0, swipeContent, userAddress, userIcon,
                    userName, userRepeatLocation);
        }
        // Only a break reaches this line. The id is converted to its resource name so that the
        // exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
