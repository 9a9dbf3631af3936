package unnamed;

/** Stand-in for Compose's DisposableEffectScope under the name ViewActionBlock uses (a type only here). */
public interface EffectScope {
}
