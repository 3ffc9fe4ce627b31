/*
 * An abstract base that takes on a reader interface (G) and two kotlinx.serialization decoder
 * interfaces, and leaves the primitive reads and several unrelated hooks to subclasses. G picks
 * between the D and E readers by a_4. The indexed decoder methods drop their descriptor and index
 * and route to the matching plain read, so values come back purely in call order. n and p cast
 * this to the JSON decoder m, so on any other subclass they throw ClassCastException.
 */
package androidx.arch.core.executor

import android.graphics.Typeface
import androidx.compose.ui.modifier.j
import androidx.work.impl.K
import com.microsoft.clarity.i.i
import com.microsoft.clarity.models.display.common.Vertices
import com.microsoft.clarity.models.display.images.Image
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.serialization.descriptors.f
import kotlinx.serialization.internal.X
import kotlinx.serialization.json.internal.l

public abstract class d(@JvmField val a_4: Int) : com.microsoft.clarity.i.d, kotlinx.serialization.encoding.b,
    kotlinx.serialization.encoding.a {
    // First type argument of the parameterized superclass
    public open fun F(): Type {
        // javaClass is the runtime subclass, so this inspects that subclass's direct parent, not d
        // itself.
        val genericSuperclass = javaClass.genericSuperclass
        K.v(genericSuperclass is ParameterizedType, "%s isn't parameterized", genericSuperclass)
        // For a parent declared as G<String, Int> this returns String.
        return (genericSuperclass as ParameterizedType).actualTypeArguments[0]
    }
    public override fun G(input: i): Any? {
        // Only 10 reads Vertices through D; every other value, including 0, reads an Image through
        // E.
        return when (a_4) {
            10 -> D(input)
            else -> E(input)
        }
    }
    /**
     * Here and in the methods below, descriptor and index are ignored and the plain read is
     * called.
     */
    public override fun a(descriptor: X, index: Int): Short = A()
    public override fun c(descriptor: X, index: Int): Float = B()
    public override fun e(descriptor: X, index: Int): Char = f()
    public override fun g(descriptor: X, index: Int): Byte = z()
    public override fun i(descriptor: X, index: Int): Boolean = d()
    public override fun j(descriptor: X, index: Int): Int = l()
    /**
     * previousValue is ignored and a fresh value is decoded through l.b.
     */
    public override fun n(descriptor: f, index: Int, deserializer: kotlinx.serialization.a, previousValue: kotlin.Any?): kotlin.Any? = l.b(this as kotlinx.serialization.json.internal.m, deserializer)
    /**
     * The long comes straight from d_3.i() rather than from an abstract read.
     */
    public override fun p(descriptor: X, index: Int): Long = (this as kotlinx.serialization.json.internal.m).d_3.i()
    public override fun s(descriptor: f, index: Int): String = o()
    public override fun x(descriptor: X, index: Int): Double = C()
    /**
     * These primitive reads are supplied by subclasses, and the indexed methods above depend on
     * them.
     */
    public abstract override fun A(): Short
    public abstract override fun B(): Float
    public abstract override fun C(): Double
    public abstract fun D(input: i): Vertices
    public abstract fun E(input: i): Image
    public abstract fun H(modifier: androidx.compose.ui.modifier.c): Boolean
    public abstract fun I(modifier: j<Any>): Any?
    public abstract fun J(pair: Any?): Float
    public abstract fun K(i: Int)
    public abstract fun L(typeface: Typeface, isItalic: Boolean)
    public abstract fun M(pair: Any?, value: Float)
    public abstract override fun d(): Boolean
    public abstract override fun f(): Char
    public abstract override fun l(): Int
    public abstract override fun o(): String
    public abstract override fun z(): Byte
}
