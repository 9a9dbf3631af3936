package unnamed;

/** Stand-in for a shrunk library type under the name ContentRenderer, GroupLambda and ModeLambda pass along; it asks for nothing itself. */
public interface ContentBlock {
}
