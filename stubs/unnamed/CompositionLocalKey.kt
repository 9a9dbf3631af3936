// Stand-in for Compose's CompositionLocal under the name CompositionLocalKey (see CompositionLocal).
package unnamed

open class CompositionLocalKey(name: String, defaultValue: Any?) : CompositionLocal(name, defaultValue)
