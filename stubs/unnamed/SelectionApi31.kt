// Stand-in for Compose foundation's API-31 text-classifier helper under the name SuggestSelectionCoroutine uses.
package unnamed

import android.view.textclassifier.TextSelection

object SelectionApi31 {
    /** Asks the selection request to bring its text classification along (API 31+). */
    @JvmStatic fun requestTextClassification(request: TextSelection.Request.Builder) {
        request.setIncludeTextClassification(true)
    }
}
