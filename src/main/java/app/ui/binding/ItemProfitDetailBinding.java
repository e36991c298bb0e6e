/*
 * Looks up the views of one row built from the item_profit_detail layout and holds them in public
 * final fields, so callers can fill the row without their own findViewById calls. Both inflate
 * overloads build the view tree and pass its root to bind; bind can also be called directly on a
 * tree inflated elsewhere. bind checks 44 views one by one in a fixed order: 35 TextViews, 5
 * LinearLayouts and 4 CardViews. It builds an instance only when every one is found, and otherwise
 * throws naming the first id it could not find. Each instance keeps the root LinearLayout,
 * returned by getRoot, next to the child references.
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

/**
 * 收益明细条目布局
 */
public final class ItemProfitDetailBinding implements ViewBinding {
    /**
     * Root of the row. It stays private and is handed out only through getRoot, and it is typed
     * LinearLayout because bind casts the view it receives to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind looks this view up first, so when bt_open is absent the exception names bt_open even if
     * later ids are missing too.
     */
    @NonNull
    public final TextView btOpen;

    /**
     * First of three CardViews found by the card_service_add, card_service_grade and
     * card_service_origin ids. bind checks them in that order, straight after bt_open.
     */
    @NonNull
    public final CardView cardServiceAdd;

    @NonNull
    public final CardView cardServiceGrade;

    @NonNull
    public final CardView cardServiceOrigin;

    /**
     * goodsName and goodsNum are looked up next, before any of the containers, from
     * R.id.goods_name and R.id.goods_num.
     */
    @NonNull
    public final TextView goodsName;

    @NonNull
    public final TextView goodsNum;

    /**
     * llOpen and llOpenContent are held as LinearLayouts, so any child views a caller adds at
     * runtime go through the LinearLayout API on these fields.
     */
    @NonNull
    public final LinearLayout llOpen;

    @NonNull
    public final LinearLayout llOpenContent;

    /**
     * Held as a CardView, not a LinearLayout, although its field and id start with ll. bind looks
     * up R.id.ll_other as a CardView, so the layout element with that id must be a CardView or a
     * subclass of it.
     */
    @NonNull
    public final CardView llOther;

    /**
     * First of three LinearLayouts suffixed with nothing, 1 and 2. Each is a separate lookup, so
     * all three must exist in the layout even when a caller fills only one of them.
     */
    @NonNull
    public final LinearLayout llServiceList;

    @NonNull
    public final LinearLayout llServiceList1;

    @NonNull
    public final LinearLayout llServiceList2;

    /**
     * tvActMoney, tvActMoney1 and tvActMoney2 form one of five TextView sets with the same three
     * suffixes: act money, commission, coupon money, pro money and service time. Nothing in this
     * class ties a suffixed view to one of the three service lists, so that pairing is left to
     * callers.
     */
    @NonNull
    public final TextView tvActMoney;

    @NonNull
    public final TextView tvActMoney1;

    @NonNull
    public final TextView tvActMoney2;

    /**
     * tvCarDiscount, tvChannelDiscount, tvCouponDiscount, tvServiceDiscount, tvStoreDiscount and
     * tvTotalDiscount are separate TextViews. No value is computed here, so any total shown in
     * tvTotalDiscount is text a caller sets.
     */
    @NonNull
    public final TextView tvCarDiscount;

    @NonNull
    public final TextView tvCarShouyi;

    @NonNull
    public final TextView tvChannelDiscount;

    @NonNull
    public final TextView tvCommission;

    @NonNull
    public final TextView tvCommission1;

    @NonNull
    public final TextView tvCommission2;

    @NonNull
    public final TextView tvCouponDiscount;

    @NonNull
    public final TextView tvCouponMoney;

    @NonNull
    public final TextView tvCouponMoney1;

    @NonNull
    public final TextView tvCouponMoney2;

    /**
     * Found by R.id.tv_header_money. Its place in bind's order is after the coupon-money set and
     * before tv_jisuan.
     */
    @NonNull
    public final TextView tvHeaderMoney;

    /**
     * tvJisuan and tvJisuanResult are consecutive lookups in bind, tv_jisuan first, so a missing
     * tv_jisuan is reported before a missing tv_jisuan_result.
     */
    @NonNull
    public final TextView tvJisuan;

    @NonNull
    public final TextView tvJisuanResult;

    @NonNull
    public final TextView tvOrderNum;

    /**
     * tvOtherAdd, tvOtherMinus and tvOtherTotal are plain TextViews. Any relation among the three
     * values is up to the code that sets their text.
     */
    @NonNull
    public final TextView tvOtherAdd;

