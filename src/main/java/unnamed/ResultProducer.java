package unnamed;

/**
 * produce builds a result for a config, given a resume callback. getScope returns the
 * CheckSpec this producer serves.
 */
public interface ResultProducer {
    public abstract Object produce(ScanContext config, su continuation);

    public abstract CheckSpec getScope();
}
