/*
 * Drives the admin's order transfer across AdminMainActivity, AMapActivity,
 * MapJishiConvertActivity and MasseurListActivity, against a new StandInServer for each test.
 * setUp logs the platform admin in and waits for the orders list. openTransfer walks from an order
 * row to the transfer screen and leaves the map activity and the transfer screen's start intent in
 * fields. Robolectric does not pass results between these activities by itself, so the tests hand
 * each finishing screen's result to the screen that opened it with receiveResult, in the order the
 * app would deliver them.
 */
package com.weltezo.app.mode.admin.activity;

import static com.weltezo.app.TestSession.waitWhile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.weltezo.app.TestSession;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.weltezo.app.R;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.mode.admin.AdminMainActivity;
import com.weltezo.app.mode.admin.adapter.IndentManagerAdapter;
import com.weltezo.app.mode.admin.adapter.MasseurListAdapter;
import com.weltezo.app.mode.admin.http.api.MassagistListApi;
import com.weltezo.app.mode.admin.http.bean.AdminOrderBean;
import com.weltezo.core.ui.FragmentPagerAdapter;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * From the orders to handle, open an order on the map, find a masseur by name, open the coach dialog from the
 * marker, pick the display name in MasseurListActivity and transfer the order; the list then shows the new masseur; an
 * order in service is refused. The map is not drawn under Robolectric, so a marker tap is the map's click listener called.
 */
@RunWith(RobolectricTestRunner.class)
public class AMapActivityTest {

    private StandInServer server;
    /**
     * Kept as a controller so a test can pause and resume the main screen, which reloads the list.
     */
    private ActivityController<AdminMainActivity> mainScreen;
    /**
     * The first tab's list; its rows are found by order number, because their order is whatever
     * the server returns.
     */
    private RecyclerView list;
    private IndentManagerAdapter orders;
    /**
     * Set by openTransfer; it receives the transfer screen's result in the first test.
     */
    private AMapActivity map;
    /**
     * The intent that started the transfer screen, needed to route that screen's result back to
     * the map.
     */
    private Intent convertIntent;

