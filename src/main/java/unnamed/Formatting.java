/*
 * Turns counts, durations, lists and settings snapshots into display strings, toggle states and
 * check rows. formatCount is the base the plural and day helpers build on. formatListWithOverflow
 * caps how many list items are named. isDisabledSetting and isActiveState read an AppList result
 * and return false for any other result type. The short methods near the end only forward to these
 * helpers or to ResultRows under other names.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public abstract class Formatting {
	public static final Set developerSettingKeys = SetFactory.of(new String[]{"adb_enabled", "development_settings_enabled"});

	/**
	 * Only exactly 1 takes the singular form; 0 and negative counts take the plural, so
	 * formatCount(0, "app", "apps") gives "0 apps".
	 */
	public static final String formatCount(int count, String singularLabel, String pluralLabel) {
		if (count == 1) {
			return "1 ".concat(singularLabel);
		}
		return count + " " + pluralLabel;
	}

	/**
	 * Makes the plural by appending "s": formatPlural("hour", 3) gives "3 hours" and
	 * formatPlural("hour", 1) gives "1 hour".
	 */
	public static String formatPlural(String word, int count) {
		return formatCount(count, word, word.concat("s"));
	}

	/**
	 * 1 gives "1 day" through formatCount; any other count, including 0, gives count + " days".
	 */
	public static final String formatDays(long count) {
		String label;
		String str;
		if (count == 1) {
			label = formatCount(1, "day", "days");
		}
		else {
			label = null;
		}
		if (label != null) {
			str = label;
		}
		else {
			str = count + " days";
		}
		return str;
	}

	/**
	 * With at most maxShown items, one item is joined on its own and several end in " and " plus
	 * the last item. With more, only the first maxShown are joined and " and N more" follows, N
	 * being size - maxShown. Five items with maxShown 3 end in " and 2 more".
	 */
	public static final String formatListWithOverflow(int maxShown, List items) {
		String str;
		// A null list fails here with a NullPointerException.
		items.getClass();
		if (items.size() <= maxShown) {
			if (items.size() <= 1) {
				str = ListUtils.joinToString(items, null, null, null, null, 63);
			}
			else {
				str = ListUtils.joinToString(ListUtils.initial(items), null, null, null, null, 63) + " and " + ListUtils.last(items);
			}
			return str;
		}
		return ListUtils.joinToString(ListUtils.take(items, maxShown), null, null, null, null, 63) + " and " + (items.size() - maxShown) + " more";
	}

	/**
	 * True only for an AppList with no info.error, sdkInt of 37 or more, and a value that trims to
	 * "0". A null value or any other result type gives false.
	 */
	public static final boolean isDisabledSetting(InstalledAppsResult samsungStatus, ScanContext context) {
		context.getClass();
		AppList appList;
		String str;
		if (samsungStatus instanceof AppList) {
			appList = (AppList) samsungStatus;
		}
		else {
			appList = null;
		}
		if (appList != null && appList.info.error == null && context.sdkInt >= 37) {
			String snapshotValue = (String) appList.value;
			if (snapshotValue != null) {
				CharSequence trimmed = TextUtils.trim(snapshotValue);

				str = trimmed.toString();
			}
			else {
				str = null;
			}
			if (Compare.equal(str, "0")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True only when the result is an AppList whose value is a ProbeResult with reachable and
	 * enabled both set. A null value gives false.
	 */
	public static final boolean isActiveState(InstalledAppsResult wireless) {
		ProbeResult advertiser;
		AppList appList;
		boolean b = false;
		if (wireless instanceof AppList) {
			appList = (AppList) wireless;
		}
		else {
			appList = null;
		}
		if (appList != null) {
			advertiser = (ProbeResult) appList.value;
		}
		else {
			advertiser = null;
		}
		if (advertiser != null) {
			b = advertiser.reachable && advertiser.enabled;
		}
		return b;
	}

	public static final String formatIdleDuration(long startTime) {
		// The value is compared as a duration. Below one hour it gives "less than an hour", below
		// one day it gives whole hours such as "5 hours", and from one day up whole days such as
		// "2 days".
		return TimeHelpers.compare(startTime, ColorResources.durationOf(1, TimeUnitKind.HOURS)) < 0 ? "less than an hour" : TimeHelpers.compare(startTime, ColorResources.durationOf(1, TimeUnitKind.DAYS)) < 0 ? formatPlural("hour", (int) TimeHelpers.timeValue(startTime, TimeUnitKind.HOURS)) : formatPlural("day", (int) TimeHelpers.timeValue(startTime, TimeUnitKind.DAYS));
	}

	public static final CheckItem buildCheck(InstalledAppsResult snapshot, String label) {
		snapshot.getClass();
		return HctSolver.toCheckItem(snapshot, label, new ValueConverter((byte) 19));
	}

	/**
	 * The value is trimmed first, so " 1 " matches "1". A null value gives UNSET. trueValues is
	 * checked before falseValues, so a value in both sets gives ON, and a value in neither gives
	 * UNEXPECTED.
	 */
	public static final ToggleState parseToggleState(String rawValue, Set trueValues, Set falseValues) {
		String str;
		trueValues.getClass();
		falseValues.getClass();
		if (rawValue != null) {
			CharSequence trimmed = TextUtils.trim(rawValue);

			str = trimmed.toString();
		}
		else {
			str = null;
		}
		ToggleState toggleState;
		if (str == null) {
			toggleState = ToggleState.UNSET;
		}
		else if (trueValues.contains(str)) {
			toggleState = ToggleState.ON;
		}
		else {
			toggleState = falseValues.contains(str) ? ToggleState.OFF : ToggleState.UNEXPECTED;
		}
		return toggleState;
	}

	public static ToggleState parseToggleOrDefault(int param, String rawValue, Set trueValues) {
		Set trueSet;
		// When bit 2 of param is set, {"1"} replaces the given trueValues; falseValues is always
		// {"0"}. So parseToggleOrDefault(2, "0", null) gives OFF.
		if ((param & 2) != 0) {
			trueSet = SetFactory2.of("1");
		}
		else {
			trueSet = trueValues;
		}
		return parseToggleState(rawValue, trueSet, SetFactory2.of("0"));
	}

	/**
	 * When the snapshot is active the baseline row is returned as is. Otherwise a copy carries a
	 * note that USB debugging is shown only while it is on and a computer is connected.
	 */
	public static final CheckItem buildUsbDebugCheck(InstalledAppsResult snapshot) {
		CheckItem copy;
		CheckItem baseline = HctSolver.toCheckItem(snapshot, "USB connection", new ValueConverter((byte) 18));
		if (isActiveState(snapshot)) {
			copy = baseline;
		}
		else {
			copy = CheckItem.copy(baseline, null, "shows USB debugging only while it is on and a computer is connected", null, null, 119);
		}
		return copy;
	}

	/**
	 * The same as formatPlural, under the names other files call it by: plural("app", 2) gives
	 * "2 apps".
	 */
	public static String plural(String word, int count) {
		return formatPlural(word, count);
	}

	/**
	 * Another alias of formatPlural: countOf("day", 2) gives "2 days".
	 */
	public static String countOf(String word, int count) {
		return formatPlural(word, count);
	}

	/** The same as formatListWithOverflow, under the name other files call it by. */
	public static String formatList(int maxShown, List items) {
		return formatListWithOverflow(maxShown, items);
	}

	/**
	 * Concatenates the three strings with no separator: join("a", "b", "c") gives "abc".
	 */
	public static String join(String first, String second, String third) {
		return first + second + third;
	}


	/** formatListWithOverflow under the name AppSystemPermissionsCheck gives it. */
	public static final String joinNames(int maxShown, List items) {
		return formatListWithOverflow(maxShown, items);
	}

	/** formatPlural under the name AppSystemPermissionsCheck gives it. */
	public static final String countNoun(String word, int count) {
		return formatPlural(word, count);
	}

	/** The one-row evidence list for a read that gave no value (see ResultRows). */
	public static List errorRows(CheckResult result, String label) {
		return ResultRows.list(result, label);
	}

	/** A setting's row: its value, "(not set)", or why it could not be read (see ResultRows). */
	public static CheckItem switchRow(CheckResult result, String label) {
		return ResultRows.row(result, label, new ValueConverter((byte) 19));
	}

	/** parseToggleOrDefault under the name the settings audits call it by. */
	public static ToggleState parseSwitch(int param, String rawValue, Set trueValues) {
		return parseToggleOrDefault(param, rawValue, trueValues);
	}
}
