package unnamed;

/** Stand-in for a recompose scope's tracked-instances map under its shrunk name (NodeHolder keeps one; this runtime keeps no recompose scopes). */
public class hs0 {
}