    @Before
    public void setUp() throws Exception {
        server = TestSession.login("2001", "13800000002", 1, UserManager.ROLE_PLATFORM);
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        AdminMainActivity.start(app, 1);
        mainScreen = Robolectric.buildActivity(AdminMainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ViewPager pager = mainScreen.get().findViewById(R.id.vp_home_pager);
        // Tab 0 holds the orders fragment, whose view must exist once setup() returns.
        list = ((FragmentPagerAdapter<?>) pager.getAdapter()).getItem(0).requireView().findViewById(R.id.recyclerView);
        orders = (IndentManagerAdapter) list.getAdapter();
        // Both tests need the loaded orders; indexOf fails the test if a looked-up order is
        // missing.
        waitWhile(() -> orders.getData().isEmpty());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pickAnotherMasseurOnTheMapAndTransferTheOrder() throws Exception {
        MapJishiConvertActivity convert = openTransfer("QMD3003", "芳芳", "芳");
        // The transfer screen shows the order's current masseur and, below it, the masseur whose
        // marker was tapped.
        assertEquals("小张", ((TextView) convert.findViewById(R.id.map_d_user_name)).getText().toString());
        assertEquals("芳芳", ((TextView) convert.findViewById(R.id.map_d_user_name1)).getText().toString());
        convert.findViewById(R.id.ll_show_name).performClick();
        // Tapping the name opens the masseur list for a result; the intent is kept to route that
        // result back.
        Intent listIntent = next(convert, MasseurListActivity.class);
        MasseurListActivity masseurs = Robolectric.buildActivity(MasseurListActivity.class, listIntent).setup().get();
        RecyclerView masseurList = masseurs.findViewById(R.id.rv_massagist_list);
        waitWhile(() -> masseurList.getAdapter().getItemCount() == 0);
        List<MassagistListApi.Bean> candidates = ((MasseurListAdapter) masseurList.getAdapter()).getData();
        // Position of the candidate found by nickname; if it is missing, -1 makes the row lookups
        // below fail.
        int qiang = candidates.stream().map(MassagistListApi.Bean::getNickName).collect(Collectors.toList()).indexOf("强哥");
        // Laid out first, so the row has a view holder to click.
        show(masseurList, qiang);
        masseurList.findViewHolderForAdapterPosition(qiang).itemView.performClick();
        assertTrue(masseurs.isFinishing());
        // The list's result code and data are delivered to the transfer screen by hand.
        shadowOf(convert).receiveResult(listIntent, shadowOf(masseurs).getResultCode(), shadowOf(masseurs).getResultIntent());
        assertEquals("强哥", ((TextView) convert.findViewById(R.id.map_d_user_show)).getText().toString());

        convert.findViewById(R.id.map_d_user_zhuan_dan).performClick();
        // The transfer is sent to the server, and the screen finishes once the server accepts it.
        waitWhile(() -> !convert.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(convert).getResultCode());
        // The map receives RESULT_OK with no data and then finishes.
        shadowOf(map).receiveResult(convertIntent, Activity.RESULT_OK, null);
        assertTrue(map.isFinishing());

        // back on the list, which reloads as it shows again: the order is now masseur 1002's
        mainScreen.pause().resume();
        // Looks the row up again on each check, because the reload replaces the list's data.
        waitWhile(() -> !"1002".equals(orders.getData().get(indexOf(orders, "QMD3003")).getQmdMassagistId()));
        assertEquals("1002", orders.getData().get(indexOf(orders, "QMD3003")).getQmdMassagistId());
    }

    @Test
    public void orderInServiceIsNotTransferred() throws Exception {
        MapJishiConvertActivity convert = openTransfer("QMD3006", "强哥", "强");
        convert.findViewById(R.id.map_d_user_zhuan_dan).performClick();
        // The refusal comes back from the server, so the test waits for the toast text instead of
        // checking right away.
        waitWhile(() -> !"当前订单状态不能转单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("当前订单状态不能转单", ShadowToast.getTextOfLatestToast());
        assertFalse(convert.isFinishing());
        // The list was not reloaded, and its row still carries masseur 1001.
        assertEquals("1001", orders.getData().get(indexOf(orders, "QMD3006")).getQmdMassagistId());
    }

    /** From the order's row: the map, the search for the masseur, the marker's coach dialog, then the transfer screen. */
    private MapJishiConvertActivity openTransfer(String orderNo, String masseur, String search) throws Exception {
        int row = indexOf(orders, orderNo);
        show(list, row);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.manage_map).performClick();
        // Built from the intent the main screen started for the row's map button.
        map = Robolectric.buildActivity(AMapActivity.class, next(mainScreen.get(), AMapActivity.class)).setup().get();
        // The map's own marker list, read by reflection; because it is the live list, the wait
        // below sees each marker as it is added.
        List<Marker> markers = field(map, "massagistMarkers");
        waitWhile(() -> markers.size() < 4);
        // the order's masseur (1001 小张) and the others of platform 101
        assertEquals("[小张, 强哥, 敏敏, 芳芳]", markers.stream().map(Marker::getTitle).sorted().collect(Collectors.toList()).toString());
        ((EditText) map.findViewById(R.id.etSearchContent)).setText(search);
        // The search text filters the markers immediately: only the marker whose title matches
        // stays visible, checked with no wait.
        assertEquals("[" + masseur + "]", markers.stream().filter(Marker::isVisible).map(Marker::getTitle).collect(Collectors.toList()).toString());

        Marker marker = markers.stream().filter(m -> m.getTitle().equals(masseur)).findFirst().get();
        // The listener is found by type in the map's object graph, then called with the chosen
        // marker.
        find(map.heatMapView.getMap(), AMap.OnMarkerClickListener.class).onMarkerClick(marker);
        // The dialog appears once the tap's handling has run on the looper.
        waitWhile(() -> coachDialog() == null);
        Dialog coach = coachDialog();
        assertEquals(masseur, ((TextView) coach.findViewById(R.id.nameTv)).getText().toString());
        // Tapping the dialog's content opens the transfer screen, which the map starts.
        coach.findViewById(R.id.ll_content).performClick();
        convertIntent = next(map, MapJishiConvertActivity.class);
        return Robolectric.buildActivity(MapJishiConvertActivity.class, convertIntent).setup().get();
    }

    private static Dialog coachDialog() {
        // Among all dialogs shown so far, returns the first one still showing that has a nameTv
        // view; null until the marker's dialog is up.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.nameTv) != null).findFirst().orElse(null);
    }

    /** Lays the list out with the row on screen, as scrolling to it would. */
    private static void show(RecyclerView list, int row) {
        // scrollToPosition only records the target. The measure and layout at 1080 × 1920 apply it
        // and bind the visible rows, so findViewHolderForAdapterPosition then returns a holder.
        list.scrollToPosition(row);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Linear search by order number; a missing order fails the test with the number as the
     * message.
     */
    private static int indexOf(IndentManagerAdapter orders, String orderNo) {
        List<AdminOrderBean> data = orders.getData();
        for (int i = 0; i < data.size(); i++) {
            if (orderNo.equals(data.get(i).getOrderNo())) {
                return i;
            }
        }
        throw new AssertionError(orderNo);
    }

    /**
     * Pops the activity's started intents until one targets the wanted screen. Intents for other
     * screens are dropped along the way, and an empty queue fails the test with the screen's name.
     */
    private static Intent next(Activity from, Class<?> screen) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && !screen.getName().equals(intent.getComponent().getClassName()));
        assertTrue(screen.getSimpleName(), intent != null);
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        // Finds only fields declared on the object's own runtime class, not inherited ones; the
        // cast to the caller's type is unchecked.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    /** The listener the screen gave the map: found in the map's object graph, as the map's touch handling would. */
    private static <T> T find(Object root, Class<T> type) throws Exception {
        // Breadth-first walk; each queue entry pairs an object with its depth from the root.
        ArrayDeque<Object[]> queue = new ArrayDeque<>();
        // Visited objects are marked by identity, not equals, so cycles end and objects with
        // custom equals stay distinct.
        Map<Object, Boolean> seen = new IdentityHashMap<>();
        queue.add(new Object[]{root, 0});
        while (!queue.isEmpty()) {
            Object[] e = queue.poll();
            Object o = e[0];
            int depth = (Integer) e[1];
            // Skips nulls, objects already seen, and anything deeper than 8 steps from the root.
            if (o == null || seen.put(o, true) != null || depth > 8) continue;
            // Because the walk is breadth-first, the first match is one of those nearest the root.
            if (type.isInstance(o)) return type.cast(o);
            // copied first: the map's own threads change some of these collections meanwhile
            if (o instanceof Collection) { for (Object x : ((Collection<?>) o).toArray()) queue.add(new Object[]{x, depth + 1}); continue; }
            // Maps are searched through their values only; their keys are not queued.
            if (o instanceof Map) { for (Object x : ((Map<?, ?>) o).values().toArray()) queue.add(new Object[]{x, depth + 1}); continue; }
            if (o.getClass().isArray()) {
                // Arrays of primitives hold no objects and are skipped.
                if (!o.getClass().getComponentType().isPrimitive()) for (int i = 0; i < Array.getLength(o); i++) queue.add(new Object[]{Array.get(o, i), depth + 1});
                continue;
            }
            // Fields are read only for classes in the map library's packages, moving up the
            // superclasses until one falls outside them. Other objects are checked by type but not
            // opened.
            for (Class<?> c = o.getClass(); c != null && (c.getName().startsWith("com.amap") || c.getName().startsWith("com.autonavi")); c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    // Static fields and primitive fields are left out.
                    if (Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive()) continue;
                    f.setAccessible(true);
                    queue.add(new Object[]{f.get(o), depth + 1});
                }
            }
        }
        // Reached only when the walk finds no object of the type within the depth limit.
        throw new AssertionError("no " + type.getSimpleName());
    }
}
