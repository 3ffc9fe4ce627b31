/*
 * Exposes RxJava's io scheduler under two static fields, c_3 and e, and its computation scheduler
 * as c.
 */
package io.reactivex.rxjava3.schedulers

import io.reactivex.rxjava3.core.Scheduler

class a {

    companion object {
        @JvmField
        val c_3: Scheduler = Schedulers.io()

        @JvmField
        val e: Scheduler = Schedulers.io()

        @JvmField
        val c: Scheduler = Schedulers.computation()
    }
}
