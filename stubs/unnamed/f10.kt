// Stand-in for Compose's CompositionLocal under the name f10 (see CompositionLocal).
package unnamed

open class f10(name: String, defaultValue: Any?) : LocalKey(name, defaultValue)
