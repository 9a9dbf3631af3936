package unnamed;

/**
 * DroynisActivity as the settings, trusted-apps and about screens hold it: the owner class their
 * function references name (openSettings, openAppSettings, copy, setTrusted, untrustAll, openLink,
 * sendFeedback). The merged reference classes cast the receiver to DroynisActivity, as ActionTask
 * does for kinds 15 (the feedback e-mail) and 16 (untrust all), so it asks for nothing itself.
 */
public interface SettingsViewModel {
}
