// Stand-in for Compose foundation's ScrollableState.scroll under the name ScrollRunnerNode uses: runs a block in
// a ScrollScope under a priority.
package unnamed

import androidx.compose.foundation.MutatePriority

interface Scroller {
    suspend fun scroll(priority: MutatePriority, block: suspend ScrollScope.() -> Unit)
}
