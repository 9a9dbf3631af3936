package unnamed;

/** The Passpoint provider dump's fields: a provider's FQDN, and its auto-join switch (group 1). */
public final class PasspointPatterns {
    public static final xe1 fqdn = new xe1("[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?(\\.[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?)+");
    public static final xe1 autoJoin = new xe1("(?i)auto[-_ ]?join(?:enabled)?\\s*[:=]\\s*(true|false)");

    private PasspointPatterns() {
    }
}
