package unnamed;

/** Picks the bridge implementation once, by SDK level. */
public abstract class SdkBridge {

  static {
    // Runs once when the class loads, so the choice holds for every later use.
    Integer sdkInt = PlatformInfo.sdkInt;
    bridge = (sdkInt != null && sdkInt.intValue() < 34 ? new LegacyBridge() : new ModernBridge());
  }

  /** Legacy below SDK 34, modern otherwise or when the SDK level is unknown. */
  public static final BridgeApi bridge;

  public SdkBridge() {}

  public SdkBridge(int i) {}
}
