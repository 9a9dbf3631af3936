package unnamed;

/**
 * Enumerates three speeds, default, fast and slow, for each of two kinds, spatial and effects.
 */
public enum SpringSpeed {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}
