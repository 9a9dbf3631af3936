/*
 * Collector that handles each emitted value in one of three ways chosen by variant, with target,
 * source and block holding objects specific to that variant. Variant 0 turns Boolean emissions
 * into a value written to a MutableSnapshot. Variant 1 skips values while a suspending predicate
 * holds and passes every later value downstream. Variant 2, built by the secondary constructor,
 * runs each emission in a given ExecutionContext.
 */
package unnamed

class SuspendingCollector(
  val target: Any?,
  val source: Any?,
  val block: Any?,
  val variant: Byte,
) : SuspendingCollectorBase {

  /**
   * Prepares variant 2. The context, its element count from Prefs.countContextElements and a
   * JobHolder wrapping downstream are handed to withContextUndispatched on every emit.
   */
  constructor(
    downstream: SuspendingCollectorBase,
    context: ExecutionContext,
  ) : this(
    context,
    Prefs.countContextElements(
      context,
    ),
    JobHolder(
      downstream,
      null,
      26.toByte(),
    ),
    2.toByte(),
  )

  override fun emit(
    value: Any?,
    continuation: Continuation<*>,
  ): Any? {
    val suspended = CoroutineState.COROUTINE_SUSPENDED
    val unit: Any = VoidResult.INSTANCE
    when (variant) {
      0.toByte() -> {
        val booleanValue = (value as Boolean)
        // A false emission writes false directly. A true emission writes the Boolean returned by
        // the function held in block, called with the current value and the target state's value.
        val values = source as MutableValue
        (target as MutableSnapshot)
          .setValue(
            if (booleanValue)
              ((block as ObservedState).getValue() as BinaryFunction)
                .invoke(values.currentValue(), values.targetState.getValue()) as Boolean
            else
              false,
          )
        return unit
      }

      1.toByte() -> {
        // Forwards values once the predicate has failed for one of them.
        val downstream = source as SuspendingCollectorBase
        val state = target as TextEditState
        var resumed: EmitContinuation? = null
        // A reused EmitContinuation carries the Int.MIN_VALUE bit in label, and clearing that bit
        // resumes at the saved step; otherwise a new frame starts at label 0.
        if (continuation is EmitContinuation) {
          val label = continuation.label
          if ((label and Int.MIN_VALUE) != 0) {
            continuation.label = label - Int.MIN_VALUE
            resumed = continuation
          }
        }
        val frame = resumed ?: EmitContinuation(this, continuation)
        var item = value
        var result = frame.result
        when (frame.label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            // Once a value has failed the predicate, every later value is emitted without
            // evaluating the predicate.
            if (state.matched) {
              frame.value = null
              frame.label = 1
              if (downstream.emit(item, frame) == suspended) {
                return suspended
              }
              return unit
            }
            // item is kept in the frame because the predicate may suspend, and the label 2 branch
            // restores it on resume.
            frame.value = item
            frame.label = 2
            result = (block as SuspendPredicate).invoke(item, frame)
            if (result == suspended) {
              return suspended
            }
          }

          1 -> {
            ResultUtils.throwOnFailure(result)
            return unit
          }

          2 -> {
            item = frame.value
            ResultUtils.throwOnFailure(result)
          }

          3 -> {
            ResultUtils.throwOnFailure(result)
            return unit
          }

          else -> {
            ErrorLog.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        // The first value that fails the predicate is itself forwarded and sets matched. Example:
        // with values 1, 2, 5, 3 and a predicate of less than 3, 1 and 2 are dropped while 5 and 3
        // are forwarded.
        if (!(result as Boolean)) {
          state.matched = true
          frame.value = null
          frame.label = 3
          if (downstream.emit(item, frame) == suspended) {
            return suspended
          }
        }
        return unit
      }

      else -> {
        val outcome = ContextUtils.withContextUndispatched(
          target as ExecutionContext,
          value, source, block as JobHolder, continuation,
        )
        // Only the suspension marker is passed through; any other outcome is reported as unit.
        return if (outcome ==
          suspended
        ) {
          outcome
        } else unit
      }
    }
  }
}
