// Stand-in for Compose's BiasAlignment.Vertical under the name the files use: -1 top, 0 centre, 1 bottom.
package unnamed

open class VerticalBias(@JvmField val bias: Float) : vg, VerticalAlign {
    fun align(size: Int, space: Int): Int = Math.round((1f + bias) * (space - size) / 2f)
    override fun toString() = "Vertical(bias=$bias)"
}
