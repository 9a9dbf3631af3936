/*
 * Holds a fixed table of rules built once during class initialization, in source order. Each
 * PropertyRule pairs a Matcher2 or SemanticsMerger with an Extractor or ByteSelector and the byte
 * 2. Each PairRule takes two parts, and ruleQuebec is the only one built from shared singleton
 * instances. evaluateRule applies a mapper to a value and falls back to Boolean.FALSE.
 */
package unnamed;

public abstract class ProbeRules {
    // Instance created but not stored.
    static {
        // This rule is constructed during class initialization, before ruleAlpha, and its
        // reference is dropped. Any effect it has can only come from its constructors running at
        // that point.
        new PropertyRule(new Matcher2((byte)6), new ByteSelector((byte)21), (byte)2);
    }

    public static final PropertyRule ruleAlpha = new PropertyRule(new Matcher2((byte)13), new Extractor((byte)3), (byte)2);
    public static final PropertyRule ruleBravo = new PropertyRule(new Matcher2((byte)25), new Extractor((byte)15), (byte)2);
    public static final PropertyRule ruleCharlie = new PropertyRule(new SemanticsMerger((byte)2), new Extractor((byte)17), (byte)2);
    public static final PropertyRule ruleDelta = new PropertyRule(new SemanticsMerger((byte)4), new Extractor((byte)18), (byte)2);
    public static final PropertyRule ruleEcho = new PropertyRule(new Matcher2((byte)11), new Extractor((byte)0), (byte)2);
    public static final PropertyRule ruleFoxtrot = new PropertyRule(new Matcher2((byte)22), new Extractor((byte)11), (byte)2);
    public static final PropertyRule ruleGolf = new PropertyRule(new SemanticsMerger((byte)3), new Extractor((byte)19), (byte)2);
    public static final PropertyRule ruleHotel = new PropertyRule(new SemanticsMerger((byte)5), new Extractor((byte)20), (byte)2);
    public static final PropertyRule ruleIndia = new PropertyRule(new SemanticsMerger((byte)6), new ByteSelector((byte)20), (byte)2);
    public static final PropertyRule ruleJuliet = new PropertyRule(new Matcher2((byte)7), new ByteSelector((byte)22), (byte)2);
    public static final PropertyRule ruleKilo = new PropertyRule(new Matcher2((byte)8), new ByteSelector((byte)23), (byte)2);
    public static final PropertyRule ruleLima = new PropertyRule(new Matcher2((byte)9), new ByteSelector((byte)24), (byte)2);
    public static final PropertyRule ruleMike = new PropertyRule(new Matcher2((byte)10), new ByteSelector((byte)25), (byte)2);
    public static final PropertyRule ruleNovember = new PropertyRule(new Matcher2((byte)12), new ByteSelector((byte)26), (byte)2);

    // Instance created but not stored.
    static {
        // Like the earlier static block, this constructs a rule that is not kept. It runs between
        // ruleNovember and ruleOscar because static blocks and field initializers execute in
        // textual order.
        new PropertyRule(new Matcher2((byte)14), new ByteSelector((byte)27), (byte)2);
    }

    public static final PropertyRule ruleOscar = new PropertyRule(new Matcher2((byte)15), new ByteSelector((byte)28), (byte)2);
    /**
     * Unlike the other rules, this one is built from the singletons Key.INSTANCE and
     * Level.INSTANCE instead of fresh byte-coded parts.
     */
    public static final PairRule ruleQuebec = new PairRule(Key.INSTANCE, Level.INSTANCE);
    public static final PairRule ruleRomeo = new PairRule(new Matcher2((byte)16), new ByteSelector((byte)29));
    public static final PairRule ruleSierra = new PairRule(new Matcher2((byte)17), new Extractor((byte)1));
    public static final PairRule ruleTango = new PairRule(new Matcher2((byte)18), new Extractor((byte)2));
    public static final PropertyRule ruleUniform = new PropertyRule(new Matcher2((byte)19), new Extractor((byte)4), (byte)2);
    public static final PropertyRule ruleVictor = new PropertyRule(new Matcher2((byte)20), new Extractor((byte)5), (byte)2);
    public static final PairRule ruleWhiskey = new PairRule(new Matcher2((byte)21), new Extractor((byte)6));
    public static final PairRule ruleXray = new PairRule(new Matcher2((byte)23), new Extractor((byte)7));
    public static final PairRule ruleYankee = new PairRule(new Matcher2((byte)24), new Extractor((byte)8));
    public static final PropertyRule ruleZulu = new PropertyRule(new Matcher2((byte)26), new Extractor((byte)9), (byte)2);
    public static final PropertyRule ruleAmber = new PropertyRule(new Matcher2((byte)27), new Extractor((byte)10), (byte)2);
    public static final PropertyRule ruleBronze = new PropertyRule(new Matcher2((byte)28), new Extractor((byte)12), (byte)2);
    public static final PairRule ruleCopper = new PairRule(new Matcher2((byte)29), new Extractor((byte)13));
    public static final PairRule ruleIron = new PairRule(new SemanticsMerger((byte)0), new Extractor((byte)14));
    public static final PairRule ruleSteel = new PairRule(new SemanticsMerger((byte)1), new Extractor((byte)16));

    /**
     * The mapper is called only for a non-null object, so it never receives null. A null object or
     * a null mapper result both return Boolean.FALSE, which means callers cannot tell these two
     * cases apart.
     */
    public static final Object evaluateRule(Object object, ResultMapper mapper, Context2 ctx) {
        Object mapped;

        if (object != null && (mapped = mapper.transform(ctx, object)) != null) {
            return mapped;
        }

        return Boolean.FALSE;
    }
}
