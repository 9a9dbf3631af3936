package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for androidx lifecycle's viewModelScope under the names the files use (viewModelScope,
 * scopeOf, forViewModel): one scope per view model, on Dispatchers.Main.immediate with a
 * SupervisorJob, cancelled when the view model is cleared.
 */
public final class Scopes {
    static final String JOB_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";
    private static final Object LOCK = new Object();

    private Scopes() {
    }

    public static zl viewModelScope(zx1 viewModel) {
        synchronized (LOCK) {
            zl scope = (zl) viewModel.c(JOB_KEY);
            if (scope == null) {
                CoroutineContext dispatcher;
                try {
                    dispatcher = Dispatchers.getMain().getImmediate();
                } catch (IllegalStateException | UnsupportedOperationException e) {
                    // No main dispatcher (plain JVM): the coroutines run on Dispatchers.Default.
                    dispatcher = EmptyCoroutineContext.INSTANCE;
                }
                scope = new zl(dispatcher.plus(SupervisorKt.SupervisorJob(null)));
                viewModel.a(JOB_KEY, scope);
            }
            return scope;
        }
    }

    public static zl scopeOf(zx1 viewModel) {
        return viewModelScope(viewModel);
    }

    public static zl forViewModel(zx1 viewModel) {
        return viewModelScope(viewModel);
    }


    // --- the app's join of package footprints with the installed apps, merged under this name (see AppSightings) ---

    public static java.util.ArrayList matchedApps(java.util.List footprints, java.util.Map installedByPackage) {
        return AppSightings.matchedApps(footprints, installedByPackage);
    }

    public static java.util.ArrayList joinByPackage(java.util.List footprints, java.util.Map installedByPackage) {
        return AppSightings.matchedApps(footprints, installedByPackage);
    }

    public static java.util.ArrayList enabledApps(java.util.List footprints, java.util.Map installedByPackage) {
        return AppSightings.enabledApps(footprints, installedByPackage);
    }

    public static java.util.ArrayList disabledApps(java.util.List footprints, java.util.Map installedByPackage) {
        return AppSightings.disabledApps(footprints, installedByPackage);
    }

    public static java.util.ArrayList missingFrom(java.util.List footprints, java.util.Map installedByPackage) {
        return AppSightings.missingFrom(footprints, installedByPackage);
    }

    /** kotlin's closeFinally (the end of `use`): closes the resource, a failure while closing added to cause. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closing) {
            if (cause == null) {
                throw closing instanceof RuntimeException ? (RuntimeException) closing : new RuntimeException(closing);
            }
            cause.addSuppressed(closing);
        }
    }

    /** Modifier.selectable(selected, role, onClick): a click target whose content merges into it. */
    public static rq0 G(StrokeStyle modifier, boolean selected, uh1 role, Action onClick) {
        return UiKit.clickable(modifier, true, onClick);
    }

    /** Compose's TextPaint.setAlpha(alpha): a NaN alpha keeps the paint's alpha. */
    public static void applyAlpha(PaintState paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlphaValue(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
        }
    }

    /** Modifier.selectable(selected, role, onClick) under this name: a click target whose content merges into it. */
    public static rq0 selectableItem(StrokeStyle modifier, boolean selected, ItemRole role, Action onClick) {
        return UiKit.clickable(modifier, true, onClick);
    }
}
