/*
 * Loads a bundled JSON resource of flaws into read-only collections the first time DATA's value is
 * read. load reads the whole resource, decodes it as UTF-8 and passes the text to parse. parse
 * builds FlawDevice, TegraDevice and Flaw objects per flaw, then copies platformChips into a map.
 * knownCodes merges the platform keys with every chip code.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bundled list of published boot ROM flaws (the chip_flaws.json resource, "ChipFlawData"):
 * flaws, each with the chips (name and codes) and devices it affects, and platformChips, the
 * platform codes several chips share, each with the text that names those chips.
 */
public final class FlawData {
    public static final String RESOURCE = "/chip_flaws.json";

    /** Read once, on first use. */
    public static final kotlin.Lazy DATA = kotlin.LazyKt.lazy(FlawData::load);

    public final List flaws;
    public final Map platformChips;

    public FlawData(List flaws, Map platformChips) {
        this.flaws = flaws;
        this.platformChips = platformChips;
    }

    /** Every code the list knows: the flawed chips' codes and the shared platforms. */
    public final Set knownCodes() {
        // Platform keys go in first, and the LinkedHashSet keeps that order while dropping
        // repeats, so a code listed by two flaws appears once.
        Set codes = new LinkedHashSet(platformChips.keySet());
        for (Object flaw : flaws) {
            for (Object chip : ((Flaw) flaw).affectedChips) {
                codes.addAll(((FlawDevice) chip).codes);
            }
        }
        return codes;
    }

    static FlawData load() {
        try (InputStream in = FlawData.class.getResourceAsStream(RESOURCE)) {
            // getResourceAsStream returns null rather than throwing when the resource is absent,
            // so that case is turned into an exception here.
            if (in == null) {
                throw new IllegalStateException("the flaw list " + RESOURCE + " is missing");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the loop; only the n bytes just read
            // are copied.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return parse(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("the flaw list " + RESOURCE + " can't be read", e);
        }
    }

    static FlawData parse(String text) throws JSONException {
        JSONObject root = new JSONObject(text);
        JSONArray flawArray = root.getJSONArray("flaws");
        List flaws = new ArrayList();
        for (int i = 0; i < flawArray.length(); i++) {
            JSONObject flaw = flawArray.getJSONObject(i);
            List chips = new ArrayList();
            JSONArray chipArray = flaw.getJSONArray("chips");
            for (int j = 0; j < chipArray.length(); j++) {
                JSONObject chip = chipArray.getJSONObject(j);
                JSONArray codeArray = chip.getJSONArray("codes");
                // Duplicate codes within one chip collapse, and the listed order is kept.
                Set codes = new LinkedHashSet();
                for (int k = 0; k < codeArray.length(); k++) {
                    codes.add(codeArray.getString(k));
                }
                chips.add(new FlawDevice(chip.getString("name"), Collections.unmodifiableSet(codes)));
            }
            List devices = new ArrayList();
            JSONArray deviceArray = flaw.getJSONArray("devices");
            for (int j = 0; j < deviceArray.length(); j++) {
                JSONObject device = deviceArray.getJSONObject(j);
                devices.add(new TegraDevice(device.getString("manufacturer"), device.getString("model")));
            }
            // note is the only optional field: isNull is true for a JSON null or an absent key,
            // and either gives a Java null. Every other getString throws JSONException on a
            // missing key.
            flaws.add(new Flaw(flaw.getString("id"), flaw.getString("title"), flaw.getString("source"),
                    flaw.getString("requirement"), flaw.isNull("note") ? null : flaw.getString("note"), chips, devices));
        }
        Map platformChips = new LinkedHashMap();
        JSONObject platforms = root.getJSONObject("platformChips");
        for (java.util.Iterator keys = platforms.keys(); keys.hasNext(); ) {
            String key = (String) keys.next();
            platformChips.put(key, platforms.getString(key));
        }
        // The outer list and map are wrapped read-only, but each Flaw's chip and device lists are
        // passed as built.
        return new FlawData(Collections.unmodifiableList(flaws), Collections.unmodifiableMap(platformChips));
    }
}
