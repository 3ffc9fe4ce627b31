/*
 * Single-method hook that hands its implementer an invite URL string.
 */
package com.valmerix.callback;

public interface InviteUrlCallback {
    void onInviteUrlReceived(String url);
}
