/*
 * Parses the text of an app-ops dump into per-app, per-op mode entries. parseAppOps takes an
 * OpTable from TABLE_PARSER, which the static block builds from an instance of this class and the
 * method name read. read walks the lines, opens a Registry at each uid line and fills its uid-wide
 * modes and per-package OpMode maps, while addLine collects malformed op lines. parseAppOps
 * rejects the dump if a malformed line concerns a requested op; otherwise it expands each app and
 * requested op into AppOpEntry values, filtered by an optional set of modes. toAppUid maps a uid
 * name to its number on its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class AppOpsParser {
   public static final Set ALLOWED_MODES;
   public static final xe1 UID_LINE;
   public static final xe1 PACKAGE_LINE;
   public static final xe1 MODE_LINE;
   public static final xe1 MODE_PREFIX;
   public static final xe1 SWITCH_LINE;
   public static final xe1 OP_LINE;
   public static final xc0 TABLE_PARSER;

   /**
    * The line is trimmed and cut to its first 100 characters before it is kept, so the error
    * message that later quotes it stays short; op lets parseAppOps ignore lines about ops it was
    * not asked for.
    */
   public static final void addLine(ArrayList lines, String op, String text) {
      String trimmed = StringsKt.trim(text).toString();
      lines.add(new UnexpectedLine(op, StringsKt.take(trimmed, 100)));
   }

   // turns a "u<user>a<app>" name into its numeric uid
   public static Integer toAppUid(String name) {
      name.getClass();
      Pattern pattern = Pattern.compile("u([0-9]+)a([0-9]+)");
      pattern.getClass();
      Matcher matcher = pattern.matcher(name);
      matcher.getClass();
      pv0 match;
      if (!matcher.matches()) {
         match = null;
      } else {
         match = new pv0(matcher, name);
      }

      if (match != null) {
         Integer user = StringsKt.toIntOrNull(match.a().get(1));
         if (user != null) {
            int userId = user;
            Integer app = StringsKt.toIntOrNull(match.a().get(2));
            if (app != null) {
               // Example: "u10a25" gives 10 * 100000 + 10000 + 25 = 1010025. A name that does not
               // match the whole pattern gives null, and so does a part too long for an int,
               // because toIntOrNull then returns null.
               return userId * 100000 + 10000 + app;
            }
         }
      }

      return null;
   }

   /**
    * modes, when non-null, keeps only entries whose effective mode is in it, and null keeps every
    * mode; ops both selects the reported ops and decides which malformed lines count.
    */
   public static AppOpsResult parseAppOps(String output, Set ops, Set modes) {
      OpTable table = (OpTable)TABLE_PARSER.invoke(output);
      if (table instanceof NoAppSection) {
         return new AppOpsError("no per-app section in the output");
      } else if (table instanceof ParsedOps) {
         ParsedOps parsed = (ParsedOps)table;
         ArrayList apps = parsed.apps;
         ArrayList lines = parsed.unexpectedLines;
         ArrayList relevant = new ArrayList();
         Iterator lineIterator = lines.iterator();

         while (lineIterator.hasNext()) {
            Object line = lineIterator.next();
            UnexpectedLine unexpected = (UnexpectedLine)line;
            // A line about an op outside ops is dropped, so a strange line for an unrequested op
            // does not fail the parse; a line without an op always counts.
            if (unexpected.op == null || ops.contains(unexpected.op)) {
               relevant.add(line);
            }
         }

         // One relevant malformed line fails the whole result instead of yielding partial entries;
         // the message gives the count and quotes the first such line.
         if (!relevant.isEmpty()) {
            return new AppOpsError(
               relevant.size()
                  + " app-op lines in an unexpected format, the first: \""
                  + ((UnexpectedLine)CollectionsKt.first(relevant)).text
                  + "\""
            );
         } else if (apps.isEmpty()) {
            return new AppOpsError("no apps listed");
         } else {
            ArrayList entries = new ArrayList();
            Iterator appIterator = apps.iterator();

            while (appIterator.hasNext()) {
               Registry app = (Registry)appIterator.next();
               Iterable opNames = (Iterable)ops;
               ArrayList appEntries = new ArrayList();
               Iterator opIterator = opNames.iterator();

               // Entries come out by app in dump order, then by op in the iteration order of ops,
               // then by package in the order the packages appeared.
               while (opIterator.hasNext()) {
                  String op = (String)opIterator.next();
                  LinkedHashMap uidModes = app.entries;
                  LinkedHashMap packages = app.aliases;
                  String mode = (String)uidModes.get(op);
                  Iterable opEntries;
                  ArrayList found;
                  if (mode != null) {
                     // a uid-wide mode applies to every package of the uid
                     if (modes != null && !modes.contains(mode)) {
                        // When the uid has its own mode for the op, package lines for that op are
                        // not consulted, and a uid mode outside modes yields no entry at all.
                        opEntries = h70.e;
                     } else {
                        Collection packageNames = (Collection)packages.keySet();
                        // A uid without any Package line still yields one entry, with a null
                        // package name, so its uid-wide mode is not lost.
                        if (packageNames.isEmpty()) {
                           packageNames = SetsKt.setOf((Object)null);
                        }

                        Iterable packageIterable = (Iterable)packageNames;
                        found = new ArrayList(uo.q0(packageIterable));
                        Iterator packageIterator = packageIterable.iterator();

                        while (packageIterator.hasNext()) {
                           String packageName = (String)packageIterator.next();
                           // The last argument is true here and false in the per-package branch,
                           // which tells the two sources apart.
                           found.add(new AppOpEntry(packageName, app.name, op, mode, true));
                        }

                        opEntries = found;
                     }
                  } else {
                     found = new ArrayList();
                     Iterator packageIterator = packages.entrySet().iterator();

                     while (packageIterator.hasNext()) {
                        Map.Entry packageEntry = (Map.Entry)packageIterator.next();
                        String packageName = (String)packageEntry.getKey();
                        OpMode state = (OpMode)((Map)packageEntry.getValue()).get(op);
                        AppOpEntry entry;
                        if (state != null) {
                           String effectiveMode = state.mode;
                           String switchOp = state.switchOp;
                           // a switched op follows the uid mode of its switch op when there is one
                           if (switchOp != null) {
                              // Precedence runs from the uid's mode for switchOp, to switchMode,
                              // to the package's own mode. For example, mode "allow", switchOp "B"
                              // and switchMode "ignore" give "ignore", or "foreground" if the uid
                              // lists "B: mode=foreground".
                              if (uidModes.get(switchOp) != null) {
                                 effectiveMode = (String)MapsKt.getValue(uidModes, switchOp);
                              } else {
                                 String switchMode = state.switchMode;
                                 if (switchMode != null) {
                                    effectiveMode = switchMode;
                                 }
                              }
                           }

                           if (modes != null && !modes.contains(effectiveMode)) {
                              entry = null;
                           } else {
                              entry = new AppOpEntry(packageName, app.name, op, effectiveMode, false);
                           }
                        } else {
                           entry = null;
                        }

                        if (entry != null) {
                           found.add(entry);
                        }
                     }

                     opEntries = found;
                  }

                  CollectionsKt.addAll(appEntries, opEntries);
               }

               CollectionsKt.addAll(entries, appEntries);
            }

            Iterator countIterator = apps.iterator();

            int packageCount;
            // packageCount sums the packages of every listed app, whether or not they produced an
            // entry.
            for(packageCount = 0; countIterator.hasNext(); packageCount += ((Registry)countIterator.next()).aliases.size()) {
            }

            return new AppOpsMatches(packageCount, entries);
         }
      } else {
         zd.e();
         return null;
      }
   }

   static {
      AppOpsParser instance = new AppOpsParser();
      ALLOWED_MODES = ArraysKt.toSet(new String[]{"allow", "foreground"});
      UID_LINE = new xe1("^[ \\t]*Uid ([^ \\t]+):$");
      PACKAGE_LINE = new xe1("^[ \\t]*Package ([^ \\t]+):$");
      MODE_LINE = new xe1("^[ \\t]*([A-Z][A-Z0-9_]*): mode=([a-z]+)$");
      MODE_PREFIX = new xe1("^[ \\t]*([A-Z][A-Z0-9_]*): mode=");
      SWITCH_LINE = new xe1("^[ \\t]*([A-Z][A-Z0-9_]*) \\(([a-z]+)(?: / switch ([A-Z][A-Z0-9_]*)=([a-z]+))?\\):$");
      OP_LINE = new xe1("^[ \\t]*([A-Z][A-Z0-9_]*) \\(");
      TABLE_PARSER = (
         new k(1, instance, AppOpsParser.class, "read", "read(Ljava/lang/String;)Lio/github/appdev/droynis/checks/adb/AppOpModes$Table;", 0, (byte)5)
      );
   }

   /** The access-history parser of `dumpsys appops` (see AppOpsHistoryParser). */
   public static final AppOpsHistoryParser parser = new AppOpsHistoryParser();

   /**
    * The per-uid tables of an app-ops dump: from each "Uid <name>:" line, the uid-wide modes
    * ("OP: mode=allow") and, under each "Package <name>:" line, the package's ops ("OP (allow):",
    * "OP (allow / switch OTHER=ignore):"). A uid ends at the next line indented no deeper than its
    * own. Lines that start like a mode but don't read as one are kept as unexpected, with their op.
    */
   public final OpTable read(String output) {
      ArrayList apps = new ArrayList();
      ArrayList unexpected = new ArrayList();
      Registry app = null;
      java.util.LinkedHashMap packageOps = null;
      int uidIndent = -1;
      for (String line : output.split("\r?\n")) {
         if (line.trim().isEmpty()) {
            continue;
         }
         // Indent counts leading spaces and tabs, one each, so "    Uid u0a5:" has indent 4.
         int indent = line.length() - line.replaceFirst("^[ \t]+", "").length();
         Matcher uid = UID_LINE.nativePattern.matcher(line);
         // Uid lines are tested before the end-of-uid rule, so a Uid line at the same indent opens
         // the next app rather than only closing this one; a repeated uid name gets a second
         // Registry.
         if (uid.matches()) {
            app = new Registry(uid.group(1));
            apps.add(app);
            packageOps = null;
            uidIndent = indent;
            continue;
         }
         if (app == null) {
            continue;
         }
         // A line at or above the uid's own indent closes the uid and is itself skipped. The lines
         // after it, like lines before the first Uid line, are ignored until the next Uid line.
         if (indent <= uidIndent) {
            app = null;
            packageOps = null;
            continue;
         }
         Matcher pkg = PACKAGE_LINE.nativePattern.matcher(line);
         if (pkg.matches()) {
            packageOps = new java.util.LinkedHashMap();
            // A repeated package name replaces the earlier map, and later op lines go into the
            // newest one.
            app.aliases.put(pkg.group(1), packageOps);
            continue;
         }
         // The full mode form is tried first, so MODE_PREFIX only catches lines that start like a
         // mode but go on differently, such as "CAMERA: mode=allow; extra".
         Matcher mode = MODE_LINE.nativePattern.matcher(line);
         if (mode.matches()) {
            app.entries.put(mode.group(1), mode.group(2));
            continue;
         }
         Matcher modePrefix = MODE_PREFIX.nativePattern.matcher(line);
         if (modePrefix.find()) {
            addLine(unexpected, modePrefix.group(1), line);
            continue;
         }
         Matcher op = SWITCH_LINE.nativePattern.matcher(line);
         // An op line outside any Package block is not stored; it then matches OP_LINE and,
         // because it ends in a colon, is reported as unexpected.
         if (op.matches() && packageOps != null) {
            packageOps.put(op.group(1), new OpMode(op.group(2), op.group(3), op.group(4)));
            continue;
         }
         Matcher opPrefix = OP_LINE.nativePattern.matcher(line);
         if (opPrefix.find() && line.trim().endsWith(":")) {
            addLine(unexpected, opPrefix.group(1), line);
         }
      }
      // A dump without any Uid line counts as having no per-app section, whatever else it holds.
      if (apps.isEmpty()) {
         return NoAppSection.INSTANCE;
      }
      return new ParsedOps(apps, unexpected);
   }
}
