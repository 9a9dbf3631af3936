package unnamed;

/** Stand-in for Compose's IntrinsicMeasurable under the name SizeMeasurer uses. */
public interface Measurable {
}
