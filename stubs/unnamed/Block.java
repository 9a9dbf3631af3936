package unnamed;

/** Stand-in for kotlin's Function (any arity) under the name the files use: the common type of their lambdas (Action, BinaryFunction). */
public interface Block {
}
