package com.valmerix.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.util.ContextLocaleWrapper;

/**
 * Base of the splash screen: the context carries the app's chosen language.
 */
public class BaseActivity2 extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ContextLocaleWrapper.wrap(base));
    }
}
