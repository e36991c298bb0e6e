// Stand-in for AMap search's ServiceSettings: AMap's privacy-consent calls. The stand-in sends nothing to AMap
// (it asks the device's Geocoder), so there is nothing for the consent to hold back.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {

    public static synchronized void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static synchronized void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
