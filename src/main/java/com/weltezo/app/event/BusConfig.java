/*
 * Holds the string keys used as EventBus tags, so that posters and subscribers agree on one event
 * name, plus integer codes for the online state. AppApplication posts TAG_SEND_LOCATION_SERVICE on
 * every foreground and background switch. Tags are matched by their text, not by constant name, so
 * the text of each tag must be unique unless two constants are meant to name the same event.
 * USER_ONLINE and USER_OFF_ONLINE here have the same text as the constants in OnlineMsgEvent, so a
 * subscriber keyed on either class receives the same events.
 */
package com.weltezo.app.event;

/**
 * Only constants live here; a new tag needs text that no existing constant already uses, or it
 * will reach the subscribers of that other event too.
 */
public class BusConfig {


    /**
     * 用户信息刷新
     */
    public static final String USER_INFO_REFRESH = "user_info_refresh";
    /**
     * 购物车数量刷新
     */
    public static final String SHOP_CART_NUMBER_REFRESH = "shop_cart_number_refresh";

    /**
     * 技师提现成功
     */
    public static final String USER_WITHDRAW_SUCCESS = "user_withdraw_success";

    /**
     * 技师提现到账流水
     */
    public static final String USER_WITHDRAW_RECORD = "user_withdraw_record";

    /** 刷新订单列表
     * 刷新列表数据
     */
    public static final String TAG_HOME_REFRESH_ORDER_LIST_DATA = "refresh_order_list_data";

    /**
     * 刷新技师列表数据
     */
    public static final String TAG_REFRESH_MASSEUR_LIST_DATA = "refresh_masseur_list";

    /**
     * 订单属性修改 刷新列表数据
     */
    public static final String TAG_REFRESH_MODIFY_LIST_DATA = "refrsh_modify_list_data";

    /**
     * 小程序消息推送
     */
    public static final String SOCKET_RECEIVE_MSG = "socket_receive_msg";

    /**
     * 技师推送服务器消息处理
     */
    public static final String TAG_SERVER_WEB_SOCKET_MSG = "server_web_socket_msg";

    /**
     * 发送语音识别结果
     */
    public static final String TAG_SEND_RECOGNITION_RESULT = "send_recognition_result";

    /**
     * 是否要开启语音录制
     */
    public static final String TAG_TOGGLE_RECORD_VOICE = "toggle_record_voice";

    /**
     * 当前录制状态
     */
    public static final String TAG_RECORD_STATUS = "record_voice_status";

    /**
     * 运行停止录音
     */
    public static final String TAG_PAUSE_LOCATION_SERVICE = "pause_location_service";

    /**
     * 支付
     */
    public static final String TAG_CASH_PAY = "TAG_CASH_PAY";


    /**
     * 语音播放
     */
    public static final String TAG_POLICE_SOUND = "TAG_POLICE_SOUND";


    /**
     * 语音打开通知管理
     */
    public static final String TAG_OPEN_NOTICE = "open_notice";


    /**
     * 关闭桌面语音播放控制面板
     */
    public static final String TAG_CLOSE_RECORD_DIALOG = "close_record_dialog";

    /**
     * 技师在线状态
     */
    public static final String USER_ONLINE_STATUS = "user_online_status";

    /**
     * These int codes are kept apart from the string tags: 100 marks online and 101 marks offline.
     * They travel as event data rather than as tag names, so comparing them against a tag string
     * never matches.
     */
    public static final class EventCode {
        // 技师在线
        public static final int user_online = 100;

        // 技师下线
        public static final int user_off_online = 101;
    }

    /**
     * 开始定位服务
     */
    public static final String TAG_START_LOCATION_SERVICE = "start_location_service";

    /**
     * 停止定位服务
     */
    public static final String TAG_STOP_LOCATION_SERVICE = "stop_location_service";

    /**
     * 是否显示浮窗
     */
    public static final String TAG_FLOAT_WINDOW_OPEN = "TAG_FLOAT_WINDOW_OPEN";

    /**
     * 发送定位服务
     */
    public static final String TAG_SEND_LOCATION_SERVICE = "send_location_service";


    /**
     * 用户音频权限
     */
    public static final String USER_AUDIO_PERMISSION = "user_audio_permissions";


    /**
     * 用户上线
     */
    public static final String USER_ONLINE = "user_online";

    /**
     * 用户下线
     */
    public static final String USER_OFF_ONLINE = "user_off_online";

    /**
     * 更新用户位置
     */
    public static final String UPDATE_USER_LOCATION_MAIN_INFO = "user_location_info";

    /**
     * 位置自动开启，关闭业务
     */
    public static final String TAG_LOCATION_BLOCK = "TAG_LOCATION_BLOCK";


    /**
     * 获取平台
     */
    public static final String TAG_PLAT_SELECT = "TAG_PLAT_SELECT";

    /**
     * 刷新订单信息
     */
    public static final String TAG_REFRESH_BILL_IDS_INFO = "refresh_bill_ids_info";


    /**
     * 刷新订单用户信息
     */
    public static final String TAG_REFRESH_BILL_USER_INFO = "refresh_bill_user_info";


    /**
     * 修改了开始服务的时间，刷新相关订单信息
     */
    public static final String TAG_HOME_REFRESH_SERVICE_TIME = "TAG_HOME_REFRESH_SERVICE_TIME";


    /**
     * 扫码完成
     */
    public static final String TAG_CUSTOMER_SCAN_FINISH = "TAG_CUSTOMER_SCAN_FINISH";


    /**
     * 订单列表小红点
     */
    public static final String TAG_NEW_ORDER_COUNT = "new_order_count";
}
