/*
 * Suspending action that runs as a two-step resume loop. i builds a fresh copy through p and
 * starts it with Unit. At label 0, r hands a value to scroller.b and returns the suspension marker
 * if b suspends. Resuming at label 1 passes the result through ry0.B and finishes with Unit, and
 * any other label reports a resume before invoke.
 */
package unnamed

class SuspendAction : dm1, z70 {
    @JvmField
    var label = 0

    @JvmField
    val variant: Int

    @JvmField
    val scroller: cs0

    @JvmField
    val target: l41

    constructor(target: l41, scroller: cs0, completion: pr?) : super(2, completion) {
        this.variant = 0
        this.target = target
        this.scroller = scroller
    }

    constructor(scroller: cs0, target: l41, completion: pr?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.scroller = scroller
        this.target = target
    }

    override fun i(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as ws
        val continuation = completion as pr
        return (this.p(continuation, coroutineScope) as SuspendAction).r(Unit)
    }

    /**
     * Copies keep their variant: 0 uses the first constructor, 1 is kept as is, and every other
     * value becomes 2.
     */
    override fun p(completion: pr?, value: Any?): pr {
        return when (variant) {
            0 -> SuspendAction(target, scroller, completion)
            1 -> SuspendAction(scroller, target, completion, 1)
            else -> SuspendAction(scroller, target, completion, 2)
        }
    }

    override fun r(o: Any?): Any? {
        when (this.label) {
            0 -> {
                ry0.B(o)
                // The first variant wraps the target before handing it on
                val value: Any = if (variant == 0) m41(target) else target
                // label is advanced before b is called, so a later resume enters the label 1
                // branch instead of starting over.
                label = 1
                if (scroller.b(value, this) == xs.COROUTINE_SUSPENDED) {
                    return xs.COROUTINE_SUSPENDED
                }
                return Unit
            }

            1 -> {
                ry0.B(o)
                return Unit
            }

            else -> {
                nc.r("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
