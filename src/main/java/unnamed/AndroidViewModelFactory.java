/*
 * Creates view-model instances. Classes that extend ApplicationModel receive an Application
 * through their constructor, and every other class goes to ModelCreation.createDefault. The
 * Application comes from the field when the factory was built with one, and otherwise from the
 * extras map under applicationKey. Both createAdapter overloads end in instantiate, which reflects
 * on a public constructor taking a single Application and hands each reflection failure, with its
 * cause, to Failures.raiseWithCause.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends DefaultAdapterFactory {
    public static AndroidViewModelFactory instance;
    /**
     * Key used to read the Application out of an ExtrasBundle's entries map.
     */
    public static final ExtrasKey applicationKey = new ExtrasKey((byte) 17);
    public final Application application;

    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModelBase createAdapter(Class modelClass) {
        Application application = this.application;
        // With no Application in the field, this overload has nothing to pass to constructors and
        // refuses outright.
        if (application != null) {
            return instantiate(modelClass, application);
        }
        throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
    }

    @Override
    public final ViewModelBase createAdapter(Class modelClass, ExtrasBundle extras) {
        // A factory-held Application takes precedence, so the extras are not consulted at all.
        if (application != null) {
            return createAdapter(modelClass);
        }
        Application application = (Application) extras.entries.get(applicationKey);
        if (application != null) {
            return instantiate(modelClass, application);
        }
        // Classes that don't need an Application can still be built when the extras lack one.
        if (!ApplicationModel.class.isAssignableFrom(modelClass)) {
            return ModelCreation.createDefault(modelClass);
        }
        Failures.raiseInvalid("CreationExtras must have an application by `APPLICATION_KEY`");
        return null;
    }

    public final ViewModelBase instantiate(Class cls, Application application) {
        if (!ApplicationModel.class.isAssignableFrom(cls)) {
            return ModelCreation.createDefault(cls);
        }
        try {
            // getConstructor sees only public constructors, and this one must take exactly one
            // Application parameter.
            Object newInstance = cls.getConstructor(Application.class).newInstance(application);
            return (ViewModelBase) newInstance;
        } catch (InstantiationException e) {
            Failures.raiseWithCause("Cannot create an instance of ", cls, e);
            return null;
        } catch (IllegalAccessException e2) {
            Failures.raiseWithCause("Cannot create an instance of ", cls, e2);
            return null;
        } catch (InvocationTargetException e3) {
            Failures.raiseWithCause("Cannot create an instance of ", cls, e3);
            return null;
        } catch (NoSuchMethodException e4) {
            Failures.raiseWithCause("Cannot create an instance of ", cls, e4);
            return null;
        }
    }
}
