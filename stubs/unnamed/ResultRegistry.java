/*
 * Keeps the request-code maps, launched keys and waiting results that ActivityResultRegistry
 * keeps, with the differences noted below.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for androidx activity's ActivityResultRegistry. Each registered key gets a request code;
 * a result for it goes to the callback while the registering lifecycle is at least STARTED, and is
 * kept until then otherwise. The keys, request codes, launched keys and kept results survive in the
 * saved state, so a result still arrives after the activity was recreated.
 */
public abstract class ResultRegistry {
    private static final String KEY_RCS = "KEY_COMPONENT_ACTIVITY_REGISTERED_RCS";
    private static final String KEY_KEYS = "KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS";
    private static final String KEY_LAUNCHED = "KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS";
    private static final String KEY_PENDING = "KEY_COMPONENT_ACTIVITY_PENDING_RESULT";
    private static final int INITIAL_REQUEST_CODE = 0x10000;

    private final Map<Integer, String> rcToKey = new HashMap<>();
    private final Map<String, Integer> keyToRc = new LinkedHashMap<>();
    /** Callbacks of keys whose lifecycle is started. */
    private final Map<String, Registration> active = new HashMap<>();
    private final Map<String, Registration> lifecycleObservers = new HashMap<>();
    private final ArrayList<String> launchedKeys = new ArrayList<>();
    /** Results parsed already (synchronous results) waiting for a started callback. */
    private final Map<String, Object> parsedPendingResults = new HashMap<>();
    /** Raw results (code and data bundles) waiting for a started callback. */
    private Bundle pendingResults = new Bundle();
    private final Random random = new Random();

    /** Starts the contract's intent for [requestCode], or dispatches its synchronous result. */
    public abstract void onLaunch(int requestCode, ResultContract contract, Object input);

    public final ExportLauncher register(String key, wr0 owner, ResultContract contract, h2 callback) {
        zr0 lifecycle = owner.g();
        if (lifecycle.getCurrentState().isAtLeast(LifecycleState.STARTED)) {
            throw new IllegalStateException("LifecycleOwner " + owner + " is attempting to register while current state is "
                    + lifecycle.getCurrentState() + ". LifecycleOwners must call register before they are STARTED.");
        }
        registerKey(key);
        Registration registration = new Registration(callback, contract, lifecycle);
        registration.observer = (source, event) -> {
            if (event == LifecycleEvent.ON_START) {
                active.put(key, registration);
                if (parsedPendingResults.containsKey(key)) {
                    Object parsed = parsedPendingResults.remove(key);
                    callback.a(parsed);
                }
                Bundle pending = pendingResults.getBundle(key);
                if (pending != null) {
                    pendingResults.remove(key);
                    callback.a(contract.parseResult(pending.getInt("code"), (Intent) pending.getParcelable("data")));
                }
            } else if (event == LifecycleEvent.ON_STOP) {
                active.remove(key);
            } else if (event == LifecycleEvent.ON_DESTROY) {
                unregister(key);
            }
        };
        // A second lifecycle register for the same key detaches the earlier observer here, while
        // androidx adds the new observer to the key's lifecycle container and keeps the old ones
        // attached until the key is unregistered.
        Registration previous = lifecycleObservers.put(key, registration);
        if (previous != null) {
            previous.lifecycle.removeObserver(previous.observer);
        }
        lifecycle.addObserver(registration.observer);
        return new ExportLauncher(this, key, contract);
    }

    /**
     * register(key, contract, callback) without a lifecycle, as rememberLauncherForActivityResult registers from a
     * composition: the callback takes results at once, and one kept for the key is handed over now.
     */
    public final ExportLauncher register(String key, ResultContract contract, h2 callback) {
        registerKey(key);
        // Registering without a lifecycle also detaches any lifecycle observer kept for the key in
        // this stub, which the androidx register without a lifecycle does not do.
        Registration previous = lifecycleObservers.remove(key);
        if (previous != null) {
            previous.lifecycle.removeObserver(previous.observer);
        }
        active.put(key, new Registration(callback, contract, null));
        if (parsedPendingResults.containsKey(key)) {
            callback.a(parsedPendingResults.remove(key));
        }
        Bundle pending = pendingResults.getBundle(key);
        if (pending != null) {
            pendingResults.remove(key);
            callback.a(contract.parseResult(pending.getInt("code"), (Intent) pending.getParcelable("data")));
        }
        return new ExportLauncher(this, key, contract);
    }

