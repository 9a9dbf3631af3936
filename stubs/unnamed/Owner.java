package unnamed;

/**
 * Stand-in for the owner interfaces androidx ComponentActivity implements, merged under one name
 * (DroynisActivity implements it; ComponentActivity already is the lifecycle, view-model-store and
 * saved-state owner). It asks only for the view model: the screens that hold it (ScanSettingsScreen) act
 * through function-reference classes that cast it to DroynisActivity (ActivityAction, ShareAction,
 * ActionTask), and DroynisActivity is also what SettingsViewModel and UiActions name.
 */
public interface Owner extends SettingsViewModel, UiActions {
    /** The activity's view model, on which the scan-settings switches act (k kinds 15 to 17). */
    NotificationViewModel getViewModel();
}
