/*
 * Binds the admin_recycler_item_manager_indent_dao_da layout, a CardView root holding TextView,
 * LinearLayout and CircleImageView children, to fifteen typed public fields. inflate creates the
 * view tree and passes its root to bind. bind resolves the fields by id one after another and
 * throws on the first id it cannot find. Only a fully resolved tree reaches the private
 * constructor, so every field of a built instance refers to a view inside the same root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.app.view.CircleImageView;

public final class ManagerIndentDaoDaItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose CardView return type narrows the View that
     * ViewBinding declares.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView actualMoney;

    @NonNull
    public final LinearLayout addProTimeGroup;

    @NonNull
    public final LinearLayout addTimeGroup;

    @NonNull
    public final LinearLayout appendGroup;

    @NonNull
    public final LinearLayout appendProGroup;

    @NonNull
    public final LinearLayout goodsGroup;

    @NonNull
    public final CircleImageView indentLogo;

    @NonNull
    public final CircleImageView jishiIcon;

    @NonNull
    public final TextView jishiName;

    @NonNull
    public final TextView jishiPhone;

    @NonNull
    public final TextView kehuName;

    @NonNull
    public final TextView kehuPhone;

    @NonNull
    public final CircleImageView manageMap;

    @NonNull
    public final TextView orderPreTime;

    @NonNull
    public final LinearLayout topView;

    /**
     * bind is the only caller of this private constructor, so the argument order here must match
     * the order in which bind passes the views. Two fields of the same type that are swapped would
     * still compile.
     */
    private ManagerIndentDaoDaItemBinding(@NonNull CardView rootView, @NonNull TextView actualMoney,
            @NonNull LinearLayout addProTimeGroup, @NonNull LinearLayout addTimeGroup,
            @NonNull LinearLayout appendGroup, @NonNull LinearLayout appendProGroup,
            @NonNull LinearLayout goodsGroup, @NonNull CircleImageView indentLogo,
            @NonNull CircleImageView jishiIcon, @NonNull TextView jishiName,
            @NonNull TextView jishiPhone, @NonNull TextView kehuName, @NonNull TextView kehuPhone,
            @NonNull CircleImageView manageMap, @NonNull TextView orderPreTime,
            @NonNull LinearLayout topView) {
        this.rootView = rootView;
        this.actualMoney = actualMoney;
        this.addProTimeGroup = addProTimeGroup;
        this.addTimeGroup = addTimeGroup;
        this.appendGroup = appendGroup;
        this.appendProGroup = appendProGroup;
        this.goodsGroup = goodsGroup;
        this.indentLogo = indentLogo;
        this.jishiIcon = jishiIcon;
        this.jishiName = jishiName;
        this.jishiPhone = jishiPhone;
        this.kehuName = kehuName;
        this.kehuPhone = kehuPhone;
        this.manageMap = manageMap;
        this.orderPreTime = orderPreTime;
        this.topView = topView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ManagerIndentDaoDaItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // layout size attributes from XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManagerIndentDaoDaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the inflater uses parent only for layout params
        // and the single addView below does the attaching. attachToParent set to true with a null
        // parent fails at that call.
        View root = inflater.inflate(R.layout.admin_recycler_item_manager_indent_dao_da, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ManagerIndentDaoDaItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Lookups run in field order, and findViewById searches the root and all its descendants.
        // A matching id anywhere in the tree satisfies a check, even inside a nested group.
        missingId: {
            id = R.id.actualMoney;
            TextView actualMoney = rootView.findViewById(id);
            if (actualMoney == null) {
                break missingId;
            }

            id = R.id.add_pro_time_group;
            LinearLayout addProTimeGroup = rootView.findViewById(id);
            if (addProTimeGroup == null) {
                break missingId;
            }

            id = R.id.add_time_group;
            LinearLayout addTimeGroup = rootView.findViewById(id);
            if (addTimeGroup == null) {
                break missingId;
            }

            id = R.id.append_group;
            LinearLayout appendGroup = rootView.findViewById(id);
            if (appendGroup == null) {
                break missingId;
            }

            id = R.id.append_pro_group;
            LinearLayout appendProGroup = rootView.findViewById(id);
            if (appendProGroup == null) {
                break missingId;
            }

            id = R.id.goods_group;
            LinearLayout goodsGroup = rootView.findViewById(id);
            if (goodsGroup == null) {
                break missingId;
            }

            // This lookup and the later CircleImageView lookups rely on findViewById's generic
            // return type. A view with the right id but another class fails with
            // ClassCastException at the assignment, not with the missing-view message.
            id = R.id.indent_logo;
            CircleImageView indentLogo = rootView.findViewById(id);
            if (indentLogo == null) {
                break missingId;
            }

            id = R.id.jishi_icon;
            CircleImageView jishiIcon = rootView.findViewById(id);
            if (jishiIcon == null) {
                break missingId;
            }

            id = R.id.jishi_name;
            TextView jishiName = rootView.findViewById(id);
            if (jishiName == null) {
                break missingId;
            }

            id = R.id.jishi_phone;
            TextView jishiPhone = rootView.findViewById(id);
            if (jishiPhone == null) {
                break missingId;
            }

            id = R.id.kehu_name;
            TextView kehuName = rootView.findViewById(id);
            if (kehuName == null) {
                break missingId;
            }

            id = R.id.kehu_phone;
            TextView kehuPhone = rootView.findViewById(id);
            if (kehuPhone == null) {
                break missingId;
            }

            id = R.id.manage_map;
            CircleImageView manageMap = rootView.findViewById(id);
            if (manageMap == null) {
                break missingId;
            }

            id = R.id.order_pre_time;
            TextView orderPreTime = rootView.findViewById(id);
            if (orderPreTime == null) {
                break missingId;
            }

            // top_view is checked last, so when several ids are missing an earlier one is
            // reported. For example, with both kehu_phone and top_view absent, the message names
            // kehu_phone.
            id = R.id.top_view;
            LinearLayout topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null. The root itself is cast to
            // CardView, which throws if the layout's root is of another class.
            return new ManagerIndentDaoDaItemBinding((CardView) rootView, actualMoney, addProTimeGroup,
                    addTimeGroup, appendGroup, appendProGroup, goodsGroup, indentLogo, jishiIcon,
                    jishiName, jishiPhone, kehuName, kehuPhone, manageMap, orderPreTime, topView);
        }
        // getResourceName turns the int id back into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
