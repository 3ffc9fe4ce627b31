/*
 * Standalone helpers: byte-array joining, 4x4 float-matrix maths on points and rectangles packed
 * as Long, "{}"-placeholder message formatting, range-checked system-property reads, HTTP body
 * framing, JSON conversion, and argument checks. Most functions work alone, but a few delegate to
 * one another. log renders each argument through appendValueTo, and transformRect maps each corner
 * through transformPoint. getClippedBoundsInRoot starts from findRootLayoutNode, and
 * intSystemProperty narrows longSystemProperty. writeText hands its text to writeTextRange, which
 * fails through throwInsufficientSpace. CommonHelpers bundles several callback interfaces, one of
 * which turns a JSON reply into a profile.
 */
package androidx.appcompat.content.res

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.widget.J
import androidx.compose.foundation.h0
import androidx.compose.runtime.g1
import androidx.compose.runtime.n0
import androidx.compose.ui.geometry.b
import androidx.compose.ui.geometry.c
import androidx.compose.ui.geometry.d
import androidx.compose.ui.layout.q
import androidx.compose.ui.node.W
import androidx.compose.ui.node.k
import androidx.compose.ui.node.u
import androidx.compose.ui.node.z
import androidx.compose.ui.platform.Q
import androidx.lifecycle.t
import androidx.work.impl.K
import com.valmerix.activity.FormattedMessage
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.internal.T
import com.google.android.play.core.assetpacks.K0
import com.google.android.play.core.assetpacks.internal.i
import com.google.android.play.core.assetpacks.v
import com.google.common.collect.B
import com.squareup.picasso.e
import io.ktor.network.sockets.p
import io.ktor.utils.io.A
import io.ktor.utils.io.D
import io.ktor.utils.io.core.BufferLimitExceededException
import io.ktor.utils.io.core.InsufficientSpaceException
import io.ktor.utils.io.core.g
import io.ktor.utils.io.j
import io.ktor.utils.io.x
import io.ktor.utils.io.y
import java.net.URL
import java.nio.ByteBuffer
import java.util.Comparator
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.SortedSet
import java.util.concurrent.Executors
import kotlin.coroutines.h
import kotlin.jvm.functions.l
import kotlinx.coroutines.G
import org.json.JSONArray
import org.json.JSONObject
import org.slf4j.helpers.f

/**
 * Sums all sizes first so a single buffer of exact length can be filled in input order; for
 * example [1,2] and [3] give [1,2,3].
 */
fun concatByteArrays(byteArrays: Array<ByteArray>): ByteArray {
    var totalSize = 0
    for (b in byteArrays) {
        totalSize += b.size
    }
    // A single input is returned as the same array instance, not a copy, so later writes to the
    // result also change that input.
    if (byteArrays.isEmpty()) {
        return ByteArray(0)
    } else if (byteArrays.size == 1) {
        return byteArrays[0]
    }
    val buffer: ByteBuffer = ByteBuffer.allocate(totalSize)
    for (b in byteArrays) {
        buffer.put(b)
    }
    // A buffer from allocate() is backed by an array exactly totalSize long, so the backing array
    // is the result with no trimming.
    return buffer.array()
}

/**
 * Each call builds a fresh array, so callers may modify it freely; the identity reads the same in
 * row- or column-major order.
 */
fun createIdentityMatrix(): FloatArray {
    return floatArrayOf(
        1.0f, 0.0f, 0.0f, 0.0f,
        0.0f, 1.0f, 0.0f, 0.0f,
        0.0f, 0.0f, 1.0f, 0.0f,
        0.0f, 0.0f, 0.0f, 1.0f
    )
}

/**
 * Renders value into sbuf: primitive arrays via contentToString, object arrays element by element
 * through recursion, anything else via toString. seenMap holds only the arrays on the current
 * recursion path.
 */
