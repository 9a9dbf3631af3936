package unnamed;

/** Stand-in for Compose's Modifier.Node under the shrunk name zw0 some files use: a node an fx0 element makes (a qq0). */
public abstract class zw0 extends qq0 {
}
