// AccountType: A bill's direction (accountType): 0 income, 1 expense.
package app.main.feature.model.bill.enums;

public enum AccountType {
    INCOME("入账", 0),
    EXPENSE("出账", 1);

    private final String name;
    private final int code;

    AccountType(String name, int code) {
        this.name = name;
        this.code = code;
    }

    /** The name of this code, or "" for an unknown or missing one. */
    public static String getNameByCode(Integer code) {
        for (AccountType type : values()) {
            if (code != null && type.code == code) {
                return type.name;
            }
        }
        return "";
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
