package unnamed;

/**
 * Stand-in for Compose's ImageVector under the shrunk name ComposeSupport and SimCardScreenLambda use: IconAsset
 * (the vector image the builder ec0 makes) is its subclass.
 */
public class fc0 {
}
