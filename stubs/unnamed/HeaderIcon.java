package unnamed;

/** Stand-in for Compose's ImageVector type under the name the files use: the icon a header row shows (see UiKit.icon). */
public interface HeaderIcon {
}
