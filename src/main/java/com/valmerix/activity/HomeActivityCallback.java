/*
 * Single-method callback that is handed a HomeActivity when invoked.
 */
package com.valmerix.activity;

public interface HomeActivityCallback {
    void onHomeActivityReady(HomeActivity activity);
}
