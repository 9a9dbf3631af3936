/*
 * Turns pointer scroll events into queued deltas and turns queued deltas into flings.
 * handleScrollEvent adds up the event's changes into one packed offset, with x in the high 32 bits
 * and y in the low 32 bits. It scales that offset by the scroll factors and, when the scroll state
 * allows movement that way, posts an ir0 to velocityChannel. fling drains that channel, records
 * both axes into the two ax1 objects held by e, launches kr0 through b, and ends by passing a
 * packed velocity to the b member.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration

class ScrollFlingHandler(
    scrollLogic: zc1,
    @JvmField val viewContext: k2,
    stopCallback: oo,
    density: zv
) : lv0(scrollLogic, stopCallback, density) {
    @JvmField
    var anchor: zj1? = null

    /**
     * Shared queue: handleScrollEvent writes into it with r, and fling reads everything waiting in
     * it through combineAll before working out the remaining distance.
     */
    @JvmField
    val velocityChannel: xg = wh.a(Int.MAX_VALUE, 6, null)

    /**
     * Maps delta through this.a with e and then i, lets state.a.d combine that value with
     * state.a.k, and maps the outcome back through f and h.
     */
    fun distanceOf(state: xc1, delta: Float): Float {
        val logic = this.a
        val offset = logic.i(logic.e(delta))
        val stateLogic = state.a
        return logic.h(logic.f(stateLogic.d(stateLogic.k, offset, 1)))
    }

    suspend fun fling(scrollLogic: zc1, delta: ir0, speed: Float, maxSpeed: Float) {
        val tracker = this.e
        val target = d71()
        target.f = delta
        (tracker.f as ax1).a(Float.fromBits((delta.a shr 32).toInt()), delta.b)
        (tracker.g as ax1).a(Float.fromBits((delta.a and 0xffffffffL).toInt()), delta.b)
        // Deltas queued after the starting one are folded in, so that both the ax1 readings and
        // target.f include them.
        val pending = combineAll(this.velocityChannel)
        if (pending != null) {
            (tracker.f as ax1).a(Float.fromBits((pending.a shr 32).toInt()), pending.b)
            (tracker.g as ax1).a(Float.fromBits((pending.a and 0xffffffffL).toInt()), pending.b)
            target.f = (target.f as ir0).a(pending)
        }
        val remaining = a71()
        remaining.e = scrollLogic.h(scrollLogic.f((target.f as ir0).a))
        // When qh.y holds for the remaining value, the method returns before kr0 is launched or
        // anything is passed to b.
        if (qh.y(remaining.e)) {
            return
        }
        val animation = d71()
        animation.f = tu1.c(0.0f, 0.0f, 30)
        b(kr0(remaining, animation, target, speed, this, maxSpeed, scrollLogic, null))
        // Each axis reading is taken with Float.MAX_VALUE as its argument and packed by fy0.b; a
        // packed 0L means that neither axis reported anything.
        var packedFlingVelocity = fy0.b(
            (tracker.f as ax1).c(Float.MAX_VALUE),
            (tracker.g as ax1).c(Float.MAX_VALUE)
        )
        // No tracked velocity: derive one from the distance that is left
        if (packedFlingVelocity == 0L) {
            // Example: with 250 left and maxSpeed 2, scale is min(2.5, 2) = 2, so velocity is e(1)
            // * 2000.
            val scale = Math.min(Math.abs(remaining.e) / 100.0f, maxSpeed)
            val velocity = scrollLogic.e(Math.signum(remaining.e)) * scale * 1000.0f
            packedFlingVelocity = if (velocity == 0.0f) {
                0L
            } else if (scrollLogic.d == ky0.Horizontal) {
                fy0.b(velocity, 0.0f)
            } else {
                fy0.b(0.0f, velocity)
            }
        }
        this.b.invoke(yw1(packedFlingVelocity))
    }

    fun handleScrollEvent(event: e31): Boolean {
        val density = this.c
        val viewConfiguration = this.viewContext.f as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // Both factors are negated to turn the event direction around. SDK 26 and below use
        // density.y(64) instead of the ViewConfiguration values.
        val verticalFactor = -(if (sdk > 26) viewConfiguration.scaledVerticalScrollFactor else density.y(64.0f))
        val horizontalFactor = -(if (sdk > 26) viewConfiguration.scaledHorizontalScrollFactor else density.y(64.0f))
        val changes = event.a
        var sum = xv0(0L)
        val size = changes.size
        for (index in 0 until size) {
            // Each change's j offset is added through xv0.e, so multi-change events count as one
            // combined movement.
            sum = xv0(xv0.e(sum.a, (changes[index] as l31).j))
        }
        val total = sum.a
        val x = Float.fromBits((total shr 32).toInt()) * horizontalFactor
        val y = Float.fromBits((total and 0xffffffffL).toInt()) * verticalFactor
        // Repacks the scaled x and y as raw float bits, in the same high and low 32-bit layout
        // that was unpacked above.
        val packedEvent = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        val logic = this.a
        val scrollDelta = logic.j(logic.f(packedEvent))
        var canScroll = false
        // A zero delta never queries the state, so canScroll stays false. A positive delta asks
        // state.c() and a negative one asks state.a().
        if (scrollDelta != 0.0f) {
            val state = logic.a
            canScroll = if (scrollDelta > 0.0f) state.c() else state.a()
        }
        if (canScroll) {
            val pendingDelta = ir0(packedEvent, (em.k0(event.a) as l31).b, false)
            // Returns true unless sending to the channel yields an sj result.
            return velocityChannel.r(pendingDelta) !is sj
        }
        // Events the state cannot scroll return the value of field d.
        return d
    }

    companion object {
        @JvmStatic
        suspend fun flingAfterDelay(
            handler: ScrollFlingHandler,
            target: d71,
            remaining: a71,
            scrollLogic: zc1,
            animation: d71,
            timeoutMillis: Long
        ): Boolean {
            // A negative timeout returns false at once, without calling fy0.I.
            if (timeoutMillis < 0L) {
                return false
            }
            // A null result from fy0.I, given timeoutMillis and cu(handler, null, 5), ends the
            // fling setup with false.
            val next = fy0.I(timeoutMillis, cu(handler, null, 5)) as ir0?
            if (next == null) {
                return false
            }
            // The new target takes the packed offset and the b field from next, but keeps the c
            // flag of the previous target.
            val flag = (target.f as ir0).c
            val packed = next.a
            target.f = ir0(packed, next.b, flag)
            remaining.e = scrollLogic.j(scrollLogic.f(packed))
            animation.f = tu1.c(0.0f, 0.0f, 30)
            val tracker = handler.e
            (tracker.f as ax1).a(Float.fromBits((packed shr 32).toInt()), next.b)
            (tracker.g as ax1).a(Float.fromBits((packed and 0xffffffffL).toInt()), next.b)
            // The result is true only when qh.y rejects the newly computed remaining value.
            return !qh.y(remaining.e)
        }

        // Sums every delta that is already waiting in the channel
        @JvmStatic
        fun combineAll(channel: xg): ir0? {
            // An empty channel leaves combined null, so callers receive null rather than a zero
            // delta.
            val source = hr0(channel, 0)
            var combined: ir0? = null
            val iterator = rw0.u(h70(source, null, 2))
            while (iterator.hasNext()) {
                var next = iterator.next() as ir0
                // Deltas are merged left to right, each through the running total's a method.
                if (combined != null) {
                    next = combined.a(next)
                }
                combined = next
            }
            return combined
        }
    }
}
