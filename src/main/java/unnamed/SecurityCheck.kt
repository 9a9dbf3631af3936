/*
 * Six audit checks, each implementing AuditCheckContract with a CheckDefinition and a suspend
 * produce. produce reads one platform source into a CheckResult, which is either CheckSuccess,
 * CheckError or CheckFailure, builds evidence rows from it, and maps it to a CheckOutcome. At the
 * top level every check maps CheckError to UNSUPPORTED and CheckFailure to UNKNOWN, so only a
 * successful read can PASS or FAIL. Each check takes its platform access from a constructor
 * dependency. The only state shared across calls is the KeyAttestation cache, which is guarded by
 * KeyAttestation.lock.
 */
package unnamed

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.UserManager
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import kotlin.time.Duration.Companion.seconds

/** APPS-4006: which keyboards are enabled, and whether each is built in or trusted. */
class AppsThirdPartyKeyboardCheck(
    private val holder: MotionEventHolder,
) : AuditCheckContract {
    /**
     * failCondition is prose only; the FAIL outcome itself comes from the untrusted-keyboard
     * branch at the end of produce.
     */
    override val check = CheckDefinition(
        id = "APPS-4006", category = Category.APPS,
        name = "Keyboard apps", severity = Severity.NOTICE,
        description = "A keyboard sees everything you type, passwords and private messages " +
            "included, and some send it to the cloud for suggestions. Keyboards built into the " +
            "system come with the phone's trust; any other one should come from a developer you trust.",
        remediation = Remediation(
            how = "Disable keyboards you do not use under Settings › System › Keyboard " +
                "(the path varies). An open-source keyboard that works offline keeps your " +
                "typing on the phone.",
            actions = listOf(Settings.ACTION_INPUT_METHOD_SETTINGS),
        ),
        failCondition = "a third-party keyboard is enabled",
    )

    /**
     * Reads the enabled input methods, tags each one as built-in or not from its application
     * flags, then judges only the third-party ones against the user's trust list in p.
     */
    override suspend fun produce(p: CheckConfig): CheckOutcome {
        val source = EvidenceSource("InputMethodManager.getEnabledInputMethodList()", null)
        // A missing InputMethodManager becomes CheckError and so UNSUPPORTED, because the device
        // offers nothing to ask.
        val manager = (holder.context as Context).getSystemService(InputMethodManager::class.java)
        val read: CheckResult<List<EnabledKeyboard>> = if (manager == null) {
            CheckError(source, "no InputMethodManager service")
        } else {
            // SecurityException must be caught before Exception, which would also match it.
            // LinkageError is an Error rather than an Exception, so it needs its own clause; it is
            // mapped to CheckError because the API itself is unusable here.
            try {
                val keyboards = manager.enabledInputMethodList.map { info ->
                    val flags = info.serviceInfo?.applicationInfo?.flags ?: 0
                    // If the lookup returns null or a non-String, the cast throws, and the
                    // Exception handler turns the whole read into a CheckFailure.
                    val label = (holder.labels as LabelLookup).lookup(info.packageName) as String
                    EnabledKeyboard(
                        AppIdentity(info.packageName, label),
                        (flags and ApplicationInfo.FLAG_SYSTEM) != 0,
                    )
                }
                CheckSuccess(keyboards, source)
            } catch (e: SecurityException) {
                CheckFailure(source, "access denied: ${e.message}")
            } catch (e: LinkageError) {
                CheckError(source, "${e.javaClass.simpleName}: ${e.message}")
            } catch (e: Exception) {
                CheckFailure(source, "${e.javaClass.simpleName}: ${e.message}")
            }
        }

        // There is one row per enabled input method, with no deduplication. A package that
        // provides two input method services therefore shows two rows, although the verdict below
        // counts it once.
        val evidence: List<Evidence> = if (read is CheckSuccess) {
            val rows = read.value.map { keyboard ->
                val packageName = keyboard.app.packageName
                val kind = if (keyboard.builtIn) "built-in" else "third-party"
                // Only a third-party keyboard can be trusted by the user.
                val trusted = !keyboard.builtIn && p.isTrusted(packageName)
                Evidence(
                    "Keyboard", "${keyboard.app.label} ($packageName), $kind", read.source,
                    trustNote(null, trusted),
                    packageName = packageName,
                    marker = trustMarker(!keyboard.builtIn, trusted),
                )
            }
            // An empty success still yields a single "none" row, so the evidence list is never
            // empty.
            rows.ifEmpty { listOf(Evidence("Keyboard", "none", read.source)) }
        } else {
            // On CheckError or CheckFailure, the evidence is the generic row built from the failed
            // read.
            resultEvidence(read, "Keyboards")
        }

        // Example: one enabled keyboard is built-in and package com.example.kbd is third-party and
        // untrusted. thirdApps holds that one app and untrusted has size 1, so the result is FAIL,
        // listing its label through joinLimited.
        return when (read) {
            is CheckSuccess -> {
                val enabled = read.value
                // distinctBy collapses several input methods from the same package, so a package
                // is counted and named only once.
                val thirdApps = enabled.filter { !it.builtIn }.map { it.app }.distinctBy { it.packageName }
                val (trusted, untrusted) = thirdApps.partition { p.isTrusted(it.packageName) }
                when {
                    // The empty list must be tested first: with no keyboards, untrusted is also
                    // empty, and the built-in PASS branch would otherwise claim a success.
                    enabled.isEmpty() -> CheckOutcome(
                        OutcomeStatus.UNKNOWN, "The system reported no enabled keyboard", evidence, null)
                    // This branch comes before the plain built-in one so that the message mentions
                    // trust whenever at least one trusted third-party keyboard is enabled. The
                    // label list covers all enabled keyboards, built-in ones included.
                    untrusted.isEmpty() && trusted.isNotEmpty() -> CheckOutcome(
                        OutcomeStatus.PASS,
                        "Only built-in keyboards and keyboards you trust are enabled: " +
                            joinLimited(2, enabled.map { it.app.label }.distinct()),
                        evidence, null)
                    // Reached only when no third-party keyboard is enabled at all.
                    untrusted.isEmpty() -> CheckOutcome(
                        OutcomeStatus.PASS,
                        "Only built-in keyboards are enabled: " +
                            joinLimited(2, enabled.map { it.app.label }.distinct()),
                        evidence, null)
                    else -> CheckOutcome(
                        OutcomeStatus.FAIL,
                        "${countOf("third-party keyboard", untrusted.size)}" +
                            " enabled: ${joinLimited(2, untrusted.map { it.label })}",
                        evidence, null)
                }
            }
            is CheckError -> CheckOutcome(
                OutcomeStatus.UNSUPPORTED,
                "Enabled keyboards is not available on this device (${read.reason})", evidence, null)
            is CheckFailure -> CheckOutcome(
                OutcomeStatus.UNKNOWN,
                "Enabled keyboards could not be read (${read.reason})", evidence, null)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/** INTG-1020: storage encryption via DevicePolicyManager.getStorageEncryptionStatus.
 *  ACTIVE_DEFAULT_KEY is encrypted but not tied to the user's screen lock, so it fails. */
class DeviceIntegrityStorageEncryptionCheck(
    private val probe: SettingsProbe,
) : AuditCheckContract {
    override val check = CheckDefinition(
        id = "INTG-1020", category = Category.DEVICE_INTEGRITY,
        name = "Storage encryption", severity = Severity.CRITICAL,
        description = "Encryption keeps your data unreadable if the phone is lost, stolen or its " +
            "storage is copied. Every device that shipped with Android 10 or later must encrypt " +
            "each user's data with keys tied to the screen lock.",
        remediation = Remediation(
            how = "Set a PIN or password, since the encryption keys are tied to it. If storage " +
                "is not encrypted at all, the device or its firmware cannot protect data at " +
                "rest: back up your data and plan to replace it.",
            actions = listOf(Settings.ACTION_SECURITY_SETTINGS),
        ),
        failCondition = "storage is unencrypted, or encrypted only with the default key",
    )

    /**
     * Maps the integer status from DevicePolicyManager onto EncryptionStatus, then grades each
     * status. A missing service, an unknown code and a thrown exception each end as UNSUPPORTED or
     * UNKNOWN instead of a verdict.
     */
    override suspend fun produce(p: CheckConfig): CheckOutcome {
        val source = EvidenceSource("DevicePolicyManager.getStorageEncryptionStatus()", null)
        val manager = probe.app.getSystemService(DevicePolicyManager::class.java)
        val read: CheckResult<EncryptionStatus> = if (manager == null) {
            CheckError(source, "no DevicePolicyManager service")
        } else {
            try {
                val raw = manager.storageEncryptionStatus
                // The six recognised codes map one-to-one. Any other integer gives null instead of
                // throwing, so the next step can report the raw value.
                val status = when (raw) {
                    DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED -> EncryptionStatus.UNSUPPORTED
                    DevicePolicyManager.ENCRYPTION_STATUS_INACTIVE -> EncryptionStatus.INACTIVE
                    DevicePolicyManager.ENCRYPTION_STATUS_ACTIVATING -> EncryptionStatus.ACTIVATING
                    DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE -> EncryptionStatus.ACTIVE
                    DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_DEFAULT_KEY ->
                        EncryptionStatus.ACTIVE_DEFAULT_KEY
                    DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER ->
                        EncryptionStatus.ACTIVE_PER_USER
                    else -> null
                }
                // An unrecognised code becomes CheckFailure, and so UNKNOWN, with the raw number
                // kept in the reason text for the evidence.
                if (status == null) {
                    CheckFailure(source, "unknown encryption status $raw")
                } else {
                    CheckSuccess(status, source)
                }
            } catch (e: SecurityException) {
                CheckFailure(source, "access denied: ${e.message}")
            } catch (e: LinkageError) {
                CheckError(source, "${e.javaClass.simpleName}: ${e.message}")
            } catch (e: Exception) {
                CheckFailure(source, "${e.javaClass.simpleName}: ${e.message}")
            }
        }

        // On success the evidence shows the enum constant's name; on CheckError or CheckFailure,
        // evidenceRow builds the row from the failed read.
        val evidence = listOf(evidenceRow(read, "Encryption status") { status -> status.name })

        // The inner when covers every EncryptionStatus constant without an else, so adding a
        // constant to the enum will not compile until it is graded here.
        return when (read) {
            is CheckSuccess -> when (read.value) {
                EncryptionStatus.UNSUPPORTED -> CheckOutcome(
                    OutcomeStatus.FAIL, "This device does not support storage encryption", evidence, null)
                EncryptionStatus.INACTIVE -> CheckOutcome(
                    OutcomeStatus.FAIL, "Storage is not encrypted", evidence, null)
                // ACTIVATING is reported as UNKNOWN, neither pass nor fail, because encryption has
                // not yet finished.
                EncryptionStatus.ACTIVATING -> CheckOutcome(
                    OutcomeStatus.UNKNOWN, "Encryption is still in progress", evidence, null)
                // ACTIVE_DEFAULT_KEY fails even though data is encrypted, because its key is not
                // tied to the screen lock.
                EncryptionStatus.ACTIVE_DEFAULT_KEY -> CheckOutcome(
                    OutcomeStatus.FAIL,
                    "Storage is encrypted with a default key, not tied to your screen lock",
                    evidence, null)
                EncryptionStatus.ACTIVE -> CheckOutcome(
                    OutcomeStatus.PASS, "Storage is encrypted", evidence, null)
                EncryptionStatus.ACTIVE_PER_USER -> CheckOutcome(
                    OutcomeStatus.PASS, "Storage is encrypted with per-user keys", evidence, null)
            }
            is CheckError -> CheckOutcome(
                OutcomeStatus.UNSUPPORTED,
                "Encryption status is not available on this device (${read.reason})", evidence, null)
            is CheckFailure -> CheckOutcome(
                OutcomeStatus.UNKNOWN,
                "Encryption status could not be read (${read.reason})", evidence, null)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/** INTG-1021: whether the phone declares StrongBox, then the level a throwaway key made in it
 *  was attested at. Needs API 28. */
class DeviceIntegrityStrongboxCheck(
    private val probe: KeystoreProbe,
) : AuditCheckContract {
    /**
     * minSdk = 28 matches the SDK_INT gate in produce, which returns CheckError below Android 9.
     */
    override val check = CheckDefinition(
        id = "INTG-1021", category = Category.DEVICE_INTEGRITY,
        name = "StrongBox security chip", severity = Severity.NOTICE,
        description = "StrongBox is a separate security chip, such as the Titan M in Pixels, " +
            "with its own processor, memory and storage, that keeps encryption keys away from " +
            "the main processor. Without it, keys live in the TEE, a walled-off part of the " +
            "main processor, which a flaw in that processor (INTG-1013) can open. Phones that " +
            "also use the chip to limit screen lock guesses, as Pixels do, keep that limit even " +
            "when the main processor is broken. Droynis asks Android whether the phone has " +
            "StrongBox, then makes a throwaway key in it and reads the certificate the chip signs.",
        remediation = Remediation(
            "A security chip can't be added to a phone. If you keep this one, a long screen " +
                "lock password matters more, and you can mute this check. When you choose your " +
                "next phone, pick one with StrongBox, such as a Google Pixel 3 or later.",
        ),
        minSdk = 28,
        timeout = 30.seconds,
        failCondition = "the phone has no StrongBox security chip for keys",
    )

    /**
     * This runs in two stages. It first checks whether the system declares the StrongBox keystore
     * feature. Only if the feature is present does it make or reuse an attested key and compare
     * the key's reported security level.
     */
    override suspend fun produce(p: CheckConfig): CheckOutcome {
        val source = EvidenceSource("PackageManager.FEATURE_STRONGBOX_KEYSTORE", null)
        // Below API 28 nothing is queried; the result is CheckError, which gives UNSUPPORTED.
        val read: CheckResult<Int?> = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            CheckError(source, "needs Android 9")
        } else {
            try {
                // The feature is matched by its exact name. When no entry matches, firstOrNull
                // gives null, and CheckSuccess(null) means the read worked but the feature is not
                // declared.
                val feature = probe.context.packageManager.systemAvailableFeatures
                    .firstOrNull { it.name == "android.hardware.strongbox_keystore" }
                CheckSuccess(feature?.version, source)
            } catch (e: SecurityException) {
                CheckFailure(source, "access denied: ${e.message}")
            } catch (e: LinkageError) {
                CheckError(source, "${e.javaClass.simpleName}: ${e.message}")
            } catch (e: Exception) {
                CheckFailure(source, "${e.javaClass.simpleName}: ${e.message}")
            }
        }

        // The same presence row is the first evidence entry on every path.
        val presence = evidenceRow(read, "StrongBox feature") { version ->
            version?.toString() ?: "not declared"
        }
        val evidence = listOf(presence)

        return when (read) {
            is CheckSuccess -> if (read.value == null) {
                CheckOutcome(
                    OutcomeStatus.FAIL,
                    "This phone has no StrongBox: its keys live in the main processor's TEE",
                    listOf(presence), null)
            } else {
                // A failed attempt is not cached, so a later scan tries again.
                val key = synchronized(KeyAttestation.lock) {
                    // The read and fill of KeyAttestation.cached happen under KeyAttestation.lock.
                    // Concurrent scans therefore make at most one key between them, and later
                    // scans reuse that result.
                    var cached = KeyAttestation.cached
                    if (cached == null) {
                        // attest runs while the lock is held, so it blocks this thread and any
                        // other caller waits. Kotlin also forbids a suspension point inside
                        // synchronized, so attest here is a plain call.
                        cached = KeyAttestation.attest(true)
                        // CheckSuccess and CheckError are stored and reused for every later scan.
                        // CheckFailure is not stored, so a transient failure is retried next time.
                        if (cached !is CheckFailure) {
                            KeyAttestation.cached = cached
                        }
                    }
                    cached
                }
                // The key row shows the attested SecurityLevel name on success; otherwise it shows
                // the failed read.
                val sections = listOf(
                    presence,
                    evidenceRow(key, "Key made in StrongBox") { attested -> attested.securityLevel.name },
                )
                // Even though the feature is declared, only a key attested at STRONGBOX passes. A
                // lower level, a refusal or a failure each gives UNKNOWN rather than FAIL.
                when (key) {
                    is CheckSuccess -> {
                        val level = key.value.securityLevel
                        if (level == SecurityLevel.STRONGBOX) {
                            CheckOutcome(
                                OutcomeStatus.PASS,
                                "Keys can be kept in StrongBox, a separate security chip",
                                sections, null)
                        } else {
                            // The when must name every SecurityLevel to be exhaustive, which is
                            // why STRONGBOX appears even though the if above has already taken
                            // that case.
                            val levelText = when (level) {
                                SecurityLevel.SOFTWARE -> "software level"
                                SecurityLevel.TRUSTED_ENVIRONMENT -> "TEE level"
                                SecurityLevel.STRONGBOX -> "StrongBox level"
                            }
                            CheckOutcome(
                                OutcomeStatus.UNKNOWN,
                                "The phone declares StrongBox, but the key made there was attested at $levelText",
                                sections, null)
                        }
                    }
                    is CheckError -> CheckOutcome(
                        OutcomeStatus.UNKNOWN,
                        "The phone declares StrongBox, but Android refused to make a key in it",
                        sections, null)
                    is CheckFailure -> CheckOutcome(
                        OutcomeStatus.UNKNOWN,
                        "A key couldn't be made in StrongBox (${key.reason})",
                        sections, null)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is CheckError -> CheckOutcome(
                OutcomeStatus.UNSUPPORTED,
                "Whether the phone has StrongBox is not available on this device (${read.reason})",
                evidence, null)
            is CheckFailure -> CheckOutcome(
                OutcomeStatus.UNKNOWN,
                "Whether the phone has StrongBox could not be read (${read.reason})",
                evidence, null)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/** NETW-3013: active tethering, for information only. */
class NetworkTetheringCheck(private val reader: TetheringStateReader) : AuditCheckContract {
    override val check = CheckDefinition(
        id = "NETW-3013", category = Category.NETWORK,
        name = "Active tethering", severity = Severity.INFO,
        description = "Shows how this phone is currently offering to share its internet " +
            "connection. Sharing can be active even when no client is connected. Android 16 and " +
            "later can report this directly. Earlier versions need the ADB tier and a readable " +
            "tethering service.",
        remediation = Remediation(
            how = "Open Hotspot & tethering to stop sharing when you are finished.",
            actions = listOf(
                "android.settings.TETHER_SETTINGS",
                Settings.ACTION_WIRELESS_SETTINGS,
            ),
        ),
        timeout = 20.seconds,
        failCondition = "the phone is sharing a connection (information only)",
    )

    override suspend fun produce(p: CheckConfig): CheckOutcome {
        // Passes whether the DUMP tier is available, and the reader chooses its method
        // accordingly. The unchecked cast assumes the reader returns a CheckResult of interface
        // names.
        @Suppress("UNCHECKED_CAST") val read = reader.readTetheredInterfaces(p.tiers.has(AccessTier.DUMP)) as CheckResult<Set<String>>
        // Names are sorted so the evidence text is stable between scans. An empty set shows a
        // sentence instead of an empty string.
        val evidence = listOf(evidenceRow(read, "Tethering") { ifaces ->
            ifaces.sorted().joinToString().ifEmpty { "no interface is sharing the connection" }
        })
        return when (read) {
            is CheckSuccess -> if (read.value.isEmpty()) {
                CheckOutcome(OutcomeStatus.PASS, "Tethering is off", evidence, null)
            } else {
                // Example: the interfaces {"wlan1", "rndis0"} sort to "rndis0, wlan1", and that
                // list appears in the message.
                CheckOutcome(
                    OutcomeStatus.FAIL,
                    "Tethering is active over ${read.value.sorted().joinToString()}",
                    evidence, null)
            }
            is CheckError -> CheckOutcome(
                OutcomeStatus.UNSUPPORTED,
                "Active tethering is not available on this device (${read.reason})", evidence, null)
            is CheckFailure -> CheckOutcome(
                OutcomeStatus.UNKNOWN,
                "Active tethering could not be read (${read.reason})", evidence, null)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * APPS-4017: does this app see the whole phone? Android keeps each user and profile apart:
 * an app sees only the apps and permissions of the one it runs in. UserManager tells how many
 * profiles share this user and whether it is the phone's main user; where the `user` service
 * dump is readable, the phone's full list of users is read as well.
 */
class AppsMultiUserCheck(private val reader: TetheringStateReader) : AuditCheckContract {
    override val check = CheckDefinition(
        id = "APPS-4017", category = Category.APPS,
        name = "Profiles this scan doesn't cover", severity = Severity.INFO,
        description = "Android keeps each user and profile apart: an app sees only the apps " +
            "and permissions of the one it runs in. Apps in a work profile, a Private Space, a " +
            "cloned-apps profile or another user of the phone are not checked by this scan, " +
            "whatever it reports elsewhere. Android tells Droynis how many profiles share this " +
            "user, but not what they are, and nothing about other users; with the ADB tier, " +
            "Shizuku or root Droynis reads the phone's list of users too. This check is for " +
            "your information and doesn't count in the score.",
        remediation = Remediation(
            how = "To check another profile or user, install Droynis there too and scan from " +
                "inside it: each copy sees only its own side. Remove profiles and users you no " +
                "longer need under Settings › System › Users, Settings › Security & privacy › " +
                "Private Space, or Settings › Passwords & accounts › Work.",
        ),
        failCondition = "another profile shares this user, Droynis doesn't run in the phone's " +
            "main user, or (ADB tier and up) the phone has another user or profile " +
            "(information only)",
    )

    /**
     * Counts the profiles of the current user and checks whether this is the system user. When the
     * user service dump parses, it also lists every user on the phone. It fails when any part of
     * the phone lies outside this app's view.
     */
    override suspend fun produce(p: CheckConfig): CheckOutcome {
        // others stays empty unless the dump yields a usable user list; every outcome appends it
        // to the evidence.
        var others: List<Evidence> = emptyList()
        val source = EvidenceSource("UserManager.getUserProfiles()", null)
        val manager = reader.context.getSystemService(UserManager::class.java)
        val counted: CheckResult<UserCounts> = if (manager == null) {
            CheckError(source, "no user service")
        } else {
            try {
                // userProfiles includes the calling profile, so a count of 1 means this profile
                // alone.
                CheckSuccess(UserCounts(manager.userProfiles.size, manager.isSystemUser), source)
            } catch (e: SecurityException) {
                CheckFailure(source, "access denied: ${e.message}")
            } catch (e: LinkageError) {
                CheckError(source, "${e.javaClass.simpleName}: ${e.message}")
            } catch (e: Exception) {
                CheckFailure(source, "${e.javaClass.simpleName}: ${e.message}")
            }
        }
        // Both rows come from the same read, so on CheckError or CheckFailure the reason appears
        // twice.
        val evidence = listOf(
            evidenceRow(counted, "Profiles of this user") { counts -> counts.profiles.toString() },
            evidenceRow(counted, "Runs in the phone's main user") { counts ->
                if (counts.systemUser) "yes" else "no"
            },
        )

        return when (counted) {
            is CheckSuccess -> {
                val counts = counted.value
                val profiles = counts.profiles
                // A successful read that lists zero profiles contradicts itself, because the
                // calling profile should be included, so the result is UNKNOWN rather than a
                // guess.
                if (profiles < 1) {
                    CheckOutcome(
                        OutcomeStatus.UNKNOWN,
                        "Android listed no profile at all, not even this one", evidence, null)
                } else {
                    // Subtracts the calling profile; for example, 3 profiles means 2 others.
                    val otherProfiles = profiles - 1
                    val dump = reader.dumpsys.read("user")
                    // Every user the service dump lists, once each; kept only when it lists at
                    // least the profiles UserManager counted.
                    val users: List<UserRecord>? = (dump as? CheckSuccess)?.value?.let { text ->
                        val byId = LinkedHashMap<Int, UserRecord>()
                        // Lines that USER_INFO_LINE does not match are skipped. In a match, group
                        // 1 is the id, group 2 the name and group 3 the flags in hex.
                        for (line in text.lineSequence()) {
                            val match = USER_INFO_LINE.find(line) ?: continue
                            val idText = match.groupValues[1]
                            var userName: String? = match.groupValues[2]
                            val flagsText = match.groupValues[3]
                            // A line whose id is not a decimal integer, or whose flags are not
                            // hex, is dropped rather than failing the read.
                            val id = idText.toIntOrNull() ?: continue
                            // The hex is parsed as a Long before toInt, so a value with the top
                            // bit set still fits. For example, "80000000" becomes 2147483648 and
                            // then -2147483648, with the bits unchanged.
                            val flags = flagsText.toLongOrNull(16)?.toInt() ?: continue
                            // An empty name, or the literal text "null", is stored as a null name.
                            // The evidence then shows "(no name)" and sets named to false.
                            if (userName!!.isEmpty() || userName == "null") {
                                userName = null
                            }
                            // putIfAbsent keeps the first record for each id. The LinkedHashMap
                            // keeps the dump's order, so a user listed twice is counted once.
                            byId.putIfAbsent(id, UserRecord(id, flags, userName))
                        }
                        // A list shorter than the profile count cannot be complete, so it is
                        // discarded as null. For example, if UserManager counts 2 profiles and the
                        // dump yields only user 0, the list is thrown away.
                        byId.values.toList().ifEmpty { null }?.takeIf { it.size >= profiles }
                    }
                    // The takeIf above guarantees users.size >= profiles, so unseen is never
                    // negative. For example, if the dump lists 0, 10 and 11 with 2 profiles,
                    // unseen is 1.
                    val unseen = if (users != null) users.size - profiles else 0
                    // The cast below cannot fail, because users is non-null only when dump was a
                    // CheckSuccess. Each user gets a row after one total-count row.
                    val userRows = users?.let { list ->
                        val listed = dump as CheckSuccess
                        listOf(
                            Evidence("Users and profiles of the phone", list.size.toString(), listed.source),
                        ) + list.map { user ->
                            // UserInfo flag bits: guest, managed profile, profile.
                            val kind = when {
                                (user.flags and 4) != 0 -> "guest"
                                (user.flags and 0x20) != 0 -> "work or managed profile"
                                (user.flags and 0x1000) != 0 -> "profile"
                                // The tests run in order, so id 0 is called the main user only
                                // when none of the three flag bits above is set.
                                user.id == 0 -> "the phone's main user"
                                else -> "another user"
                            }
                            Evidence(
                                "User ${user.id} ($kind)", user.name ?: "(no name)", listed.source,
                                named = user.name != null,
                            )
                        }
                    }
                    // The parsed rows replace the empty default, so every outcome below carries
                    // them.
                    if (userRows != null) {
                        others = userRows
                    }
                    // The suffix is appended only to the other-profile messages, and only when the
                    // dump revealed extra users.
                    val more = if (unseen == 0) {
                        ""
                    } else {
                        "; ${countPhrase(unseen, "more user or profile exists", "more users or profiles exist")}" +
                            " on the phone"
                    }
                    val systemUser = counts.systemUser
                    // Priority order: other profiles sharing this user, then running outside the
                    // system user, then extra users found only in the dump. Only after all three
                    // is the result a PASS. For example, with 1 profile, system user true and 3
                    // parsed users, unseen is 2 and the result is FAIL.
                    when {
                        otherProfiles > 0 -> if (!systemUser) {
                            CheckOutcome(
                                OutcomeStatus.FAIL,
                                "Droynis runs in a profile or secondary user that shares the phone with " +
                                    "${countOf("other profile", otherProfiles)}: only this one was checked$more",
                                evidence + others, null)
                        } else {
                            CheckOutcome(
                                OutcomeStatus.FAIL,
                                countPhrase(otherProfiles, "other profile shares", "other profiles share") +
                                    " this user, such as a work profile or Private Space: its apps were not checked" +
                                    more,
                                evidence + others, null)
                        }
                        // Reached with no other profiles. A secondary user implies the system user
                        // exists elsewhere, so this fails even when the dump could not be read.
                        !systemUser -> CheckOutcome(
                            OutcomeStatus.FAIL,
                            "Droynis runs in a secondary user: the phone's other users were not checked",
                            evidence + others, null)
                        // The singular or plural wording follows unseen, for example "its" when
                        // exactly 1 is hidden.
                        unseen > 0 -> CheckOutcome(
                            OutcomeStatus.FAIL,
                            countPhrase(unseen, "other user or profile exists", "other users or profiles exist") +
                                " on this phone, such as a second user or a Secure Folder: " +
                                (if (unseen == 1) "its" else "their") + " apps were not checked",
                            evidence + others, null)
                        // A PASS here is confirmed by the dump. The last branch passes only on
                        // UserManager data and adds a row noting that other users are not visible.
                        users != null -> CheckOutcome(
                            OutcomeStatus.PASS,
                            "This user is the only user and profile on the phone",
                            evidence + others, null)
                        else -> CheckOutcome(
                            OutcomeStatus.PASS,
                            "Android lists no other profile for this user",
                            evidence + Evidence(
                                "Other users of the phone", null, counted.source, "not visible to apps",
                            ),
                            null)
                    }
                }
            }
            is CheckError -> CheckOutcome(
                OutcomeStatus.UNSUPPORTED,
                "The profiles of this user is not available on this device (${counted.reason})",
                evidence, null)
            is CheckFailure -> CheckOutcome(
                OutcomeStatus.UNKNOWN,
                "The profiles of this user could not be read (${counted.reason})", evidence, null)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/** INTG-1201: the SELinux mode as `getenforce` reports it through Shizuku or root. */
class DeviceIntegritySelinuxCheck(private val rule: PropertyRule) : AuditCheckContract {
    override val check = CheckDefinition(
        id = "INTG-1201", category = Category.DEVICE_INTEGRITY,
        name = "SELinux mode", severity = Severity.CRITICAL,
        description = "SELinux confines every app and system service to what its policy allows, " +
            "so a bug in one of them can't take over the whole phone. Production Android always " +
            "enforces it; a permissive or disabled SELinux usually means a modified kernel or ROM. " +
            "Apps can't read the mode, but the shell user Shizuku runs as can.",
        remediation = Remediation(
            "Settings can't turn SELinux back on. Install firmware that keeps it enforcing, such " +
                "as the manufacturer's stock firmware or a ROM whose kernel enforces SELinux.",
        ),
        requires = setOf(AccessTier.SHIZUKU),
        failCondition = "SELinux is permissive or disabled",
    )

    override suspend fun produce(p: CheckConfig): CheckOutcome {
        // privilegedShell returns null when no elevated shell is connected. That case becomes
        // CheckFailure, and so UNKNOWN, rather than UNSUPPORTED.
        val shell = rule.privilegedShell()
        val read: CheckResult<String> = if (shell != null) {
            // The shell's own CheckResult is used as-is, so its errors and failures follow the
            // usual mapping.
            shell.getenforce()
        } else {
            CheckFailure(EvidenceSource("getenforce", null), "neither Shizuku nor root is connected")
        }
        // One generic evidence row covers every outcome, built from whichever result was read.
        val evidence = resultEvidence(read, "getenforce")
        // The output is trimmed to drop trailing newlines, then matched case-sensitively against
        // the three known words. Any other text gives UNKNOWN and is quoted in the message.
        return when (read) {
            is CheckSuccess -> when (read.value.trim()) {
                "Enforcing" -> CheckOutcome(OutcomeStatus.PASS, "SELinux is enforcing", evidence, null)
                "Permissive" -> CheckOutcome(
                    OutcomeStatus.FAIL,
                    "SELinux is permissive: it logs policy violations but blocks none", evidence, null)
                "Disabled" -> CheckOutcome(OutcomeStatus.FAIL, "SELinux is disabled", evidence, null)
                else -> CheckOutcome(
                    OutcomeStatus.UNKNOWN,
                    "Unexpected SELinux mode \"${read.value.trim()}\"", evidence, null)
            }
            is CheckError -> CheckOutcome(
                OutcomeStatus.UNSUPPORTED,
                "SELinux mode is not available on this device (${read.reason})", evidence, null)
            is CheckFailure -> CheckOutcome(
                OutcomeStatus.UNKNOWN,
                "SELinux mode could not be read (${read.reason})", evidence, null)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
