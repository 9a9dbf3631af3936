package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * An app store Droynis knows: its package, its name, the SHA-256 digests of the signing keys it
 * publishes ([signingKeys] as published; [certificateHashes] in lower-case hex without colons, the
 * form the inventory reads), whether a build signed with another key is an impostor
 * ([rejectsWrongKey]; false for stores that also ship builds others sign) and where the keys come from.
 */
public final class StoreSpec {
    public final String packageName;
    public final String displayName;
    public final List signingKeys;
    public final Set certificateHashes;
    public final boolean rejectsWrongKey;
    public final String keySource;

    public StoreSpec(String packageName, String displayName, List signingKeys, boolean rejectsWrongKey, String keySource) {
        this.packageName = packageName;
        this.displayName = displayName;
        this.signingKeys = signingKeys;
        this.rejectsWrongKey = rejectsWrongKey;
        this.keySource = keySource;
        Set hashes = new LinkedHashSet();
        for (Object key : signingKeys) {
            hashes.add(((String) key).replace(":", "").toLowerCase(Locale.ROOT));
        }
        this.certificateHashes = hashes;
    }

    @Override
    public String toString() {
        return "StoreSpec(packageName=" + packageName + ", displayName=" + displayName + ")";
    }
}
