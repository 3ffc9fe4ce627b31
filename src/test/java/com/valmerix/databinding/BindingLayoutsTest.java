/*
 * Inflates every generated view-binding class found among the compiled classes, using a themed
 * inflater, and collects failures instead of stopping at the first. bindingClasses lists the
 * top-level class files in the build output directory. Each static inflate method taking one
 * LayoutInflater is called by reflection, and any exception it throws is recorded with its
 * innermost cause and the first app stack frame. The test fails if any inflate failed, and also if
 * none ran, so an empty class directory cannot pass.
 */
package com.valmerix.databinding;

import com.valmerix.ProcessReset;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.valmerix.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest extends ProcessReset {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // AppTheme is applied so layouts that refer to theme attributes can resolve them.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : bindingClasses()) {
            for (Method m : Class.forName("com.valmerix.databinding." + name).getDeclaredMethods()) {
                // Only the static inflate(LayoutInflater) overload is called; overloads that also
                // take a parent or an attach flag are skipped.
                if (!Modifier.isStatic(m.getModifiers()) || !m.getName().startsWith("inflate")
                        || m.getParameterCount() != 1 || m.getParameterTypes()[0] != LayoutInflater.class) {
                    continue;
                }
                try {
                    assertTrue(m.invoke(null, inflater) != null);
                    inflated++;
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    // Walks down to the innermost cause, the root error beneath any wrapping added
                    // during inflation.
                    while (cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    // The app frame is searched in the direct cause's stack, not the innermost
                    // one.
                    failures.add(name + "." + m.getName() + ": " + cause + " at " + firstAppFrame(e.getCause()));
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        assertTrue(inflated > 0);
    }

    private static StackTraceElement firstAppFrame(Throwable t) {
        for (StackTraceElement e : t.getStackTrace()) {
            if (e.getClassName().startsWith("com.valmerix.")) {
                return e;
            }
        }
        return null;
    }

    private static List<String> bindingClasses() {
        // Class names come from the compiled output under the working directory, not from scanning
        // the package at run time.
        File dir = new File(System.getProperty("user.dir"), "target/classes/com/valmerix/databinding");
        List<String> names = new ArrayList<>();
        for (String f : dir.list()) {
            // Names containing $ are nested or anonymous classes and are skipped; the last 6
            // characters, ".class", are cut off.
            if (f.endsWith(".class") && !f.contains("$")) {
                names.add(f.substring(0, f.length() - 6));
            }
        }
        return names;
    }
}
