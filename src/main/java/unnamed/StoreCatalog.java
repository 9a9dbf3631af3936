package unnamed;

import java.util.Set;

/** The installers that are app stores: the stores StoreSignatureVerifier knows (any other installer is a sideload). */
public final class StoreCatalog {
    public static final Set<String> installers = StoreSignatureVerifier.storeInfoByPackage.keySet();

    private StoreCatalog() {
    }
}
