package unnamed

import android.net.Uri
import io.github.torrenex.droynis.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The coroutine ActivityResultHandler (kind 0) launches: writes the saved report [id] as JSON
 * (ScanSnapshotJson) to the document the picker created. A report that is gone shows a message; a
 * failed write shows the report-write error.
 */
class ExportCoroutine(
    private val viewModel: Container,
    private val uri: Uri,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Unit = { export() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun export() {
        val application = viewModel.application
        try {
            val written = withContext(Dispatchers.IO) { ReportHistory.exportSaved(application, id, uri) }
            if (!written) viewModel.showMessage(2131362118)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            viewModel.showError(R.string.report_write_failed)
        }
    }
}
