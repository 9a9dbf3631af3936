package unnamed;

/** Stand-in for the platform bridge type SdkBridge picks by SDK level (a shrunk library type). */
public interface BridgeApi {
}
