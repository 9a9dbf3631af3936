/*
 * Parses text output that lists saved Wi-Fi networks into a ParsedNetworks list, or into a
 * ParseFailure that carries the first problem found. parseSavedNetworks locates the section
 * between the Configured networks Begin and End marker lines. It splits that section into blocks,
 * each starting at a line matching ConfigStrings.networkHeaderPattern, and turns each block into a
 * WifiNetwork. A block is read from a single "SecurityParams List:" sub-section with Type/Enabled
 * line pairs, or, when that list is absent and enterpriseFallback is set, from a KeyMgmt line. The
 * static patterns and word sets drive both paths, and lookupCached reads one of two prebuilt
 * ExportLauncher instances chosen by version.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class SavedNetworkParser {
    public static final Set allowedSecurityTypes;

    static {
        Set types = SetFactory.setOf(new Integer[]{0, 1, 6});
        allowedSecurityTypes = types;
    }

    public static final PatternMatcher typeLinePattern;

    static {
        // Must match a whole param line such as "  Type: 2", with optional leading spaces or tabs;
        // group 1 holds the decimal digits.
        PatternMatcher patternMatcher = new PatternMatcher("^[ \\t]*Type: ([0-9]+)$");
        typeLinePattern = patternMatcher;
    }

    public static final PatternMatcher enabledLinePattern;

    static {
        // The line right after a Type line must match this in full, for example "  Enabled: true";
        // group 1 is the literal true or false.
        PatternMatcher patternMatcher = new PatternMatcher("^[ \\t]*Enabled: (true|false)$");
        enabledLinePattern = patternMatcher;
    }

    public static final PatternMatcher autoJoinPattern;

    static {
        // Finds allowAutojoin=true or false as a whole whitespace-separated token anywhere in a
        // line. The (?:^|\s) prefix and the (?=\s|$) suffix keep text like xallowAutojoin=true
        // from matching.
        PatternMatcher patternMatcher = new PatternMatcher("(?:^|\\s)allowAutojoin=(true|false)(?=\\s|$)");
        autoJoinPattern = patternMatcher;
    }

    public static final PatternMatcher advancedProtectionPattern;

    static {
        // Uses the same token rule as autoJoinPattern, for the Advanced Protection auto-join
        // value; group 1 is true or false.
        PatternMatcher patternMatcher = new PatternMatcher("(?:^|\\s)mAllowedAutoJoinInAdvancedProtection=(true|false)(?=\\s|$)");
        advancedProtectionPattern = patternMatcher;
    }

    public static final PatternMatcher hiddenStatePattern;

    static {
        // Searched only in a block's header line; when it matches more than once, the last match
        // decides the hidden value.
        PatternMatcher patternMatcher = new PatternMatcher(" HIDDEN: (true|false) PMF: ");
        hiddenStatePattern = patternMatcher;
    }

    public static final Set suggestionSourceKeys;

    static {
        // If any of these words appears among a network's flags, both paths set fromSuggestion to
        // true.
        Set keys = SetFactory.setOf(new String[]{"ephemeral", "fromWifiNetworkSuggestion", "fromWifiNetworkSpecifier"});
        suggestionSourceKeys = keys;
    }

    public static final PatternMatcher connectChoicePattern;

    static {
        // Head lines matching this, which start with "connect choice:" or "linked:", are dropped
        // before the SecurityParams path splits flag words.
        PatternMatcher patternMatcher = new PatternMatcher("^[ \\t]*(?:connect choice:|linked:)");
        connectChoicePattern = patternMatcher;
    }

    public static final PatternMatcher whitespacePattern;

    static {
        // Separator for every token split in the parser; runs of spaces or tabs count as one
        // break.
        PatternMatcher patternMatcher = new PatternMatcher("[ \\t]+");
        whitespacePattern = patternMatcher;
    }

    public static final PatternMatcher keyMgmtLinePattern;

    static {
        // Whole-line match whose group 1 is the text between "KeyMgmt:" and " Protocols:". For
        // example, "KeyMgmt: WPA_PSK SAE Protocols: RSN" gives " WPA_PSK SAE", which is trimmed
        // and split later.
        PatternMatcher patternMatcher = new PatternMatcher("^[ \\t]*KeyMgmt:([ A-Z0-9_-]*) Protocols:.*$");
        keyMgmtLinePattern = patternMatcher;
    }

    public static final PatternMatcher lcuLinePattern;

    static {
        // Found in a line ending with the lcuid … mostRecentlyConnected=… form; only group 1, the
        // allowAutojoin value, is captured, and only the enterprise fallback reads it.
        PatternMatcher patternMatcher = new PatternMatcher(" lcuid=-?[0-9]+ allowAutojoin=(true|false) noInternetAccessExpected=(?:true|false) mostRecentlyConnected=(?:true|false)$");
        lcuLinePattern = patternMatcher;
    }

    public static final LinkedHashSet knownNetworkFlags;

    static {
        // Union of the suggestion keys and the other recognised flag words; the fallback keeps a
        // head line as flags only if every token of that line is in this set.
        LinkedHashSet merged = SetMerger.union(suggestionSourceKeys, SetFactory.setOf(new String[]{"validatedInternetAccess", "osu", "trusted", "meteredHint", "useExternalScores", "shared", "not-shared"}));
        knownNetworkFlags = merged;
    }

    public static final Set keyMgmtNames;

    static {
        // Key-management names accepted besides NONE and OWE; any other name makes the fallback's
        // allKnownKeyMgmt false.
        Set names = SetFactory.setOf(new String[]{"WPA_PSK", "WPA_EAP", "IEEE8021X", "WPA2_PSK", "OSEN", "FT_PSK", "FT_EAP", "SAE", "SUITE_B_192", "WPA_PSK_SHA256", "WPA_EAP_SHA256", "WAPI_PSK", "WAPI_CERT", "FILS_SHA256", "FILS_SHA384", "DPP"});
        keyMgmtNames = names;
    }

    public static final ExportLauncher defaultCache;

    static {
        // Two ExportLauncher instances that differ only in the ByteSelector code they are built
        // with; lookupCached picks between them.
        ExportLauncher cache = new ExportLauncher(new ByteSelector((byte) 15));
        defaultCache = cache;
    }

    public static final ExportLauncher cacheFor30;

    static {
        ExportLauncher cache = new ExportLauncher(new ByteSelector((byte) 16));
        cacheFor30 = cache;
    }

    /**
     * Builds the BadReason text used by the SecurityParams path. For example, id 7 with "lists no
     * security type" gives "saved network 7 lists no security type".
     */
    public static final BadReason savedNetworkError(String message, int networkId) {
        BadReason reason = new BadReason("saved network " + networkId + " " + message);
        return reason;
    }

    public static LookupResult lookupCached(String text, int version) {
        ExportLauncher cache;
        // Version 30 gets its own instance; every other value, including 0 or negative numbers,
        // uses defaultCache.
        if (version == 30) {
            cache = SavedNetworkParser.cacheFor30;
        } else {
            cache = SavedNetworkParser.defaultCache;
        }
        // The returned object is cast to LookupResult, so a value of any other non-null type
        // throws ClassCastException.
        Object result = cache.get(text);
        return (LookupResult) result;
    }

    public static LookupResult parseSavedNetworks(String output, boolean enterpriseFallback) {
        ArrayList lines = ColorSpaces.lines(output);
        int lineCount = lines.size();
        String notStartedLine = null;
        // A "Wifi Service is not started" line anywhere in the output, even outside the section,
        // ends parsing, with that line trimmed as the failure reason.
        for (int index = 0; index < lineCount; index++) {
            String line = (String) lines.get(index);
            if (IntegerParser.contains(line, "Wifi Service is not started")) {
                notStartedLine = line;
                break;
            }
        }
        if (notStartedLine != null) {
            return new ParseFailure(StringOps.trim(notStartedLine).toString());
        }

        int beginIndex = -1;
        // Only the first Begin marker counts; lines are compared after trimming, so indentation
        // around the marker is allowed.
        for (int index = 0; index < lineCount; index++) {
            if (Compare.areEqual(StringOps.trim((String) lines.get(index)).toString(), "WifiConfigManager - Configured networks Begin ----")) {
                beginIndex = index;
                break;
            }
        }
        if (beginIndex < 0) {
            return new ParseFailure("no saved-network section in the output");
        }

        int endIndex = -1;
        for (int index = 0; index < lineCount; index++) {
            if (Compare.areEqual(StringOps.trim((String) lines.get(index)).toString(), "WifiConfigManager - Configured networks End ----")) {
                endIndex = index;
                break;
            }
        }
        if (endIndex < beginIndex) {
            return new ParseFailure("the saved-network section does not end");
        }

        ArrayList networks = new ArrayList<>();
        ArrayList block = new ArrayList<>();
        // A trailing null marks the end, so the last network is flushed too.
        ArrayList sectionLines = ListUtils.plus(lines.subList(beginIndex + 1, endIndex), null);
        int sectionSize = sectionLines.size();
        // header is the match for the block being collected, and headerLine is the raw text of
        // that header line. Both start empty, so lines before the first header belong to no
        // network.
        RegexMatch header = null;
        String headerLine = "";
        int position = 0;
        // Non-header lines are buffered in block. A header line, or the final null, first converts
        // the buffered block using the previous header and then starts a fresh block under the new
        // header.
        while (position < sectionSize) {
            String line = (String) sectionLines.get(position);
            position++;
            RegexMatch nextHeader;
            if (line != null) {
                nextHeader = PatternMatcher.find(ConfigStrings.networkHeaderPattern, line);
            } else {
                nextHeader = null;
            }
            if (line != null && nextHeader == null) {
                // Blank lines before the first header are buffered and cleared when the first
                // header arrives; any other text there fails the whole parse.
                if (header == null && !StringOps.isBlank(line)) {
                    return new ParseFailure("text before the first saved network: ".concat(ConfigStrings.displayText(line)));
                }
                block.add(line);
                continue;
            }
            if (header != null) {
                // Integer.parseInt throws NumberFormatException if group 1 is not a valid int;
                // group 2 becomes the name through ConfigStrings.networkName.
                int networkId = Integer.parseInt((String) header.groups().get(1));
                PatternMatcher unusedPattern = ConfigStrings.defaultPattern;
                String networkName = ConfigStrings.networkName((String) header.groups().get(2));
                Iterable indices = ListFactory.indices(block);
                // Collects the index of every block line that trims to "SecurityParams List:". The
                // count picks the path: none with enterpriseFallback leads to the KeyMgmt
                // fallback, exactly one leads to the SecurityParams path, and anything else is an
                // error for a missing or repeated list.
                ArrayList securityParamsIndices = new ArrayList<>();
                Iterator indexIterator = indices.iterator();
                while (true) {
                    IndexIterator rangeIterator = (IndexIterator) indexIterator;
                    if (!rangeIterator.hasMore) {
                        break;
                    }
                    Object index = rangeIterator.next();
                    if (Compare.areEqual(StringOps.trim((String) block.get(((Number) index).intValue())).toString(), "SecurityParams List:")) {
                        securityParamsIndices.add(index);
                    }
                }
                boolean noSecurityParams = securityParamsIndices.isEmpty();
                Object outcome;
                // Each path leaves a NetworkResult or a BadReason in outcome; break parse jumps to
                // the shared handling after the labelled block.
                parse: {
                    if (noSecurityParams && enterpriseFallback) {
                        // In the fallback, the first "Enterprise config:" line splits the block
                        // into head lines before it and tail lines after it; without one, the
                        // network fails.
                        int enterpriseIndex = -1;
                        int blockSize = block.size();
                        for (int index = 0; index < blockSize; index++) {
                            if (Compare.areEqual(StringOps.trim((String) block.get(index)).toString(), "Enterprise config:")) {
                                enterpriseIndex = index;
                                break;
                            }
                        }
                        if (enterpriseIndex < 0) {
                            outcome = new BadReason(Concat.around(networkId, "saved network ", " has no enterprise section"));
                        } else {
                            List headLines = block.subList(0, enterpriseIndex);
                            ArrayList keyMgmtLines = new ArrayList<>();
                            for (Object headLine : headLines) {
                                if (ColorSpaces.startsWith((String) headLine, "KeyMgmt:")) {
                                    keyMgmtLines.add(headLine);
                                }
                            }
                            // Only the last line starting with "KeyMgmt:" before the enterprise
                            // section is used. With no such line, or no full match, keyMgmtText
                            // becomes empty and keyMgmt ends up as an empty set.
                            String keyMgmtLine = (String) ListUtils.lastOrNull(keyMgmtLines);
                            RegexMatch keyMgmtMatch;
                            if (keyMgmtLine != null) {
                                keyMgmtMatch = keyMgmtLinePattern.matchEntire(keyMgmtLine);
                            } else {
                                keyMgmtMatch = null;
                            }
                            String keyMgmtText;
                            if (keyMgmtMatch != null) {
                                keyMgmtText = (String) keyMgmtMatch.groups().get(1);
                            } else {
                                keyMgmtText = null;
                            }
                            if (keyMgmtText == null) {
                                keyMgmtText = "";
                            }
                            // Splitting a trimmed empty string can leave an empty token, so the
                            // length filter below removes such tokens before the set is built.
                            List keyMgmtTokens = whitespacePattern.split(StringOps.trim(keyMgmtText).toString());
                            ArrayList nonEmptyTokens = new ArrayList<>();
                            for (Object token : keyMgmtTokens) {
                                if (((String) token).length() > 0) {
                                    nonEmptyTokens.add(token);
                                }
                            }
                            Set keyMgmt = ListUtils.toSet(nonEmptyTokens);
                            boolean hasNone = keyMgmt.contains("NONE");
                            ArrayList flagLines = new ArrayList<>();
                            // Flag candidates are the head lines up to, but not including, the
                            // first line that starts with "macRandomizationSetting:"; if there is
                            // no such line, every head line is a candidate.
                            for (Object headLine : headLines) {
                                if (ColorSpaces.startsWith((String) headLine, "macRandomizationSetting:")) {
                                    break;
                                }
                                flagLines.add(headLine);
                            }
                            ArrayList tokenLists = new ArrayList<>(CollectionSizes.sizeOf(flagLines));
                            int flagLineCount = flagLines.size();
                            for (int index = 0; index < flagLineCount; index++) {
                                tokenLists.add(whitespacePattern.split(StringOps.trim((String) flagLines.get(index)).toString()));
                            }
                            // Keep only lines made entirely of known flag words.
                            ArrayList flagTokenLists = new ArrayList<>();
                            int tokenListCount = tokenLists.size();
                            // A line is kept or dropped as a whole: "trusted shared" is kept,
                            // while "trusted ssid" is dropped entirely because ssid is unknown.
                            for (int index = 0; index < tokenListCount; index++) {
                                List tokens = (List) tokenLists.get(index);
                                boolean allKnown = true;
                                for (Object token : tokens) {
                                    if (!knownNetworkFlags.contains((String) token)) {
                                        allKnown = false;
                                        break;
                                    }
                                }
                                if (allKnown) {
                                    flagTokenLists.add(tokens);
                                }
                            }
                            ArrayList flags = new ArrayList<>();
                            int flagListCount = flagTokenLists.size();
                            for (int index = 0; index < flagListCount; index++) {
                                Launcher.addAll((Iterable) flagTokenLists.get(index), flags);
                            }
                            List tailLines = block.subList(enterpriseIndex + 1, block.size());
                            ArrayList autoJoinValues = new ArrayList<>();
                            // Each tail line that matches lcuLinePattern contributes its
                            // allowAutojoin value. The last value wins, and with none, autoJoin
                            // stays null.
                            for (Object tailLine : tailLines) {
                                RegexMatch lcuMatch = PatternMatcher.find(lcuLinePattern, (String) tailLine);
                                String lcuText;
                                Boolean lcuAutoJoin;
                                if (lcuMatch != null && (lcuText = (String) lcuMatch.groups().get(1)) != null) {
                                    lcuAutoJoin = StringOps.parseBoolean(lcuText);
                                } else {
                                    lcuAutoJoin = null;
                                }
                                if (lcuAutoJoin != null) {
                                    autoJoinValues.add(lcuAutoJoin);
                                }
                            }
                            Boolean autoJoin = (Boolean) ListUtils.lastOrNull(autoJoinValues);
                            // Only OWE yields a security type, the single value 6; every other
                            // key-management combination gives an empty set on this path.
                            Set securityTypes = keyMgmt.contains("OWE") ? SingleSets.setOf(Integer.valueOf(6)) : BlankSet.INSTANCE;
                            boolean fromSuggestion = false;
                            int flagCount = flags.size();
                            for (int index = 0; index < flagCount; index++) {
                                if (suggestionSourceKeys.contains((String) flags.get(index))) {
                                    fromSuggestion = true;
                                    break;
                                }
                            }
                            // All HIDDEN matches in the header line are walked and the last one
                            // kept; with no match, hidden stays null.
                            SequenceIterator hiddenMatches = new SequenceIterator(PatternMatcher.findAll(hiddenStatePattern, headerLine));
                            Object lastHidden = null;
                            while (hiddenMatches.hasNext()) {
                                lastHidden = hiddenMatches.next();
                            }
                            RegexMatch hiddenMatch = (RegexMatch) lastHidden;
                            String hiddenText;
                            Boolean hidden;
                            if (hiddenMatch != null && (hiddenText = (String) hiddenMatch.groups().get(1)) != null) {
                                hidden = StringOps.parseBoolean(hiddenText);
                            } else {
                                hidden = null;
                            }
                            // allKnownKeyMgmt is false for an empty set and for any name outside
                            // NONE, OWE and keyMgmtNames. For example, {WPA_PSK, SAE} gives true
                            // and {WPA_PSK, FOO} gives false.
                            boolean allKnownKeyMgmt = !keyMgmt.isEmpty();
                            for (Object name : keyMgmt) {
                                String keyName = (String) name;
                                if (!Compare.areEqual(keyName, "NONE") && !Compare.areEqual(keyName, "OWE") && !keyMgmtNames.contains(keyName)) {
                                    allKnownKeyMgmt = false;
                                    break;
                                }
                            }
                            // advancedAutoJoin is null on this path. Only this path computes
                            // hasNone and allKnownKeyMgmt, while the SecurityParams path passes
                            // false for both.
                            WifiNetwork network = new WifiNetwork(networkId, networkName, securityTypes, autoJoin, fromSuggestion, null, hidden, hasNone, allKnownKeyMgmt, 32);
                            outcome = new NetworkResult(network);
                        }
                    } else if (securityParamsIndices.size() == 1) {
                        // The search for "Enterprise config:" starts after the params line, so an
                        // enterprise line placed before the list is not found and the network
                        // fails.
                        int paramsIndex = ((Number) ListUtils.single(securityParamsIndices)).intValue();
                        int firstParamLine = paramsIndex + 1;
                        Iterator rangeIterator = BorderRenderer.range(firstParamLine, block.size()).iterator();
                        Object found;
                        do {
                            IndexIterator indexRangeIterator = (IndexIterator) rangeIterator;
                            if (!indexRangeIterator.hasMore) {
                                found = null;
                                break;
                            }
                            found = indexRangeIterator.next();
                        } while (!Compare.areEqual(StringOps.trim((String) block.get(((Number) found).intValue())).toString(), "Enterprise config:"));
                        Integer enterpriseLine = (Integer) found;
                        if (enterpriseLine != null) {
                            int enterpriseIndex = enterpriseLine;
                            // Flag words come from every head line before the params list, except
                            // connect-choice or linked lines; unlike the fallback, these words are
                            // not checked against knownNetworkFlags.
                            List headLines = block.subList(0, paramsIndex);
                            ArrayList keptLines = new ArrayList<>();
                            for (Object headLine : headLines) {
                                if (!connectChoicePattern.containsMatchIn((String) headLine)) {
                                    keptLines.add(headLine);
                                }
                            }
                            ArrayList flags = new ArrayList<>();
                            int keptCount = keptLines.size();
                            for (int index = 0; index < keptCount; index++) {
                                Launcher.addAll(whitespacePattern.split(StringOps.trim((String) keptLines.get(index)).toString()), flags);
                            }
                            Set flagSet = ListUtils.toSet(flags);
                            LinkedHashSet enabledTypes = new LinkedHashSet<>();
                            List paramLines = block.subList(firstParamLine, enterpriseIndex);
                            Iterator paramIterator = paramLines.iterator();
                            // lineNumber counts lines already read, so after reading 0-based line
                            // i it equals i+1, and getOrNull(lineNumber) returns the following
                            // line, or null at the end.
                            int lineNumber = 0;
                            while (paramIterator.hasNext()) {
                                lineNumber++;
                                String paramLine = (String) paramIterator.next();
                                // For example, the lines "Type: 2", "Enabled: true", "Type: 4",
                                // "Enabled: false" give enabledTypes {2}; Enabled lines fail
                                // typeLinePattern and are passed over.
                                RegexMatch typeMatch = typeLinePattern.matchEntire(paramLine);
                                if (typeMatch != null) {
                                    String typeText = (String) typeMatch.groups().get(1);
                                    if (typeText != null) {
                                        Integer type = IntegerParser.toIntOrNull(typeText);
                                        if (type != null) {
                                            // The state of a type is on the line right after it.
                                            String nextLine = (String) ListUtils.getOrNull(lineNumber, paramLines);
                                            if (nextLine != null) {
                                                RegexMatch enabledMatch = enabledLinePattern.matchEntire(nextLine);
                                                if (enabledMatch != null) {
                                                    String enabledText = (String) enabledMatch.groups().get(1);
                                                    if (enabledText != null) {
                                                        if (enabledText.equals("true")) {
                                                            enabledTypes.add(type);
                                                        }
                                                        continue;
                                                    }
                                                }
                                            }
                                            // A Type line with an int value but no full Enabled
                                            // line right after it, at the end or before other
                                            // text, fails the whole parse.
                                            outcome = savedNetworkError("has a security type without its state: ".concat(ConfigStrings.displayText(paramLine)), networkId);
                                            break parse;
                                        }
                                    }
                                }
                            }
                            boolean hasType = false;
                            // A list whose Type lines all say Enabled: false still passes this
                            // check, leaving enabledTypes empty.
                            for (Object paramLine : paramLines) {
                                if (typeLinePattern.matches((String) paramLine)) {
                                    hasType = true;
                                    break;
                                }
                            }
                            if (hasType) {
                                List tailLines = block.subList(enterpriseIndex + 1, block.size());
                                ArrayList autoJoinValues = new ArrayList<>();
                                // Every allowAutojoin token in the tail is collected, across all
                                // lines, and the total must be exactly one.
                                for (Object tailLine : tailLines) {
                                    MatchSequence matches = PatternMatcher.findAll(autoJoinPattern, (String) tailLine);
                                    ByteSelector selector = new ByteSelector((byte) 17);
                                    Launcher.addAll(SequenceUtils.asIterable(new MatchSequence(matches, selector, (byte) 3)), autoJoinValues);
                                }
                                if (autoJoinValues.size() != 1) {
                                    outcome = savedNetworkError(autoJoinValues.isEmpty() ? "has no auto-connect setting"
                                            : "has its auto-connect setting twice", networkId);
                                    break parse;
                                }
                                ArrayList advancedValues = new ArrayList<>();
                                for (Object tailLine : tailLines) {
                                    MatchSequence matches = PatternMatcher.findAll(advancedProtectionPattern, (String) tailLine);
                                    ByteSelector selector = new ByteSelector((byte) 18);
                                    Launcher.addAll(SequenceUtils.asIterable(new MatchSequence(matches, selector, (byte) 3)), advancedValues);
                                }
                                // The Advanced Protection setting is optional: with none,
                                // advancedAutoJoin stays null, and with more than one, the network
                                // fails.
                                if (advancedValues.size() > 1) {
                                    outcome = savedNetworkError("has its Advanced Protection auto-connect setting twice", networkId);
                                    break parse;
                                }
                                // autoJoin is true only when the one collected value equals
                                // "true".
                                Boolean autoJoin = Compare.areEqual(ListUtils.single(autoJoinValues), "true");
                                boolean fromSuggestion = false;
                                for (Object flag : flagSet) {
                                    if (suggestionSourceKeys.contains((String) flag)) {
                                        fromSuggestion = true;
                                        break;
                                    }
                                }
                                String advancedText = (String) ListUtils.lastOrNull(advancedValues);
                                Boolean advancedAutoJoin = advancedText != null ? Boolean.valueOf(StringOps.parseBoolean(advancedText)) : null;
                                SequenceIterator hiddenMatches = new SequenceIterator(PatternMatcher.findAll(hiddenStatePattern, headerLine));
                                Object lastHidden = null;
                                while (hiddenMatches.hasNext()) {
                                    lastHidden = hiddenMatches.next();
                                }
                                RegexMatch hiddenMatch = (RegexMatch) lastHidden;
                                String hiddenText;
                                Boolean hidden;
                                if (hiddenMatch != null && (hiddenText = (String) hiddenMatch.groups().get(1)) != null) {
                                    hidden = StringOps.parseBoolean(hiddenText);
                                } else {
                                    hidden = null;
                                }
                                WifiNetwork network = new WifiNetwork(networkId, networkName, enabledTypes, autoJoin, fromSuggestion, advancedAutoJoin, hidden, false, false, 384);
                                outcome = new NetworkResult(network);
                                break parse;
                            }
                            // Reached when no param line matches typeLinePattern at all.
                            outcome = savedNetworkError("lists no security type", networkId);
                        } else {
                            outcome = savedNetworkError("has no enterprise section after its security parameters", networkId);
                        }
                    } else {
                        outcome = savedNetworkError(securityParamsIndices.isEmpty() ? "has no security parameters" : "lists its security parameters twice",
                                networkId);
                    }
                }
                // Any BadReason aborts the whole parse, so one malformed network yields a
                // ParseFailure and the networks already parsed are dropped.
                if (!(outcome instanceof NetworkResult)) {
                    if (outcome instanceof BadReason) {
                        return new ParseFailure(((BadReason) outcome).reason);
                    }
                    ErrorLog.unreachable();
                    return null;
                }
                networks.add(((NetworkResult) outcome).network);
            }
            // The new header's text is kept for the HIDDEN lookup when its block is converted
            // later; the final null resets it to empty.
            if (line == null) {
                headerLine = "";
            } else {
                headerLine = line;
            }
            block.clear();
            // The new header owns the next lines; after the final null it is null, which ends the
            // conversions.
            header = nextHeader;
        }
        // Networks come back in output order; a section with only blank lines or no lines yields
        // an empty list.
        return new ParsedNetworks(networks);
    }
}
