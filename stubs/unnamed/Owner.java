package unnamed;

/**
 * Stand-in for the owner interfaces androidx ComponentActivity implements, merged under one name
 * (DroynisActivity implements it; ComponentActivity already is the lifecycle, view-model-store and
 * saved-state owner). It asks for nothing itself: the screens that hold it (ScanSettingsScreen) act
 * through function-reference classes that cast it to DroynisActivity (ActivityAction, ShareAction,
 * ActionTask), and DroynisActivity is also what SettingsViewModel and UiActions name.
 */
public interface Owner extends SettingsViewModel, UiActions {
}
