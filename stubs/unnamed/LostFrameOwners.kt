package unnamed

/*
 * Stand-ins for the owners of compiled suspend functions whose frames are in the tree
 * (CheckContinuation, ResumableContinuation, ScanContinuation, ResumeContinuation2,
 * SuspendLambdaState, ResumableCall) but whose function bodies are not. The types below are the
 * frames' spilled locals; the functions fail plainly if run.
 */

/** A spilled local of the function CheckContinuation belongs to. */
class ContinuationState

/** A spilled local (the receiver) of the function ResumableContinuation belongs to. */
class dw1

/** The owner spilled by the function ScanContinuation belongs to. */
class ScanTarget

/** A spilled local of StateMachine.resume. */
class SlotRef

/** A spilled local of StateMachine.resume. */
class OwnerRef

/** A spilled local of ColorUtils2.resumeWork. */
class StateMachineHost

/** A spilled local of ColorUtils2.resumeWork. */
class CallerHandle

/** A spilled local of ColorUtils2.resumeWork. */
class DelegateChannel

/** The suspend function ResumeContinuation2 belongs to; its body is not in the tree. */
object StateMachine {
    @JvmStatic
    fun resume(slot: Any?, started: Boolean, owner: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("StateMachine.resume is not in the tree")
}

/** The owner of the suspend function ResumableCall belongs to; the function's body is not in the tree. */
open class Dispatcher {
    open fun dispatch(input: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("Dispatcher.dispatch is not in the tree")
}
