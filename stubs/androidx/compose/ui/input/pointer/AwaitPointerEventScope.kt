// Stand-in for Compose UI's AwaitPointerEventScope, PointerEventPass, PointerEvent and PointerInputChange (the
// members ScanStateCollector calls): a scope that suspends until the next pointer event reaches the given pass.
package androidx.compose.ui.input.pointer

enum class PointerEventPass { Initial, Main, Final }

class PointerInputChange(@JvmField val id: Long, @JvmField val pressed: Boolean)

class PointerEvent(@JvmField val changes: List<PointerInputChange>)

interface AwaitPointerEventScope {
    suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent
}
