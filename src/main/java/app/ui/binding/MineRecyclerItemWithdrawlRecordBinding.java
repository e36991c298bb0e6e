/*
 * Binds the four TextViews of a row built from the mine_recycler_item_withdrawl_record layout,
 * whose root is a ConstraintLayout. inflate builds the tree and hands its root to bind. bind looks
 * up tv_platName, tv_withdrawal_amount, tv_withdrawal_date and tv_withdrawal_state in that order
 * and returns an instance only if all four exist; otherwise it throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

/**
 * 提现记录条目布局
 */
public final class MineRecyclerItemWithdrawlRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvPlatName;

    @NonNull
    public final TextView tvWithdrawalAmount;

    @NonNull
    public final TextView tvWithdrawalDate;

    @NonNull
    public final TextView tvWithdrawalState;

    /**
     * Private, so bind is the only way to get an instance, and all four fields are non-null in
     * every instance.
     */
    private MineRecyclerItemWithdrawlRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvPlatName, @NonNull TextView tvWithdrawalAmount,
            @NonNull TextView tvWithdrawalDate, @NonNull TextView tvWithdrawalState) {
        this.rootView = rootView;
        this.tvPlatName = tvPlatName;
        this.tvWithdrawalAmount = tvWithdrawalAmount;
        this.tvWithdrawalDate = tvWithdrawalDate;
        this.tvWithdrawalState = tvWithdrawalState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineRecyclerItemWithdrawlRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineRecyclerItemWithdrawlRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, the parent is used only to build LayoutParams here. It is
        // added to only when attachToParent is true, and then it must be non-null.
        View root = inflater.inflate(R.layout.mine_recycler_item_withdrawl_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineRecyclerItemWithdrawlRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tv_platName keeps its mixed case. Worked case: if tv_withdrawal_date is missing, id
            // holds R.id.tv_withdrawal_date when the block exits, and the message ends with
            // id/tv_withdrawal_date.
            id = R.id.tv_platName;
            TextView tvPlatName = rootView.findViewById(R.id.tv_platName);
            if (tvPlatName != null) {
                id = R.id.tv_withdrawal_amount;
                TextView tvWithdrawalAmount = rootView.findViewById(R.id.tv_withdrawal_amount);
                if (tvWithdrawalAmount != null) {
                    id = R.id.tv_withdrawal_date;
                    TextView tvWithdrawalDate = rootView.findViewById(R.id.tv_withdrawal_date);
                    if (tvWithdrawalDate != null) {
                        id = R.id.tv_withdrawal_state;
                        TextView tvWithdrawalState = rootView.findViewById(R.id.tv_withdrawal_state);
                        if (tvWithdrawalState != null) {
                            // The root is cast to ConstraintLayout only after all four lookups
                            // succeed, so a root of another type fails here with
                            // ClassCastException.
                            return new MineRecyclerItemWithdrawlRecordBinding((ConstraintLayout) rootView,
                                    tvPlatName, tvWithdrawalAmount, tvWithdrawalDate, tvWithdrawalState);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
