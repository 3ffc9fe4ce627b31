/*
 * Resolves Android Typeface objects from a family name, a weight and a style int, and also holds a
 * set of stateless static helpers: set intersection, ByteBuffer copies at offsets, copying
 * vectors, tab indentation, guarded verbose logging and forwarding a shifted MotionEvent. Both
 * font overrides, a and b, pass their inputs to resolveTypeface; b always passes a null family.
 * The only instance state is variant, which is read only by toString. forwardMotionEvent changes
 * its event in place and then undoes the changes, so the block it runs sees the shifted event only
 * while that block runs.
 */
package com.payu.gpay.utils

import android.graphics.Typeface
import android.util.Log
import android.view.MotionEvent
import androidx.compose.animation.core.r
import androidx.compose.ui.text.font.C
import androidx.compose.ui.text.font.s
import androidx.compose.ui.text.font.x
import androidx.compose.ui.text.font.y
import com.google.gson.internal.f
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.TreeSet
import kotlinx.coroutines.flow.I
import kotlinx.coroutines.flow.J
import kotlinx.coroutines.flow.M
import kotlinx.coroutines.flow.e

/**
 * variant changes nothing except the text that toString returns.
 */
class ComposeFontResolver(@JvmField val variant: Int) : C, f<Any>, J {
    /**
     * Passes name.c as the family name; b below passes null instead, so its base typeface is
     * always Typeface.DEFAULT.
     */
    override fun a(name: y, fontWeight: x, style: Int): Typeface {
        return resolveTypeface(name.c, fontWeight, style)
    }
    override fun b(style: Int, fontWeight: x): Typeface {
        return resolveTypeface(null, fontWeight, style)
    }

    // Always emits a single START command.
    override fun c(subscriptionCount: M<Int>): e<I> = kotlinx.coroutines.flow.h(I.START)

    /**
     * Returns a new empty TreeSet on each call; it has no Comparator, so its elements must be
     * mutually Comparable or adding them throws ClassCastException.
     */
    override fun g(): Any = TreeSet<Any>()

    /**
     * Only variant 10 gets the fixed name; any other value falls back to Any.toString, which gives
     * the class name and hash.
     */
    override fun toString(): String = when (variant) {
        10 -> "SharingStarted.Eagerly"
        else -> super.toString()
    }

