/*
 * Suspend lambda with two variants that run against a DragScope, with started and value keeping
 * progress across suspensions. Variant 0 waits for pointer slop on the pointer id held in value
 * and maps the outcome to Drag, Up or Cancel. Variant 1 waits for pointer changes until 40 ms past
 * the uptime of its record, then returns the first change at or after that deadline. create copies
 * the constructor arguments into a new instance and stores the scope as receiver, which
 * invokeSuspend reads back as the DragScope.
 */
package unnamed

class PressGestureLambda : SuspendLambdaBase, BinaryFunction {
  /**
   * False on the first invokeSuspend call, and true once a suspending call has been issued, which
   * marks later calls as resumptions.
   */
  var started: Boolean = false
  var receiver: Continuation<*>? = null
  val variant: Byte
  /**
   * Holds the pointer id in variant 0, and the deadline in uptime milliseconds in variant 1 once
   * started.
   */
  var value: Long = 0L
  val target: Any

  constructor(value: Long, action: PointerAction, completion: Continuation<*>?) : super(completion) {
    variant = 0
    this.value = value
    target = action
  }

  constructor(record: PointerRecord, completion: Continuation<*>?) : super(completion) {
    variant = 1
    target = record
  }

  override fun invoke(scope: Any?, continuation: Any?): Any? {
    val unit = VoidResult.INSTANCE
    val dragScope: DragScope = scope as DragScope
    return (create(
      continuation as Continuation<*>,
      dragScope,
    ) as PressGestureLambda).invokeSuspend(unit)
  }

  override fun create(completion: Continuation<*>, scope: Any?): Continuation<*> = when (variant) {
    0.toByte() -> PressGestureLambda(value, target as PointerAction, completion).also {
      it.receiver = scope as Continuation<*>
    }

    else -> PressGestureLambda(target as PointerRecord, completion).also {
      it.receiver = scope as Continuation<*>
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val suspended = CoroutineState.COROUTINE_SUSPENDED
    when (variant) {
      0.toByte() -> {
        val action = target as PointerAction
        val scope: DragScope
        var slopResult = result
        if (started) {
          scope = receiver as DragScope
          ResultUtils.throwOnFailure(result)
        } else {
          ResultUtils.throwOnFailure(result)
          scope = receiver as DragScope
          val pointerId = this.value
          val callback = SlopCallback(action, 24.toByte())
          receiver = scope
          started = true
          val outcome = Closing.awaitPointerSlop(scope, pointerId, callback, this)
          if (outcome == suspended) {
            return suspended
          }
          slopResult = outcome
        }
        // 9205357640488583168L is the packed unspecified offset.
        if ((slopResult as PointerRecord?) != null &&
          (action.offset and 0x7fffffff7fffffffL) != 9205357640488583168L
        ) {
          // Drag requires both a record from the slop wait and a specified offset on the action.
          return PointerAction2.Drag
        }
        // Otherwise the first change of the current event decides: a release is consumed and
        // reported as Up, and anything else as Cancel.
        val change = ListHelpers.first(
          scope.node.currentEvent.changes,
        ) as PointerRecord
        return if (SharedUtils.changedToUp(
            change,
          )
        ) {
          change.consume()
          PointerAction2.Up
        } else {
          PointerAction2.Cancel
        }
      }

      else -> {
        val deadline: Long
        val scope: DragScope
        if (started) {
          deadline = this.value
          scope = receiver as DragScope
          ResultUtils.throwOnFailure(result)
          val record = result as PointerRecord
          // A resumed change at or past the deadline ends the wait; an earlier one loops back for
          // another change.
          if (record.uptimeMillis >= deadline) {
            return record
          }
        } else {
          ResultUtils.throwOnFailure(result)
          scope = receiver as DragScope
          val startTime = (target as PointerRecord).uptimeMillis
          scope.viewConfiguration()
          // Example: a record at uptime 1000 gives deadline 1040, so changes at 1016 and 1032 are
          // skipped and one at 1048 is returned.
          deadline = 40L + startTime
        }
        var record: PointerRecord
        do {
          // receiver, value and started are stored before each await so that a resume can rebuild
          // scope and deadline.
          receiver = scope
          this.value = deadline
          started = true
          val outcome = PointerEvents.awaitChange(
            scope, this, 3,
          )
          if (outcome == suspended) {
            return suspended
          }
          record = outcome as PointerRecord
        } while (record.uptimeMillis < deadline)
        return record
      }
    }
  }
}
