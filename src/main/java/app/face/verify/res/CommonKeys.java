/*
 * Groups the app's generated resource ids into nested classes by resource type, so other code can
 * refer to them under fixed names. Each constant copies the same-named field of the app's R class,
 * so removing or renaming a resource there breaks compilation here.
 */
package app.face.verify.res;

import com.weltezo.app.R;

/** Resource ids the face SDK screens look up, by kind. */
public class CommonKeys {

    /**
     * Both entries are array resources (R.array) and are read as arrays, not as drawables.
     */
    public static class ImageKeys {
        public static final int base64_prefix = R.array.base64_prefix;
        public static final int type_list = R.array.type_list;
    }

    /**
     * The loading fragment's layout is the only layout id listed.
     */
    public static class LayoutResIds {
        public static final int dtf_fragment_face_loading = R.layout.dtf_fragment_face_loading;
    }

    /**
     * String ids for the message-box titles, messages and button labels, the exit dialog texts and
     * the wish-mode failure texts; face_guide_url is also an ordinary string resource.
     */
    public static class StringResIds {
        public static final int dtf_face_message_box_title_failed = R.string.dtf_face_message_box_title_failed;
        public static final int dtf_message_box_btn_cancel_tip = R.string.dtf_message_box_btn_cancel_tip;
        public static final int dtf_message_box_btn_exit = R.string.dtf_message_box_btn_exit;
        public static final int dtf_message_box_btn_ok_tip = R.string.dtf_message_box_btn_ok_tip;
        public static final int dtf_message_box_message_exit_tip = R.string.dtf_message_box_message_exit_tip;
        public static final int dtf_message_box_message_network = R.string.dtf_message_box_message_network;
        public static final int dtf_message_box_message_not_support = R.string.dtf_message_box_message_not_support;
        public static final int dtf_message_box_title_exit_tip = R.string.dtf_message_box_title_exit_tip;
        public static final int dtf_message_box_title_network = R.string.dtf_message_box_title_network;
        public static final int dtf_message_box_title_not_support = R.string.dtf_message_box_title_not_support;
        public static final int dtf_wish_dlg_exit = R.string.dtf_wish_dlg_exit;
        public static final int dtf_wish_dlg_exit_cancel = R.string.dtf_wish_dlg_exit_cancel;
        public static final int dtf_wish_dlg_exit_msg = R.string.dtf_wish_dlg_exit_msg;
        public static final int dtf_wish_dlg_exit_title = R.string.dtf_wish_dlg_exit_title;
        public static final int dtf_wish_message_box_message_permission_not_granted = R.string.dtf_wish_message_box_message_permission_not_granted;
        public static final int dtf_wish_message_box_message_screen_not_support = R.string.dtf_wish_message_box_message_screen_not_support;
        public static final int dtf_wish_message_box_message_space_not_enough = R.string.dtf_wish_message_box_message_space_not_enough;
        public static final int dtf_wish_message_box_message_system_not_support = R.string.dtf_wish_message_box_message_system_not_support;
        public static final int dtf_wish_message_box_title_failed = R.string.dtf_wish_message_box_title_failed;
        public static final int dtf_wish_message_box_title_sys_not_support = R.string.dtf_wish_message_box_title_sys_not_support;
        public static final int face_guide_url = R.string.face_guide_url;
    }

    /**
     * The multi-language download address lives in a string resource, so changing it means editing
     * that resource, not this class.
     */
    public static class UrlConfigKeys {
        public static final int dtf_multi_lan_download_url = R.string.dtf_multi_lan_download_url;
    }

    /**
     * View ids for the title bar parts, the alert title and message texts, the message-box
     * overlay, the loading view, and a web-view container with its progress bar.
     */
    public static class ViewResIds {
        public static final int bar_title = R.id.bar_title;
        public static final int comm_alert_message_text = R.id.comm_alert_message_text;
        public static final int comm_alert_title_text = R.id.comm_alert_title_text;
        public static final int fl_webview_container = R.id.fl_webview_container;
        public static final int iOSLoadingView = R.id.iOSLoadingView;
        public static final int loading_title_bar = R.id.loading_title_bar;
        public static final int message_box_overlay = R.id.message_box_overlay;
        public static final int title_back = R.id.title_back;
        public static final int title_close = R.id.title_close;
        public static final int web_progress_bar = R.id.web_progress_bar;
    }
}
