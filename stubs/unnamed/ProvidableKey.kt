// Stand-in for Compose's ProvidableCompositionLocal under the name ProvidableKey: the bottom of the composition
// local chain (see CompositionLocal), the class of every local made.
package unnamed

open class ProvidableKey(name: String, defaultValue: Any?) : f10(name, defaultValue)
