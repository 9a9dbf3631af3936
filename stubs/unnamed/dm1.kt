// Stand-in for kotlin's SuspendLambda under another shrunk name (SuspendAction's base): p is
// create(completion, value), r is invokeSuspend(result) and i is invoke(value, completion), as in xv1,
// with the completion typed by the shrunk continuation name pr.
package unnamed

abstract class dm1(arity: Int, completion: pr?) : CoroutineLambdaBase(arity, completion), BinaryFunction, pr {
    abstract fun p(completion: pr?, value: Any?): pr

    abstract fun r(o: Any?): Any?

    abstract fun i(scope: Any?, completion: Any?): Any?

    override fun invokeSuspend(result: Any?): Any? = r(result)

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> = p(asPr(completion), value)

    private fun asPr(completion: kotlin.coroutines.Continuation<*>): pr {
        if (completion is pr) return completion
        @Suppress("UNCHECKED_CAST")
        val delegate = completion as kotlin.coroutines.Continuation<Any?>
        return object : pr {
            override val context get() = delegate.context
            override fun resumeWith(result: Result<Any>) = delegate.resumeWith(result)
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? = i(first, second)
}
