package com.weltezo.app.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.EasyConfig;
import com.weltezo.app.R;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.module.mine.adapter.WithdrawnRecordAdapter;
import com.weltezo.app.module.mine.http.api.WithdrawalListApi;

import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.AppConfig;
import server.StandInServer;

/** Job E47: the seeded technician opens the withdrawal details and sees the totals and the records with their states. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalDetailsActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        AppConfig.setBaseUrl(server.baseUrl());
        String token = server.tokenFor("13800000001", null);
        UserManager.getInstance().saveLogin("1001", token, 0, UserManager.ROLE_MASSAGIST, false, "13800000001");
        EasyConfig.getInstance().addHeader("Authorization", token);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void technicianSeesWithdrawnAndApplyingTotalsAndRecords() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WithdrawalDetailsActivity.Companion.start(app);
        WithdrawalDetailsActivity activity = Robolectric.buildActivity(WithdrawalDetailsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        TextView withdrawn = activity.findViewById(R.id.tv_withdrawn_amount);
        RecyclerView list = activity.findViewById(R.id.rv_withdrawn_list);
        WithdrawnRecordAdapter records = (WithdrawnRecordAdapter) list.getAdapter();
        waitWhile(() -> withdrawn.getText().length() == 0 || records.getData().isEmpty());
        // seeded: 100.0 paid (status 1) and 50.0 applying (status 0), from api/coach/withdrawSum
        assertEquals("100.0", withdrawn.getText().toString());
        assertEquals("50.0", ((TextView) activity.findViewById(R.id.tv_applying_amount)).getText().toString());
        assertEquals(Arrays.asList("0", "1"),
                records.getData().stream().map(WithdrawalListApi.Bean::getStatus).collect(Collectors.toList()));
        assertEquals("申请中", ((TextView) list.getChildAt(0).findViewById(R.id.tv_withdrawal_state)).getText().toString());
    }

    private static void waitWhile(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
