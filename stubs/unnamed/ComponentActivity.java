/*
 * Imitates androidx's ComponentActivity by driving its lifecycle registry straight from each
 * Activity callback. The library dispatches those events through a reporting fragment or activity
 * callbacks instead.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for androidx activity's ComponentActivity on android.app.Activity: a lifecycle
 * (LifecycleRegistry zr0), a ViewModelStore kept across configuration changes and cleared on the
 * final destroy, a SavedStateRegistry, the activity-result registry behind
 * registerForActivityResult, and the view-tree owner tags on the decor view when content is set.
 */
public class ComponentActivity extends Activity implements wr0, ViewModelStoreOwner, SavedStateRegistryOwner {
    private static final String ACTIVITY_RESULT_TAG = "android:support:activity-result";

    private final zr0 lifecycleRegistry = new zr0(this, false);
    private final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
    private final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    /** ContextAwareHelper: holds the activity as its context from onCreate to the final destroy. */
    public final ContextAwareHelper cleanup = new ContextAwareHelper();
    /** ReportFullyDrawnExecutor: the decor view's draw listener. */
    public final DecorDrawListener decorListener = new DecorDrawListener(this);
    private ViewModelStore viewModelStore;
    private AdapterFactory defaultFactory;

    private final ResultRegistry activityResultRegistry = new ResultRegistry() {
        @Override
        public void onLaunch(int requestCode, ResultContract contract, Object input) {
            ComponentActivity activity = ComponentActivity.this;
            ResultContract.Immediate synchronous = contract.getSynchronousResult(activity, input);
            if (synchronous != null) {
                new Handler(Looper.getMainLooper()).post(() -> dispatchResult(requestCode, synchronous.value));
                return;
            }
            Intent intent = contract.createIntent(activity, input);
            if (intent.getExtras() != null && intent.getExtras().getClassLoader() == null) {
                intent.setExtrasClassLoader(activity.getClassLoader());
            }
            // Unlike the library, which also starts intent-sender requests and passes an
            // activity-options bundle extra, this stub sends every request that is not for
            // permissions to startActivityForResult with no options.
            if (DefaultMimeType.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                String[] permissions = intent.getStringArrayExtra(DefaultMimeType.EXTRA_PERMISSIONS);
                activity.requestPermissions(permissions == null ? new String[0] : permissions, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    };

    public ComponentActivity() {
        lifecycleRegistry.addObserver(new LifecycleHandler(this, (byte) 0));
        lifecycleRegistry.addObserver(new LifecycleHandler(this, (byte) 1));
        // The store retained over a configuration change can only be taken back during creation.
        lifecycleRegistry.addObserver(new LifecycleEventListener() {
            @Override
            public void onStateChanged(LifecycleSource source, LifecycleEvent event) {
                getViewModelStore();
                lifecycleRegistry.removeObserver(this);
            }
        });
        savedStateRegistry.registerSavedStateProvider(ACTIVITY_RESULT_TAG, () -> {
            Bundle state = new Bundle();
            activityResultRegistry.onSaveInstanceState(state);
            return state;
        });
    }

    @Override
    public final zr0 g() {
        return lifecycleRegistry;
    }

    public final zr0 getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }

    public final ResultRegistry getActivityResultRegistry() {
        return activityResultRegistry;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return viewModelStore;
    }

    /** Keeps the view-model store for the activity that replaces this one after a configuration change. */
    @Override
    public final Object onRetainNonConfigurationInstance() {
        // The library wraps the store and a custom retained object in its own holder class, while
        // this stub returns the store itself. getViewModelStore therefore reads it back by
        // checking its type.
        ViewModelStore store = viewModelStore;
        if (store == null) {
            Object retained = getLastNonConfigurationInstance();
            store = retained instanceof ViewModelStore ? (ViewModelStore) retained : null;
        }
        return store;
    }

    /** Builds AndroidViewModel subclasses through their (Application) constructor, others through their no-argument one. */
    public AdapterFactory getDefaultViewModelProviderFactory() {
        // The library's default is a SavedStateViewModelFactory, so view models that take a
        // SavedStateHandle are built there but not by this factory.
        if (defaultFactory == null) {
            defaultFactory = new AndroidViewModelFactory(getApplication());
        }
        return defaultFactory;
    }

    /** The Application under AndroidViewModelFactory.applicationKey. */
    public AdapterContext getDefaultViewModelCreationExtras() {
        // The library also adds the saved-state registry owner, the view-model store owner and the
        // intent's extras as default arguments; only the Application goes in here.
        ExtrasBundle extras = new ExtrasBundle();
        Application application = getApplication();
        if (application != null) {
            extras.set(AndroidViewModelFactory.applicationKey, application);
        }
        return extras;
    }

    /** registerForActivityResult(contract, callback), with the arguments in the order the files pass them. */
    public final ExportLauncher registerForActivityResult(h2 callback, ResultContract contract) {
        return activityResultRegistry.register("activity_rq#" + nextLocalRequestCode.getAndIncrement(), this, contract, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateRegistry.performRestore(savedInstanceState);
        cleanup.pending = this;
        Bundle results = savedStateRegistry.consumeRestoredStateForKey(ACTIVITY_RESULT_TAG);
        if (results != null) {
            activityResultRegistry.onRestoreInstanceState(results);
        }
        super.onCreate(savedInstanceState);
        lifecycleRegistry.d(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.d(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.d(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.d(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.d(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.d(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (lifecycleRegistry.getCurrentState().isAtLeast(LifecycleState.CREATED)) {
            lifecycleRegistry.setCurrentState(LifecycleState.CREATED);
        }
        super.onSaveInstanceState(outState);
        savedStateRegistry.performSave(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(DefaultMimeType.EXTRA_PERMISSIONS, permissions)
                .putExtra(DefaultMimeType.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!activityResultRegistry.dispatchResult(requestCode, Activity.RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        initializeViewTreeOwners();
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        initializeViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        initializeViewTreeOwners();
        super.setContentView(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        initializeViewTreeOwners();
        super.addContentView(view, params);
    }

    /** Tags the decor view with this activity as its lifecycle, view-model store and saved-state owner. */
    public void initializeViewTreeOwners() {
        // The library also tags the decor view with its back-press dispatcher owner and
        // fully-drawn reporter owner, which this stub does not set.
        View decorView = getWindow().getDecorView();
        ViewTreeOwners.setLifecycleOwner(decorView, this);
        ViewTreeOwners.setViewModelStoreOwner(decorView, this);
        ViewTreeOwners.setSavedStateRegistryOwner(decorView, this);
        decorListener.viewCreated(decorView);
    }
}
