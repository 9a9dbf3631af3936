/*
 * Tests AttestationParser on attestation extension values built by hand with small DER encoders.
 * The der helper writes identifier bytes, a length and the joined content, and integer, enumerated
 * and extension all build on it. extension nests a key description whose hardware-enforced list
 * holds a root of trust and a patch level. One test reads every field back; the other feeds
 * truncated, out-of-range and too-short input and expects IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;

public class AttestationParserTest {
    /** One DER element: the identifier bytes, a length and the content. */
    private static byte[] der(int[] identifier, byte[]... parts) {
        // Content is buffered first because its total length has to be written before it.
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            content.write(part, 0, part.length);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b : identifier) {
            out.write(b);
        }
        int length = content.size();
        // Below 128 the length fits in one short-form byte; otherwise 0x81 says one length byte
        // follows, which covers content up to 255 bytes. For example, 32 bytes is written as 0x20
        // and 200 bytes as 0x81 0xC8.
        if (length < 128) {
            out.write(length);
        } else {
            out.write(0x81);
            out.write(length);
        }
        out.write(content.toByteArray(), 0, length);
        return out.toByteArray();
    }

    private static byte[] der(int tag, byte[]... parts) {
        return der(new int[]{tag}, parts);
    }

    private static byte[] integer(int value) {
        // BigInteger.toByteArray gives minimal two's-complement bytes, so 200 becomes 0x00 0xC8;
        // the leading zero keeps the value positive.
        return der(0x02, java.math.BigInteger.valueOf(value).toByteArray());
    }

    private static byte[] enumerated(int value) {
        // The value is written as a single content byte, so it has to fit in one byte.
        return der(0x0a, new byte[]{(byte) value});
    }

    /** An attestation extension value: software list empty, the hardware list with a root of trust and patch level. */
    private static byte[] extension(byte[] challenge, int locked, int state) {
        // The root of trust is a sequence: a 32-byte zero octet string, a boolean lock flag, the
        // enumerated boot state and a second 32-byte octet string. It is wrapped in a three-byte
        // identifier.
        byte[] rootOfTrust = der(new int[]{0xbf, 0x85, 0x40}, der(0x30, der(0x04, new byte[32]), der(0x01, new byte[]{(byte) locked}),
                enumerated(state), der(0x04, new byte[32])));
        byte[] patchLevel = der(new int[]{0xbf, 0x85, 0x42}, integer(202403));
        // The fields in order are two integer and enumerated pairs, the challenge, an empty octet
        // string, an empty software-enforced sequence, and the hardware-enforced sequence holding
        // both tagged entries.
        byte[] description = der(0x30, integer(200), enumerated(1), integer(200), enumerated(1), der(0x04, challenge),
                der(0x04), der(0x30), der(0x30, rootOfTrust, patchLevel));
        return der(0x04, description);
    }

    @Test
    public void readsTheKeyDescription() {
        byte[] challenge = "0123456789abcdef".getBytes();
        // Lock byte 0xff reads as true and state 2 as UNVERIFIED, as the assertions below expect.
        AttestationRecord record = AttestationParser.parse(extension(challenge, 0xff, 2));
        assertEquals(200, record.attestationVersion);
        assertEquals(AttestationLevel.TRUSTED_ENVIRONMENT, record.level);
        assertArrayEquals(challenge, record.challenge);
        assertTrue(record.rootOfTrust.deviceLocked);
        assertEquals(VerifiedBootState.UNVERIFIED, record.rootOfTrust.verifiedBootState);
        assertEquals(Integer.valueOf(202403), record.patchLevel);
        // The empty software-enforced sequence gives a list whose rootOfTrust is null rather than
        // an error.
        assertNull(record.softwareEnforced.rootOfTrust);
    }

    @Test
    public void rejectsMalformedInput() {
        byte[] whole = extension(new byte[16], 0, 0);
        // Dropping the last five bytes leaves lengths pointing past the end. State 7 is refused as
        // a boot state. A sequence holding a single integer lacks every field after it.
        assertThrows(IllegalArgumentException.class, () -> AttestationParser.parse(Arrays.copyOf(whole, whole.length - 5)));
        assertThrows(IllegalArgumentException.class, () -> AttestationParser.parse(extension(new byte[16], 0, 7)));
        assertThrows(IllegalArgumentException.class, () -> AttestationParser.parse(der(0x04, der(0x30, integer(3)))));
    }
}
