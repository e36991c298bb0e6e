// PhoneMaskUtils: Shows a phone number with its middle digits hidden (138****0001).
package app.cart;

public final class PhoneMaskUtils {

    private PhoneMaskUtils() {
    }

    public static String mask(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static String maskPhone(String phone) {
        return mask(phone);
    }
}
