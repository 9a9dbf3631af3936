package unnamed;

/** Stand-in for Compose's Arrangement.Vertical under the shrunk name SplashContentLambda gives np0.g (SpacedArrangement). */
public interface pc {
}
