package unnamed;

/** Stand-in for Compose's SecureFlagPolicy (whether a popup/dialog window is secure) under the name WindowParams uses. */
public enum WindowConfigValue {
    Inherit,
    SecureOn,
    SecureOff
}
