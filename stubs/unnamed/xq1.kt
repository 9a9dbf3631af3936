// Stand-in for Compose's TextLayout direction helper under its shrunk name: TextLayout's text-direction constant
// as Android's TextDirectionHeuristic.
package unnamed

import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics

/**
 * Maps each direction constant to Android's heuristic; 2 and any unlisted value give
 * FIRSTSTRONG_LTR.
 */
object xq1 {
    const val TEXT_DIRECTION_LTR = 0
    const val TEXT_DIRECTION_RTL = 1
    const val TEXT_DIRECTION_FIRST_STRONG_LTR = 2
    const val TEXT_DIRECTION_FIRST_STRONG_RTL = 3
    const val TEXT_DIRECTION_ANY_RTL_LTR = 4
    const val TEXT_DIRECTION_LOCALE = 5

    @JvmStatic fun b(direction: Int): TextDirectionHeuristic = when (direction) {
        TEXT_DIRECTION_LTR -> TextDirectionHeuristics.LTR
        TEXT_DIRECTION_RTL -> TextDirectionHeuristics.RTL
        TEXT_DIRECTION_FIRST_STRONG_RTL -> TextDirectionHeuristics.FIRSTSTRONG_RTL
        TEXT_DIRECTION_ANY_RTL_LTR -> TextDirectionHeuristics.ANYRTL_LTR
        TEXT_DIRECTION_LOCALE -> TextDirectionHeuristics.LOCALE
        else -> TextDirectionHeuristics.FIRSTSTRONG_LTR
    }
}
