// Stand-ins for what the tree's FontResolver lambda takes: kotlin's Function0 under the name it implements
// (Supplier0, called through get) and the font state it checks (Compose's font-family resolution state holder).
package unnamed

/** kotlin's Function0 called through get(). */
interface Supplier0 {
    fun get(): Any?
}

/** A holder of a font family's resolution state (null until resolved). */
open class FontState(@JvmField var resolutionState: Any?)
