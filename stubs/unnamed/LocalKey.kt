// Stand-in for Compose's CompositionLocal under the name LocalKey (see CompositionLocal).
package unnamed

open class LocalKey(name: String, defaultValue: Any?) : CompositionLocalKey(name, defaultValue)
