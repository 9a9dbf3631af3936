package unnamed;

/** What a reported chip identifier names: the chip itself, a platform several chips share, or something else (hardware, board). */
public enum ChipInfoKind {
    MODEL,
    PLATFORM,
    OTHER
}
