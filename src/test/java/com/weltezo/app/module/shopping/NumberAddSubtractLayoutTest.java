/*
 * Unit tests of NumberAddSubtractLayout's bounds, run on a new layout with the range 2 to 5 for
 * each test. The listener records every warning as a string in the order it fires, so each test
 * can assert both the resulting number and the exact warnings. The tests cover the add and
 * subtract buttons, a total limit below the maximum, and numbers typed into the text field.
 */
package com.weltezo.app.module.shopping;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.weltezo.app.R;
import com.weltezo.core.widget.NumberAddSubtractLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The quantity bounds of NumberAddSubtractLayout: the range, the total limit, and the warnings. */
@RunWith(RobolectricTestRunner.class)
public class NumberAddSubtractLayoutTest {

    private NumberAddSubtractLayout layout;
    /**
     * This list is rebuilt with each test instance, so warnings never carry over between tests.
     */
    private final List<String> warnings = new ArrayList<>();

    @Before
    public void setUp() {
        layout = new NumberAddSubtractLayout(RuntimeEnvironment.getApplication());
        // The range is set before the listener. Only warnings raised after setUp are recorded.
        layout.setRange(2, 5).setOnWarnListener(new NumberAddSubtractLayout.OnWarnListener() {
            @Override
            public void onMinReached(int min) {
                warnings.add("min " + min);
            }

            @Override
            public void onMaxReached(int max) {
                warnings.add("max " + max);
            }

            @Override
            public void onTotalExceeded(int total) {
                warnings.add("total " + total);
            }
        });
    }

    /**
     * This clicks the same button the given number of times through performClick, with no looper
     * idling in between.
     */
    private void click(int id, int times) {
        for (int i = 0; i < times; i++) {
            layout.findViewById(id).performClick();
        }
    }

    @Test
    public void theButtonsStopAtTheRange() {
        layout.setNumber(3);
        // Three taps from 3 stop at 2. The warning list asserted below shows that the taps at 2
        // added no "min" warning.
        click(R.id.tv_number_subtract, 3);
        assertEquals(2, layout.getNumber().intValue());
        // Four taps from 2 reach 5 after three taps. The fourth tap is refused and warns once with
        // "max 5".
        click(R.id.tv_number_add, 4);
        assertEquals(5, layout.getNumber().intValue());
        assertEquals(List.of("max 5"), warnings);
        // A number set from code above the range is clamped to 5.
        layout.setNumber(9);
        assertEquals(5, layout.getNumber().intValue());
    }

    @Test
    public void aTotalBelowTheMaximumLimitsTheNumber() {
        // The total of 3 is below the maximum of 5, so it becomes the effective upper bound.
        layout.setTotal(3).setNumber(3);
        // One tap from 3 is refused by the total, and the number stays 3.
        click(R.id.tv_number_add, 1);
        assertEquals(3, layout.getNumber().intValue());
        assertEquals(List.of("total 3"), warnings);
    }

    @Test
    public void aTypedNumberOutsideTheBoundsIsCorrected() {
        EditText input = layout.findViewById(R.id.et_number_result);
        // A typed 8 is corrected to 5 with a "max 5" warning, and a typed 1 is corrected to 2 with
        // a "min 2" warning.
        input.setText("8");
        assertEquals(5, layout.getNumber().intValue());
        input.setText("1");
        assertEquals(2, layout.getNumber().intValue());
        assertEquals(List.of("max 5", "min 2"), warnings);
        // With the field cleared, getNumber returns null, and a tap on add leaves it null.
        input.setText("");
        click(R.id.tv_number_add, 1);
        assertEquals(null, layout.getNumber());
    }
}
