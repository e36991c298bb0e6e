/*
 * Checks that the technician's location is placed on Home and reported to the server. After
 * location and other permissions are granted and Home has loaded its orders and work status, a GPS
 * fix is set as the last known location and the send-location bus tag is posted. The
 * AddressGeocoder shadow, installed through @Config, turns any coordinates into ADDRESS, which
 * must reach tv_location. The fix must then appear as the first track of orders 3004 to 3006 but
 * not 3003, and the user's partitionOnOff field must read "1" and change to "0" after the online
 * toggle is clicked.
 */
package com.weltezo.app.service;

import static com.weltezo.app.TestSession.waitWhile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weltezo.app.R;
import com.weltezo.app.TestSession;
import com.weltezo.app.event.BusConfig;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.mode.technician.MainActivity;
import com.weltezo.app.module.home.adapter.OrderListAdapter;
import com.weltezo.core.util.EventBus;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import server.StandInServer;

/** The technician's live location is located on the bus tags, shown on home and reported to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationReportTest.AddressGeocoder.class)
public class LocationReportTest {

    /**
     * The only geocoding result the shadow gives, and the text the test waits for on Home.
     */
    private static final String ADDRESS = "上海市浦东新区世纪大道100号";

    /** The device's reverse geocoder answers one address. */
    @Implements(Geocoder.class)
    public static class AddressGeocoder {

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, ADDRESS);
            return Collections.singletonList(address);
        }
    }

    private StandInServer server;
    private OrderListAdapter orders;

    @Before
    public void setUp() throws Exception {
        server = TestSession.login("1001", "13800000001", 0, UserManager.ROLE_MASSAGIST);
    }

    @After
    public void tearDown() {
        // The adapter's timer is stopped before the server goes away.
        orders.stopTimer();
        server.stop();
    }

    @Test
    public void theLocationIsShownOnHomeAndReportedWithTheOrdersOnTheWay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting these before MainActivity starts keeps permission requests out of the flow.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity.start(app);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        orders = (OrderListAdapter) list.getAdapter();
        // The order list must be loaded before the location is sent.
        waitWhile(() -> orders.getData().isEmpty());

        TextView online = activity.findViewById(R.id.tv_online);
        waitWhile(() -> !"接单中".contentEquals(online.getText())); // Home has the user's work status
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        // The fix is stamped with the current time and set as the GPS provider's last known
        // location.
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // as AppApplication does when the technician's app comes to the front
        EventBus.post(BusConfig.TAG_SEND_LOCATION_SERVICE, "");

        TextView location = activity.findViewById(R.id.tv_location);
        // Waits for the geocoded address to replace the text of tv_location.
        waitWhile(() -> !ADDRESS.contentEquals(location.getText()));
        assertEquals(ADDRESS, location.getText().toString());
        // the live position goes with the orders departed (3004), arrived (3005) and in service (3006)
        waitWhile(() -> !server.row("orders", 3006).has("tracks"));
        for (int id : new int[]{3004, 3005, 3006}) {
            // Only the first track entry of each order is compared with the fix, within 1e-6
            // degrees.
            JsonObject track = server.row("orders", id).getAsJsonArray("tracks").get(0).getAsJsonObject();
            assertEquals(31.2304, track.get("lat").getAsDouble(), 1e-6);
            assertEquals(121.4737, track.get("lng").getAsDouble(), 1e-6);
        }
        assertFalse(server.row("orders", 3003).has("tracks"));
        // partitionOnOff is absent until the app writes it, so null means not reported yet.
        waitWhile(() -> areaSwitch() == null);
        assertEquals("1", areaSwitch()); // the technician is online on the server

        // going offline reports the area's switch as off
        activity.findViewById(R.id.tv_online).performClick();
        // Clicking tv_online again takes the technician offline, and the server must then hold
        // "0".
        waitWhile(() -> !"0".equals(areaSwitch()));
        assertEquals("0", areaSwitch());
    }

    private String areaSwitch() {
        JsonObject user = server.row("users", 1001);
        // Returns the stored value as a string, or null while the field is missing.
        return user.has("partitionOnOff") ? user.get("partitionOnOff").getAsString() : null;
    }
}
