// Stand-in for kotlin's CharSequence.indexOf(string, startIndex) with its default-args mask under the name the files use.
package unnamed

object TextSearch {
    @JvmStatic fun indexOf(text: CharSequence, term: String, start: Int, mask: Int): Int =
        text.indexOf(term, if (mask and 4 != 0) 0 else start)
}
