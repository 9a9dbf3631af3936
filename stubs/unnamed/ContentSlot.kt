// Stand-in for androidx.compose.runtime's ComposableLambdaImpl under the name ContentSlot (see ComposableLambda).
package unnamed

class ContentSlot(block: Any, tracked: Boolean, key: Int) : ComposableLambda(key, tracked, block)
