package unnamed;

/**
 * Stand-in for the owner interfaces androidx ComponentActivity implements, merged under one name
 * (DroynisActivity implements it; ComponentActivity already is the lifecycle, view-model-store and
 * saved-state owner). It asks for nothing itself.
 */
public interface Owner {
}
