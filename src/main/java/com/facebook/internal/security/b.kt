package com.facebook.internal.security

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A request whose answer is not needed.
 */
class b<T> : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
    }
}
