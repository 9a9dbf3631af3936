package unnamed;

/** Stand-in for a shrunk Compose text type (the text decoration a Text call passes on) under the name ComposableUpdater holds; it asks for nothing itself. */
public interface Resolver {
}
