// Stand-in for Compose's Color(long) factory under the name the files use: an ARGB long to a colour long.
package unnamed

object Units {
    @JvmStatic fun fromPacked(argb: Long): Long = Colors.fromArgb(argb.toInt())
}
