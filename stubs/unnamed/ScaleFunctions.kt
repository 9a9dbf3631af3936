// Stand-in for Compose's Density(1f, 1f) factory under the name DefaultStyles uses.
package unnamed

object ScaleFunctions {
    @JvmStatic fun identity(): Scale = Scale(1f, 1f)
}
