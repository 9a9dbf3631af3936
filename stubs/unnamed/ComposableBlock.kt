// Stand-in for androidx.compose.runtime's ComposableLambda under the name ViewDefaults and SettingsScreenKt use
// (see ComposableLambda, which does the work).
package unnamed

open class ComposableBlock(key: Int, tracked: Boolean, block: Any) : ComposableLambda(key, tracked, block)
