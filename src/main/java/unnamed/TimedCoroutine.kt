package unnamed

/**
 * Runs onPress with pressScope as receiver at the change's position.
 */
class TimedCoroutine(
    val onPress: suspend PressScope.(PointerPosition) -> Unit,
    val pressScope: PressScope,
    val change: PointerChange,
    val kind: Byte
) {
    // Both kinds invoke the press handler the same way.
    suspend fun run() {
        onPress(pressScope, change.position)
    }
}
