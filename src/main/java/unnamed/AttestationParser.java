/*
 * Decodes the attestation extension with a small DER reader. read decodes one tag and length
 * header into an Element that points into the caller's array without copying it. children repeats
 * read within an element's bounds, so no child reaches past its parent. parse unwraps the outer
 * OCTET STRING, checks the KeyDescription fields by position and universal tag, and builds an
 * AttestationRecord.
 */
package unnamed;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the key attestation extension (1.3.6.1.4.1.11129.2.1.17), DER encoded:
 * KeyDescription ::= SEQUENCE { attestationVersion INTEGER, attestationSecurityLevel ENUMERATED,
 * keyMintVersion INTEGER, keyMintSecurityLevel ENUMERATED, attestationChallenge OCTET STRING,
 * uniqueId OCTET STRING, softwareEnforced AuthorizationList, hardwareEnforced AuthorizationList }.
 * An AuthorizationList is a SEQUENCE of [tag] EXPLICIT values; tag 704 is the RootOfTrust
 * SEQUENCE { verifiedBootKey OCTET STRING, deviceLocked BOOLEAN, verifiedBootState ENUMERATED, ... }
 * and tag 706 the osPatchLevel INTEGER. Malformed input throws IllegalArgumentException.
 */
public final class AttestationParser {
    private AttestationParser() {
    }

    /** One DER element: its class and tag number, whether it is constructed, and its content. */
    static final class Element {
        final int tagClass;
        final int tag;
        final boolean constructed;
        final byte[] data;
        final int start;
        final int end;

        Element(int tagClass, int tag, boolean constructed, byte[] data, int start, int end) {
            this.tagClass = tagClass;
            this.tag = tag;
            this.constructed = constructed;
            this.data = data;
            this.start = start;
            this.end = end;
        }

        /**
         * Each child's read is limited by this element's end, so a child whose length overruns the
         * parent throws; empty content yields an empty list.
         */
        List<Element> children() {
            List<Element> children = new ArrayList<>();
            int position = start;
            while (position < end) {
                Element child = read(data, position, end);
                children.add(child);
                position = child.end;
            }
            return children;
        }

        /**
         * Reads the content as big-endian two's complement, as BigInteger(byte[]) does: 00 C8
         * gives 200, while C8 alone gives -56. Callers take intValue, which keeps only the low 32
         * bits.
         */
        BigInteger integer() {
            if (end <= start) {
                throw new IllegalArgumentException("empty integer in the attestation");
            }
            byte[] bytes = new byte[end - start];
            System.arraycopy(data, start, bytes, 0, bytes.length);
            return new BigInteger(bytes);
        }

        byte[] octets() {
            byte[] bytes = new byte[end - start];
            System.arraycopy(data, start, bytes, 0, bytes.length);
            return bytes;
        }
    }

    /** Reads the element at position; the element must end by limit. */
    static Element read(byte[] data, int position, int limit) {
        int p = position;
        if (p >= limit) {
            throw new IllegalArgumentException("truncated attestation");
        }
        // Example: 30 82 01 0A gives class 0, constructed, tag 16 (SEQUENCE), then two length
        // bytes 0x010A, so 266 content bytes starting four bytes in.
        int first = data[p++] & 0xff;
        int tagClass = first >> 6;
        boolean constructed = (first & 0x20) != 0;
        int tag = first & 0x1f;
        if (tag == 0x1f) {
            // High tag numbers: base-128 digits, the last without the top bit.
            tag = 0;
            int b;
            do {
                // Stops the seven-bit shift from overflowing. Tag 704 arrives as BF 85 40: 5 << 7
                // | 0x40 = 704.
                if (p >= limit || tag > (Integer.MAX_VALUE >> 7)) {
                    throw new IllegalArgumentException("bad tag in the attestation");
                }
                b = data[p++] & 0xff;
                tag = (tag << 7) | (b & 0x7f);
            } while ((b & 0x80) != 0);
        }
        if (p >= limit) {
            throw new IllegalArgumentException("truncated attestation");
        }
        int length = data[p++] & 0xff;
        if ((length & 0x80) != 0) {
            int count = length & 0x7f;
            // The long form allows one to three length bytes, so the length stays below 2^24 and
            // never goes negative; count 0, the indefinite form, is refused.
            if (count == 0 || count > 3) {
                throw new IllegalArgumentException("bad length in the attestation");
            }
            length = 0;
            for (int i = 0; i < count; i++) {
                if (p >= limit) {
                    throw new IllegalArgumentException("truncated attestation");
                }
                length = (length << 8) | (data[p++] & 0xff);
            }
        }
        if (length > limit - p) {
            throw new IllegalArgumentException("truncated attestation");
        }
        return new Element(tagClass, tag, constructed, data, p, p + length);
    }

