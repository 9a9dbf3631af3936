// Stand-in for Compose's Arrangement.Top (and Start) under the name the files use.
package unnamed

object Arrangements {
    /** Children one after another from the top, without space between. */
    @JvmField val top: SpacedArrangement = SpacedArrangement.START
}
