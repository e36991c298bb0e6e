/*
 * Contract through which a caller receives message strings and supplies the current user location.
 */
package app.common.dialog;

import com.weltezo.app.module.common.http.bean.UserLocationInfo;

public interface LocationCallback {
    void showMessage(String str);

    UserLocationInfo getLocation();
}
