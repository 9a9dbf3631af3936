package unnamed;

/** Stand-in for the bridge SdkBridge picks from SDK 34 on (a shrunk library class, no members used). */
public final class ModernBridge implements BridgeApi {
}
