package unnamed

/** Stand-in for Compose's TextUnitType.equals under its shrunk name. */
object n22 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
