package unnamed;

/** Stand-in for Compose's State under the shrunk name SplashContentLambda reads: the value, read during composition. */
public interface ek1 {
    Object getValue();
}
