// Stand-in for Compose foundation's text-selection classifier (the owner of the TextClassifier calls)
// under the name ScanCoroutine kind 0 and SuggestSelectionCoroutine use. A plain type: no file in
// this build makes one, so it declares only the calls ScanCoroutine and SuggestSelectionCoroutine make.
package unnamed

import android.view.textclassifier.TextClassifier

abstract class SelectionClassifier {
    /** Classifies [range] of [text] with [classifier] and keeps the result. */
    abstract suspend fun classify(text: CharSequence, range: TextSpan, classifier: TextClassifier)

    /** The locales a selection request names (SuggestSelectionCoroutine). */
    abstract fun defaultLocales(): android.os.LocaleList?

    /** The classification kept for [range] of [text], built from the platform's one. */
    abstract fun buildClassification(text: CharSequence, range: TextSpan,
        classification: android.view.textclassifier.TextClassification?): Any?

    /** Guards [classificationState]. */
    val mutex = kotlinx.coroutines.sync.Mutex()

    /** The classification last kept. */
    val classificationState = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)
}

/** Stand-in for Compose's TextRange under the name the files use: characters [start, end). */
class TextSpan(@JvmField val start: Int, @JvmField val end: Int) {
    override fun equals(other: Any?) = other is TextSpan && start == other.start && end == other.end
    override fun hashCode() = start * 31 + end
    override fun toString() = "TextSpan($start, $end)"
}
