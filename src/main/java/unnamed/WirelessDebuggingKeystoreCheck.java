/*
 * Reports the Wi-Fi access points saved as approved for wireless debugging by reading the ADB
 * temporary keystore through a root shell. The constructor fixes the CheckSpec, including its
 * remediation and a 15-second timeout. produce holds the shell lock, runs one script on the open
 * session and turns the exit code into an AppList or Failed result. An AppList's XML is checked
 * strictly and reduced to a sorted set of lower-cased BSSIDs, with null standing for an
 * unrecognized format. That set, or the failure, then chooses between PASS, FAIL, UNKNOWN and
 * UNSUPPORTED.
 */
package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.time.DurationUnit;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class WirelessDebuggingKeystoreCheck implements ResultProducer {
   public final RootShellHost shell;
   public final CheckSpec check;
   public static final xe1 MAC_PATTERN = new xe1("(?:[0-9a-fA-F]{2}:){5}[0-9a-fA-F]{2}");

   public WirelessDebuggingKeystoreCheck(RootShellHost shell) {
      this.shell = shell;
      Object companion = CheckSpec.Companion;
      List settingsActions = CollectionsKt.listOf("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
      Remediation remediation = new Remediation(
         "In Developer options tap \"Revoke USB debugging authorizations\" to clear the saved network approvals. This also clears saved computer authorizations, so you will need to authorize or pair your computers again.",
         settingsActions,
         null,
         null,
         "clear_adb_keys",
         12
      );
      Set methods = SetsKt.setOf(PrivilegeMethod.ROOT);
      rs durationCompanion = s50.f;
      long timeout = ng.I(15, DurationUnit.SECONDS);
      CheckCategory category = CheckCategory.ACCESS_CONTROL;
      Severity severity = Severity.NOTICE;
      this.check = new CheckSpec(
         "ACCS-2303",
         category,
         "Wi-Fi networks trusted for wireless debugging",
         severity,
         "When you choose \"Always allow on this network\", Android remembers the Wi-Fi access point and skips the network confirmation when wireless debugging is enabled there again. Computers still need ADB authorization. Android saves the access point's MAC address (BSSID), so several access points with the same Wi-Fi name can count separately.",
         remediation,
         30,
         methods,
         timeout,
         "a Wi-Fi access point has a saved wireless debugging approval"
      );
   }

   @Override
   public final Object produce(ScanContext context, su continuation) {
      RootShellHost shell = this.shell;
      EvidenceSource source = new EvidenceSource("su: read /data/misc/adb/adb_temp_keys.xml", PrivilegeMethod.ROOT);
      ReadResult result;
      // The session is read and used only under shell.lock, so the open test, the exec and the
      // dropping of a dead session happen as one step.
      synchronized (shell.lock) {
         read: {
            RootShell root = shell.session;
            if (root != null) {
               // A session that exists but is no longer open is treated like a missing one and
               // ends in the "root shell is not open" failure.
               if (!root.open) {
                  root = null;
               }

               if (root != null) {
                  // The script reads the .bak copy when the directory lists one, and otherwise the
                  // file itself. If neither exists, it exits 1 when a .new copy is listed and 3
                  // otherwise. A file whose first three bytes are ABX is converted to text XML
                  // with abx2xml, any other file is printed as is, and any failing step exits 1.
                  ExecResult execResult = root.exec(
                     "(\n    f=/data/misc/adb/adb_temp_keys.xml\n    entries=$(ls -1 \"${f%/*}\") || exit 1\n    name=\"${f##*/}\"\n    if printf '%s\\n' \"$entries\" | grep -Fxq \"$name.bak\"; then\n        f=\"$f.bak\"\n    elif ! printf '%s\\n' \"$entries\" | grep -Fxq \"$name\"; then\n        if printf '%s\\n' \"$entries\" | grep -Fxq \"$name.new\"; then exit 1; fi\n        exit 3\n    fi\n    if [ \"$(head -c 3 \"$f\")\" = ABX ]; then abx2xml \"$f\" -; else cat \"$f\"; fi || exit 1\n)",
                     10000L
                  );
                  if (execResult instanceof ExecOutput) {
                     int exitCode = ((ExecOutput)execResult).exitCode;
                     String output = ((ExecOutput)execResult).output;
                     if (exitCode != 0) {
                        // Exit 0 carries the XML, and any code other than 0 and 3 is a read
                        // failure; for example, exit 1 gives "keystore read or conversion failed
                        // (exit 1)".
                        if (exitCode != 3) {
                           result = new Failed(source, "keystore read or conversion failed (exit " + exitCode + ")");
                           break read;
                        }

                        // exit 3: the keystore file does not exist
                        result = new AppList(null, source);
                        break read;
                     }

                     result = new AppList(output, source);
                     break read;
                  }

                  if (!(execResult instanceof ExecError)) {
                     // Only ExecOutput and ExecError are expected; any other result type throws
                     // dq.
                     throw new dq();
                  }

                  // If the failed exec left the session closed, the session is dropped, so a later
                  // call reports the shell as not open instead of reusing it.
                  if (!root.open) {
                     shell.session = null;
                  }

                  result = new Failed(source, ((ExecError)execResult).message);
                  break read;
               }
            }

            result = new Failed(source, "the root shell is not open");
         }
      }

      // This evidence backs every outcome except PASS and FAIL, which carry the count and BSSID
      // fields instead.
      List evidence = CollectionsKt.listOf(rw0.L(result, "/data/misc/adb/adb_temp_keys.xml", new k72((byte)5)));
      if (result instanceof AppList) {
         AppList content = (AppList)result;
         String xml = (String)content.content;
         Set bssids;
         parsed: {
            if (xml == null) {
               bssids = SetsKt.emptySet();
            } else {
               int i = 0;
               invalid: {
                  // Any text containing "<!DOCTYPE", matched case-sensitively, is rejected before
                  // parsing and counts as an unrecognized format.
                  if (!StringsKt.contains(xml, "<!DOCTYPE", false)) {
                     Element documentElement;
                     try {
                        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                        factory.setNamespaceAware(true);
                        DocumentBuilder builder = factory.newDocumentBuilder();
                        // DefaultHandler ignores warnings and recoverable errors and throws on
                        // fatal ones, so malformed XML reaches the catch and gives the
                        // unrecognized outcome.
                        builder.setErrorHandler(new DefaultHandler());
                        documentElement = builder.parse(new InputSource(new StringReader(xml))).getDocumentElement();
                     } catch (SAXException | IOException | ParserConfigurationException ex) {
                        break invalid;
                     }

                     // The root must be an un-namespaced keyStore element with version="1". Any
                     // other root, such as a version 2 file, makes the format unrecognized instead
                     // of reporting zero access points.
                     if (Intrinsics.areEqual(documentElement.getTagName(), "keyStore")
                        && documentElement.getNamespaceURI() == null
                        && Intrinsics.areEqual(documentElement.getAttribute("version"), "1")) {
                        TreeSet set = SetsKt.sortedSetOf(new String[0]);
                        NodeList childNodes = documentElement.getChildNodes();
                        int length = childNodes.getLength();

                        for (; i < length; i++) {
                           Node node = childNodes.item(i);
                           if (!(node instanceof Element)) {
                              // besides comments only whitespace may sit between the entries
                              if (node.getNodeType() != 8) {
                                 String textContent = node.getTextContent();
                                 textContent.getClass();
                                 if (!StringsKt.isBlank(textContent)) {
                                    break invalid;
                                 }
                              }
                           } else {
                              Element element = (Element)node;
                              // Entries must be empty elements without a namespace; an element
                              // with any child, even whitespace, makes the whole file
                              // unrecognized.
                              if (element.getNamespaceURI() != null || element.hasChildNodes()) {
                                 break invalid;
                              }

                              String tagName = element.getTagName();
                              if (!Intrinsics.areEqual(tagName, "adbKey")) {
                                 // adbKey entries are accepted but not counted, and any tag other
                                 // than adbKey and wifiAP rejects the file.
                                 if (!Intrinsics.areEqual(tagName, "wifiAP")) {
                                    break invalid;
                                 }

                                 String bssid = element.getAttribute("bssid");
                                 xe1 pattern = MAC_PATTERN;
                                 bssid.getClass();
                                 // A single bssid that MAC_PATTERN's e rejects makes the whole
                                 // file unrecognized, not just that entry.
                                 if (!pattern.e(bssid)) {
                                    break invalid;
                                 }

                                 // Lower-casing with Locale.ROOT into the sorted set merges
                                 // spellings that differ only in case, so AA:BB:CC:00:11:22 and
                                 // aa:bb:cc:00:11:22 count as one access point, and it gives the
                                 // fields a stable order.
                                 String normalized = bssid.toLowerCase(Locale.ROOT);
                                 normalized.getClass();
                                 set.add(normalized);
                              }
                           }
                        }

                        bssids = set;
                        break parsed;
                     }
                  }
               }

               bssids = null;
            }
         }

         CheckOutcome checkResult;
         // A null set means the XML failed one of the checks above, so the outcome stays UNKNOWN
         // rather than guessing a count.
         if (bssids == null) {
            checkResult = new CheckOutcome(CheckStatus.UNKNOWN, "The wireless debugging keystore format is unrecognized", evidence, null);
         } else {
            // The count field comes first, followed by one field per BSSID in sorted order.
            List countFields = CollectionsKt.listOf(
               new EvidenceField("Approved Wi-Fi access points", String.valueOf(bssids.size()), content.source, null, false, null, null, 120)
            );
            Iterable bssidIterable = (Iterable)bssids;
            ArrayList bssidFields = new ArrayList<>(uo.q0(bssidIterable));

            for (String bssid : (Iterable<String>)bssidIterable) {
               bssidFields.add(new EvidenceField("Access point BSSID", bssid, content.source, null, true, null, null, 104));
            }

            List fields = CollectionsKt.plus(countFields, bssidFields);
            // A missing keystore also lands here with an empty set, so it passes.
            if (bssids.isEmpty()) {
               checkResult = new CheckOutcome(CheckStatus.PASS, "No Wi-Fi access point is trusted for wireless debugging", fields, null);
            } else {
               String message = Plurals.format(bssids.size(), "Wi-Fi access point is", "Wi-Fi access points are")
                  .concat(" trusted for wireless debugging");
               checkResult = new CheckOutcome(CheckStatus.FAIL, message, fields, null);
            }
         }

         return checkResult;
      }

      // Unavailable maps to UNSUPPORTED and Failed maps to UNKNOWN, each quoting the reason in
      // parentheses.
      if (result instanceof Unavailable) {
         String message = "The wireless debugging keystore is not available on this device (" + ((Unavailable)result).reason + ")";
         return new CheckOutcome(CheckStatus.UNSUPPORTED, message, evidence, null);
      }

      if (result instanceof Failed) {
         String message = "The wireless debugging keystore could not be read (" + ((Failed)result).reason + ")";
         return new CheckOutcome(CheckStatus.UNKNOWN, message, evidence, null);
      }

      zd.e();
      return null;
   }

   @Override
   public final CheckSpec getScope() {
      return this.check;
   }
}
