package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders SystemCaCertificateCheck's flagged certificates (map entries keyed by certificate) by
 * display name, ignoring case, then by file name.
 */
public final class EntryComparator implements Comparator {
    public final SystemCaCertificateCheck check;

    public EntryComparator(SystemCaCertificateCheck check) {
        this.check = check;
    }

    @Override
    public final int compare(Object first, Object second) {
        SystemCertificate a = (SystemCertificate) ((Map.Entry) first).getKey();
        SystemCertificate b = (SystemCertificate) ((Map.Entry) second).getKey();
        int byName = String.CASE_INSENSITIVE_ORDER.compare(SystemCaCertificateCheck.commonNameOf(a), SystemCaCertificateCheck.commonNameOf(b));
        return byName != 0 ? byName : a.file.compareTo(b.file);
    }
}
