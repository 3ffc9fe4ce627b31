/*
 * Handles results from the Facebook login button set up in LoginActivity; none of its three
 * handlers changes state or calls back into the activity.
 */
package com.valmerix.activity

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

class FacebookLoginCallback : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        result.toString()
    }

    override fun onCancel() {

    }

    override fun onError(error: FacebookException) {
        (error as? FacebookException)?.message
    }
}
