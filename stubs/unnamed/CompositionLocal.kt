// Stand-in for androidx.compose.runtime's CompositionLocal: a key whose value is provided for a subtree and
// read with Composer.consume; where none is provided, the default value.
package unnamed

class CompositionLocal(private val name: String, private val defaultValue: Any?) {
    internal fun default() = defaultValue ?: throw IllegalStateException("CompositionLocal $name not present")
    override fun toString() = "CompositionLocal($name)"
}