fun appendValueTo(
    sbuf: StringBuilder,
    value: Any?, seenMap: HashMap<Any?, Any?>
) {
    if (value == null) {
        sbuf.append("null")
        return
    }
    // now we are sure that value parameter is not null.
    val objectClass: Class<*> = value.javaClass
    if (!objectClass.isArray) {
        // A throwing toString is reported through f.b and replaced by a placeholder, so the
        // surrounding message is still finished.
        try {
            sbuf.append(value.toString())
        } catch (t: Throwable) {
            f.b(
                "SLF4J: Failed toString() invocation on an object of type [" + objectClass.name + "]",
                t
            )
            sbuf.append("[FAILED toString()]")
        }
    } else {
        if (value is BooleanArray) {
            sbuf.append(value.contentToString())
        } else if (value is ByteArray) {
            sbuf.append(value.contentToString())
        } else if (value is CharArray) {
            sbuf.append(value.contentToString())
        } else if (value is ShortArray) {
            sbuf.append(value.contentToString())
        } else if (value is IntArray) {
            sbuf.append(value.contentToString())
        } else if (value is LongArray) {
            sbuf.append(value.contentToString())
        } else if (value is FloatArray) {
            sbuf.append(value.contentToString())
        } else if (value is DoubleArray) {
            sbuf.append(value.contentToString())
        } else {
            sbuf.append('[')
            val a: Array<*> = value as Array<*>
            // An array nested inside itself prints "..." where it recurs; for example a = [1, a]
            // renders as "[1, [...]]".
            if (!seenMap.containsKey(a)) {
                seenMap.put(a, null) // add key to prevent endless recursion
                val len: Int = a.size
                for (i in 0 until len) {
                    val o: Any? = a[i]
                    appendValueTo(sbuf, o, seenMap)
                    if (i != len - 1) sbuf.append(", ")
                }
                // allow repetition in the future
                seenMap.remove(a)
            } else {
                sbuf.append("...")
            }
            sbuf.append(']')
        }
    }
}

fun intsEqual(a: Int, b: Int): Boolean = a == b

/**
 * Writes all 16 entries, so earlier contents are fully overwritten; only the four diagonal slots
 * (i == j) become 1.
 */
fun setIdentity(m: FloatArray) {
    for (i in 0 until 4) {
        for (j in 0 until 4) {
            m[j * 4 + i] = if (i == j) 1.0f else 0.0f
        }
    }
}

/**
 * Treating m as column-major, replaces the fourth column with m times (x, y, 0, 1), which appends
 * a translation. For an identity m with x=2, y=3, this gives m[12]=2, m[13]=3, m[14]=0 and
 * m[15]=1.
 */
fun translateMatrix(m: FloatArray, x: Float, y: Float) {
    // With z fixed at 0, the m[8..11] terms add nothing, so only a 2D offset is applied.
    val z = 0f
    val newX = m[0] * x + m[4] * y + m[8] * z + m[12]
    val newY = m[1] * x + m[5] * y + m[9] * z + m[13]
    val newZ = m[2] * x + m[6] * y + m[10] * z + m[14]
    val newW = m[3] * x + m[7] * y + m[11] * z + m[15]
    m[12] = newX
    m[13] = newY
    m[14] = newZ
    m[15] = newW
}

/**
 * Follows I() upward until it yields null. If that top node is a W, it then follows j until null
 * and returns the last one reached.
 */
fun findRootLayoutNode(layoutNode: q): q {
    var root = layoutNode
    while (true) {
        root = root.I() ?: break
    }
    val wrapper = root
    return if (wrapper is W) {
        var inner: W = wrapper
        while (true) {
            inner = inner.j ?: break
        }
        inner
    } else {
        wrapper
    }
}

fun getDrawable(context: Context, resId: Int): Drawable? {
    return J.d().f(context, resId)
}

/**
 * Replaces rect in place by the axis-aligned box around its four transformed corners. Flipping x
 * (m[0] = -1) on a rect spanning 1..3 gives a = -3 and c = -1, so the left edge stays at or below
 * the right edge.
 */
