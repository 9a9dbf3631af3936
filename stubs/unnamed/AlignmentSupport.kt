// Stand-in for the alignment inside Compose's Arrangement.spacedBy under the name the files use: where the
// packed children go when room is left (0 start, 1 centre, 2 end); and two kotlin failures merged under the name.
package unnamed

class AlignmentSupport(@JvmField val where: Int) {
    fun offset(free: Int) = when (where) { 1 -> free / 2; 2 -> free; else -> 0 }

    companion object {
        /** kotlin's NoWhenBranchMatchedException and IndexOutOfBoundsException under this merged name. */
        @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
        @JvmStatic fun indexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
    }
}
