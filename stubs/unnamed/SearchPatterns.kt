// The search's term separator (whitespace, commas, semicolons) under the name the files use.
package unnamed

object SearchPatterns {
    @JvmField val SPLITTER = RegexWrapper("[\\s,;]+")
}
