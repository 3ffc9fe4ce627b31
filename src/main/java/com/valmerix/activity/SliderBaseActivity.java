package com.valmerix.activity;

/**
 * Base of the slider (welcome) screen: the context carries the app's chosen language.
 */
public abstract class SliderBaseActivity extends BaseActivity2 {
}
