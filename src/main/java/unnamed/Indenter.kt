package unnamed

/**
 * An indented plain-text printer of nested values (maps, lists, scalars), in the shape IndentedPrinter's text
 * kinds call it: a map's entries and a list's items each go on their own line, two spaces deeper per level, an
 * entry as "key: value" (IndentedPrinter kind 2) and an item after "- " (the other text kind).
 */
object Indenter {
    @JvmStatic fun appendKey(builder: StringBuilder, key: String): StringBuilder = builder.append(key)

    @JvmStatic fun appendValue(builder: StringBuilder, value: Any?, depth: Int): StringBuilder {
        when (value) {
            is Map<*, *> -> if (value.isEmpty()) builder.append("{}") else for (entry in value.entries) {
                newLine(builder, depth)
                IndentedPrinter(depth, 2.toByte()).invoke(builder, entry)
            }
            is Iterable<*> -> if (!value.iterator().hasNext()) builder.append("[]") else for (item in value) {
                newLine(builder, depth).append("- ")
                IndentedPrinter(depth, 3.toByte()).invoke(builder, item)
            }
            is Array<*> -> appendValue(builder, value.asList(), depth)
            else -> builder.append(value.toString())
        }
        return builder
    }

    private fun newLine(builder: StringBuilder, depth: Int): StringBuilder {
        if (builder.isNotEmpty()) builder.append('\n')
        repeat(maxOf(0, depth)) { builder.append("  ") }
        return builder
    }
}