fun transformRect(matrix: FloatArray, rect: b) {
    // All four corners are computed before any field is written, because the assignments below
    // overwrite a, b, c and d one by one.
    val topLeft = transformPoint(matrix, com.payu.upisdk.util.a.a(rect.a, rect.b))
    val topRight = transformPoint(matrix, com.payu.upisdk.util.a.a(rect.a, rect.d))
    val bottomLeft = transformPoint(matrix, com.payu.upisdk.util.a.a(rect.c, rect.b))
    val bottomRight = transformPoint(matrix, com.payu.upisdk.util.a.a(rect.c, rect.d))

    rect.a = minOf(
        minOf(androidx.compose.ui.geometry.c.c(topLeft), androidx.compose.ui.geometry.c.c(topRight)),
        minOf(androidx.compose.ui.geometry.c.c(bottomLeft), androidx.compose.ui.geometry.c.c(bottomRight))
    )

    rect.b = minOf(
        minOf(androidx.compose.ui.geometry.c.d(topLeft), androidx.compose.ui.geometry.c.d(topRight)),
        minOf(androidx.compose.ui.geometry.c.d(bottomLeft), androidx.compose.ui.geometry.c.d(bottomRight))
    )

    rect.c = maxOf(
        maxOf(androidx.compose.ui.geometry.c.c(topLeft), androidx.compose.ui.geometry.c.c(topRight)),
        maxOf(androidx.compose.ui.geometry.c.c(bottomLeft), androidx.compose.ui.geometry.c.c(bottomRight))
    )

    rect.d = maxOf(
        maxOf(androidx.compose.ui.geometry.c.d(topLeft), androidx.compose.ui.geometry.c.d(topRight)),
        maxOf(androidx.compose.ui.geometry.c.d(bottomLeft), androidx.compose.ui.geometry.c.d(bottomRight))
    )
}

fun G.launchRequestPipe(
    input: x,
    requestData: io.ktor.client.request.e
): j {
    // The pipe is created here and returned at once; D.b receives this scope, h.a, the pipe and
    // the p(input, pipe, null) block, and the call does not wait for it.
    val pipe: j = j(false, h0(requestData, 3))

    D.b(this, h.a, pipe, p(input, pipe, null))

    return pipe
}

/**
 * Applies the full matrix to a 2D point with z = 0 and divides by the homogeneous w from the
 * fourth row (indices 3, 7, 15). With an identity matrix, w = 1 and the point is unchanged; with
 * m[12] = 5, x grows by 5.
 */
fun transformPoint(matrix: FloatArray, point: Long): Long {
    val px = androidx.compose.ui.geometry.c.c(point)
    val py = androidx.compose.ui.geometry.c.d(point)

    var w = 1 / (matrix[7] * py + matrix[3] * px + matrix[15])

    // A zero or NaN denominator would make w infinite or NaN, so w becomes 0 and the point
    // collapses to (0, 0) instead of carrying Inf or NaN.
    if (java.lang.Float.isInfinite(w) || java.lang.Float.isNaN(w)) {
        w = 0f
    }

    val x = (matrix[4] * py + matrix[0] * px + matrix[12]) * w
    val y = (matrix[5] * py + matrix[1] * px + matrix[13]) * w

    return com.payu.upisdk.util.a.a(x, y)
}

fun <T> androidx.lifecycle.x<T>.observeAsState(composer: androidx.compose.runtime.h): n0<T> {
    composer.e(-2027206144)
    // The current value is passed as the fallback, so the state starts from value whether or not
    // the data was ever set.
    val state = observeAsStateWithInitial(value, composer)
    composer.E()
    return state
}

fun <T> androidx.lifecycle.x<T>.observeAsStateWithInitial(
    initial: T,
    composer: androidx.compose.runtime.h
): n0<T> {
    composer.e(411178300)
    val lifecycleOwner = composer.I(Q.d) as t
    composer.e(-492369756)
    // The slot read from composer.f() is compared with the sentinel h.a.a; the holder is created
    // only when the slot is still empty, and later calls reuse it.
    var remembered = composer.f()
    // first composition: create the state holder and remember it
    if (remembered === androidx.compose.runtime.h.a.a) {
        // isInitialized prefers the stored value once any value was set, even a null one, over the
        // supplied initial.
        remembered = K.V(if (isInitialized) value else initial, g1.a)
        composer.B(remembered)
    }
    composer.E()
    @Suppress("UNCHECKED_CAST")
    val state = remembered as n0<T>
    // W.a receives this source, the lifecycle owner and a livedata.c built over the same state, so
    // updates flow into the remembered holder.
    androidx.compose.runtime.W.a(
        this,
        lifecycleOwner,
        androidx.compose.runtime.livedata.c(this, lifecycleOwner, state),
        composer
    )
    composer.E()
    return state
}

/**
 * Chooses how to read a body into out. A chunked Transfer-Encoding wins first, then a known
 * Content-Length, then reading to the end when connectionOptions.a is set. If none of these holds,
 * out receives a failure.
 */
