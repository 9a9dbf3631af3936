// Stand-in for the Compose modifier node whose pointer-input body ScanStateCollector builds, under the name that
// file uses: it holds the published state (idle: no pointer pressed), and isPressed reads an event.
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent

class ScannersFragment {
    class State {
        /** Whether the latest pointer event had no pointer down; true until an event says otherwise. */
        @JvmField val idle: StateCell = LazyValue(true)
    }

    @JvmField val state = State()
}

/** Whether any pointer of the event is down. */
internal fun isPressed(event: PointerEvent): Boolean = event.changes.any { it.pressed }
