// Stand-in for androidx.compose.runtime's ComposableLambda(Impl): a composable lambda run in its own group.
package unnamed

class ComposableLambda(private val key: Int, private val tracked: Boolean, @JvmField var block: Any) :
    BinaryFunction, TernaryFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as r80
        c.startGroup(key)
        val result = callContent(block, c, changed as Int)
        c.endGroup()
        return result
    }

    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as r80
        c.startGroup(key)
        val result = (block as TernaryFunction).invoke(receiver, c, changed)
        c.endGroup()
        return result
    }
}