suspend fun parseHttpBody(
    contentLength: Long,
    transferEncoding: CharSequence?,
    connectionOptions: io.ktor.http.cio.e?,
    input: x,
    out: A
) {
    if (transferEncoding != null) {
        val chunked = if (io.ktor.http.cio.internals.f.a(transferEncoding, "chunked")) {
            true
        } else if (io.ktor.http.cio.internals.f.a(transferEncoding, "identity")) {
            false
        } else {
            // Comma lists are checked part by part after trimming and lowercasing. "identity,
            // chunked" means chunked, while "gzip, chunked" throws on gzip and "chunked, chunked"
            // throws as doubled.
            var chunkedFound = false
            for (part in transferEncoding.split(",")) {
                val encoding = part.trim().lowercase(Locale.getDefault())
                if (encoding == "chunked") {
                    if (chunkedFound) {
                        throw IllegalArgumentException("Double-chunked TE is not supported: $transferEncoding")
                    }
                    chunkedFound = true
                } else if (encoding != "identity") {
                    throw IllegalArgumentException("Unsupported transfer encoding $encoding")
                }
            }
            chunkedFound
        }
        // A non-chunked encoding falls through to the length rules, so "identity" with a
        // Content-Length still reads exactly that many bytes.
        if (chunked) {
            io.ktor.http.cio.a.a(input, out)
            return
        }
    }
    // -1 marks a missing Content-Length; any other value copies exactly that many bytes.
    if (contentLength != -1L) {
        y.a(input, out, contentLength)
        return
    }
    if (connectionOptions != null && connectionOptions.a) {
        // Long.MAX_VALUE serves as a limit that is never reached, so copying stops only when input
        // runs out.
        y.a(input, out, Long.MAX_VALUE)
        return
    }
    // The error is handed to out.d instead of being thrown, so the consumer of out sees the
    // failure.
    out.d(
        IllegalStateException(
            "Failed to parse request body: request body length should be specified,\nchunked transfer encoding should be used or\nkeep-alive should be disabled (connection: close)"
        )
    )
}

/**
 * Loads the configurator class by name at run time. A missing class or a failing constructor is
 * reported and turned into null, which skips the e(url) call.
 */
fun configureLogbackGaffer(loggerContext: ch.qos.logback.classic.d, origin: Any?, url: URL) {
    (try {
        val standardClassName = "ch.qos.logback.classic.gaffer.a"
        val configClass = Class.forName(standardClassName)
        val configCtor = configClass.getConstructor(ch.qos.logback.classic.d::class.java)
        configCtor.newInstance(loggerContext) as ch.qos.logback.classic.gaffer.a
    } catch (e: ReflectiveOperationException) {
        reportGafferError(loggerContext, origin, e)
        null
    })?.e(url)
}

fun reportGafferError(
    loggerContext: ch.qos.logback.classic.d,
    origin: Any?,
    e: ReflectiveOperationException
) {
    // Without a status manager on the context, the failure is dropped silently.
    val statusManager = loggerContext.c ?: return
    statusManager.a(
        ch.qos.logback.core.status.a(
            2,
            "Failed to instantiate ch.qos.logback.classic.gaffer.GafferConfigurator",
            origin,
            e
        )
    )
}

/**
 * Reads "io.ktor.utils.io." + key. A missing, unreadable or non-integer value quietly yields
 * default instead of failing.
 */
fun readIntProperty(default: Int, key: String): Int {
    val base = "io.ktor.utils.io."
    val sysProp = try {
        System.getProperty("$base$key")
    } catch (ignore: SecurityException) {
        null
    }

    return sysProp?.toIntOrNull() ?: default
}

/**
 * Both bounds are inclusive: with 1..10, "10" is accepted and "0" throws. An absent property
 * returns defaultValue without any range check, while a present but non-numeric value throws.
 */
fun longSystemProperty(defaultValue: Long, minValue: Long, maxValue: Long, propertyName: String): Long {
    val sysProp = try {
        System.getProperty(propertyName)
    } catch (ignore: SecurityException) {
        null
    } ?: return defaultValue

    val parsed = sysProp.toLongOrNull()
        ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$sysProp'")
    if (minValue > parsed || parsed > maxValue) {
        throw IllegalStateException(
            "System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'"
        )
    }
    return parsed
}

fun intSystemProperty(
    propertyName: String,
    defaultValue: Int,
    minValue: Int = 1,
    maxValue: Int = Int.MAX_VALUE
): Int {
    // Defaults keep the range within 1..Int.MAX_VALUE, so toInt() cannot overflow for any value
    // that passes the bounds check.
    return longSystemProperty(
        defaultValue.toLong(),
        minValue.toLong(),
        maxValue.toLong(),
        propertyName
    ).toInt()
}

