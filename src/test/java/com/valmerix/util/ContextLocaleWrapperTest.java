/*
 * Checks that ContextLocaleWrapper wraps a context in a chosen language and that a language set
 * once is used by later calls to wrap. It also checks that SharedPrefStore reads from the default
 * preferences after initialize, with 0 for a missing key.
 */
package com.valmerix.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.valmerix.ProcessReset;
import com.valmerix.sharedpref.SharedPrefStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContextLocaleWrapperTest extends ProcessReset {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void wrapAppliesTheGivenLanguage() {
        Context wrapped = ContextLocaleWrapper.wrap(context, "hi");
        assertEquals("hi", wrapped.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void setLocaleIsRememberedForLaterWraps() {
        ContextLocaleWrapper.setLocale(context, "hi");
        assertEquals("hi", ContextLocaleWrapper.wrap(context).getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The language is put back to English so that the stored choice does not carry over into
        // later tests.
        ContextLocaleWrapper.setLocale(context, "en");
    }

    @Test
    public void sharedPrefStoreReadsDefaultPreferences() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("selctedtime", 2).apply();
        // initialize comes after the value is written, and the read goes through SharedPrefStore's
        // static getter.
        SharedPrefStore.initialize(context);
        assertEquals(2, SharedPrefStore.getInt("selctedtime"));
        assertEquals(0, SharedPrefStore.getInt("missing"));
    }
}
