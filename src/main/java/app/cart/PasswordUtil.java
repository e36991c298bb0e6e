// PasswordUtil: Pay-password hashing and the small text checks of the order screens.
package app.cart;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PasswordUtil {

    private PasswordUtil() {
    }

    /** The pay password as sent to the server: its MD5 in lower-case hex. */
    public static String encode(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Same as {@link #encode}: the server compares it with the stored pay password. */
    public static String encrypt(String password) {
        return encode(password);
    }

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim());
    }

    /** A value was given: not empty and not the text "null". */
    public static boolean isValid(String text) {
        return isNotEmpty(text) && !"null".equalsIgnoreCase(text.trim());
    }

    /** The customer's status is known (it is compared with "1", "2" ... then). */
    public static boolean isValidStatus(String status) {
        return isValid(status);
    }

    public static boolean isEqual(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /** "90" -> "1小时30分钟", "30" -> "30分钟"; other text unchanged. */
    public static String formatMinutes(String minutes) {
        int total;
        try {
            total = Integer.parseInt(minutes.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return minutes;
        }
        int hours = total / 60;
        int rest = total % 60;
        if (hours == 0) {
            return rest + "分钟";
        }
        return rest == 0 ? hours + "小时" : hours + "小时" + rest + "分钟";
    }
}
