package unnamed;

/** Stand-in for Compose's node setter (Updater.set's block: node, value) under the name the files use (see NodeUpdaters). */
public interface tr extends BinaryFunction {
}
