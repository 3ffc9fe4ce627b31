/*
 * Reads a Retrofit response's status code, then discards the value.
 */
package com.valmerix.fragment

import retrofit2.Response

object ResponseCodeReader : Function1<Response<*>, Unit> {
    override fun invoke(response: Response<*>) {
        response.code()
    }
}
