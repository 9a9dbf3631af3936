// Stand-in for Compose's Arrangement/Alignment singletons (Start, Center, End, and one more) that the
// shrinker merged into DeviceEnvironment as `new Alignment(kind)`; Alignment is an interface here, so the
// merged kinds are this class: 14 start, 15 centre, 16 end (mirrored right-to-left); 17 is not run.
package unnamed

class AlignmentKind(@JvmField val kind: Byte) : Alignment {
    override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int {
        val bias = when (kind.toInt()) {
            14 -> -1f
            15 -> 0f
            16 -> 1f
            else -> throw Unreached.call("Alignment kind $kind")
        }
        val directed = if (layoutDirection == LayoutDirection.Ltr) bias else -bias
        return Math.round((1f + directed) * (space - size) / 2f)
    }
}
