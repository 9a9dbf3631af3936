// Stand-in for Compose foundation's text-selection classifier (the owner of the TextClassifier calls)
// under the name ScanCoroutine kind 0 and SuggestSelectionCoroutine use. A plain type: no file in
// this build makes one, so it declares only the call ScanCoroutine makes.
package unnamed

import android.view.textclassifier.TextClassifier

abstract class SelectionClassifier {
    /** Classifies [range] of [text] with [classifier] and keeps the result. */
    abstract suspend fun classify(text: CharSequence, range: TextSpan, classifier: TextClassifier)
}

/** Stand-in for Compose's TextRange under the name the files use: characters [start, end). */
class TextSpan(@JvmField val start: Int, @JvmField val end: Int) {
    override fun equals(other: Any?) = other is TextSpan && start == other.start && end == other.end
    override fun hashCode() = start * 31 + end
    override fun toString() = "TextSpan($start, $end)"
}
