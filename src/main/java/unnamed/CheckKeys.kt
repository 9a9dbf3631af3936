package unnamed

/** Check ids as the app stores them. */
object CheckKeys {
    /** The current id for a stored check id: an id renamed since maps through [CheckSpec.ID_REPLACEMENTS]. */
    @JvmStatic
    fun parse(id: String): String = CheckSpec.ID_REPLACEMENTS[id] as String? ?: id
}
