/*
 * Masks sensitive text in check results. For each outcome, redactAll collects the title and detail
 * text of items flagged sensitive, drops blanks, removes duplicates and sorts them longest first.
 * Those strings are then masked wherever they occur in the summary and in the non-sensitive items.
 * Sensitive items lose their text outright. The redact method does the masking: it replaces each
 * given string, then masks IPv4 and IPv6 address patterns, then merges a doubled marker.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public abstract class SensitiveDataRedactor {

    public static final Pattern2 IPV4_PATTERN = new Pattern2("(?<!\\d)(?<!\\d\\.)(?:(?:25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(?:25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)(?!\\d|\\.\\d)");
    /**
     * Matches 3 to 8 colon-separated groups of up to four hex digits not touching another hex
     * digit or colon, such as fe80::1 or 12:30:45.
     */
    public static final Pattern2 IPV6_PATTERN = new Pattern2("(?<![0-9A-Fa-f:])[0-9A-Fa-f]{0,4}(?::[0-9A-Fa-f]{0,4}){2,7}(?![0-9A-Fa-f:])");

    public static final String redact(String string, List list) {
        String string2 = string;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String string3 = (String) it.next();
            // Strings of four or more characters are replaced wherever they appear. Shorter ones
            // go to the branch below, so "abc" inside "abcdef" survives.
            if (string3.length() >= 4) {
                string2 = IntegerParser.replaceText(string2, string3, "[hidden]");
            } else {
                // Short values are only hidden where they stand as a whole word.
                String quotedString3 = Pattern.quote(string3);
                quotedString3.getClass();
                // Pattern.quote makes any regex metacharacters in the secret match literally.
                Pattern compiledPattern3 = Pattern.compile("(?<![\\p{L}\\p{N}])" + quotedString3 + "(?![\\p{L}\\p{N}])");
                compiledPattern3.getClass();
                string2.getClass();
                String regexpPattern2 = compiledPattern3.matcher((CharSequence) string2).replaceAll("[hidden]");
                regexpPattern2.getClass();
                string2 = regexpPattern2;
            }
        }
        // A null input reaches this call and throws NullPointerException, so summaries and the
        // texts passed in must be non-null.
        string2.getClass();
        MatchMasker masker = new MatchMasker((byte) 18);
        String maskedV4 = IPV4_PATTERN.replaceEach(string2, masker);
        MatchMasker masker2 = new MatchMasker((byte) 19);
        // The address masking runs after the secrets are replaced, so it also sees their markers;
        // the text [hidden][hidden] is then replaced with a single [hidden].
        return IntegerParser.replaceText(IPV6_PATTERN.replaceEach(maskedV4, masker2), "[hidden][hidden]", "[hidden]");
    }

    public static ArrayList redactAll(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeHint(arrayList));
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object element = arrayList.get(i);
            i++;
            CheckOutcome result = (CheckOutcome) element;
            Iterable<CheckItem> items = (Iterable<CheckItem>) result.evidence;
            ArrayList arrayList3 = new ArrayList();
            for (Object obj : items) {
                if (((CheckItem) obj).sensitive) {
                    arrayList3.add(obj);
                }
            }
            ArrayList arrayList4 = new ArrayList();
            Iterator it2 = arrayList3.iterator();
            while (it2.hasNext()) {
                CheckItem item = (CheckItem) it2.next();
                // Each sensitive item contributes both its title and its detail as candidate
                // secrets.
                Launcher.addAll(ListFactory.nonNullList(new String[]{item.title, item.detail}), arrayList4);
            }
            ArrayList arrayList5 = new ArrayList();
            Iterator it3 = arrayList4.iterator();
            while (it3.hasNext()) {
                Object nextElement = it3.next();
                if (!StringChecks.isBlank((String) nextElement)) {
                    arrayList5.add(nextElement);
                }
            }
            // Longest first keeps a short secret from breaking up a longer one. With "token123"
            // and "token", replacing "token" first would leave "[hidden]123", and "token123" would
            // no longer match.
            List secrets = ListUtils.sortedWith(ListUtils.distinct(arrayList5), (java.util.Comparator<String>) (a, b) -> Integer.compare(b.length(), a.length()));
            String str = result.summary;
            String redactedSummary = redact(str, secrets);
            Iterable<CheckItem> items2 = (Iterable<CheckItem>) result.evidence;
            ArrayList arrayList6 = new ArrayList(CollectionUtils.sizeHint(items2));
            for (CheckItem entry : items2) {
                // Sensitive items get [hidden] for each non-null field and keep null fields null.
                // Other items go through redact, so secret text from a sensitive item is also
                // masked wherever it recurs in another item.
                CheckItem redactedItem = (entry.sensitive ? CheckItem.copy(entry, entry.title != null ? "[hidden]" : null, entry.detail != null ? "[hidden]" : null, null, null, 117) : CheckItem.copy(entry, entry.title != null ? redact(entry.title, secrets) : null, entry.detail != null ? redact(entry.detail, secrets) : null, null, null, 117));
                arrayList6.add(redactedItem);
            }
            result.status.getClass();
            // Only the summary and the evidence list change. Status, escalation, check, severity
            // and elapsed are carried over as they are.
            arrayList2.add(new CheckOutcome(result.status, redactedSummary, arrayList6, result.escalation, result.check, result.severity, result.elapsed));
        }
        return arrayList2;
    }
}
