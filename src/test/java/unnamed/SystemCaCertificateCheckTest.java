/*
 * Tests SystemCaCertificateCheck against a fake system CA store. A JCA Provider registers a
 * KeyStore of type "AndroidCAStore" whose entries come from the static STORE map, keyed by aliases
 * that begin with "system:" or "user:". The test fills the map, adds the provider to Security and
 * runs the check at chosen SDK levels, once with Build.TIME moved. Until the provider is added no
 * such KeyStore exists, and the @After hook removes it and clears the map so later tests start
 * from the same empty state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The system CA store is given through an "AndroidCAStore" KeyStore provider holding test certificates. */
@RunWith(RobolectricTestRunner.class)
public class SystemCaCertificateCheckTest {
    // Self-signed EC certificates, valid from 2026-12-16: "O=Test, CN=Example Root CA" and "O=Test, CN=mitmproxy".
    private static final String EXAMPLE = "MIIBpzCCAU2gAwIBAgIUREg0Qn7bEEkxvheFOEHyM9taMCowCgYIKoZIzj0EAwIwKTENMAsGA1UECgwEVGVzdDEYMBYGA1UEAwwPRXhhbXBsZSBSb290IENBMB4XDTI2MTIxNjE5NDUwNVoXDTM2MTIxMzE5NDUwNVowKTENMAsGA1UECgwEVGVzdDEYMBYGA1UEAwwPRXhhbXBsZSBSb290IENBMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEgQu47XgcvSaiNhvsTOLk9bgrEW44hBFxwPo94x9GNWOL8/FGijis5j/Yamfx/P8jllqepjT92A32hcYpohebpaNTMFEwHQYDVR0OBBYEFLtdIcvb3GeIpofj1nC343CFIo37MB8GA1UdIwQYMBaAFLtdIcvb3GeIpofj1nC343CFIo37MA8GA1UdEwEB/wQFMAMBAf8wCgYIKoZIzj0EAwIDSAAwRQIhAOAy0WTvDR7vt6eh5KubPT0Jg7bWTfNOeSdJzbylUk/VAiB8GpiX5HVw17mbIlqgiDyR6KVnfO7w/hD42/wJG4jnEw==";
    private static final String MITMPROXY = "MIIBmzCCAUGgAwIBAgIUabRpnmwJBaQCsiK7DGFCnzxELYUwCgYIKoZIzj0EAwIwIzENMAsGA1UECgwEVGVzdDESMBAGA1UEAwwJbWl0bXByb3h5MB4XDTI2MTIxNjE5NDUwNVoXDTM2MTIxMzE5NDUwNVowIzENMAsGA1UECgwEVGVzdDESMBAGA1UEAwwJbWl0bXByb3h5MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEG2Xg3Qw9+17JhwuH8AZ/B4qNmpJmRH6ViZjwt/zjfLdAH9P3tONqIuAuLv1+JVQi3lMEJ6n9olmuFkm2Vw0TRqNTMFEwHQYDVR0OBBYEFMrI94eiUHIq7Zq6rmTorgYxho9MMB8GA1UdIwQYMBaAFMrI94eiUHIq7Zq6rmTorgYxho9MMA8GA1UdEwEB/wQFMAMBAf8wCgYIKoZIzj0EAwIDSAAwRQIgJuHvKHHBKeR9w3GvJ45JPCNJIszSDoQeyjthCHvjXGQCIQCNohxHv43Syeuq0Uu9DvUbeVWA5vUweMyNfV+TpKrH2A==";

    /**
     * Static because the provider creates Store instances itself, with no link to the test
     * instance; LinkedHashMap makes the aliases enumerate in the order they were put.
     */
    static final Map<String, Certificate> STORE = new LinkedHashMap<>();

    /** A KeyStore of the certificates in STORE. */
    public static final class Store extends KeyStoreSpi {
        /**
         * Only certificate entries exist, so key, chain, creation date and certificate-alias
         * lookups return null, and engineIsKeyEntry returns false.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return null; }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return STORE.get(alias); }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        /**
         * The store is read-only: every write or delete throws UnsupportedOperationException.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { throw new UnsupportedOperationException(); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(STORE.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return STORE.containsKey(alias); }
        @Override public int engineSize() { return STORE.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return false; }
        @Override public boolean engineIsCertificateEntry(String alias) { return STORE.containsKey(alias); }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Store and load do nothing, so loading succeeds whatever stream or password is given, and
         * the map stays as the test filled it.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    private static final Provider PROVIDER = new Provider("TestCaStore", "1.0", "system CA store for tests") {
        {
            // newInstance is overridden to construct Store directly instead of relying on the
            // class name given to the Service.
            putService(new Service(this, "KeyStore", "AndroidCAStore", Store.class.getName(), null, null) {
                @Override
                public Object newInstance(Object parameter) {
                    return new Store();
                }
            });
        }
    };

    private static Certificate certificate(String base64) throws Exception {
        // Decodes the Base64 text to DER bytes and parses them as an X.509 certificate.
        return CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
    }

    /**
     * Each call builds a new check and an empty-capability scan, so only sdkInt and the store
     * contents change between runs.
     */
    private static Outcome run(int sdkInt) {
        ScanContext context = new ScanContext(ZonedDateTime.now(), sdkInt, new Capabilities(Collections.emptySet()), "io.github.torrenex.droynis", 10000, Collections.emptySet());
        ResultProducer check = new SystemCaCertificateCheck();
        return (Outcome) check.produce(context, null);
    }

    @After
    public void removeStore() {
        Security.removeProvider(PROVIDER.getName());
        STORE.clear();
    }

    @Test
    public void judgesTheSystemStore() throws Exception {
        // Before the provider is added there is no AndroidCAStore KeyStore, and the check reports
        // UNKNOWN.
        assertEquals(CheckStatus.UNKNOWN, run(35).status);

        Security.addProvider(PROVIDER);
        STORE.put("system:1a2b3c4d.0", certificate(EXAMPLE));
        STORE.put("user:5e6f7a8b.0", certificate(MITMPROXY));
        // One system entry and one user entry pass at SDK 35, and the first evidence row reports
        // 1, matching the single system: alias.
        Outcome clean = run(35);
        // The summary is passed as the assertion message, so a failure shows what the check said.
        assertEquals(clean.summary, CheckStatus.PASS, clean.status);
        assertEquals("1", ((Evidence) clean.evidence.get(0)).value);

        // Below Android 14 a certificate made after the system image counts as added.
        ReflectionHelpers.setStaticField(Build.class, "TIME", Instant.parse("2025-06-01T00:00:00Z").toEpochMilli());
        // With Build.TIME moved to 2025-06-01, a certificate valid from 2026-12-16 is later than
        // the build, so at SDK 33 the system entry counts as added.
        Outcome dated = run(33);
        assertEquals(CheckStatus.FAIL, dated.status);
        assertTrue(dated.summary, dated.summary.endsWith("trusted by every app: Example Root CA"));

        // Puts the MITMPROXY certificate under a second system: alias; at SDK 35 the check fails,
        // and the last evidence row shows its common name, the alias without its prefix and the
        // start date, with a note about the name.
        STORE.put("system:9c8d7e6f.0", certificate(MITMPROXY));
        Outcome tool = run(35);
        assertEquals(CheckStatus.FAIL, tool.status);
        Evidence added = (Evidence) tool.evidence.get(tool.evidence.size() - 1);
        assertEquals("mitmproxy (9c8d7e6f.0, valid from 2026-12-16)", added.value);
        assertEquals("named after a traffic interception tool", added.note);
    }
}
