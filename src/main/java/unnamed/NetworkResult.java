package unnamed;

/** One saved network block that parsed. */
public final class NetworkResult {
    public final WifiNetwork network;

    public NetworkResult(WifiNetwork network) {
        this.network = network;
    }
}
