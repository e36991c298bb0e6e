// Stand-in for AMap search's RouteSearch: AMapActivity only declares a field of this type; no route is searched.
package com.amap.api.services.route;

public class RouteSearch {
}
