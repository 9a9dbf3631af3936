package unnamed;

/** Stand-in for Compose's Alignment.Horizontal under the shrunk name SplashContentLambda gives b.s (StartBias). */
public interface xe {
}
