package com.valmerix.activity;

/**
 * Base of the home screen: the context carries the app's chosen language.
 */
public abstract class AppBaseActivity extends BaseActivity2 {
}
