/*
 * Maps the integer codes used for finance items, bills, orders, approvals, payments, record kinds,
 * users and yes/no flags to display labels, and maps half-hour slot ids to start and end clock
 * times. Most enums pair a label with a code and offer a static getNameByCode. It walks values()
 * in declaration order and returns the matching constant's label, or an empty string when no
 * constant has that code. BillKind can also return the constant itself, or null on a miss. Codes
 * are unique within each enum, so the first match is the only match. OrderStatus2 and TimeSlot
 * have no lookup and expose getId instead.
 */
package app.common.dialog;

public class StatusEnums {
    /**
     * Codes are 2, 3, 8, 9 and 10, not a contiguous run; any other code, such as 0 or 4, has no
     * constant.
     */
    public enum FinanceItemType {
        BUSINESS_2_2("技师罚款", 2),
        BUSINESS_2_3("平台采购", 3),
        BUSINESS_2_8("技师补贴", 8),
        BUSINESS_2_9("提现费率", 9),
        BUSINESS_2_10("报税金额", 10);
        private String name;
        private Integer code;

        FinanceItemType(String name, Integer code) {
            this.name = name;
            this.code = code;
        }

        /**
         * getCode returns an Integer that == unboxes against the int argument, so this compares
         * values rather than references. getNameByCode(9) returns BUSINESS_2_9's label;
         * getNameByCode(4) runs through all five constants and returns an empty string.
         */
        public static String getNameByCode(int code) {
            FinanceItemType[] values = FinanceItemType.values();
            for (int i = 0; i < values.length; i++) {
                FinanceItemType item = values[i];
                if (item.getCode() == code) {
                    return item.getName();
                }
            }
            // An unknown code yields an empty string, never null.
            return "";
        }

        public Integer getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Codes start at 2: BUSINESS_1_COMMON is 2 and BUSINESS_1_WRITE_OFF is 3, so 0 and 1 match
     * nothing.
     */
    public enum BillKind {
        BUSINESS_1_COMMON("常规账单", 2),
        BUSINESS_1_WRITE_OFF("核销账单", 3);
        private String name;
        private Integer code;

        BillKind(String name, Integer code) {
            this.name = name;
            this.code = code;
        }

        public static String getNameByCode(int code) {
            BillKind[] values = BillKind.values();
            for (int i = 0; i < values.length; i++) {
                BillKind item = values[i];
                if (item.getCode() == code) {
                    return item.getName();
                }
            }
            return "";
        }

        /**
         * Returns the constant rather than its label: getFieldByCode(3) gives
         * BUSINESS_1_WRITE_OFF, while getFieldByCode(1) gives null, so callers must check before
         * calling getName.
         */
        public static BillKind getFieldByCode(int code) {
            BillKind[] values = BillKind.values();
            for (int i = 0; i < values.length; i++) {
                BillKind item = values[i];
                if (item.getCode() == code) {
                    return item;
                }
            }
            return null;
        }

        public Integer getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Code 0 carries the incoming-entry label and 1 the outgoing one; here the constant suffixes
     * match their codes.
     */
    public enum BillDirection {
        BILL_TYPE_0("入账", 0),
        BILL_TYPE_1("出账", 1);
        private String name;
        private Integer code;

        BillDirection(String name, Integer code) {
            this.name = name;
            this.code = code;
        }

        public static String getNameByCode(int code) {
            BillDirection[] values = BillDirection.values();
            for (int i = 0; i < values.length; i++) {
                BillDirection item = values[i];
                if (item.getCode() == code) {
                    return item.getName();
                }
            }
            return "";
        }

        public Integer getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Ids run 0 to 9 in declaration order, so each constant's ordinal() equals its getId(). There
     * is no code lookup here; callers compare getId().
     */
    public enum OrderStatus2 {
        CANCLE("已取消", 0), WAIT_PAT("待支付", 1), WAIT_SERVICE("已支付待接单", 2), COACHTAKING("已接单待出发", 3), COACHLEAVE("已出发", 4), COACHARRIVE("已到达", 5), IN_SERVIVE("服务中", 6), WAIT_FINSHED("待完成", 7), FINISHED("已完成", 8), LEAVE("已离开", 9);//1待支付、2已支付待接单、3已接单待出发、4已出发、5已到达、6服务中、7待完成、8已完成、9已离开

        private String name;
        private int id;

