/*
 * Holds typed references to the views of the activity_choose_map2 layout, so callers reach them
 * without calling findViewById again. Either inflate overload inflates the layout and hands the
 * new root to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when every lookup succeeds. The root itself must be a CoordinatorLayout and serves as both
 * getRoot() and clChouti. A lookup that returns null stops binding with a NullPointerException
 * naming the first missing resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.google.android.material.textfield.TextInputEditText;
import com.hjq.bar.TitleBar;
import com.weltezo.app.R;

/**
 * Instances are created only through bind, since the constructor is private; every view field is
 * final and set once.
 */
public final class ActivityChooseMap2Binding implements ViewBinding {
    /**
     * The inflated layout root returned by getRoot(); the same object is also exposed as clChouti.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CardView cardView;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this field always equals
     * getRoot().
     */
    @NonNull
    public final CoordinatorLayout clChouti;

    @NonNull
    public final ImageView close;

    @NonNull
    public final AppCompatEditText etSearchContent;

    @NonNull
    public final FrameLayout flLoadingData;

    @NonNull
    public final ImageView ivCloseBottom;

    @NonNull
    public final ImageView ivMyLocation;

    @NonNull
    public final LinearLayout llBottomSheet;

    @NonNull
    public final LinearLayout llSearchInput;

    @NonNull
    public final LinearLayout llSearchPlace;

    /**
     * bind only looks this view up; nothing in this class calls any of its methods.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final TextView rtvSure;

    @NonNull
    public final RecyclerView rvPoiList;

    @NonNull
    public final TextInputEditText searchView;

    @NonNull
    public final TitleBar titlebar;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSearchCancel;

    @NonNull
    public final LinearLayout viewCloseHeader;

    /**
     * Stores each view as passed; bind is the only caller and has already checked every looked-up
     * view for null.
     */
    private ActivityChooseMap2Binding(@NonNull CoordinatorLayout rootView,
                              @NonNull CardView cardView, @NonNull CoordinatorLayout clChouti,
                              @NonNull ImageView close, @NonNull AppCompatEditText etSearchContent,
                              @NonNull FrameLayout flLoadingData, @NonNull ImageView ivCloseBottom,
                              @NonNull ImageView ivMyLocation, @NonNull LinearLayout llBottomSheet,
                              @NonNull LinearLayout llSearchInput, @NonNull LinearLayout llSearchPlace,
                              @NonNull MapView mapView, @NonNull ProgressBar pbProgress,
                              @NonNull TextView rtvSure, @NonNull RecyclerView rvPoiList,
                              @NonNull TextInputEditText searchView, @NonNull TitleBar titlebar,
                              @NonNull TextView tvCancel, @NonNull TextView tvSearchCancel,
                              @NonNull LinearLayout viewCloseHeader) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.clChouti = clChouti;
        this.close = close;
        this.etSearchContent = etSearchContent;
        this.flLoadingData = flLoadingData;
        this.ivCloseBottom = ivCloseBottom;
        this.ivMyLocation = ivMyLocation;
        this.llBottomSheet = llBottomSheet;
        this.llSearchInput = llSearchInput;
        this.llSearchPlace = llSearchPlace;
        this.mapView = mapView;
        this.pbProgress = pbProgress;
        this.rtvSure = rtvSure;
        this.rvPoiList = rvPoiList;
        this.searchView = searchView;
        this.titlebar = titlebar;
        this.tvCancel = tvCancel;
        this.tvSearchCancel = tvSearchCancel;
        this.viewCloseHeader = viewCloseHeader;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseMap2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseMap2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attach so that inflate returns the new root rather than the parent;
        // attaching is done by hand below if asked.
        View root = inflater.inflate(R.layout.activity_choose_map2, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseMap2Binding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message
        int id;
        // Every failed lookup breaks out of this labeled block with id still set to the view it
        // was seeking, which skips the return at the end of the block.
        missingId: {
            // Lookups run in this order, so when several views are missing only the first in the
            // sequence is reported; with both close and mapView absent, the message names close.
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            // The root is cast without a check; a root that is not a CoordinatorLayout throws
            // ClassCastException here instead of the missing-view error.
            CoordinatorLayout clChouti = (CoordinatorLayout) rootView;

            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.etSearchContent;
            AppCompatEditText etSearchContent = rootView.findViewById(id);
            if (etSearchContent == null) {
                break missingId;
            }

            id = R.id.fl_loading_data;
            FrameLayout flLoadingData = rootView.findViewById(id);
            if (flLoadingData == null) {
                break missingId;
            }

            id = R.id.ivCloseBottom;
            ImageView ivCloseBottom = rootView.findViewById(id);
            if (ivCloseBottom == null) {
                break missingId;
            }

            id = R.id.iv_my_location;
            ImageView ivMyLocation = rootView.findViewById(id);
            if (ivMyLocation == null) {
                break missingId;
            }

            id = R.id.ll_bottom_sheet;
            LinearLayout llBottomSheet = rootView.findViewById(id);
            if (llBottomSheet == null) {
                break missingId;
            }

            id = R.id.llSearchInput;
            LinearLayout llSearchInput = rootView.findViewById(id);
            if (llSearchInput == null) {
                break missingId;
            }

            id = R.id.llSearchPlace;
            LinearLayout llSearchPlace = rootView.findViewById(id);
            if (llSearchPlace == null) {
                break missingId;
            }

            id = R.id.mapView;
            MapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.pb_progress;
            ProgressBar pbProgress = rootView.findViewById(id);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.rtvSure;
            TextView rtvSure = rootView.findViewById(id);
            if (rtvSure == null) {
                break missingId;
            }

            id = R.id.rvPoiList;
            RecyclerView rvPoiList = rootView.findViewById(id);
            if (rvPoiList == null) {
                break missingId;
            }

            id = R.id.search_view;
            TextInputEditText searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.titlebar;
            TitleBar titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvSearchCancel;
            TextView tvSearchCancel = rootView.findViewById(id);
            if (tvSearchCancel == null) {
                break missingId;
            }

            id = R.id.viewCloseHeader;
            LinearLayout viewCloseHeader = rootView.findViewById(id);
            if (viewCloseHeader == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null; the root is cast again to
            // fill the private rootView field.
            return new ActivityChooseMap2Binding((CoordinatorLayout) rootView, cardView, clChouti, close,
                    etSearchContent, flLoadingData, ivCloseBottom, ivMyLocation, llBottomSheet,
                    llSearchInput, llSearchPlace, mapView, pbProgress, rtvSure, rvPoiList,
                    searchView, titlebar, tvCancel, tvSearchCancel, viewCloseHeader);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of inflate or bind never receive a
        // partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
