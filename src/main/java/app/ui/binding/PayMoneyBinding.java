/*
 * Binds the activity_pay_money layout and exposes six children of its LinearLayout root: the
 * TextView with id btn_pay_success, an EditText, a LinearLayout and three more TextViews. bind
 * looks them up by id in field order and throws a NullPointerException naming the first one
 * absent. Only when all six are found does it build the object. inflate creates the tree from the
 * layout resource, optionally adds it to a parent, then passes it through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

/** ViewBinding binding of {@code activity_pay_money}. */
public final class PayMoneyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnPaySuccess;

    /**
     * Found through R.id.input and cast to EditText, so any EditText subclass in the layout passes
     * the cast.
     */
    @NonNull
    public final EditText input;

    @NonNull
    public final LinearLayout passwordContent;

    @NonNull
    public final TextView tvInputMoney;

    @NonNull
    public final TextView tvMinMoney;

    @NonNull
    public final TextView tvWarn;

    /**
     * Private. bind calls it only after all six lookups succeed, so every field is non-null for
     * the life of the object.
     */
    private PayMoneyBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnPaySuccess,
            @NonNull EditText input,
            @NonNull LinearLayout passwordContent,
            @NonNull TextView tvInputMoney,
            @NonNull TextView tvMinMoney,
            @NonNull TextView tvWarn) {
        this.rootView = rootView;
        this.btnPaySuccess = btnPaySuccess;
        this.input = input;
        this.passwordContent = passwordContent;
        this.tvInputMoney = tvInputMoney;
        this.tvMinMoney = tvMinMoney;
        this.tvWarn = tvWarn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayMoneyBinding bind(@NonNull View rootView) {

        // id is updated before each lookup so that the break on a null result carries the failing
        // id out of the block. For example, with btn_pay_success, input and password_content
        // present but tv_input_money absent, the message names tv_input_money and the last two ids
        // are never looked up.
        int id;
        missingId:
        {
            id = R.id.btn_pay_success;
            TextView btnPaySuccess = (TextView) rootView.findViewById(id);
            if (btnPaySuccess == null) {
                break missingId;
            }

            id = R.id.input;
            EditText input = (EditText) rootView.findViewById(id);
            if (input == null) {
                break missingId;
            }

            id = R.id.password_content;
            LinearLayout passwordContent = (LinearLayout) rootView.findViewById(id);
            if (passwordContent == null) {
                break missingId;
            }

            id = R.id.tv_input_money;
            TextView tvInputMoney = (TextView) rootView.findViewById(id);
            if (tvInputMoney == null) {
                break missingId;
            }

            id = R.id.tv_min_money;
            TextView tvMinMoney = (TextView) rootView.findViewById(id);
            if (tvMinMoney == null) {
                break missingId;
            }

            id = R.id.tv_warn;
            TextView tvWarn = (TextView) rootView.findViewById(id);
            if (tvWarn == null) {
                break missingId;
            }

            return new PayMoneyBinding(
                    (LinearLayout) rootView,
                    btnPaySuccess,
                    input,
                    passwordContent,
                    tvInputMoney,
                    tvMinMoney,
                    tvWarn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName converts the failing int id into its full resource name, and that name
        // is appended to the fixed message text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayMoneyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the inflated root's layout parameters here. The root joins parent in
        // the next step, and only if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pay_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
