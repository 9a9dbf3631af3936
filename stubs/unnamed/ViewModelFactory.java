package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the producer lambdas of androidx activity's `viewModels()` on a ComponentActivity.
 * Kind 0: the default view-model factory; kind 1: the ViewModelStore; kind 2: the default creation
 * extras.
 */
public final class ViewModelFactory implements Function0<Object> {
    public final ComponentActivity activity;
    public final byte kind;

    public ViewModelFactory(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
