// Stand-in for Compose's inlined Updater.set of the composite key hash under the name the files use.
package unnamed

object InlineHelpers {
    @JvmStatic fun concat(first: String, second: String, third: String): String = first + second + third
    @JvmStatic fun applyCompositeKeyHash(hash: Int, composer: r80, setter: BinaryFunction, unused: r80) = DimensionUtils.set(setter, composer, hash)
}
