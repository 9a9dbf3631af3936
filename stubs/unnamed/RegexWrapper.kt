// Stand-in for kotlin's Regex under the name the files use: pattern is its java Pattern.
package unnamed

class RegexWrapper(pattern: String) {
    @JvmField val pattern: java.util.regex.Pattern = java.util.regex.Pattern.compile(pattern)
}
