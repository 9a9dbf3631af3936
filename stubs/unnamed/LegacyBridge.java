package unnamed;

/** Stand-in for the bridge SdkBridge picks below SDK 34 (a shrunk library class, no members used). */
public final class LegacyBridge implements BridgeApi {
}
