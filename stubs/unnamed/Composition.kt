// Stand-in for androidx.compose.runtime's Composition and Recomposer, plain: it runs the content into a root
// LayoutNode, records the states read, and when one of them changes asks its host to recompose the whole tree.
package unnamed

import java.util.Collections
import java.util.IdentityHashMap
import java.util.WeakHashMap

class Composition(private val onInvalidate: Runnable) {
    /** The one composer object that every composable of this composition receives. */
    @JvmField val composer: ComposeScope = ComposeScope()
    @JvmField val root = LayoutNode()
    private var content: Any? = null
    private var locals = LocalValues.EMPTY
    private val reads = Collections.synchronizedSet(Collections.newSetFromMap(IdentityHashMap<Any, Boolean>()))
    @Volatile private var invalid = false

    init { live[this] = true }

    fun setContent(content: Any, locals: LocalValues) {
        this.content = content
        this.locals = locals
        recompose()
    }

    fun recompose() {
        val c = content ?: return
        invalid = false
        reads.clear()
        val previous = current.get()
        current.set(this)
        try {
            composer.run(root, locals, c)
        } finally {
            current.set(previous)
        }
    }

    val isInvalid get() = invalid

    internal fun read(state: Any) { reads.add(state) }

    fun dispose() { live.remove(this); content = null }

    companion object {
        private val live = Collections.synchronizedMap(WeakHashMap<Composition, Boolean>())
        private val current = ThreadLocal<Composition?>()

        /** A state was read: the composition now running (if any) depends on it. */
        @JvmStatic fun stateRead(state: Any) { current.get()?.read(state) }

        /** A state changed: every composition that read it is invalidated once. */
        @JvmStatic fun stateChanged(state: Any) {
            val all = synchronized(live) { ArrayList(live.keys) }
            for (c in all) if (!c.invalid && state in c.reads) { c.invalid = true; c.onInvalidate.run() }
        }
    }
}
