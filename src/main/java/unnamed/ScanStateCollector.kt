package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Reads pointer events in the initial pass forever and publishes into [owner]'s state whether
 * the latest event was not a press.
 */
internal fun scanStateCollector(owner: ScannersFragment): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // The initial pass sees each event before child handlers.
        val event = awaitPointerEvent(PointerEventPass.Initial)
        // True whenever the latest event is not a press.
        owner.state.idle.value = !isPressed(event)
    }
}
