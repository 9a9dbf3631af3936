/*
 * Keeps the report history in one JSON file in the no-backup directory: a rememberPrevious flag,
 * an optional latest scan entry, up to five baselines and an archiveScheduled flag. read parses
 * and validates the file into a PackageGroup, and write serializes one back and swaps it in
 * atomically. toJson and fromJson convert each scan's EntryMeta in both directions. of hands out
 * one shared store, and a static state flow that starts at null is exposed read-only.
 */
package unnamed;

import android.content.Context;
import android.util.AtomicFile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReportHistoryStore {
   /**
    * AtomicFile writes into a separate new file and renames it over the base file only on
    * finishWrite, so a reader sees either the old content or the new, never a half-written file.
    */
   public final AtomicFile file;
   public static final Object jsonConverter = null;
   public static final HistoryLock idLock = new HistoryLock();
   public static final StateFlow stateFlow = StateFlows.create(null);
   public static final EmptyFlowSource emptyFlowSource = FlowViews.readOnly(ReportHistoryStore.stateFlow);

   public ReportHistoryStore(Context context) {
      this.file = new AtomicFile(new File(context.getNoBackupFilesDir(), "report-history.json"));
   }

   /**
    * Enum fields are stored by name, and grants as an array of names in set order; fromJson
    * reverses this through valueOf, so renaming an enum constant makes older files fail to load.
    */
   public static JSONObject toJson(EntryMeta entryMeta) throws JSONException {
      JSONObject obj = new JSONObject().put("results", entryMeta.results.getScanResultsJson()).put("appVersion", entryMeta.appVersion).put("sdkInt", entryMeta.sdkInt).put("tier", entryMeta.tier.name());
      Iterable grants = (Iterable) entryMeta.grants;
      ArrayList grantNames = new ArrayList<>(CollectionSizes.sizeOrDefault(grants));
      for (PrivilegeMethod grant : (Iterable<PrivilegeMethod>) grants) {
         grantNames.add(grant.name());
      }
      return obj.put("grants", new JSONArray(grantNames)).put("muted", new JSONArray(IterableOps.toList((Iterable) entryMeta.muted)));
   }

   /**
    * A missing key or a wrong type throws JSONException, and an unknown tier or grant name throws
    * IllegalArgumentException from valueOf; read turns both into IOException.
    */
   public static EntryMeta fromJson(JSONObject json) throws IOException, JSONException {
      String resultsJson = json.getString("results");
      ScanResults results = ResultCodec.parseResults(resultsJson);
      if (results == null) {
         throw new IOException("Invalid scan results");
      }
      String appVersion = json.getString("appVersion");
      int sdkInt = json.getInt("sdkInt");
      String tierName = json.getString("tier");
      ScanTier tier = ScanTier.valueOf(tierName);
      JSONArray grantsJson = json.getJSONArray("grants");
      int grantsLength = grantsJson.length();
      ArrayList grantNames = new ArrayList<>(grantsLength);
      int mutedIndex = 0;
      for (int i = 0; i < grantsLength; i++) {
         grantNames.add(grantsJson.getString(i));
      }
      // A LinkedHashSet drops repeated names but keeps first-seen order, so three names with the
      // first one repeated yield a set of two.
      LinkedHashSet grants = new LinkedHashSet<>();
      int grantCount = grantNames.size();
      int grantIndex = 0;
      while (grantIndex < grantCount) {
         Object grantName = grantNames.get(grantIndex);
         grantIndex++;
         grants.add(PrivilegeMethod.valueOf((String) grantName));
      }
      JSONArray mutedJson = json.getJSONArray("muted");
      int mutedLength = mutedJson.length();
      ArrayList mutedIds = new ArrayList<>(mutedLength);
      for (int i = 0; i < mutedLength; i++) {
         mutedIds.add(mutedJson.getString(i));
      }
      LinkedHashSet muted = new LinkedHashSet<>();
      TextPattern idPattern = CheckDefinition.ID_PATTERN;
      int mutedCount = mutedIds.size();
      while (mutedIndex < mutedCount) {
         Object mutedId = mutedIds.get(mutedIndex);
         mutedIndex++;
         muted.add(ColorResources.parse((String) mutedId));
      }
      return new EntryMeta(results, appVersion, sdkInt, tier, grants, muted);
   }

   public final PackageGroup read() {
      try {
         AtomicFile file = this.file;
         int index = 0;
         String text;
         try {
            byte[] bytes = file.readFully();
            Charset charset = TextEncoding.charset;
            text = new String(bytes, charset);
         } catch (FileNotFoundException err) {
            // A missing file means no history yet; a file that exists but cannot be opened is an error.
            if (file.getBaseFile().exists()) {
               throw err;
            }
            EmptyEntries noBaselines = EmptyEntries.INSTANCE;
            // No file yet: remember is off and there is no latest entry, no baseline and no
            // scheduled archive.
            return new PackageGroup(false, null, noBaselines, false);
         }
         try {
            JSONObject json = new JSONObject(text);
            // Only version 1, the one write produces, is accepted.
            if (json.getInt("version") != 1) {
               throw new IOException("Unsupported report history version");
            }
            boolean remember = json.getBoolean("rememberPrevious");
            JSONArray baselinesJson = json.getJSONArray("baselines");
            // Five baselines are accepted; six or more reject the whole file.
            if (baselinesJson.length() > 5) {
               throw new IOException("Too many baselines");
            }
            JSONObject latestJson;
            EntryMeta latest;
            // latest is loaded only while rememberPrevious is true; optJSONObject also yields null
            // for the JSONObject.NULL that write stores when there is no latest entry.
            if (remember && (latestJson = json.optJSONObject("latest")) != null) {
               latest = fromJson(latestJson);
            } else {
               latest = null;
            }
            // optBoolean gives false when the key is absent, so files without it still load.
            boolean archiveScheduled = json.optBoolean("archiveScheduled");
            int length = baselinesJson.length();
            ArrayList baselines = new ArrayList<>(length);
            for (; index < length; index++) {
               JSONObject baselineJson = baselinesJson.getJSONObject(index);
               String id = baselineJson.getString("id");
               String name = baselineJson.getString("name");
               JSONObject scanJson = baselineJson.getJSONObject("scan");
               EntryMeta meta = fromJson(scanJson);
               // write drops this key when reportJson is null, because JSONObject.put removes a
               // key given null; isNull is true for an absent key as well, so the null comes back.
               String reportJson = baselineJson.isNull("reportJson") ? null : baselineJson.getString("reportJson");
               baselines.add(new Candidate(id, name, meta, reportJson));
            }
            return new PackageGroup(remember, latest, baselines, archiveScheduled);
         } catch (JSONException err) {
            // Parse errors become IOException here; IOExceptions thrown above, such as the version
            // check, are not caught by either handler.
            throw new IOException("Invalid report history", err);
         } catch (IllegalArgumentException err) {
            throw new IOException("Invalid scan metadata", err);
         }
      } catch (Throwable thrown) {
         // Every throwable, the checked IOException included, leaves read unwrapped even though
         // read declares none, so callers must catch it.
         throw rethrowUnchecked(thrown);
      }
   }

   public final void write(PackageGroup pkgGroup) {
      try {
         JSONObject json = new JSONObject().put("version", 1).put("rememberPrevious", pkgGroup.remember)
               .put("archiveScheduled", pkgGroup.archiveScheduled);
         EntryMeta latest = pkgGroup.latest;
         Object latestJson;
         // A missing latest entry is written as JSONObject.NULL, so the key is always present.
         if (latest == null || (latestJson = toJson(latest)) == null) {
            latestJson = JSONObject.NULL;
         }
         JSONObject withLatest = json.put("latest", latestJson);
         Iterable baselines = pkgGroup.baselines;
         ArrayList baselinesJson = new ArrayList<>(CollectionSizes.sizeOrDefault(baselines));
         for (Candidate baseline : (Iterable<Candidate>) baselines) {
            baselinesJson.add(new JSONObject().put("id", baseline.id).put("name", baseline.name).put("scan", toJson(baseline.meta)).put("reportJson", baseline.reportJson));
         }
         String text = withLatest.put("baselines", new JSONArray(baselinesJson)).toString();
         byte[] bytes = text.getBytes(TextEncoding.charset);
         AtomicFile file = this.file;
         // If the write fails, failWrite deletes the new file and the old content stays in place;
         // the error is then rethrown.
         FileOutputStream output = file.startWrite();
         try {
            output.write(bytes);
            file.finishWrite(output);
            return;
         } catch (IOException err) {
            file.failWrite(output);
            throw err;
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call sites, so the erased cast passes any
      // throwable through unchanged; the return type only lets callers write throw.
      throw (T) thrown;
   }

   /** The store of the app's history file, once one has been opened (of). */
   public static volatile ReportHistoryStore instance;
   /** The history as last read or written, under the name ShareAction reads it by. */
   public static final EmptyFlowSource state = emptyFlowSource;

   public static synchronized ReportHistoryStore of(Context context) {
      // The cached store is reused only while its file's directory equals this context's no-backup
      // directory; otherwise a new store replaces it. Because the method is synchronized,
      // concurrent first calls build only one store.
      if (instance == null || !instance.file.getBaseFile().getParentFile().equals(context.getNoBackupFilesDir())) {
         instance = new ReportHistoryStore(context.getApplicationContext());
      }
      return instance;
   }
}
