// Stand-in for Compose's Arrangement.Top under the name the files use.
package unnamed

object Arrangements {
    /** Children one after another from the top, without space between. */
    @JvmField val top: Any = Arrangements
}
