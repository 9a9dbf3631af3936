/*
 * Asks a TextClassifier to suggest a selection around a span and returns the suggested span, while
 * also updating the owner's classification for that span.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

class SuggestSelectionCoroutine(
    val text: CharSequence,
    val range: TextSpan,
    val owner: SelectionClassifier
) {
    suspend fun produce(scope: TextClassifier): TextSpan {
        val owner = owner
        val request = TextSelection.Request.Builder(
            text,
            range.start,
            range.end
        ).setDefaultLocales(owner.defaultLocales())
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 31) {
            SelectionApi31.requestTextClassification(request)
        }
        val selection = scope.suggestSelection(request.build())
        val span = TextSpan(selection.selectionStartIndex, selection.selectionEndIndex)
        // On API 31 and above the request is first passed to SelectionApi31, and any
        // classification returned with the selection is built and stored under the owner's mutex.
        // Below 31, or when none comes back, the owner classifies the suggested span itself.
        if (sdkInt < 31 || selection.textClassification == null) {
            owner.classify(text, span, scope)
            return span
        }
        val classification = owner.buildClassification(
            text,
            span,
            selection.textClassification
        )
        owner.mutex.withLock {
            owner.classificationState.value = classification
        }
        return span
    }
}
