/*
 * Gives typed access to the views of the withdrawal platform list item layout: three TextViews and
 * a ShapeTextView under a RelativeLayout root. inflate builds the tree from
 * mine_recycler_item_withdrawal_mange and passes it to bind. bind looks up the four children in a
 * fixed order and returns a binding when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. Values and click handling are left to callers,
 * who use the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.weltezo.app.R;

/**
 * @Description 提现平台列表
 * mine_recycler_item_withdrawal_mange.xml
 */
public final class WithdrawalManageItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvPlatMoney;

    @NonNull
    public final TextView tvPlatName;

    @NonNull
    public final TextView tvSerialNumber;

    @NonNull
    public final ShapeTextView tvWithdrawal;

    /**
     * Private, so bind is the only way to create an instance, with all four children already
     * checked as non-null.
     */
    private WithdrawalManageItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvPlatMoney, @NonNull TextView tvPlatName,
            @NonNull TextView tvSerialNumber, @NonNull ShapeTextView tvWithdrawal) {
        this.rootView = rootView;
        this.tvPlatMoney = tvPlatMoney;
        this.tvPlatName = tvPlatName;
        this.tvSerialNumber = tvSerialNumber;
        this.tvWithdrawal = tvWithdrawal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawalManageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawalManageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout name is spelled mange, and it must match the layout resource exactly. The
        // inflater does not attach, and parent must be non-null whenever attachToParent is true,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.mine_recycler_item_withdrawal_mange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawalManageItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each lookup records its id first, so a null result breaks out with that id kept. If
        // tv_serial_number is absent, the two earlier lookups succeed and id ends as
        // R.id.tv_serial_number.
        missingId: {
            id = R.id.tv_plat_money;
            TextView tvPlatMoney = (TextView) rootView.findViewById(id);
            if (tvPlatMoney == null) {
                break missingId;
            }

            // The id tv_platName mixes underscore and camel case, and it must match the layout's
            // spelling.
            id = R.id.tv_platName;
            TextView tvPlatName = (TextView) rootView.findViewById(id);
            if (tvPlatName == null) {
                break missingId;
            }

            id = R.id.tv_serial_number;
            TextView tvSerialNumber = (TextView) rootView.findViewById(id);
            if (tvSerialNumber == null) {
                break missingId;
            }

            id = R.id.tv_withdrawal;
            // The view under tv_withdrawal must be a ShapeTextView, or this cast throws
            // ClassCastException before the null check runs.
            ShapeTextView tvWithdrawal = (ShapeTextView) rootView.findViewById(id);
            if (tvWithdrawal == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root passed in is not a RelativeLayout.
            return new WithdrawalManageItemBinding((RelativeLayout) rootView, tvPlatMoney,
                    tvPlatName, tvSerialNumber, tvWithdrawal);
        }
        // Only a break reaches this line. The id is turned into its resource name so the message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
