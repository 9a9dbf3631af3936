// Stand-in for androidx.compose.runtime's ComposableLambdaImpl under the name po (see ComposableLambda).
package unnamed

class po(block: Any, tracked: Boolean, key: Int) : ComposableLambda(key, tracked, block)
