// MapNavUtil: Navigation to an address in the Baidu, Gaode (AMap) or Tencent map app, when installed.
package com.weltezo.background.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class MapNavUtil {

    public static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    public static final String GAODE_PACKAGE = "com.autonavi.minimap";
    public static final String TENCENT_PACKAGE = "com.tencent.map";

    private MapNavUtil() {
    }

    /**
     * From Android 11 the lookup only sees packages the app may query; otherwise it reports not
     * installed.
     */
    public static boolean isBaiduMapInstalled(Context context) {
        return isInstalled(context, BAIDU_PACKAGE);
    }

    public static boolean isGdMapInstalled(Context context) {
        return isInstalled(context, GAODE_PACKAGE);
    }

    public static boolean isTencentMapInstalled(Context context) {
        return isInstalled(context, TENCENT_PACKAGE);
    }

    /** Route from the start (0, 0 or no name: where the phone is) to the destination, coordinates in GCJ-02. */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // Origin 30.5,114.3 named A adds &origin=latlng:30.5,114.3|name:A; with 0,0 the origin
        // part is left out.
        String uri = "baidumap://map/direction?coord_type=gcj02&mode=driving"
                + (hasStart(slat, slon) ? "&origin=latlng:" + slat + "," + slon + "|name:" + text(sname) : "")
                + "&destination=latlng:" + dlat + "," + dlon + "|name:" + text(dname)
                + "&src=" + context.getPackageName();
        open(context, BAIDU_PACKAGE, uri);
    }

    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // Same start rule as Baidu; dev and t are always sent as 0.
        String uri = "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + (hasStart(slat, slon) ? "&slat=" + slat + "&slon=" + slon + "&sname=" + text(sname) : "")
                + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + text(dname) + "&dev=0&t=0";
        open(context, GAODE_PACKAGE, uri);
    }

    public static void openTencentMap(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // Tencent takes the name before the coordinates, joining lat and lon with a comma.
        String uri = "qqmap://map/routeplan?type=drive"
                + (hasStart(slat, slon) ? "&from=" + text(sname) + "&fromcoord=" + slat + "," + slon : "")
                + "&to=" + text(dname) + "&tocoord=" + dlat + "," + dlon
                + "&referer=" + context.getPackageName();
        open(context, TENCENT_PACKAGE, uri);
    }

    private static boolean hasStart(double lat, double lon) {
        // Only exactly 0,0 counts as no start; a start on the equator with a non-zero longitude is
        // still sent.
        return lat != 0 || lon != 0;
    }

    private static String text(String value) {
        // Percent-encoding keeps |, & or spaces in a name from breaking the URI; null becomes an
        // empty name.
        return value == null ? "" : Uri.encode(value);
    }

    private static void open(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Only that map app may answer; if it is missing, startActivity throws
        // ActivityNotFoundException, so check the install methods first.
        intent.setPackage(packageName);
        // Lets a non-Activity context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0: only whether the package exists matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
