// Stand-in for Compose's FontWeight: a weight from 1 to 1000 (400 normal, 700 bold); i is the semi-bold
// weight the app's typography uses.
package unnamed

class FontWeight(@JvmField val weight: Int) {
    companion object {
        @JvmField val NORMAL = FontWeight(400)
        @JvmField val MEDIUM = FontWeight(500)
        @JvmField val i = FontWeight(600)
        @JvmField val BOLD = FontWeight(700)
    }
}
