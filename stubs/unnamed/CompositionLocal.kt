// Stand-in for androidx.compose.runtime's CompositionLocal: a key whose value is provided for a subtree and
// read with Composer.consume; where none is provided, the default value (or the default provider's value).
// The files give the type other names too: one chain (CompositionLocal <- CompositionLocalKey <- LocalKey <- f10 <-
// ProvidableKey) whose bottom, ProvidableKey, is the class of every local made (Locals.of).
package unnamed

open class CompositionLocal(private val name: String, private val defaultValue: Any?) {
    internal open fun default(): Any? = defaultValue ?: throw IllegalStateException("CompositionLocal $name not present")
    override fun toString() = "CompositionLocal($name)"
}

/** Makes a composition local with a default value (null: none, reading it fails). */
object Locals {
    @JvmStatic fun of(name: String, defaultValue: Any?): ProvidableKey = ProvidableKey(name, defaultValue)
}
