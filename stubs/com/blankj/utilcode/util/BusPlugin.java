// Stand-in for blankj's bus-gradle-plugin: at build time the plugin writes the table of the app's @BusUtils.Bus methods
// into BusUtils (the annotation has CLASS retention, so reflection can't find it at run time); Maven has no such step,
// so this holds that table and init() gives it to BusUtils once, before the subscribers register.
package com.blankj.utilcode.util;

public final class BusPlugin {

    /** tag, class, method, parameter type ("" for none), sticky, thread mode: one row per @BusUtils.Bus method. */
    private static final String[][] BUSES = {
            {"admin_order_list_refresh", "app.admin.fragment.AdminOrderFragment", "refreshListData", "", "false", "POSTING"},
            {"shop_cart_number_refresh", "app.module.technician.shop.ShopFragment", "onEventBus", "", "false", "POSTING"},
            {"TAG_PLAT_SELECT", "app.home.launch.PlatformFloatBase", "handleChangePlatform", "", "false", "POSTING"},
            {"refrsh_modify_list_data", "com.weltezo.app.module.mine.activity.ModifyInfoListActivity", "getPlatformListDataFromNet", "boolean", "false", "MAIN"},
            {"user_withdraw_record", "com.weltezo.app.module.mine.activity.BaoBiaoActivity", "onEvent", "", "false", "POSTING"},
            {"refresh_bill_ids_info", "com.weltezo.app.mode.admin.activity.ApprovalSubmitActivity", "onEventIdInfo",
                    "com.weltezo.app.mode.admin.http.bean.BillInfoModel", "false", "MAIN"},
            {"refresh_bill_user_info", "com.weltezo.app.mode.admin.activity.ApprovalSubmitActivity", "onEventUserInfo",
                    "com.weltezo.app.mode.admin.http.bean.BillInfoModel", "false", "MAIN"},
            {"user_info_refresh", "app.technician.mine.MineFragment", "onEventUserInfoRefresh", "", "true", "POSTING"},
            {"TAG_CUSTOMER_SCAN_FINISH", "com.weltezo.app.module.home.activity.ServicesAppraiseActivity", "handleScanFinished",
                    "java.lang.String", "false", "POSTING"},
            {"refresh_order_list_data", "com.weltezo.app.module.home.activity.GoodsDetailActivity", "onEventRefresh", "", "false", "POSTING"},
    };

    private static boolean sFilled;

    private BusPlugin() {
    }

    public static synchronized void init() {
        if (!sFilled) {
            sFilled = true;
            for (String[] b : BUSES) {
                register(b[0], b[1], b[2], b[3], Boolean.parseBoolean(b[4]), b[5]);
            }
        }
    }

    /** One row of the table: the method funName(paramType) of className receives the posts of tag. */
    public static void register(String tag, String className, String funName, String paramType, boolean sticky, String threadMode) {
        BusUtils.registerBus4Test(tag, className, funName, paramType, paramType.isEmpty() ? "" : "arg", sticky, threadMode, 0);
    }
}
