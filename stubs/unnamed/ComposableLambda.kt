// Stand-in for androidx.compose.runtime's ComposableLambda(Impl): a composable lambda run in its own group.
// It passes under each name the files give a composable lambda (see the interfaces it implements, and the
// subclasses po and ContentSlot that the files construct with the arguments in the order (block, tracked, key)).
package unnamed

open class ComposableLambda(private val key: Int, private val tracked: Boolean, @JvmField var block: Any) :
    BinaryFunction, TernaryFunction, ThemeContent, CoroutineFunction, ComposableContent, TriFunction, cd0,
    LambdaFunction3, z70, a80, b80 {
    constructor(block: Any, tracked: Boolean, key: Int) : this(key, tracked, block)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as r80
        c.startGroup(key)
        val result = callContent(block, c, changed as Int)
        c.endGroup()
        return result
    }

    /** With a receiver (a row's, column's or lazy item's scope); a block that takes none is called without it. */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as r80
        c.startGroup(key)
        val b = block
        val result = if (b is TernaryFunction || b is Function3<*, *, *, *> || !(b is BinaryFunction || b is Function2<*, *, *>))
            Fn.call3(b, receiver, c, changed) else Fn.call2(b, c, changed)
        c.endGroup()
        return result
    }

    override fun h(first: Any?, second: Any?, third: Any?): Any? = invoke(first, second, third)

    /** A lazy list's item content: scope, index, composer, changed. */
    override fun o(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as r80
        c.startGroup(key)
        val result = Fn.call4(block, scope, index, c, changed)
        c.endGroup()
        return result
    }
}
