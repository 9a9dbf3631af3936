package unnamed;

/** Stand-in for a shrunk Compose text type (the font style a Text call passes on) under the name ComposableUpdater holds; it asks for nothing itself. */
public interface Mapper {
}
