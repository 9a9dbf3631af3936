/*
 * Decides whether the bootloader is locked and verified boot passes. It prefers hardware key
 * attestation and falls back to boot properties. run reads both sources first, builds detail rows
 * from each (one summary row when a source failed), and joins them. It then bases the verdict on
 * the attested root of trust when attestation succeeded at a non-software level; otherwise it
 * reads three boot properties. Every result carries the same combined rows, and getCheckInfo
 * exposes the fixed check description.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class KeyAttestationCheck implements CheckProvider {
	/**
	 * The order of these keys is the order of the boot property rows; the fallback verdict reads
	 * the same three keys.
	 */
	public static final List BOOT_PROPERTY_KEYS = ListUtils.listOfStrings(new String[]{
			"ro.boot.flash.locked",
			"ro.boot.vbmeta.device_state",
			"ro.boot.verifiedbootstate"
	});

	/**
	 * Fixed metadata for this check, built once per instance and returned unchanged by
	 * getCheckInfo.
	 */
	public final CheckInfo check = new CheckInfo(
			"INTG-1040",
			CategoryFilter.DEVICE_INTEGRITY,
			"Bootloader lock",
			Severity.CRITICAL,
			"A locked bootloader starts only an operating system signed by the phone's vendor, or by a relockable OS such as " +
					"GrapheneOS. Unlocked, anyone holding the phone can boot a modified system that captures your PIN or your " +
					"data the next time you unlock it, and verified boot no longer stops persistent malware.",
			new Explanation(
					"Relock the bootloader only if the installed OS supports it: stock firmware, or an OS with its own verified-boot key such as " +
							"GrapheneOS or CalyxOS. Relocking wipes the phone, and relocking with an unsupported custom OS can leave " +
							"it unbootable. With the phone in fastboot mode, run this from a computer:",
					null,
					2
			),
			0,
			null,
			Durations.of(20, TimeUnits.SECONDS),
			"the bootloader is unlocked or verified boot isn't passing (hardware key attestation, boot properties as a fallback)",
			192
	);

	public KeyAttestationCheck() {
	}

	@Override
	public final CheckResult run(CheckInput inputs) {
		// Both sources are read up front, even though one may not be used for the verdict, because
		// both feed the detail rows.
		AttestationResult attestationResult = SafeAreaProvider.getAttestation();
		AttestationResult bootPropsResult = BootProperties.read();

		SuccessResult attestationSuccess;
		if (attestationResult instanceof SuccessResult) {
			attestationSuccess = (SuccessResult) attestationResult;
		} else {
			attestationSuccess = null;
		}

		List attestationRows;

		if (attestationSuccess != null) {
			AttestationData data = (AttestationData) attestationSuccess.value;
			if (data != null) {
				RootOfTrust root = data.rootOfTrust;

				// Software-level attestation still produces rows, with a note attached, but it is
				// excluded from the verdict further down.
				boolean isSoftwareOnly = data.securityLevel == SecurityLevel.SOFTWARE;
				String noteIfSoftware = isSoftwareOnly ? "software attestation is not trusted" : null;

				DetailRow securityLevelRow = new DetailRow(
						"Attestation security level",
						data.securityLevel.name().toLowerCase(Locale.ROOT),
						attestationSuccess.label,
						noteIfSoftware,
						false,
						16
				);

				DetailRow lockLabel = null;
				// The lock and boot-state rows exist only when the attestation data includes a
				// root of trust; otherwise their slots stay null.
				if (root != null) {
					lockLabel = new DetailRow(
							"Device locked (attested)",
							String.valueOf(root.locked),
							attestationSuccess.label,
							"chain not checked against Google's roots, so a compromised OS could forge it",
							false,
							16
					);
				}

				DetailRow verifiedBootLabel = null;
				if (root != null) {
					verifiedBootLabel = new DetailRow(
							"Verified boot state (attested)",
							root.verifiedBootState.description,
							attestationSuccess.label,
							null,
							false,
							24
					);
				}

				DetailRow osPatchLabel = null;
				Number osPatchLevel = data.osPatchLevel;
				if (osPatchLevel != null) {
					// The patch level is read as year times 100 plus month. For example, 202401
					// gives 2024 and 1, formatted as "2024-01".
					int patchValue = osPatchLevel.intValue();
					String formattedPatch = String.format(
							Locale.ROOT,
							"%04d-%02d",
							(patchValue / 100),
							(patchValue % 100)
					);
					osPatchLabel = new DetailRow(
							"OS patch level (attested)",
							formattedPatch,
							attestationSuccess.label,
							null,
							false,
							24
					);
				}

				attestationRows = ListUtils.listOfRows(
						new DetailRow[]{securityLevelRow, lockLabel, verifiedBootLabel, osPatchLabel});
			} else {
				// A success that carries no data is reported the same way as a failed read: one
				// summary row built from the result.
				attestationRows = ListUtils.listOfSingle(
						RowBuilders.rowFromResult(attestationResult, "Key attestation", new TypeConverter(10))
				);
			}
		} else {
			attestationRows = ListUtils.listOfSingle(
					RowBuilders.rowFromResult(attestationResult, "Key attestation", new TypeConverter(10))
			);
		}

		List rows = attestationRows;

		SuccessResult bootPropsSuccess;
		if (bootPropsResult instanceof SuccessResult) {
			bootPropsSuccess = (SuccessResult) bootPropsResult;
		} else {
			bootPropsSuccess = null;
		}

		List bootPropRows;
		if (bootPropsSuccess != null) {
			Map propsMap = (Map) bootPropsSuccess.value;
			if (propsMap != null) {
				ArrayList bootRows = new ArrayList(CollectionSizes.sizeOrDefault(BOOT_PROPERTY_KEYS));
				// Builds one row per key; a key that is missing from the map is shown as "(not
				// readable)".
				for (String key : (Iterable<String>) BOOT_PROPERTY_KEYS) {
					String value = (String) propsMap.get(key);
					String displayValue;
					if (value != null) {
						displayValue = value;
					} else {
						displayValue = "(not readable)";
					}
					DetailRow propRow = new DetailRow(
							key,
							displayValue,
							bootPropsSuccess.label,
							null,
							false,
							24
					);
					bootRows.add(propRow);
				}
				bootPropRows = bootRows;
			} else {
				bootPropRows = ListUtils.listOfSingle(
						RowBuilders.rowFromMap(bootPropsResult, "Boot properties")
				);
			}
		} else {
			bootPropRows = ListUtils.listOfSingle(
					RowBuilders.rowFromMap(bootPropsResult, "Boot properties")
			);
		}

		// Attestation rows come first, then the boot property rows.
		List combinedRows = CollectionUtils.plus(rows, bootPropRows);

		SuccessResult attestationSuccessForRoot;
		if (attestationResult instanceof SuccessResult) {
			attestationSuccessForRoot = (SuccessResult) attestationResult;
		} else {
			attestationSuccessForRoot = null;
		}

		// The root of trust drives the verdict only for a successful, non-software attestation. In
		// every other case it stays null and the boot-property fallback decides.
		RootOfTrust rootFinal = null;
		if (attestationSuccessForRoot != null) {
			AttestationData data = (AttestationData) attestationSuccessForRoot.value;
			if (data != null) {
				if (data.securityLevel != SecurityLevel.SOFTWARE) {
					rootFinal = data.rootOfTrust;
				}
			}
		}

		CheckStatus passStatus = CheckStatus.PASS;
		CheckStatus failStatus = CheckStatus.FAIL;

		if (rootFinal != null) {
			// An unlocked attested bootloader fails whatever the boot state is.
			if (!rootFinal.locked) {
				return new CheckResult(
						failStatus,
						"The bootloader is unlocked (hardware-attested)",
						combinedRows,
						null
				);
			} else {
				VerifiedBootState verifiedBootState = rootFinal.verifiedBootState;
				if (verifiedBootState == VerifiedBootState.VERIFIED) {
					return new CheckResult(
							passStatus,
							"The bootloader is locked and verified boot passed (hardware-attested)",
							combinedRows,
							null
					);
				} else if (verifiedBootState == VerifiedBootState.SELF_SIGNED) {
					return new CheckResult(
							passStatus,
							"The bootloader is locked with a custom OS key (hardware-attested)",
							combinedRows,
							null
					);
				} else {
					// Any other attested boot state fails, and its description goes into the
					// summary.
					String description = verifiedBootState.description;
					return new CheckResult(
							failStatus,
							"Verified boot is ".concat(description),
							combinedRows,
							null
					);
				}
			}
		} else {
			SuccessResult bootPropsSuccessForAnalysis;
			if (bootPropsResult instanceof SuccessResult) {
				bootPropsSuccessForAnalysis = (SuccessResult) bootPropsResult;
			} else {
				bootPropsSuccessForAnalysis = null;
			}

			Map propsMap = null;
			if (bootPropsSuccessForAnalysis != null) {
				propsMap = (Map) bootPropsSuccessForAnalysis.value;
			}
			// A failed or empty property read becomes an empty map, so all three values are null
			// and the result falls through to UNKNOWN.
			if (propsMap == null) {
				propsMap = EmptyMaps.EMPTY;
			}

			String flashLocked = (String) propsMap.get("ro.boot.flash.locked");
			String deviceState = (String) propsMap.get("ro.boot.vbmeta.device_state");
			String verifiedState = (String) propsMap.get("ro.boot.verifiedbootstate");

			// Locked needs flash.locked "1" or device_state "locked"; unlocked is signalled by
			// flash.locked "0", device_state "unlocked" or boot state "orange".
			boolean isLocked = ChecksUiUtils.safeEquals(flashLocked, "1") || ChecksUiUtils.safeEquals(deviceState, "locked");

			boolean isUnlocked = ChecksUiUtils.safeEquals(flashLocked, "0") || ChecksUiUtils.safeEquals(deviceState, "unlocked") || ChecksUiUtils.safeEquals(verifiedState, "orange");

			// Unlocked signals are checked before anything else. For example, flash.locked "1"
			// together with boot state "orange" still fails.
			if (isUnlocked) {
				return new CheckResult(
						failStatus,
						"The bootloader is unlocked (reported by boot properties)",
						combinedRows,
						null
				);
			}

			if (ChecksUiUtils.safeEquals(verifiedState, "red")) {
				return new CheckResult(
						failStatus,
						"Verified boot failed (reported by boot properties)",
						combinedRows,
						null
				);
			}

			// A pass needs a locked signal and a green or yellow boot state; a locked device whose
			// boot state is missing ends as UNKNOWN.
			if (isLocked && (ChecksUiUtils.safeEquals(verifiedState, "green") || ChecksUiUtils.safeEquals(verifiedState, "yellow"))) {
				return new CheckResult(
						passStatus,
						"The bootloader is locked (reported by boot properties, not hardware-attested)",
						combinedRows,
						null
				);
			}

			return new CheckResult(
					CheckStatus.UNKNOWN,
					"The bootloader state could not be determined",
					combinedRows,
					null
			);
		}
	}

	@Override
	public final CheckInfo getCheckInfo() {
		return check;
	}
}
