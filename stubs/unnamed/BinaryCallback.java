package unnamed;

/** Stand-in for kotlin's Function2 under the name the files use (a suspend block with its continuation). */
public interface BinaryCallback extends BinaryFunction {
}
