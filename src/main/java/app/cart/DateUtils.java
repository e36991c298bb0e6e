// DateUtils: Parsing the server's date-time texts.
package app.cart;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateUtils {

    /** The server's date-time format. */
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private DateUtils() {
    }

    /** Milliseconds of a date-time text in this format; IllegalArgumentException when it doesn't parse. */
    public static long toMillis(String pattern, String time) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