/**
 * Rewrites the first '%' so the percentage applies to the part before its operator; the tail after
 * that '%' is copied unchanged. "50/10%" becomes "50/(10%)". For "200+10%", the text appended
 * after f.b("(200)") is "+(200)*(10)%".
 */
fun expandPercentExpression(expr: String): String {
    val percentagePos = expr.indexOf('%')
    if (percentagePos < 1) return expr

    // The character just before '%' is excluded, so the search for an operator starts left of the
    // operand's last character.
    val prevBegin = expr.subSequence(0, percentagePos - 1)
    val opPos = prevBegin.lastIndexOfAny(charArrayOf('-', '+', '*', '/', '('), prevBegin.lastIndex)
    // No operator, or one at index 0 such as a leading minus, leaves the expression untouched; so
    // does multiplication.
    if (opPos < 1) return expr
    if (expr[opPos] == '*') return expr

    if (expr[opPos] == '/') {
        return expr.substring(0, opPos + 1) + "(" + expr.substring(opPos + 1, percentagePos + 1) + ")" + expr.substring(
            percentagePos + 1
        )
    }

    var prevExpr = expr.subSequence(0, opPos).toString()
    if (prevExpr.contains('%')) {
        prevExpr = expandPercentExpression(prevExpr)
    }
    // With '(' the opening parenthesis and everything after it are copied unchanged behind the
    // prefix.
    if (expr[opPos] == '(') {
        return androidx.compose.ui.modifier.f.b(prevExpr).append(expr.subSequence(opPos, expr.length)).toString()
    }
    prevExpr = "($prevExpr)"

    return androidx.compose.ui.modifier.f.b(prevExpr)
        .append(expr[opPos])
        .append(prevExpr).append("*(").append(expr.subSequence(opPos + 1, percentagePos)).append(')')
        .append(expr.subSequence(percentagePos, expr.length)).toString()
}

/**
 * Checks whether [this] [Iterable] has the same comparator as [comparator].
 * @param comparator A [Comparator] to check.
 */
fun Iterable<*>.hasSameComparator(comparator: Comparator<*>): Boolean {
    // A SortedSet with a null comparator is mapped to B.a before comparing. Any iterable that is
    // neither a SortedSet nor a J returns false.
    val otherComparator = when (this) {
        is SortedSet<*> -> this.comparator() ?: B.a
        is com.google.common.collect.J<*> -> this.comparator()
        else -> return false
    }
    return comparator == otherComparator
}

fun z.requestRemeasure() {
    k
        .d(
            this,
            2
        ).f1()
}

fun z.requestRedraw() {
    k
        .e(this).F()
}

/**
 * Takes node's bounds relative to its root and clamps them to the root size, whose width is in the
 * high 32 bits of a() and height in the low 32. The four clamped corners are mapped through
 * root.h, and their bounding box is returned.
 */
fun getClippedBoundsInRoot(node: q): d {
    val root = findRootLayoutNode(node)

    val bounds = findRootLayoutNode(node).q(node, true)

    val width = (root.a() shr 32).toInt().toFloat()
    val height = (root.a() and 0xffffffff).toInt().toFloat()

    val left = bounds.a.coerceIn(0f, width)
    val top = bounds.b.coerceIn(0f, height)
    val right = bounds.c.coerceIn(0f, width)
    val bottom = bounds.d.coerceIn(0f, height)

    // Bounds entirely off one side clamp to a zero-width or zero-height box and return d.e. For
    // example, x from 120 to 150 in a 100-wide root becomes 100..100.
    if (left == right || top == bottom) {
        return d.e
    }

    val topLeft = root.h(com.payu.upisdk.util.a.a(left, top))
    val topRight = root.h(com.payu.upisdk.util.a.a(right, top))
    val bottomRight = root.h(com.payu.upisdk.util.a.a(right, bottom))
    val bottomLeft = root.h(com.payu.upisdk.util.a.a(left, bottom))

    val minX = minOf(c.c(topLeft), c.c(topRight), c.c(bottomLeft), c.c(bottomRight))
    val minY = minOf(c.d(topLeft), c.d(topRight), c.d(bottomLeft), c.d(bottomRight))
    val maxX = maxOf(c.c(topLeft), c.c(topRight), c.c(bottomLeft), c.c(bottomRight))
    val maxY = maxOf(c.d(topLeft), c.d(topRight), c.d(bottomLeft), c.d(bottomRight))

    return d(minX, minY, maxX, maxY)
}