    @NonNull
    public final TextView tvOtherMinus;

    @NonNull
    public final TextView tvOtherTotal;

    @NonNull
    public final TextView tvProJisuan;

    @NonNull
    public final TextView tvProMoney;

    @NonNull
    public final TextView tvProMoney1;

    @NonNull
    public final TextView tvProMoney2;

    @NonNull
    public final TextView tvProShouyi;

    @NonNull
    public final TextView tvServiceDiscount;

    /**
     * Bound from ids written in mixed case, R.id.tv_serviceTime, tv_serviceTime1 and
     * tv_serviceTime2, unlike the underscore style of the other ids here.
     */
    @NonNull
    public final TextView tvServiceTime;

    @NonNull
    public final TextView tvServiceTime1;

    @NonNull
    public final TextView tvServiceTime2;

    @NonNull
    public final TextView tvStoreDiscount;

    @NonNull
    public final TextView tvTotalCar;

    @NonNull
    public final TextView tvTotalDiscount;

    private ItemProfitDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btOpen,
            @NonNull CardView cardServiceAdd, @NonNull CardView cardServiceGrade,
            @NonNull CardView cardServiceOrigin, @NonNull TextView goodsName,
            @NonNull TextView goodsNum, @NonNull LinearLayout llOpen,
            @NonNull LinearLayout llOpenContent, @NonNull CardView llOther,
            @NonNull LinearLayout llServiceList, @NonNull LinearLayout llServiceList1,
            @NonNull LinearLayout llServiceList2, @NonNull TextView tvActMoney,
            @NonNull TextView tvActMoney1, @NonNull TextView tvActMoney2,
            @NonNull TextView tvCarDiscount, @NonNull TextView tvCarShouyi,
            @NonNull TextView tvChannelDiscount, @NonNull TextView tvCommission,
            @NonNull TextView tvCommission1, @NonNull TextView tvCommission2,
            @NonNull TextView tvCouponDiscount, @NonNull TextView tvCouponMoney,
            @NonNull TextView tvCouponMoney1, @NonNull TextView tvCouponMoney2,
            @NonNull TextView tvHeaderMoney, @NonNull TextView tvJisuan,
            @NonNull TextView tvJisuanResult, @NonNull TextView tvOrderNum,
            @NonNull TextView tvOtherAdd, @NonNull TextView tvOtherMinus,
            @NonNull TextView tvOtherTotal, @NonNull TextView tvProJisuan,
            @NonNull TextView tvProMoney, @NonNull TextView tvProMoney1,
            @NonNull TextView tvProMoney2, @NonNull TextView tvProShouyi,
            @NonNull TextView tvServiceDiscount, @NonNull TextView tvServiceTime,
            @NonNull TextView tvServiceTime1, @NonNull TextView tvServiceTime2,
            @NonNull TextView tvStoreDiscount, @NonNull TextView tvTotalCar,
            @NonNull TextView tvTotalDiscount) {
        // Each reference is assigned exactly once. The fields are final, so a binding always
        // points at the views of the tree it was built from.
        this.rootView = rootView;
        this.btOpen = btOpen;
        this.cardServiceAdd = cardServiceAdd;
        this.cardServiceGrade = cardServiceGrade;
        this.cardServiceOrigin = cardServiceOrigin;
        this.goodsName = goodsName;
        this.goodsNum = goodsNum;
        this.llOpen = llOpen;
        this.llOpenContent = llOpenContent;
        this.llOther = llOther;
        this.llServiceList = llServiceList;
        this.llServiceList1 = llServiceList1;
        this.llServiceList2 = llServiceList2;
        this.tvActMoney = tvActMoney;
        this.tvActMoney1 = tvActMoney1;
        this.tvActMoney2 = tvActMoney2;
        this.tvCarDiscount = tvCarDiscount;
        this.tvCarShouyi = tvCarShouyi;
        this.tvChannelDiscount = tvChannelDiscount;
        this.tvCommission = tvCommission;
        this.tvCommission1 = tvCommission1;
        this.tvCommission2 = tvCommission2;
        this.tvCouponDiscount = tvCouponDiscount;
        this.tvCouponMoney = tvCouponMoney;
        this.tvCouponMoney1 = tvCouponMoney1;
        this.tvCouponMoney2 = tvCouponMoney2;
        this.tvHeaderMoney = tvHeaderMoney;
        this.tvJisuan = tvJisuan;
        this.tvJisuanResult = tvJisuanResult;
        this.tvOrderNum = tvOrderNum;
        this.tvOtherAdd = tvOtherAdd;
        this.tvOtherMinus = tvOtherMinus;
        this.tvOtherTotal = tvOtherTotal;
        this.tvProJisuan = tvProJisuan;
        this.tvProMoney = tvProMoney;
        this.tvProMoney1 = tvProMoney1;
        this.tvProMoney2 = tvProMoney2;
        this.tvProShouyi = tvProShouyi;
        this.tvServiceDiscount = tvServiceDiscount;
        this.tvServiceTime = tvServiceTime;
        this.tvServiceTime1 = tvServiceTime1;
        this.tvServiceTime2 = tvServiceTime2;
        this.tvStoreDiscount = tvStoreDiscount;
        this.tvTotalCar = tvTotalCar;
        this.tvTotalDiscount = tvTotalDiscount;
    }

    /**
     * Returns the same LinearLayout bind received. The covariant return type lets callers use it
     * as a LinearLayout without a cast, for example as the item view handed to a list.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no LayoutParams are built from the layout_* attributes on the
     * layout's root element until the view is added to a parent that supplies them.
     */
    @NonNull
    public static ItemProfitDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because addView is
     * called on it directly.
     */
    @NonNull
    public static ItemProfitDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
        // from the parent's type and the XML layout_* attributes without adding the view. The
        // optional add follows, and bind runs on the root in both cases.
        View root = inflater.inflate(R.layout.item_profit_detail, parent, false);
        if (attachToParent) {
            // addView runs before bind, so if a view is missing, the root is already attached to
            // parent when the exception is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds these ids. findViewById searches the view itself and all
     * its descendants, so the ids need not be direct children. The view passed in must also be a
     * LinearLayout, because the constructor call casts it.
     */
    @NonNull
    public static ItemProfitDetailBinding bind(@NonNull View rootView) {
        // Holds the resource id of the lookup being attempted at each moment. The throw at the end
        // reads it to report which view was not found.
        int id;
        // The labelled block gives every failed check the same exit. A null result skips the
        // remaining nested ifs, control leaves the block and reaches the throw. The return in the
        // innermost branch is the only way out without throwing.
        missingId: {
            // id is set before each findViewById, not after, and that is what makes the message
            // name the view that failed rather than the last one found.
            id = R.id.bt_open;
            TextView btOpen = rootView.findViewById(R.id.bt_open);
            if (btOpen != null) {
                id = R.id.card_service_add;
                // findViewById is generic, so assigning its result to a CardView casts at this
                // line. An element with this id that is not a CardView throws ClassCastException
                // here instead of the missing-view exception.
                CardView cardServiceAdd = rootView.findViewById(R.id.card_service_add);
                if (cardServiceAdd != null) {
                    id = R.id.card_service_grade;
                    CardView cardServiceGrade = rootView.findViewById(R.id.card_service_grade);
                    if (cardServiceGrade != null) {
                        id = R.id.card_service_origin;
                        CardView cardServiceOrigin = rootView.findViewById(R.id.card_service_origin);
                        if (cardServiceOrigin != null) {
                            id = R.id.goods_name;
                            TextView goodsName = rootView.findViewById(R.id.goods_name);
                            if (goodsName != null) {
                                id = R.id.goods_num;
                                TextView goodsNum = rootView.findViewById(R.id.goods_num);
                                if (goodsNum != null) {
                                    id = R.id.ll_open;
                                    LinearLayout llOpen = rootView.findViewById(R.id.ll_open);
                                    if (llOpen != null) {
                                        id = R.id.ll_open_content;
                                        LinearLayout llOpenContent = rootView.findViewById(R.id.ll_open_content);
                                        if (llOpenContent != null) {
                                            id = R.id.ll_other;
                                            // Same cast point for ll_other, which is looked up as
                                            // a CardView. If that element became a LinearLayout in
                                            // the layout, this assignment would throw.
                                            CardView llOther = rootView.findViewById(R.id.ll_other);
                                            if (llOther != null) {
                                                id = R.id.ll_service_list;
                                                LinearLayout llServiceList = rootView.findViewById(R.id.ll_service_list);
                                                if (llServiceList != null) {
                                                    id = R.id.ll_service_list1;
                                                    LinearLayout llServiceList1 = rootView.findViewById(R.id.ll_service_list1);
                                                    if (llServiceList1 != null) {
                                                        id = R.id.ll_service_list2;
                                                        LinearLayout llServiceList2 = rootView.findViewById(R.id.ll_service_list2);
                                                        if (llServiceList2 != null) {
                                                            id = R.id.tv_act_money;
                                                            TextView tvActMoney = rootView.findViewById(R.id.tv_act_money);
                                                            if (tvActMoney != null) {
                                                                id = R.id.tv_act_money1;
                                                                TextView tvActMoney1 = rootView.findViewById(R.id.tv_act_money1);
                                                                if (tvActMoney1 != null) {
                                                                    id = R.id.tv_act_money2;
                                                                    TextView tvActMoney2 = rootView.findViewById(R.id.tv_act_money2);
                                                                    if (tvActMoney2 != null) {
                                                                        id = R.id.tv_car_discount;
                                                                        TextView tvCarDiscount = rootView.findViewById(R.id.tv_car_discount);
                                                                        if (tvCarDiscount != null) {
                                                                            id = R.id.tv_car_shouyi;
                                                                            TextView tvCarShouyi = rootView.findViewById(R.id.tv_car_shouyi);
                                                                            if (tvCarShouyi != null) {
                                                                                id = R.id.tv_channel_discount;
                                                                                TextView tvChannelDiscount = rootView.findViewById(R.id.tv_channel_discount);
                                                                                if (tvChannelDiscount != null) {
                                                                                    id = R.id.tv_commission;
                                                                                    TextView tvCommission = rootView.findViewById(R.id.tv_commission);
                                                                                    if (tvCommission != null) {
                                                                                        // Worked case: if tv_commission1 is absent, id was
                                                                                        // last set to R.id.tv_commission1 here. The null
                                                                                        // check fails, every deeper check is skipped, and
                                                                                        // the message ends with id/tv_commission1.
                                                                                        id = R.id.tv_commission1;
                                                                                        TextView tvCommission1 = rootView.findViewById(R.id.tv_commission1);
                                                                                        if (tvCommission1 != null) {
                                                                                            id = R.id.tv_commission2;
                                                                                            TextView tvCommission2 = rootView.findViewById(R.id.tv_commission2);
                                                                                            if (tvCommission2 != null) {
                                                                                                id = R.id.tv_coupon_discount;
                                                                                                TextView tvCouponDiscount = rootView.findViewById(R.id.tv_coupon_discount);
                                                                                                if (tvCouponDiscount != null) {
                                                                                                    id = R.id.tv_coupon_money;
                                                                                                    TextView tvCouponMoney = rootView.findViewById(R.id.tv_coupon_money);
                                                                                                    if (tvCouponMoney != null) {
                                                                                                    id = R.id.tv_coupon_money1;
                                                                                                    TextView tvCouponMoney1 = rootView.findViewById(R.id.tv_coupon_money1);
                                                                                                    if (tvCouponMoney1 != null) {
                                                                                                    id = R.id.tv_coupon_money2;
                                                                                                    TextView tvCouponMoney2 = rootView.findViewById(R.id.tv_coupon_money2);
                                                                                                    if (tvCouponMoney2 != null) {
                                                                                                    id = R.id.tv_header_money;
                                                                                                    TextView tvHeaderMoney = rootView.findViewById(R.id.tv_header_money);
                                                                                                    if (tvHeaderMoney != null) {
                                                                                                    id = R.id.tv_jisuan;
                                                                                                    TextView tvJisuan = rootView.findViewById(R.id.tv_jisuan);
                                                                                                    if (tvJisuan != null) {
                                                                                                    id = R.id.tv_jisuan_result;
                                                                                                    TextView tvJisuanResult = rootView.findViewById(R.id.tv_jisuan_result);
                                                                                                    if (tvJisuanResult != null) {
                                                                                                    id = R.id.tv_order_num;
                                                                                                    TextView tvOrderNum = rootView.findViewById(R.id.tv_order_num);
                                                                                                    if (tvOrderNum != null) {
                                                                                                    id = R.id.tv_other_add;
                                                                                                    TextView tvOtherAdd = rootView.findViewById(R.id.tv_other_add);
                                                                                                    if (tvOtherAdd != null) {
                                                                                                    id = R.id.tv_other_minus;
                                                                                                    TextView tvOtherMinus = rootView.findViewById(R.id.tv_other_minus);
                                                                                                    if (tvOtherMinus != null) {
                                                                                                    id = R.id.tv_other_total;
                                                                                                    TextView tvOtherTotal = rootView.findViewById(R.id.tv_other_total);
                                                                                                    if (tvOtherTotal != null) {
                                                                                                    id = R.id.tv_pro_jisuan;
                                                                                                    TextView tvProJisuan = rootView.findViewById(R.id.tv_pro_jisuan);
                                                                                                    if (tvProJisuan != null) {
                                                                                                    id = R.id.tv_pro_money;
                                                                                                    TextView tvProMoney = rootView.findViewById(R.id.tv_pro_money);
                                                                                                    if (tvProMoney != null) {
                                                                                                    id = R.id.tv_pro_money1;
                                                                                                    TextView tvProMoney1 = rootView.findViewById(R.id.tv_pro_money1);
                                                                                                    if (tvProMoney1 != null) {
                                                                                                    id = R.id.tv_pro_money2;
                                                                                                    TextView tvProMoney2 = rootView.findViewById(R.id.tv_pro_money2);
                                                                                                    if (tvProMoney2 != null) {
                                                                                                    id = R.id.tv_pro_shouyi;
                                                                                                    TextView tvProShouyi = rootView.findViewById(R.id.tv_pro_shouyi);
                                                                                                    if (tvProShouyi != null) {
                                                                                                    id = R.id.tv_service_discount;
                                                                                                    TextView tvServiceDiscount = rootView.findViewById(R.id.tv_service_discount);
                                                                                                    if (tvServiceDiscount != null) {
                                                                                                    // These three lookups must use the mixed-case ids
                                                                                                    // exactly as they are, tv_serviceTime,
                                                                                                    // tv_serviceTime1 and tv_serviceTime2.
                                                                                                    id = R.id.tv_serviceTime;
                                                                                                    TextView tvServiceTime = rootView.findViewById(R.id.tv_serviceTime);
                                                                                                    if (tvServiceTime != null) {
                                                                                                    id = R.id.tv_serviceTime1;
                                                                                                    TextView tvServiceTime1 = rootView.findViewById(R.id.tv_serviceTime1);
                                                                                                    if (tvServiceTime1 != null) {
                                                                                                    id = R.id.tv_serviceTime2;
                                                                                                    TextView tvServiceTime2 = rootView.findViewById(R.id.tv_serviceTime2);
                                                                                                    if (tvServiceTime2 != null) {
                                                                                                    id = R.id.tv_store_discount;
                                                                                                    TextView tvStoreDiscount = rootView.findViewById(R.id.tv_store_discount);
                                                                                                    if (tvStoreDiscount != null) {
                                                                                                    id = R.id.tv_total_car;
                                                                                                    TextView tvTotalCar = rootView.findViewById(R.id.tv_total_car);
                                                                                                    if (tvTotalCar != null) {
                                                                                                    // Last check. Control reaches the constructor only
                                                                                                    // when tv_total_discount is found as well. If
                                                                                                    // several views are missing, only the first in this
                                                                                                    // order is reported, so once it is restored the next
                                                                                                    // call reports the next one.
                                                                                                    id = R.id.tv_total_discount;
                                                                                                    TextView tvTotalDiscount = rootView.findViewById(R.id.tv_total_discount);
                                                                                                    if (tvTotalDiscount != null) {
                                                                                                        // The cast to LinearLayout happens here, after every
                                                                                                        // lookup. A root of another type passes all 44
                                                                                                        // checks and then fails with ClassCastException.
                                                                                                        return new ItemProfitDetailBinding((LinearLayout) rootView, btOpen,
                                                                                                                cardServiceAdd, cardServiceGrade, cardServiceOrigin,
                                                                                                                goodsName, goodsNum, llOpen, llOpenContent,
                                                                                                                llOther, llServiceList, llServiceList1, llServiceList2,
                                                                                                                tvActMoney, tvActMoney1, tvActMoney2, tvCarDiscount,
                                                                                                                tvCarShouyi, tvChannelDiscount, tvCommission, tvCommission1,
                                                                                                                tvCommission2, tvCouponDiscount, tvCouponMoney, tvCouponMoney1,
                                                                                                                tvCouponMoney2, tvHeaderMoney, tvJisuan, tvJisuanResult,
                                                                                                                tvOrderNum, tvOtherAdd, tvOtherMinus, tvOtherTotal,
                                                                                                                tvProJisuan, tvProMoney, tvProMoney1, tvProMoney2,
                                                                                                                tvProShouyi, tvServiceDiscount, tvServiceTime, tvServiceTime1,
                                                                                                                tvServiceTime2, tvStoreDiscount, tvTotalCar, tvTotalDiscount);
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // package:type/entry name, so the message ends with, for example, id/goods_num when
        // goods_num is the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
