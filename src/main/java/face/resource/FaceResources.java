/*
 * Holds fixed int identifiers for named strings in a nested StringIds class, giving code one place
 * to refer to them by name. Both classes are final with private constructors, so neither can be
 * subclassed or created; callers only read the static constants.
 */
package face.resource;

public final class FaceResources {
    private FaceResources() {}

    /**
     * Each field is a compile-time constant, so Java copies its value into every class that reads
     * it, and a changed value only takes effect once those classes are recompiled.
     */
    public static final class StringIds {
        private StringIds() {}

        /**
         * Every value is an explicit literal, not derived from its neighbours, so adding, removing
         * or reordering constants leaves the others unchanged.
         */
        public static final int dtf_action_next_step = 2131886250;
        public static final int dtf_bad_brightness = 2131886251;
        public static final int dtf_bad_eye_openness = 2131886252;
        public static final int dtf_bad_pitch = 2131886253;
        public static final int dtf_bad_quality = 2131886254;
        public static final int dtf_bad_yaw = 2131886255;
        public static final int dtf_blink_openness = 2131886256;
        public static final int dtf_distance_too_close = 2131886257;
        public static final int dtf_distance_too_far = 2131886258;
        public static final int dtf_face_comm_tips_text = 2131886259;
        public static final int dtf_face_init_text = 2131886260;
        /**
         * The sequence skips one value between dtf_face_init_text at 2131886260 and this field at
         * 2131886262, so the numbers are not a dense index and should not be used as array
         * offsets.
         */
        public static final int dtf_face_name = 2131886262;
        public static final int dtf_face_not_in_center = 2131886263;
        public static final int dtf_face_photinus_comm_tips_text = 2131886264;
        public static final int dtf_face_processing = 2131886265;
        public static final int dtf_face_too_more = 2131886266;
        public static final int dtf_is_blur = 2131886267;
        public static final int dtf_is_moving = 2131886268;
        public static final int dtf_left_yaw_guide = 2131886269;
        public static final int dtf_message_box_btn_cancel_tip = 2131886270;
        public static final int dtf_message_box_btn_confirm = 2131886271;
        public static final int dtf_message_box_btn_exit = 2131886272;
        public static final int dtf_message_box_btn_i_know = 2131886273;
        public static final int dtf_message_box_btn_ok_tip = 2131886274;
        public static final int dtf_message_box_btn_retry = 2131886275;
        public static final int dtf_message_box_btn_retry_exit = 2131886276;
        public static final int dtf_message_box_btn_retry_ok = 2131886277;
        public static final int dtf_message_box_message_btn_retry_ok_time_out = 2131886278;
        public static final int dtf_message_box_message_exit_tip = 2131886279;
        public static final int dtf_message_box_message_network = 2131886280;
        public static final int dtf_message_box_message_not_support = 2131886281;
        public static final int dtf_message_box_message_operation_fail = 2131886282;
        public static final int dtf_message_box_message_operation_time_out = 2131886283;
        public static final int dtf_message_box_message_reopen = 2131886284;
        public static final int dtf_message_box_message_retry_face_scan = 2131886285;
        public static final int dtf_message_box_message_retry_face_scan_time_out = 2131886286;
        public static final int dtf_message_box_message_sys_error = 2131886287;
        public static final int dtf_message_box_message_verify = 2131886288;
        public static final int dtf_message_box_title_camera_open_fail = 2131886289;
        public static final int dtf_message_box_title_exit_tip = 2131886290;
        public static final int dtf_message_box_title_network = 2131886291;
        public static final int dtf_message_box_title_not_support = 2131886292;
        public static final int dtf_message_box_title_operation_fail = 2131886293;
        public static final int dtf_message_box_title_operation_time_out = 2131886294;
        public static final int dtf_message_box_title_retry_face_scan = 2131886295;
        public static final int dtf_message_box_title_retry_face_scan_time_out = 2131886296;
        public static final int dtf_message_box_title_sys_error = 2131886297;
        public static final int dtf_message_box_title_verify = 2131886298;
        /**
         * Another gap: dtf_message_box_title_verify ends at 2131886298 and this one is 2131886300.
         */
        public static final int dtf_no_face = 2131886300;
        /**
         * Jumps from 2131886300 to 2131886335, the largest gap in the list; nothing here relies on
         * the values being contiguous.
         */
        public static final int dtf_right_yaw_guide = 2131886335;
        public static final int dtf_stack_time = 2131886336;
        public static final int dtf_static_message_left_yaw_liveness = 2131886337;
        public static final int dtf_static_message_right_yaw_liveness = 2131886338;
        public static final int dtf_tantan_top_tip_text = 2131886339;
        /**
         * Last constant, at 2131886340; the class declares no lookup from a number back to a name,
         * so only the name-to-value direction is available.
         */
        public static final int dtf_topText_do_photinus = 2131886340;
    }
}