/**
 * With no node from I(), the size in c is split into width (high 32 bits) and height (low 32) and
 * returned as a box at the origin.
 */
fun u.getLayoutBounds(): d {
    val wrapped = this.I()
    val coords = this

    return (if (wrapped != null) {
        (wrapped as W).q(coords, true)
    } else {
        val size = coords.c
        val width = (size ushr 32).toInt()
        val height = (size and 0xffffffff).toInt()
        d(0f, 0f, width.toFloat(), height.toFloat())
    })
}

fun q.getRootOffset(): Long {
    return this.T(androidx.compose.ui.geometry.c.b)
}

/**
 * Stores x's IEEE bits in the high 32 bits and y's in the low 32, so (1f, 2f) gives
 * 0x3F80000040000000. The mask stops a negative y's sign extension from overwriting x.
 */
fun packGeometryFloats(x: Float, y: Float): Long {
    return (y.toBits().toLong() and 0xffffffffL) or (x.toBits().toLong() shl 32)
}

/**
 * Uses the same bit layout as packGeometryFloats.
 */
fun packUnitFloats(x: Float, y: Float): Long {
    return (y.toBits().toLong() and 0xffffffffL) or (x.toBits().toLong() shl 32)
}

/**
 * Backslashes are doubled first so those added before quotes are not doubled again. CRLF is
 * replaced before LF so the pair becomes one space, and a"b plus a newline yields a\"b plus a
 * space.
 */
fun escapeString(string: String): String {
    return string
        .replace("\\", "\\\\")
        .replace("\"", "\\\"")
        .replace("\r\n", " ")
        .replace("\n", " ")
}

/**
 * Serves several callback interfaces with one object. Errors passed to f and e are only logged,
 * never rethrown.
 */
open class CommonHelpers : e, T.a, v, i {

    override fun c(value: Int): Int = value
    override fun b(): Any {
        // Each call creates a new single-thread executor using a K0 thread factory and passes it
        // to a static d before returning it.
        return Executors.newSingleThreadExecutor(K0()).also {
            com.payu.gpay.utils.c.d(
                it
            )
        }
    }

    override fun a() = Unit

    override fun f(facebookException: FacebookException) {
        Log.e("Profile", "Got unexpected exception: $facebookException")
    }

    override fun e(e: Exception) {
        e.printStackTrace()
    }

    override fun d(jsonObject: JSONObject?) {
        if (jsonObject == null) {
            Log.w("Profile", "No user ID returned on Me request")
            return
        }
        // optString without a fallback yields "" for a missing key, so an absent link still gets
        // parsed. The picture uses a null fallback, so a missing picture gives a null Uri.
        val userId: String? = jsonObject.optString("id")
        val linkString = jsonObject.optString("link")
        val pictureUrl = jsonObject.optString("profile_picture", null)
        val profile = Profile(
            userId, jsonObject.optString("first_name"),
            jsonObject.optString("middle_name"),
            jsonObject.optString("last_name"), jsonObject.optString("name"),
            linkString?.let { Uri.parse(it) },
            pictureUrl?.let { Uri.parse(it) })
        // The built profile is passed on with the flag true.
        com.facebook.u.d.a().a(profile, true)
    }
}

/**
 * Makes a shallow copy in key-iteration order; nested JSONObject and JSONArray values stay as they
 * are.
 */
fun jsonObjectToMap(jsonObject: JSONObject): LinkedHashMap<String, Any> {
    val map = LinkedHashMap<String, Any>()
    val keys = jsonObject.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        val value = jsonObject[key]
        map[key] = value
    }
    return map
}

fun jsonArrayToSet(jsonArray: JSONArray?): Set<String> {
    // Null and empty both return an empty set; otherwise a LinkedHashSet keeps the first-seen
    // order and drops duplicates.
    if (jsonArray == null || jsonArray.length() == 0) {
        return emptySet()
    }
    val result: MutableSet<String> = LinkedHashSet()
    val length = jsonArray.length()
    for (i in 0 until length) {
        val value = jsonArray.getString(i)
        result.add(value)
    }
    return result
}

fun insertChar(str: String, index: Int, ins: Char): String {
    // The index must lie within 0..length, or StringBuilder.insert throws; insertChar("ac", 1,
    // 'b') gives "abc".
    return StringBuilder(str).insert(index, ins).toString()
}

