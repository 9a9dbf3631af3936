package unnamed;

/**
 * produce builds a result for a config, given a resume callback. getScope returns the
 * CheckDefinition this producer serves.
 */
public interface ResultProducer {
    public abstract Object produce(CheckConfig config, ResumeCallback continuation);

    public abstract CheckDefinition getScope();
}
