/*
 * Hosts compositions on a HostView. It creates each Composition with a strategy chosen by platform
 * level, adds a child ContainerView when the fallback strategy needs one, and runs each
 * composition at most once. Creating and starting both happen under one lock. If the view is
 * already attached at construction, a ConfigListener is registered once with the application
 * context. An AttachListener is added either way.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class ComposeViewHolder implements ComposeHost {
    /**
     * Shared by every holder: once the reflective strategy fails to build, every later holder in
     * the process goes straight to the fallback.
     */
    public static boolean canCreateNativeView = true;
    public final Object lock;
    public final HostView view;
    public ContainerView container;
    public boolean registered;
    public final ConfigListener configListener;

    public ComposeViewHolder(HostView view) {
        this.view = view;
        this.lock = new Object();
        this.configListener = new ConfigListener();
        if (this.view.isAttachedToWindow()) {
            Context context = this.view.getContext();
            // registered keeps the listener from being registered twice with the application
            // context.
            if (!this.registered) {
                Context appContext = context.getApplicationContext();
                appContext.registerComponentCallbacks(this.configListener);
                this.registered = true;
            }
        }

        this.view.addOnAttachStateChangeListener(new AttachListener(0, this));
    }

    @Override
    public final void start(Composition composition) {
        synchronized (lock) {
            // The started flag turns repeat calls into no-ops, and checking it under the lock
            // keeps two threads from both running the composition.
            if (!composition.started) {
                composition.started = true;
                composition.run();
            }
        }
    }

    @Override
    public final Composition createComposition() {
        Composition composition;
        synchronized (lock) {
            // The returned id is not used here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                view.getUniqueDrawingId();
            }

            CompositionStrategy strategy;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                strategy = new ModernCompositionStrategy();
            } else if (canCreateNativeView) {
                // Any Throwable here, linkage errors included, sends this holder to the fallback
                // and clears the shared flag.
                try {
                    strategy = new ReflectiveCompositionStrategy(
                            this.view,
                            new ClassLoaderCache(),
                            new MethodCache()
                    );
                } catch (Throwable throwable) {
                    canCreateNativeView = false;
                    strategy = new FallbackCompositionStrategy(getOrCreateContainer(view));
                }
            } else {
                strategy = new FallbackCompositionStrategy(
                    getOrCreateContainer(view)
                );
            }

            composition = new Composition(strategy);
        }

        return composition;
    }

    /**
     * Creates the container at most once per holder; later calls return the same view.
     */
    public final ViewContainer getOrCreateContainer(HostView view) {
        ContainerView existing = this.container;
        if (existing == null) {
            Context context = view.getContext();
            ContainerView container = new ContainerView(context);
            container.setClipChildren(false);
            container.setClipToPadding(false);
            container.setTag(2131034170, Boolean.TRUE);
            // Index -1 appends the container after the view's existing children.
            view.addView(container, -1);
            this.container = container;
            return container;
        }
        return existing;
    }
}
