/*
 * Builds the model through its no-argument constructor and wraps any reflection failure in a
 * RuntimeException.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

/** Stand-in for androidx lifecycle's JvmViewModelProviders.createViewModel: the no-argument constructor. */
public final class ModelCreation {
    private ModelCreation() {
    }

    public static ViewModelBase createDefault(Class modelClass) {
        try {
            return (ViewModelBase) modelClass.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
