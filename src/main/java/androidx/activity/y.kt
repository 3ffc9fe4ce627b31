/*
 * A no-argument lambda that dispatches on a: 0 calls d() on a C, 1 calls c1() on a focus target
 * node, 2 passes an array to E, and any other value returns the handshake's peer certificates,
 * throwing if f_3 is null.
 */
package androidx.activity

import androidx.compose.ui.focus.FocusTargetNode
import java.security.cert.X509Certificate
import okhttp3.internal.connection.f

class y(@JvmField val b_4: Any?, @JvmField val a: Int) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (a) {
            0 -> (b_4 as C).d()
            1 -> (b_4 as FocusTargetNode).c1()
            2 -> return androidx.browser.customtabs.b.E(b_4 as Array<*>)
            // Peer certificates of the connection's handshake as X.509 certificates
            else -> return (b_4 as f).f_3!!.peerCertificates.map { it as X509Certificate }
        }
        return Unit
    }
}
