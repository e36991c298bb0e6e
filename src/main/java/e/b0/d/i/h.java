/*
 * Builds a URL from a fixed base, the link id and a fixed suffix.
 */
package e.b0.d.i;

import com.weltezo.app.utils.StringUtils;

public class h {
    public static String docUrl(String linkId) {
        return StringUtils.concat("https://developer.umeng.com/docs/66632/detail/", linkId, "?um_channel=sdk");
    }
}
