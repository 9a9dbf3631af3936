package unnamed;

/** Stand-in for androidx lifecycle's ViewModel under a name the files use (see zx1). */
public abstract class ModelBase extends zx1 {
}