        /**
         * @param name 枚举值的名称
         * @param id   枚举值的id
         */
        OrderStatus2(String name, int id) {
            this.name = name;
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
    /**
     * Forty-eight half-hour slots covering one day: slot id n starts (n - 1) × 30 minutes after
     * midnight and ends n × 30 minutes after it. For id 21, 20 × 30 = 600 minutes, giving 10:00 to
     * 10:30. Ids follow declaration order, so ordinal() is id - 1.
     */
    public enum TimeSlot {
        L1_1(1, "00:00", "00:30"),
        L1_2(2, "00:30", "01:00"),
        L1_3(3, "01:00", "01:30"),
        L1_4(4, "01:30", "02:00"),
        L1_5(5, "02:00", "02:30"),
        L2_1(6, "02:30", "03:00"),
        L2_2(7, "03:00", "03:30"),
        L2_3(8, "03:30", "04:00"),
        L2_4(9, "04:00", "04:30"),
        L2_5(10, "04:30", "05:00"),
        L3_1(11, "05:00", "05:30"),
        L3_2(12, "05:30", "06:00"),
        L3_3(13, "06:00", "06:30"),
        L3_4(14, "06:30", "07:00"),
        L3_5(15, "07:00", "07:30"),
        L4_1(16, "07:30", "08:00"),
        L4_2(17, "08:00", "08:30"),
        L4_3(18, "08:30", "09:00"),
        L4_4(19, "09:00", "09:30"),
        L4_5(20, "09:30", "10:00"),

        L5_1(21, "10:00", "10:30"),
        L5_2(22, "10:30", "11:00"),
        L5_3(23, "11:00", "11:30"),
        L5_4(24, "11:30", "12:00"),
        L5_5(25, "12:00", "12:30"),
        L6_1(26, "12:30", "13:00"),
        L6_2(27, "13:00", "13:30"),
        L6_3(28, "13:30", "14:00"),
        L6_4(29, "14:00", "14:30"),
        L6_5(30, "14:30", "15:00"),

        L7_1(31, "15:00", "15:30"),
        L7_2(32, "15:30", "16:00"),
        L7_3(33, "16:00", "16:30"),
        L7_4(34, "16:30", "17:00"),
        L7_5(35, "17:00", "17:30"),
        L8_1(36, "17:30", "18:00"),
        L8_2(37, "18:00", "18:30"),
        L8_3(38, "18:30", "19:00"),
        L8_4(39, "19:00", "19:30"),
        L8_5(40, "19:30", "20:00"),
        L9_1(41, "20:00", "20:30"),
        L9_2(42, "20:30", "21:00"),
        L9_3(43, "21:00", "21:30"),
        L9_4(44, "21:30", "22:00"),
        L9_5(45, "22:00", "22:30"),
        L10_1(46, "22:30", "23:00"),
        L10_2(47, "23:00", "23:30"),
        /**
         * The last slot ends at "24:00" rather than "00:00", so as zero-padded HH:mm text every
         * endTime sorts after its startTime.
         */
        L10_3(48, "23:30", "24:00");

        /**
         * Unlike the other enums in this class, these fields are final and have no setters.
         */
        private final int id;
        private final String startTime;
        private final String endTime;

        /**
         * @param id   枚举值的id
         */
        TimeSlot(int id, String startTime, String endTime) {
            this.id = id;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public String getStartTime() {
            return startTime;
        }
    }

    /**
     * Declaration order is 3, 1, 0, 2, so values() and ordinal() list the all-entries filter
     * first. Constant suffixes do not match codes: SEL_2 has code 1 and SEL_1 has code 0. Codes 0,
     * 1 and 2 carry the same labels as ApprovalProgress, and 3 is the extra all-entries filter.
     */
    public enum ApprovalListFilter {
        APPROVAL_STATUS_LIST_SEL_0("全部", 3),
        APPROVAL_STATUS_LIST_SEL_2("待审批", 1),
        APPROVAL_STATUS_LIST_SEL_1("无需审批", 0),
        APPROVAL_STATUS_LIST_SEL_3("审批完成", 2);

        private String name;
        private Integer code;

        ApprovalListFilter(String name, Integer code) {
            this.name = name;
            this.code = code;
        }

        /**
         * getNameByCode(1) returns APPROVAL_STATUS_LIST_SEL_2's label, reached second in the scan.
         */
        public static String getNameByCode(int code) {
            ApprovalListFilter[] values = ApprovalListFilter.values();
            for (int i = 0; i < values.length; i++) {
                ApprovalListFilter item = values[i];
                if (item.getCode() == code) {
                    return item.getName();
                }
            }
            return "";
        }

        public Integer getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Codes 0, 1 and 2 in declaration order; APPROVAL_STATUS_1 has code 0, so each suffix is one
     * more than its code.
     */
    public enum ApprovalProgress {
        APPROVAL_STATUS_1("无需审批", 0),
        APPROVAL_STATUS_2("待审批", 1),
        APPROVAL_STATUS_3("审批完成", 2);
        private String name;
        private Integer code;

        ApprovalProgress(String name, Integer code) {
            this.name = name;
            this.code = code;
        }

        public static String getNameByCode(int code) {
            ApprovalProgress[] values = ApprovalProgress.values();
            for (int i = 0; i < values.length; i++) {
                ApprovalProgress item = values[i];
                if (item.getCode() == code) {
                    return item.getName();
                }
            }
            return "";
        }

        public Integer getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }
    }




    /**
     * Codes start at 1; getNameByCode(0) finds nothing and returns an empty string.
     */
    public enum PayType {
        WX_PAY("微信支付", 1),
        ALI_PAY("支付宝支付", 2),
        BANK_PAY("银行卡转账", 3),
        MONEY_PAY("现金", 4);
        private String name;
        private Integer code;

        PayType(String name, Integer code) {
            this.name = name;
            this.code = code;
        }

        public static String getNameByCode(int code) {
            PayType[] values = PayType.values();
            for (int i = 0; i < values.length; i++) {
                PayType item = values[i];
                if (item.getCode() == code) {
                    return item.getName();
                }
            }
            return "";
        }

        public Integer getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * RECORD_TYPE_1 has code 1 but RECORD_TYPE_2 has code 0, so look constants up by getCode
     * rather than by suffix.
     */
    public enum RecordType {
        RECORD_TYPE_1("手动记录", 1),
        RECORD_TYPE_2("自动记录", 0);

        private String name;
        private Integer code;

        RecordType(String name, Integer code) {
            this.name = name;
            this.code = code;
        }

        public static String getNameByCode(int code) {
            RecordType[] values = RecordType.values();
            for (int i = 0; i < values.length; i++) {
                RecordType item = values[i];
                if (item.getCode() == code) {
                    return item.getName();
                }
            }
            return "";
        }

        public Integer getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Code 0 means no approval is needed and 1 means approval is needed, with suffixes matching
     * codes.
     */
    public enum ApprovalNeed {
        APPROVAL_STATUS_0("无需审批", 0),
        APPROVAL_STATUS_1("需要审批", 1);

        private String name;
        private Integer code;

        ApprovalNeed(String name, Integer code) {
            this.name = name;
            this.code = code;
        }

        public static String getNameByCode(int code) {
            ApprovalNeed[] values = ApprovalNeed.values();
            for (int i = 0; i < values.length; i++) {
                ApprovalNeed item = values[i];
                if (item.getCode() == code) {
                    return item.getName();
                }
            }
            return "";
        }

        public Integer getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Codes 0 to 4 in declaration order, so ordinal() equals getCode() for each constant.
     */
    public enum UserType {
        USER_TYPE_0("技师", 0),
        USER_TYPE_1("客户", 1),
        USER_TYPE_2("管理员", 2),
        USER_TYPE_3("股东", 3),
        USER_TYPE_4("财务", 4);

        private String name;
        private Integer code;

        UserType(String name, Integer code) {
            this.name = name;
            this.code = code;
        }

        public static String getNameByCode(int code) {
            UserType[] values = UserType.values();
            for (int i = 0; i < values.length; i++) {
                UserType item = values[i];
                if (item.getCode() == code) {
                    return item.getName();
                }
            }
            return "";
        }

        public Integer getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * 0 maps to the no label and 1 to the yes label; any other int, such as 2, returns an empty
     * string.
     */
    public enum YesNo {
        YES_NOT_0("否", 0),
        YES_NOT_1("是", 1);

        private String name;
        private Integer code;

        YesNo(String name, Integer code) {
            this.name = name;
            this.code = code;
        }

        public static String getNameByCode(int code) {
            YesNo[] values = YesNo.values();
            for (int i = 0; i < values.length; i++) {
                YesNo item = values[i];
                if (item.getCode() == code) {
                    return item.getName();
                }
            }
            return "";
        }

        public Integer getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
