/*
 * Casts each received object to Throwable and reads its message; a value that is not a Throwable
 * throws ClassCastException.
 */
package com.valmerix.activity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorMessageConsumer implements Consumer<Object> {
    @Override
    public final void accept(Object obj) throws Throwable {
        ((Throwable) obj).getMessage();
    }
}
