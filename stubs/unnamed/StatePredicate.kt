// Stand-in for the anchor check of a recompose scope under the name InputTarget gives it (unused here: see Handle).
package unnamed

fun interface StatePredicate {
    fun test(): Boolean
}