    final void launch(String key, ResultContract contract, Object input) {
        Integer requestCode = keyToRc.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        launchedKeys.add(key);
        try {
            onLaunch(requestCode, contract, input);
        } catch (RuntimeException e) {
            launchedKeys.remove(key);
            throw e;
        }
    }

    public final void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer requestCode = keyToRc.remove(key);
            if (requestCode != null) {
                rcToKey.remove(requestCode);
            }
        }
        active.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
        Registration registration = lifecycleObservers.remove(key);
        if (registration != null) {
            registration.lifecycle.removeObserver(registration.observer);
        }
    }

    /** A result from onActivityResult/onRequestPermissionsResult; false when the code is not ours. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        Registration registration = active.get(key);
        if (registration != null && launchedKeys.contains(key)) {
            launchedKeys.remove(key);
            registration.callback.a(registration.contract.parseResult(resultCode, data));
        } else {
            parsedPendingResults.remove(key);
            // A waiting raw result is kept as a nested bundle with code and data entries, where
            // androidx keeps an ActivityResult parcelable under the key; both register methods
            // read this form back, and the saved state carries it.
            Bundle pending = new Bundle();
            pending.putInt("code", resultCode);
            pending.putParcelable("data", data);
            pendingResults.putBundle(key, pending);
        }
        return true;
    }

    /** A result known without launching (a contract's synchronous result). */
    public final boolean dispatchResult(int requestCode, Object result) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        Registration registration = active.get(key);
        if (registration != null) {
            if (launchedKeys.remove(key)) {
                registration.callback.a(result);
            }
        } else {
            pendingResults.remove(key);
            parsedPendingResults.put(key, result);
        }
        return true;
    }

    public final void onSaveInstanceState(Bundle outState) {
        outState.putIntegerArrayList(KEY_RCS, new ArrayList<>(keyToRc.values()));
        outState.putStringArrayList(KEY_KEYS, new ArrayList<>(keyToRc.keySet()));
        outState.putStringArrayList(KEY_LAUNCHED, new ArrayList<>(launchedKeys));
        outState.putBundle(KEY_PENDING, new Bundle(pendingResults));
    }

    public final void onRestoreInstanceState(Bundle savedState) {
        if (savedState == null) {
            return;
        }
        ArrayList<Integer> rcs = savedState.getIntegerArrayList(KEY_RCS);
        ArrayList<String> keys = savedState.getStringArrayList(KEY_KEYS);
        if (keys == null || rcs == null) {
            return;
        }
        ArrayList<String> launched = savedState.getStringArrayList(KEY_LAUNCHED);
        if (launched != null) {
            launchedKeys.addAll(launched);
        }
        Bundle pending = savedState.getBundle(KEY_PENDING);
        if (pending != null) {
            pendingResults.putAll(pending);
        }
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            // A key registered again before the restore drops its new code for the saved one.
            if (keyToRc.containsKey(key)) {
                Integer newCode = keyToRc.remove(key);
                if (!pendingResults.containsKey(key)) {
                    rcToKey.remove(newCode);
                }
            }
            bind(rcs.get(i), key);
        }
    }

    private void registerKey(String key) {
        if (keyToRc.containsKey(key)) {
            return;
        }
        int requestCode;
        do {
            requestCode = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE + 1) + INITIAL_REQUEST_CODE;
        } while (rcToKey.containsKey(requestCode));
        bind(requestCode, key);
    }

    private void bind(int requestCode, String key) {
        rcToKey.put(requestCode, key);
        keyToRc.put(key, requestCode);
    }

    private static final class Registration {
        final h2 callback;
        final ResultContract contract;
        final zr0 lifecycle;
        LifecycleEventListener observer;

        Registration(h2 callback, ResultContract contract, zr0 lifecycle) {
            this.callback = callback;
            this.contract = contract;
            this.lifecycle = lifecycle;
        }
    }
}