fun io.ktor.utils.io.core.e.writeText(text: CharSequence?): io.ktor.utils.io.core.e {
    return if (text === null) {
        // A null text is written as the four characters "null", matching
        // StringBuilder.append(null).
        writeText("null")
    } else {
        writeTextRange(text, 0, text.length)
    }
}

fun io.ktor.utils.io.core.q.writeShort(s: Short) {
    if (this is io.ktor.utils.io.core.c) {
        val buffer: io.ktor.utils.io.core.d = this.b
        val writePosition = buffer.d

        // The strict > sends a chunk with exactly two bytes left to the slower path below.
        if (buffer.e - writePosition > 2) { // more than two bytes left in the current chunk
            buffer.d = writePosition + 2
            val chunk: ByteBuffer = buffer.c
            chunk.putShort(writePosition, s)

            return
        }
    }
    if (this is io.ktor.utils.io.core.c) {
        // The slower path takes its space from l(2), checks that two bytes fit, writes them,
        // advances the tail by 2 and then calls b().
        val tail = this.l(2)
        val tailMemory: g = tail.b
        val writePosition = tailMemory.c

        val bytesLeft = tailMemory.a - writePosition
        if (bytesLeft < 2) {
            throw InsufficientSpaceException("short integer", 2, bytesLeft)
        }

        tail.a.putShort(writePosition, s)
        tail.b(2)
        this.b()
    } else {
        // Other writers get the high byte first, so 0x1234 becomes 0x12 then 0x34.
        val i = s.toInt()
        this.O((i ushr 8).toByte())
        this.O((i and 0xff).toByte())
    }
}

/**
 * Declared as Nothing so callers can use it where a value is expected; it always throws.
 */
fun throwInsufficientSpace(size: Int): Nothing {
    throw BufferLimitExceededException("Not enough free space available to write $size character(s).")
}

/**
 * Determines whether two bundles ask for the same page and page size.
 * A missing bundle counts as asking for no page.
 */
fun bundlesHaveSamePage(first: Bundle?, second: Bundle?): Boolean {
    // The same reference, including both being null, counts as equal.
    if (first === second) {
        return true
    }
    if (first == null) {
        // second!! cannot fail here because the both-null case returned above. A missing key and
        // an explicit -1 look the same, so a bundle with PAGE = 0 is not equal to null.
        return second!!.getInt("android.media.browse.extra.PAGE", -1) == -1 && second.getInt(
            "android.media.browse.extra.PAGE_SIZE", -1
        ) == -1
    }
    if (second == null) {
        return first.getInt("android.media.browse.extra.PAGE", -1) == -1 && first.getInt(
            "android.media.browse.extra.PAGE_SIZE", -1
        ) == -1
    }
    return (first.getInt("android.media.browse.extra.PAGE", -1) == second.getInt(
        "android.media.browse.extra.PAGE", -1
    )
            && first.getInt("android.media.browse.extra.PAGE_SIZE", -1) == second.getInt(
        "android.media.browse.extra.PAGE_SIZE", -1
    ))
}

fun checkArgument(expression: Boolean, errorMessage: String) {
    if (!expression) {
        throw IllegalArgumentException(errorMessage)
    }
}

fun checkNotNull(obj: Any?, errorMessage: String) {
    if (obj == null) {
        throw NullPointerException(errorMessage)
    }
}

/**
 * Zero passes; a negative index throws with no message.
 */
fun checkNonNegative(index: Int) {
    if (index < 0) {
        throw IllegalArgumentException()
    }
}

fun checkState(expression: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any?) {
    if (!expression) {
        // The message uses String.format with '%s' style templates and is built only when the
        // check fails.
        throw IllegalStateException(String.format(errorMessageTemplate, *errorMessageArgs))
    }
}

fun compareBy(vararg selectors: l<Any, Comparable<*>?>): kotlin.comparisons.a {
    // An empty selector list throws IllegalArgumentException before any comparator is made.
    require(selectors.isNotEmpty())
    return kotlin.comparisons.a(selectors)
}

/**
 * Null sorts before any non-null value, so (null, 3) gives -1; the same reference, including two
 * nulls, gives 0.
 */
fun <T : Comparable<T>?> nullsFirstCompare(t1: T?, t2: T?): Int {
    if (t1 === t2) {
        return 0
    }
    return when {
        t1 == null -> -1
        t2 == null -> 1
        else -> t1.compareTo(t2)
    }
}

