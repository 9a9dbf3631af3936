// Stand-in for Compose's API 33 BoringLayout helper under its shrunk name.
package unnamed

import android.text.BoringLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint

object j1 {
    /** BoringLayout.isBoring with the text direction and the fallback line spacing (API 33). */
    @JvmStatic fun b(text: CharSequence, paint: TextPaint, heuristic: TextDirectionHeuristic): BoringLayout.Metrics? =
        BoringLayout.isBoring(text, paint, heuristic, true, null)
}
