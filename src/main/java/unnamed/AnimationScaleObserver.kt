/*
 * Streams the global animator duration scale to a collector, re-reading it whenever the registered
 * observer signals a change to the URI.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings

class AnimationScaleObserver(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ContentChangeObserver,
    private val flow: ChangeFlow,
    private val context: Context,
) {
    suspend operator fun invoke(collector: ScaleCollector) {
        // Registered before the loop; the finally block unregisters it on every exit, including an
        // exception from emit or coroutine cancellation.
        resolver.registerContentObserver(uri, false, observer)

        try {
            val changes = ChangeCollector(flow)

            // Each change signalled by the observer re-reads and emits the current scale.
            while (changes.awaitChange()) {
                changes.reset()
                // Falls back to 1f when the setting is absent.
                val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1f)
                collector.emit(scale)
            }

        } finally {
            resolver.unregisterContentObserver(observer)
        }

    }
}
