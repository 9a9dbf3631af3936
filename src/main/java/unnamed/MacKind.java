package unnamed;

/** Which MAC address a Wi-Fi connection shows. WifiCheck's notes depend on this order. */
public enum MacKind implements MacState {
    RANDOMIZED,
    DEVICE,
    HIDDEN
}