    companion object {
        @JvmStatic
        fun checkNotNullFromProvides(value: Any?) {
            // Only null throws; any other value, such as zero or false, returns normally.
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        @Synchronized
        fun logVerbose(message: String) {
            // The level check skips Log.v when the CHECKOUT tag is set above VERBOSE;
            // @Synchronized makes concurrent callers take turns on the companion's lock.
            if (Log.isLoggable("CHECKOUT", Log.VERBOSE)) {
                Log.v("CHECKOUT", message)
            }
        }

        // True when the two sets share at least one element; iterates the smaller one.
        @JvmStatic
        fun intersects(first: Set<Any?>, second: Set<Any?>): Boolean {
            // With sizes 3 and 1000, at most 3 contains lookups run; equal sizes iterate second,
            // and an empty set on either side gives false.
            if (first.size < second.size) {
                for (element in first) {
                    if (second.contains(element)) {
                        return true
                    }
                }
            } else {
                for (element in second) {
                    if (first.contains(element)) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun copyVector(vector: r): r {
            // The loop count comes from copy.b(), not from vector, so the new object decides how
            // many indices are read from vector.
            val copy = vector.c()
            val size = copy.b()
            for (index in 0 until size) {
                copy.e(vector.a(index), index)
            }
            return copy
        }

        // Fills the remaining space of destination from source, starting at sourceOffset.
        @JvmStatic
        fun copyFromOffset(source: ByteBuffer, destination: ByteBuffer, sourceOffset: Int) {
            // The fast path ignores source's position and limit and reads from its backing array
            // at sourceOffset; with destination remaining 16 and sourceOffset 4 it copies source
            // bytes 4 to 19. Only destination's position moves forward.
            val size = destination.remaining()
            // array() throws ReadOnlyBufferException on read-only buffers, so those buffers take
            // the duplicate path instead.
            if (source.hasArray() && !source.isReadOnly && destination.hasArray() && !destination.isReadOnly) {
                val position = destination.position()
                System.arraycopy(
                    source.array(), source.arrayOffset() + sourceOffset, destination.array(),
                    destination.arrayOffset() + position, size
                )
                destination.position(position + size)
                return
            }
            // The duplicate leaves source's own position and limit unchanged. The limit is set
            // first because setting position to sourceOffset while it is past the old limit would
            // throw IllegalArgumentException.
            val buffer = source.duplicate()
            buffer.limit(size + sourceOffset)
            buffer.position(sourceOffset)
            destination.put(buffer)
        }

        // Writes the remaining bytes of source into destination at destinationOffset.
        @JvmStatic
        fun copyToOffset(source: ByteBuffer, destination: ByteBuffer, destinationOffset: Int) {
            if (source.hasArray() && !source.isReadOnly) {
                val array = source.array()
                val arrayOffset = source.arrayOffset()
                val start = source.position() + arrayOffset
                val size = source.remaining()
                // slice() makes index 0 match source's current position, so the 0 and size passed
                // below cover exactly the remaining bytes.
                val sourceSlice = ByteBuffer.wrap(array, start, size).slice().order(ByteOrder.BIG_ENDIAN)
                io.ktor.utils.io.bits.b.a(sourceSlice, destination, 0, size, destinationOffset)
                // Reading went through a separate slice, so source is marked as fully consumed
                // here; in the fallback path, put(source) moves the position forward on its own.
                source.position(source.limit())
                return
            }
            val size = source.remaining()
            // The duplicate leaves destination's position and limit as they were.
            // destinationOffset must not exceed destination's current limit, or the position call
            // throws. With offset 8 and 5 remaining source bytes, destination bytes 8 to 12 are
            // written.
            val buffer = destination.duplicate()
            buffer.position(destinationOffset)
            buffer.limit(destinationOffset + size)
            val target = buffer.slice()
            target.put(source)
        }

        /**
         * Returns Typeface.DEFAULT directly when s.a(style, 0) holds, fontWeight equals x.e and
         * the family is null or empty. Otherwise it builds a base typeface from the family, then
         * calls Typeface.create with fontWeight.a_4 as the weight and s.a(style, 1) as the italic
         * flag.
         */
        @JvmStatic
        fun resolveTypeface(familyName: String?, fontWeight: x, style: Int): Typeface =
            if (s.a(style, 0) && fontWeight == x.e && familyName.isNullOrEmpty()) {
                Typeface.DEFAULT
            } else {
                val initialTypeface = if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, Typeface.NORMAL)
                Typeface.create(initialTypeface, fontWeight.a_4, s.a(style, 1))
            }

        @JvmStatic
        fun appendIndent(depth: Int, builder: StringBuilder) {
            // Depth 3 appends three tabs; zero or a negative depth appends nothing.
            for (index in 0 until depth) {
                builder.append('\t')
            }
        }

        @JvmStatic
        fun newVector(vector: r): r {
            // Unlike copyVector, nothing is copied from vector.
            return vector.c()
        }

        // Runs block with the event's MotionEvent shifted by offset, optionally as a cancel, then restores it.
        @JvmStatic
        fun forwardMotionEvent(
            pointerEvent: androidx.compose.ui.input.pointer.m,
            offset: Long,
            block: (MotionEvent) -> Unit,
            cancel: Boolean
        ) {
            // If b_4 is null, motionEvent is null and requireNotNull throws
            // IllegalArgumentException; a non-null value that is not a MotionEvent fails the cast
            // with ClassCastException.
            val internalEvent = pointerEvent.b_4
            val motionEvent = if (internalEvent != null) {
                internalEvent.b.b as MotionEvent?
            } else {
                null
            }
            requireNotNull(motionEvent) { "The PointerEvent receiver cannot have a null MotionEvent." }
            val action = motionEvent.action
            if (cancel) {
                motionEvent.action = MotionEvent.ACTION_CANCEL
            }
            // Subtracts both components of offset and adds them back after block; if they are 10
            // and 20, block sees the event moved by -10 and -20.
            motionEvent.offsetLocation(
                -androidx.compose.ui.geometry.c.c(offset),
                -androidx.compose.ui.geometry.c.d(offset)
            )
            block.invoke(motionEvent)
            motionEvent.offsetLocation(
                androidx.compose.ui.geometry.c.c(offset),
                androidx.compose.ui.geometry.c.d(offset)
            )
            motionEvent.action = action
        }
    }
}