    /**
     * Accepts only universal class (0) with the given tag: 1 BOOLEAN, 2 INTEGER, 4 OCTET STRING,
     * 10 ENUMERATED, 16 SEQUENCE; the constructed bit is not checked.
     */
    private static Element expect(Element element, int tag) {
        if (element.tagClass != 0 || element.tag != tag) {
            throw new IllegalArgumentException("unexpected element in the attestation");
        }
        return element;
    }

    private static SecurityLevel securityLevel(Element element) {
        // The ENUMERATED value is used as an ordinal, so SecurityLevel's declaration order must
        // follow the encoded numbers.
        int value = expect(element, 10).integer().intValue();
        if (value < 0 || value >= SecurityLevel.values().length) {
            throw new IllegalArgumentException("unknown security level " + value);
        }
        return SecurityLevel.values()[value];
    }

    private static AuthorizationList authorizationList(Element element) {
        RootOfTrust rootOfTrust = null;
        Integer osPatchLevel = null;
        // Entries other than 704 and 706 are skipped, yet each must still be context-specific
        // (class 2) and constructed; a repeated tag keeps its last value.
        for (Element entry : expect(element, 16).children()) {
            // Each entry is a context-specific tag wrapping one value.
            if (entry.tagClass != 2 || !entry.constructed) {
                throw new IllegalArgumentException("unexpected authorization in the attestation");
            }
            if (entry.tag == 704) {
                // The entry's content holds the wrapped value; only its first element is read and
                // any bytes after it are ignored.
                List<Element> fields = expect(read(entry.data, entry.start, entry.end), 16).children();
                if (fields.size() < 3) {
                    throw new IllegalArgumentException("short root of trust in the attestation");
                }
                // Index 0, the verified boot key, is not read; deviceLocked must be one byte, and
                // any nonzero byte counts as locked.
                Element locked = expect(fields.get(1), 1);
                int state = expect(fields.get(2), 10).integer().intValue();
                if (locked.end - locked.start != 1 || state < 0 || state >= VerifiedBootState.values().length) {
                    throw new IllegalArgumentException("bad root of trust in the attestation");
                }
                rootOfTrust = new RootOfTrust(locked.data[locked.start] != 0, VerifiedBootState.values()[state]);
            } else if (entry.tag == 706) {
                osPatchLevel = expect(read(entry.data, entry.start, entry.end), 2).integer().intValue();
            }
        }
        return new AuthorizationList(rootOfTrust, osPatchLevel);
    }

    /** Parses the extension value as getExtensionValue returns it (an OCTET STRING around the KeyDescription). */
    public static AttestationRecord parse(byte[] extensionValue) {
        // The value must start with an OCTET STRING; bytes after it are ignored.
        Element wrapper = expect(read(extensionValue, 0, extensionValue.length), 4);
        List<Element> fields = expect(read(wrapper.data, wrapper.start, wrapper.end), 16).children();
        // Eight or more fields are needed; index 5, the unique id, is neither checked nor kept,
        // and fields past index 7 are ignored.
        if (fields.size() < 8) {
            throw new IllegalArgumentException("short key description in the attestation");
        }
        return new AttestationRecord(
                expect(fields.get(0), 2).integer().intValue(),
                securityLevel(fields.get(1)),
                expect(fields.get(2), 2).integer().intValue(),
                securityLevel(fields.get(3)),
                expect(fields.get(4), 4).octets(),
                authorizationList(fields.get(6)),
                authorizationList(fields.get(7)));
    }
}