/**
 * Replaces each "{}" in order with the next argument. "a {} b {}" with [1, 2] gives "a 1 b 2".
 * With [1, ex], ex becomes the throwable, and the text is "a 1 b {}" because unused placeholders
 * stay literal.
 */
fun log(message: String?, args: Array<Any?>?): FormattedMessage {

    var argArray: Array<Any?>? = args
    var throwableCandidate: Throwable? = null
    // A Throwable in the last slot is taken as the exception, not as a placeholder value, so it is
    // removed from the arguments below and returned beside the message.
    if (args != null && args.isNotEmpty()) {
        val lastEntry = args[args.size - 1]
        if (lastEntry is Throwable) {
            throwableCandidate = lastEntry
        }
    }

    if (throwableCandidate != null) {
        if (argArray == null || argArray.isEmpty()) {
            throw IllegalStateException("non-sensical empty or null argument array")
        } else {
            // drop the trailing throwable from the formatting arguments
            val trimmedLen = argArray.size - 1
            val trimmed = arrayOfNulls<Any>(trimmedLen)
            if (trimmedLen > 0) {
                System.arraycopy(argArray, 0, trimmed, 0, trimmedLen)
            }
            argArray = trimmed
        }
    }

    // A null message still returns the argument array without its trailing throwable.
    if (message == null) {
        return FormattedMessage(null, argArray, throwableCandidate)
    }

    if (argArray == null) {
        return FormattedMessage(message, null, throwableCandidate)
    }

    // i is the read position in message and l indexes argArray. The loop stops once the arguments
    // run out, so any remaining text is copied as is.
    var i = 0
    var j: Int
    val buf = StringBuilder(message.length + 50)

    var l = 0
    while (l < argArray.size) {
        j = message.indexOf("{}", i)

        if (j == -1) {
            // no more variables
            return if (i == 0) { // this is a simple string
                FormattedMessage(message, argArray, throwableCandidate)

            } else { // add the tail string which contains no variables and return the result.
                buf.append(message, i, message.length)

                FormattedMessage(buf.toString(), argArray, throwableCandidate)
            }
        }

        // For `x \{} {}` with argument 5, the escaped pair is written as "{}" and l is pulled
        // back. The next pair takes 5, giving "x {} 5".
        if (j != 0 && message[j - 1] == '\\') {
            if (j >= 2 && message[j - 2] == '\\') {
                // the escape character is itself escaped, so the delimiter stays active
                buf.append(message, i, j - 1)
                // A fresh map for each argument keeps cycle tracking from leaking between
                // arguments.
                appendValueTo(buf, argArray[l], HashMap())
                i = j + 2
            } else {
                // escaped delimiter: write a literal '{' and keep the current argument
                l--
                buf.append(message, i, j - 1)
                buf.append('{')
                i = j + 1
            }
        } else {
            // normal case
            buf.append(message, i, j)
            appendValueTo(buf, argArray[l], HashMap())
            i = j + 2
        }
        l++
    }

    buf.append(message, i, message.length)
    return FormattedMessage(buf.toString(), argArray, throwableCandidate)
}

fun io.ktor.utils.io.core.e.writeTextRange(sequence: CharSequence?, startIndex: Int, endIndex: Int): io.ktor.utils.io.core.e {
    if (sequence == null) {
        // A null text is replaced by "null" with the same indices, so the range then refers to
        // that four-character text.
        return writeTextRange("null", startIndex, endIndex)
    }

    val source = this
    val contentBuffer: g = source.b
    val startGapReservation = contentBuffer.c
    val endGapReservation = contentBuffer.a
    val result = androidx.compose.ui.input.key.c.m(
        source.a,
        sequence,
        startIndex,
        endIndex,
        startGapReservation,
        endGapReservation
    )

    // The result packs two 16-bit counts: bits 0-15 are passed to source.b, and bits 16-31 are the
    // characters taken. So 0x00050005 means 5 and 5.
    val bytes = result and 0xffff
    source.b(bytes)

    val charsCopied = (result ushr 16) and 0xffff
    // Any characters left over mean the text did not fit. The exception reports the whole range,
    // but the part that did fit was already passed to source.b.
    if (charsCopied + startIndex != endIndex) {
        throwInsufficientSpace(endIndex - startIndex)
    }

    return source
}
