package unnamed;

/** Stand-in for androidx lifecycle's ViewModelProvider.Factory under the name the files use. */
public interface AdapterFactory {
    Adapter createAdapter(Class modelClass);

    Adapter createAdapter(Class modelClass, AdapterContext extras);

    /** The overload a factory that reads the extras overrides (AndroidViewModelFactory). */
    default Adapter createAdapter(Class modelClass, ExtrasBundle extras) {
        return createAdapter(modelClass, (AdapterContext) extras);
    }

    Adapter getAdapterFor(ClassType type, AdapterContext extras);
}
