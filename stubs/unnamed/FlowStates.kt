// Stand-in for Compose's collectAsState and LaunchedEffect-style collection: a flow's values go, on the main
// thread, into a state that the composition reads (so a new value recomposes the screen).
package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object FlowStates {
    private class Collecting(@JvmField val state: LazyValue, @JvmField val job: Job)

    /** The flow's latest value as a state, starting from initial; collecting starts at the first composition. */
    @JvmStatic fun collectAsState(flow: Flow<*>, initial: Any?, composer: r80): LazyValue {
        var held = composer.rememberedValue()
        if (held === r80.EMPTY) {
            val state = LazyValue(initial)
            val main = Handler(Looper.getMainLooper())
            val job = CoroutineScope(Dispatchers.Unconfined).launch { flow.collect { v -> main.post { state.setValue(v) } } }
            held = Collecting(state, job)
            composer.updateRememberedValue(held)
        }
        return (held as Collecting).state
    }

    /**
     * A SnackbarHostState's current message: each value of the flow shows until millis have passed (or the next
     * value replaces it), then the state is null again.
     */
    @JvmStatic fun collectMessages(flow: Flow<*>, millis: Long, composer: r80): LazyValue {
        var held = composer.rememberedValue()
        if (held === r80.EMPTY) {
            val state = LazyValue(null)
            val main = Handler(Looper.getMainLooper())
            val job = CoroutineScope(Dispatchers.Unconfined).launch {
                flow.collect { v ->
                    main.post { state.setValue(v) }
                    main.postDelayed({ if (state.getValue() === v) state.setValue(null) }, millis)
                }
            }
            held = Collecting(state, job)
            composer.updateRememberedValue(held)
        }
        return (held as Collecting).state
    }
}
