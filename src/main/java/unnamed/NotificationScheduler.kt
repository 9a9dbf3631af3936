package unnamed

import android.app.Application
import android.app.NotificationManager
import android.content.SharedPreferences
import android.os.Build
import io.github.torrenex.droynis.R
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Each instance is a resumable step. r runs once from the start and may return
 * COROUTINE_SUSPENDED. When it is entered again with the awaited result, the resumed field tells
 * the two entries apart.
 */
class NotificationScheduler(
    val application: Application,
    val viewModel: NotificationViewModel,
    dispatcherState: su<*>?,
    val dispatcherVariant: Byte
) : xv1(2, dispatcherState), bd0 {
    /**
     * This is set to true before the call that can suspend. A later entry into r then handles the
     * delivered result instead of starting the work again.
     */
    var resumed: Boolean = false

    /**
     * This builds a fresh copy bound to the given state and runs it from the start with Unit, so
     * every run begins with resumed false.
     */
    override fun i(value: Any?, dispatcherState: Any?): Any? =
        (p(dispatcherState as su<*>, value) as NotificationScheduler).r(Unit)

    /**
     * The copy keeps the application, view model and variant, so it takes the same branch in r.
     */
    override fun p(dispatcherState: su<*>, value: Any?): su<*> =
        NotificationScheduler(application, viewModel, dispatcherState, dispatcherVariant)

    override fun r(result: Any?): Any? {
        val stateFlow = viewModel.uiState
        // Variant 0 runs the stored action; every other variant checks the schedule.
        if (dispatcherVariant.toInt() == 0) {
            if (resumed) {
                // If this throws an IOException on re-entry, control falls through to the
                // error-flag loop below.
                try { rv0.G(result); return Unit }
                catch (e: IOException) {}
            } else {
                rv0.G(result)
                try {
                    val cmd = ActionRegistry.handler
                    resumed = true
                    // Passing this lets the action enter r again once its suspended work finishes.
                    if (cmd.run(application, ActionParams(20), this) == zv.COROUTINE_SUSPENDED) {
                        return zv.COROUTINE_SUSPENDED
                    }
                    return Unit
                } catch (e: IOException) {}
            }
            // The action failed with an I/O error: raise the flag unless an error is already set.
            while (true) {
                val ui = stateFlow.value as UiState
                var newUi = ui
                if (ui.error == null) {
                    newUi = UiState.copyDefault(ui, false, null, null, null, null, null, false, null, null, null, null, null,
                        null, false, null, true, null, null, null, null, false, false, false, null, null, false, false, false,
                        1073676287)
                }
                // If h returns false, the value is read again and the update is retried.
                if (stateFlow.h(ui, newUi)) break
            }
            return Unit
        }

        // This keeps a cancellation or other throwable so that the state reset and refresh below
        // still run before it is rethrown.
        var cause: Throwable? = null
        try {
            val loaded: Any?
            if (resumed) {
                rv0.G(result)
                loaded = result
            } else {
                rv0.G(result)
                resumed = true
                loaded = ScheduleLoader.load(application, this)
                // While suspended the state is left untouched; it is reset once loading has finished.
                if (loaded == zv.COROUTINE_SUSPENDED) return zv.COROUTINE_SUSPENDED
            }
            val res = loaded as ScheduleInfo
            if (res.hasError) viewModel.showError(R.string.schedule_strings_errors_sdk)
            else if (!(viewModel.settings.preferences as SharedPreferences).getBoolean("schedule_notify", false)) {
                // With the schedule_notify preference off (the default is false), the result is
                // shown as an in-app message. Nothing is shown when formatMessage returns null.
                val label = viewModel.formatMessage(res.entry, res.index)
                if (label != null) viewModel.messages.show(label)
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || application.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0) {
                // This is reached below API 33, or when POST_NOTIFICATIONS is granted (0 is
                // PERMISSION_GRANTED). A missing manager counts as disabled.
                val nm = application.getSystemService(NotificationManager::class.java) as NotificationManager?
                if (nm == null || !nm.areNotificationsEnabled()) viewModel.showError(R.string.notifications_error_disabled)
            } else {
                // On API 33 and above without the permission, the same disabled error is reported.
                viewModel.showError(R.string.notifications_error_disabled)
            }
        } catch (e: CancellationException) { cause = e }
        catch (e: Exception) {
            // If showing this error throws, that throwable is kept and rethrown after cleanup.
            try { viewModel.showError(2131362205) } catch (t: Throwable) { cause = t }
        }
        catch (e: Throwable) { cause = e }

        // Every non-suspended exit of this branch resets the state here, including failures.
        while (true) {
            val ui = stateFlow.value as UiState
            if (stateFlow.h(ui, UiState.copyDefault(ui, false, null, null, null, null, null, false, null, null, null, null, null,
                    null, false, null, false, null, null, null, null, false, false, false, null, null, false, false, false,
                    1006632959))) break
        }
        viewModel.refresh()
        // refresh has already run when a stored cause is rethrown.
        if (cause != null) throw cause
        return Unit
    }
}
