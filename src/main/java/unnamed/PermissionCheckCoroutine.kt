/*
 * Runs one of two permission-check sequences for container as a resumable state machine, with
 * label recording which suspending call is pending. Variant 0 first runs a
 * PermissionCheckCoroutine2 block on Dispatchers.BACKGROUND, then calls checkPermission, then
 * shows message 2131362183 and clears loading. Variant 1 clears loading, waits for
 * container.pendingJob if there is one, then calls checkPermission. It shows message 2131362178
 * only when the status is not GRANTED. invoke builds a fresh instance through create and starts
 * it, so each call keeps its own state.
 */
package unnamed

class PermissionCheckCoroutine(
  val container: Container,
  completion: Continuation<*>?,
  val variant: Byte,
) : CoroutineLambdaBase(2, completion), BinaryFunction {
  var label: Byte = 0

  override fun invoke(scope: Any?, continuation: Any?): Any? {
    val unit = VoidResult.INSTANCE
    return (create(
      continuation as Continuation<*>,
      scope as CoroutineScope?,
    ) as PermissionCheckCoroutine).invokeSuspend(unit)
  }

  /**
   * Any variant other than 0 produces a variant 1 instance, and value is ignored.
   */
  override fun create(completion: Continuation<*>, value: Any?): Continuation<*> = when (variant) {
    0.toByte() -> {
      PermissionCheckCoroutine(
        container,
        completion,
        0.toByte(),
      )
    }

    else -> {
      PermissionCheckCoroutine(
        container,
        completion,
        1.toByte(),
      )
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val unit: Any = VoidResult.INSTANCE
    val suspended = CoroutineState.COROUTINE_SUSPENDED
    when (variant) {
      0.toByte() -> {
        when (label) {
          0.toByte() -> {
            ResultUtils.throwOnFailure(result)
            val background = Dispatchers.BACKGROUND
            val block = PermissionCheckCoroutine2(
              container,
              null,
              0.toByte(),
            )
            // label is set before each suspending call so that a later resume enters the matching
            // branch; when the call returns at once, execution falls through to the next step in
            // the same invocation.
            this.label = 1.toByte()
            if (Closing.withContext(background, block, this) == suspended) {
              return suspended
            }
          }

          // Resumed after the background block, then falls through to the permission check below.
          1.toByte() -> {
            ResultUtils.throwOnFailure(result)
          }

          // Resumed after checkPermission; variant 0 ignores the returned status.
          2.toByte() -> {
            ResultUtils.throwOnFailure(result)
            container.showMessage(
              2131362183,
            )
            container.setLoading(false)
            return unit
          }

          else -> {
            ErrorLog.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        this.label = 2.toByte()
        if (container.checkPermission(
            this,
          ) == suspended
        ) {
          return suspended
        }
        container.showMessage(
          2131362183,
        )
        container.setLoading(false)
        return unit
      }

      else -> {
        when (label) {
          0.toByte() -> {
            ResultUtils.throwOnFailure(result)
            container.setLoading(
              false,
            )
            // With no pending job, label stays 0 and control goes straight to the permission
            // check.
            val job = container.pendingJob
            if (job != null) {
              this.label = 1.toByte()
              if (job.join(
                  this,
                ) == suspended
              ) {
                return suspended
              }
            }
          }

          1.toByte() -> {
            ResultUtils.throwOnFailure(result)
          }

          2.toByte() -> {
            ResultUtils.throwOnFailure(result)
            // Here result is the PermissionResult that checkPermission resumed with.
            if ((result as PermissionResult).status != PermissionStatus.GRANTED) {
              container.showMessage(
                2131362178,
              )
            }
            return unit
          }

          else -> {
            ErrorLog.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        this.label = 2.toByte()
        val permission = container.checkPermission(
          this,
        )
        if (permission == suspended) {
          return suspended
        }
        // Same check for the case where checkPermission returned without suspending.
        if ((permission as PermissionResult).status != PermissionStatus.GRANTED) {
          container.showMessage(
            2131362178,
          )
        }
        return unit
      }
    }
  }
}
