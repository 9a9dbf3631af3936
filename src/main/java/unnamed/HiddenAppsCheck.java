/*
 * Flags installed apps that hide from the app drawer and reports which of three access kinds each
 * one holds. produce reads the installed app list and the app infos and indexes the infos by
 * package name. It passes the enabled apps that carry signals through AppPartitioner, then reads
 * one package set per HidingSource and matches every partitioned app against those sets. The
 * Outcome is PASS when nothing hides or no app fails the partition, and FAIL otherwise, CRITICAL
 * when a failing app holds any access. It is UNSUPPORTED or UNKNOWN when the app list or the infos
 * can't be read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HiddenAppsCheck implements ResultProducer {
  public final PackageQuery appRepository;
  public final AppInfoSource packageSource;
  public final MotionEventHolder adminSource;
  public final SettingsProbe accessibilitySource;
  public final GlobalSettings secureSettings;
  /**
   * Built once in the constructor and returned by getScope, with a timeout of 30 seconds.
   */
  public final CheckSpec definition;

  public HiddenAppsCheck(PackageQuery packagequery, AppInfoSource appinfosource, MotionEventHolder motioneventholder, SettingsProbe settingsprobe, GlobalSettings globalsettings) {
    this.appRepository = packagequery;
    this.packageSource = appinfosource;
    this.adminSource = motioneventholder;
    this.accessibilitySource = settingsprobe;
    this.secureSettings = globalsettings;

    Object companion = CheckSpec.Companion;
    List list1 = ListFactory.listOf("android.settings.MANAGE_APPLICATIONS_SETTINGS");
    Remediation obj2 = new Remediation(
        "Open each app listed (the button next to it opens its App info) and uninstall it unless "
            + "you know why it hides. If Uninstall is greyed out, the app is a device admin: "
            + "remove it under Security \u203a Device admin apps first. An app with a blank name "
            + "is listed here by its package name.",
        list1,
        null,
        null,
        null,
        28
    );
    Marker marker = DurationDefaults.marker;
    long timeout = ColorResources.durationOf(30, TimeUnitKind.SECONDS);

    this.definition = new CheckSpec(
        "SUSP-5001",
        CheckCategory.SUSPICIOUS_APPS,
        "Apps hiding from the app drawer",
        Severity.WARNING,
        "Adware and stalkerware hide after their first start, so you can't find them to remove "
            + "them: they turn their app drawer icon off, or keep it but give it a blank name and "
            + "a transparent icon. Since Android 10 an app that turns its icon off usually still "
            + "gets a placeholder that opens App info, which is why hiding apps now use the blank "
            + "name and transparent icon. A hiding app with accessibility, device admin or "
            + "notification access is how stalkerware and banking trojans are set up. A few "
            + "legitimate apps hide too, such as anti-theft apps, so check whether you installed "
            + "each one on purpose.",
        obj2,
        0,
        null,
        timeout,
        "an installed app turned its app drawer icon off, or shows a blank name or a transparent "
            + "icon (critical when it came from outside an app store, or has accessibility, device "
            + "admin or notification access)",
        192
    );
  }

  @Override
  public final CheckSpec getScope() {
    return this.definition;
  }

  @Override
  public final Object produce(ScanContext scancontext, su continuation) {
    // Any result other than AppList, Unavailable or Failed reaches noWhenBranch at the end of the
    // method and returns null.
    InstalledAppsResult installedappsresult = this.appRepository.readState();
    boolean z = installedappsresult instanceof AppList;
    CheckStatus checkstatus0 = CheckStatus.UNKNOWN;

    if (z) {
      AppList applist = (AppList) installedappsresult;

      List list = (List) applist.value;

      InstalledAppsResult installedappsresult1 = this.packageSource.readAll();
      List appInfos = null;
      AppList appInfos1;

      if (installedappsresult1 instanceof AppList) {
        appInfos1 = (AppList) installedappsresult1;
        appInfos = (appInfos1 != null) ? (List) appInfos1.value : null;
      }
      // A non-AppList result from packageSource leaves appInfos null, and the check ends UNKNOWN
      // with a failure item for the installed apps.
      if (appInfos == null) {
        return new Outcome(
            checkstatus0,
            "The installed apps could not be read, so where each app came from is unknown",
            ListFactory.listOf(HctSolver.failureItem(installedappsresult1, "Installed apps", DescriptionStyle.PLAIN)),
            null
        );
      }
      List<AppInfo> list4 = (List<AppInfo>) appInfos;
      // The capacity is whatever mapCapacity gives for the list size, but never below 16; the two
      // maps further down use the same floor.
      int k0 = CollectionCapacity.mapCapacity(CollectionUtils.sizeOrDefault(list4));

      if (k0 < 16) {
        k0 = 16;
      }

      LinkedHashMap linkedhashmap = new LinkedHashMap(k0);

      // Keyed by package name; if two infos share a package, the later one replaces the earlier.
      for (AppInfo ref : list4) {
        linkedhashmap.put(ref.packageName, ref);
      }
      ArrayList arraylist = Scopes.enabledApps(list, linkedhashmap);
      // Captured from the app list before applist is reassigned in the access loop below, so the
      // evidence items keep the app list's source.
      EvidenceSource evidencesource = applist.source;
      ArrayList arraylist1 = Scopes.disabledApps(list, linkedhashmap);
      // Throws if the app list carries no source.
      evidencesource.getClass();

      ArrayList arraylist2 = new ArrayList();

      // Only enabled apps with at least one signal go to the partitioner, but the count in the
      // item below still covers every enabled app.
      for (Object obj3 : arraylist) {
        if (!((AppSighting) obj3).signals.isEmpty()) {
          arraylist2.add(obj3);
        }
      }
      // The partition supplies three things used below: each app in apps gets a finding, failing
      // decides FAIL and its severity, and highlighted is checked for each finding.
      AppPartition infoReader = AppPartitioner.partition(scancontext, arraylist2);
      List list1 = infoReader.apps;
      ArrayList arraylist3 = infoReader.failing;

      // Disabled apps are not inspected; the chip says how many were left out.
      String chip = arraylist1.isEmpty()
          ? null
          : Formatting.formatPlural("disabled app", arraylist1.size())
              .concat(" left out: a disabled app can't run or show an icon");

      ArrayList arraylist4 = ListFactory.arrayListOf(
          new CheckItem[] {new CheckItem(
              "User apps inspected",
              String.valueOf(arraylist.size()),
              evidencesource,
              chip,
              false,
              null,
              null,
              112
          )}
      );
      boolean flag5 = list1.isEmpty();
      CheckStatus checkstatus2 = CheckStatus.PASS;

      // With no partitioned app nothing is reported as hiding, so the check passes with only the
      // inspected-apps item.
      if (flag5) {
        return new Outcome(
            checkstatus2,
            "No installed app hides from the app drawer",
            arraylist4,
            null
        );
      }
      // For each access source, the set of packages holding that access.
      HidingSources hidingsources = HidingSource.ENTRIES;
      int k1 = CollectionCapacity.mapCapacity(CollectionUtils.sizeOrDefault(hidingsources));

      if (k1 < 16) {
        k1 = 16;
      }

      LinkedHashMap linkedhashmap1 = new LinkedHashMap(k1);
      EntryIterator entries = new EntryIterator(hidingsources, (byte) 0);

      // Visits the sources in ENTRIES order; each AppList result is turned into a set of package
      // names, and Unavailable or Failed results are stored as they are.
      while (entries.hasNext()) {
        Object hidingsource = entries.next();
        Object obj4;
        switch (((HidingSource) hidingsource).ordinal()) {
          case 0: {
            obj4 = adminSource.query();
            z = obj4 instanceof AppList;

            if (z) {
              applist = (AppList) obj4;
              Iterable iterable2 = (Iterable) applist.value;

              HashSet hashset = new HashSet();

              for (AppRef obj8 : (Iterable<AppRef>) iterable2) {
                hashset.add(obj8.packageName);
              }

              obj4 = new AppList(
                  hashset,
                  applist.source
              );
            } else if (!(obj4 instanceof Unavailable) && !(obj4 instanceof Failed)) {
              // Any other result type ends the whole check with null.
              Unreachable.noWhenBranch();
              return null;
            }
            break;
          }
          case 1: {
            obj4 = accessibilitySource.read();
            z = obj4 instanceof AppList;

            if (z) {
              applist = (AppList) obj4;
              Iterable iterable10 = (Iterable) applist.value;

              HashSet hashset = new HashSet();

              for (AdminInfo obj8 : (Iterable<AdminInfo>) iterable10) {
                hashset.add(obj8.app.packageName);
              }

              obj4 = new AppList(
                  hashset,
                  applist.source
              );
            } else if (!(obj4 instanceof Unavailable) && !(obj4 instanceof Failed)) {
              Unreachable.noWhenBranch();
              return null;
            }
            break;
          }
          case 2: {
            // The setting is split into entries, and the package part of each entry is matched
            // against package names below.
            obj4 = secureSettings.readSecure("enabled_notification_listeners");
            z = obj4 instanceof AppList;

            if (z) {
              applist = (AppList) obj4;

              Set set2 = ListUtils.toSet(
                  ModifierUtils.splitEntries((String) applist.value)
              );

              obj4 = new AppList(
                  set2,
                  applist.source
              );
            } else if (!(obj4 instanceof Unavailable) && !(obj4 instanceof Failed)) {
              Unreachable.noWhenBranch();
              return null;
            }
            break;
          }
          default: {
            Unreachable.noWhenBranch();
            return null;
          }
        }

        // Every source gets an entry, whether or not it could be read.
        linkedhashmap1.put(hidingsource, obj4);
      }

      Iterable collection2 = (Iterable) linkedhashmap1.values();

      ArrayList arraylist5 = new ArrayList();

      // Each source that did not yield a package set adds an Access error item, and further down
      // it matches no app, so no access is ever attributed from an unread source.
      for (Object obj5 : collection2) {
        if (!((InstalledAppsResult) obj5 instanceof AppList)) {
          arraylist5.add(obj5);
        }
      }
      int i = arraylist5.size();

      for (int i10 = 0; i10 < i; i10++) {
        Object obj = arraylist5.get(i10);

        InstalledAppsResult result = (InstalledAppsResult) obj;

        arraylist4.add(HctSolver.errorItem(result, "Access"));
      }
      Iterable iterable0 = list1;
      int k = CollectionCapacity.mapCapacity(CollectionUtils.sizeOrDefault(iterable0));

      if (k < 16) {
        k = 16;
      }

      Map linkedhashmap2 = new LinkedHashMap(k);

      // For each partitioned app, lists the sources whose package set contains its package, in
      // ENTRIES order; for example, an app found only in the ordinal 2 set maps to a one-element
      // list.
      for (Object obj6 : iterable0) {
        AppSighting sighting = (AppSighting) obj6;
        ArrayList arraylist6 = new ArrayList();
        hidingsources.getClass();
        EntryIterator sourceIterator = new EntryIterator(hidingsources, (byte) 0);

        while (sourceIterator.hasNext()) {
          Object obj8 = sourceIterator.next();
          Object result = CollectionCapacity.lookup((HidingSource) obj8, linkedhashmap1);

          Set set = result instanceof AppList ? (Set) ((AppList) result).value : null;
          boolean hasPackage = set != null ? set.contains(sighting.footprint.packageName) : false;

          if (hasPackage) {
            arraylist6.add(obj8);
          }
        }
        linkedhashmap2.put(obj6, arraylist6);
      }
      ArrayList arraylist7 = new ArrayList(CollectionUtils.sizeOrDefault(iterable0));

      // Each app becomes a Hiding finding; its access list is joined with ", ", and an empty join
      // is passed as null rather than as an empty string.
      for (Object obj : iterable0) {
        AppSighting appSighting = (AppSighting) obj;
        String joined = ListUtils.joinToString(
            (Iterable) CollectionCapacity.lookup(appSighting, linkedhashmap2),
            ", ",
            null,
            null,
            new LabelTransform((byte) 2),
            30
        );

        String segment = joined.length() == 0 ? null : joined;
        appSighting.getClass();

        arraylist7.add(
            appSighting.toFinding("Hiding", evidencesource, segment, infoReader.highlighted.contains(appSighting), appSighting.isAboveNotice(), true)
        );
      }
      // arraylist7 is not returned itself; it is passed along with arraylist4, the list that every
      // Outcome below returns.
      Launcher.addAllTo(arraylist7, arraylist4);

      // When apps were found but none failed, the result is still PASS, with a description built
      // by the partition.
      if (arraylist3.isEmpty()) {
        return new Outcome(
            checkstatus2,
            infoReader.buildDescription(
                "No installed app hides from the app drawer",
                "hide from the app drawer",
                "apps"
            ),
            arraylist4,
            null
        );
      }
      // A failing app that also holds one of the access kinds makes the result critical.
      boolean flag = false;
      int size2 = arraylist3.size();

      // Stops at the first failing app whose access list is not empty.
      for (int i4 = 0; i4 < size2; i4++) {
        if (!((Collection) CollectionCapacity.lookup((AppSighting) arraylist3.get(i4), linkedhashmap2)).isEmpty()) {
          flag = true;
          break;
        }
      }
      String s;

      if (flag) {
        s = Strings.join(
            Formatting.formatPlural("app", arraylist3.size()),
            " hiding from the app drawer: ",
            AppPartitioner.describeAll(arraylist3)
        );
      } else {
        s = Strings.join(
            Formatting.formatPlural("app", arraylist3.size()),
            " hiding from the app drawer: ",
            AppPartitioner.describeAll(arraylist3)
        );
      }
      // Holding any access forces CRITICAL; otherwise the partitioner picks the severity from the
      // failing apps.
      Object obj7 = flag ? Severity.CRITICAL : AppPartitioner.severityOf(arraylist3);

      return new Outcome(
          CheckStatus.FAIL,
          s,
          arraylist4,
          (Severity) obj7
      );
    }

    List sources = null;
    String summary = null;
    Severity severity = null;

    // The app list itself couldn't be read: Unavailable maps to UNSUPPORTED and Failed to UNKNOWN,
    // each with its reason in the summary and evidence for the user apps.
    if (installedappsresult instanceof Unavailable) {
      summary = Strings.join(
          "The app list is not available on this device (",
          ((Unavailable) installedappsresult).reason,
          ")"
      );
      sources = Strings.evidenceFor(installedappsresult, "User apps");

      return new Outcome(
          CheckStatus.UNSUPPORTED,
          summary,
          sources,
          severity
      );
    }
    if (installedappsresult instanceof Failed) {
      summary = Strings.join(
          "The app list could not be read (",
          ((Failed) installedappsresult).reason,
          ")"
      );
      sources = Strings.evidenceFor(installedappsresult, "User apps");

      return new Outcome(
          checkstatus0,
          summary,
          sources,
          severity
      );
    }
    Unreachable.noWhenBranch();
    return null;
  }
}
