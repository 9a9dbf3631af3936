package unnamed;

/** Stand-in for androidx lifecycle's ViewModel under the name the factories return (see zx1). */
public abstract class ViewModelBase extends ModelBase {
}
