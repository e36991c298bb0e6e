/*
 * Checks that each generated binding class under app.ui.binding can inflate its layout under
 * Robolectric. It lists the compiled class files in the build output, loads each one whose name
 * ends in Binding, and calls its static inflate method by reflection. It collects every failure
 * with its cause, so one run reports all broken layouts together instead of stopping at the first.
 */
package app.ui.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.weltezo.app.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Inflates every binding class in the build through its own inflate(): a layout that lacks a view fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The path is relative to the working directory. The compiled classes must be there, or
        // list() returns null and the loop throws.
        File dir = new File("target/classes/app/ui/binding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            // Only binding classes are loaded; other files in the directory are skipped.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> binding = Class.forName("app.ui.binding." + name.replace(".class", ""));
            count++;
            try {
                Object result;
                try {
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class);
                    result = inflate.invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    ViewGroup parent = new FrameLayout(inflater.getContext());
                    result = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, parent);
                }
                assertNotNull(result);
            } catch (Exception e) {
                // Method.invoke wraps whatever inflate threw in an InvocationTargetException, so
                // its cause carries the inflation error.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(binding.getSimpleName() + ": " + cause);
            }
        }
        // Keeps the test from passing with nothing checked, as an empty or wrong directory would
        // allow.
        assertTrue("no binding class in the build", count > 0);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
