// Stand-in for kotlin's SuspendLambda under its shrunk name (NotificationScheduler's base): p is
// create(completion, value), r is invokeSuspend(result) and i is invoke(value, completion). It is
// a BinaryFunction, so BorderDrawer.launch starts it with the continuation as an su.
package unnamed

abstract class xv1(arity: Int, completion: su<*>?) : CoroutineLambdaBase(arity, completion), BinaryFunction {
    abstract fun p(completion: su<*>, value: Any?): su<*>

    abstract fun r(result: Any?): Any?

    abstract fun i(value: Any?, completion: Any?): Any?

    override fun invokeSuspend(result: Any?): Any? = r(result)

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> = p(SuAdapter.of(completion), value)

    override fun invoke(first: Any?, second: Any?): Any? = i(first, second)
}
