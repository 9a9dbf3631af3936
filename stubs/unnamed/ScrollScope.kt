// Stand-in for Compose foundation's ScrollScope under the name the stand-ins use: scrolls by a delta in pixels and
// gives back how much was consumed.
package unnamed

interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}
