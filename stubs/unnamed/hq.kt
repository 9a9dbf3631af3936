// Stand-in for Compose's noLocalProvidedFor under its shrunk name: fails for a local nothing provides.
package unnamed

object hq {
    @JvmStatic fun b(name: String): Nothing = throw IllegalStateException("CompositionLocal $name not present")
}
