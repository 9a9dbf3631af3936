/*
 * Describes one check as ten immutable fields: id, category, title, severity, explanation,
 * remediation, minimum SDK, required set, timeout and failure condition. The main constructor
 * assigns every field first and then validates the id format, the minimum SDK and the timeout. The
 * second constructor fills chosen arguments with defaults from a bitmask and then delegates, so
 * those defaults pass through the same checks. requiredPrivilegeLevel reduces the required set to
 * its highest privilege level. equals, hashCode and toString all cover the same ten fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CheckSpec {
    /** The companion object that compiled checks touch before building a definition. */
    public static final Object DEFAULTS = null;
    public final String id;
    public final CheckCategory category;
    public final String title;
    public final Severity severity;
    public final String explanation;
    public final Remediation remediation;
    public final int minSdk;
    public final Set requires;
    public final long timeout;
    public final String failsWhen;
    /**
     * Ids must have four uppercase letters, a hyphen and four digits, so "ACCS-2001" fits and
     * "ACC-201" does not.
     */
    public static final Pattern2 ID_PATTERN = new Pattern2("[A-Z]{4}-\\d{4}");

    /** The companion object compiled callers touch before building a spec (none needed here). */
    public static final Object Companion = null;

    /**
     * Pairs each of three specific ids with another id of the same shape.
     */
    public static final Map ID_REPLACEMENTS = CollectionCapacity.mapOf(new PairValue("APPS-4101", "SUSP-5102"), new PairValue("APPS-4108", "SUSP-5103"), new PairValue("SUSP-5010", "SUSP-5105"));

    public CheckSpec(String id, CheckCategory category, String title, Severity severity, String explanation, Remediation remediation, int minSdk, Set requires, long timeoutMs, String failsWhen) {
        super();
        this.id = id;
        this.category = category;
        this.title = title;
        this.severity = severity;
        this.explanation = explanation;
        this.remediation = remediation;
        this.minSdk = minSdk;
        this.requires = requires;
        this.timeout = timeoutMs;
        this.failsWhen = failsWhen;
        // Validation runs only after all fields are assigned, and a bad id is passed to
        // Unreachable.fail with a message naming the expected shape.
        if(!CheckSpec.ID_PATTERN.matches(id)) {
            Unreachable.fail(Strings.concat("Check id \'", id, "\' must look like ACCS-2001"));
            throw null;
        }

        // 0x1A is 26, so a minSdk of 24 is rejected here and 26 passes.
        if(minSdk < 0x1A) {
            throw new IllegalArgumentException(("Check " + id + ": minSdk " + minSdk + " is below the app\'s minSdk 26").toString());
        }

        ClipSpec defaultTimings = TimeSpan.Companion;
        // Zero and negative timeouts are both rejected, so every constructed spec has a positive
        // timeout.
        if(timeoutMs <= 0L) {
            Unreachable.fail(Strings.concat("Check ", id, ": timeout must be positive"));
            throw null;
        }
    }

    public CheckSpec(String id, CheckCategory category, String title, Severity severity, String explanation, Remediation remediation, int minSdk, Set requires, long timeoutMs, String failsWhen, int defaultTimeoutMask) {
        // Each mask bit replaces one argument before delegation: 0x40 sets minSdk to 26, 0x80 sets
        // requires to EmptySet.INSTANCE, and 0x100 sets the timeout to five seconds. For example,
        // a mask of 0x140 gives minSdk 26 and a five-second timeout while keeping the caller's
        // requires.
        this(id, category, title, severity, explanation, remediation, (defaultTimeoutMask & 0x40) != 0 ? 0x1A : minSdk, ((defaultTimeoutMask & 0x80) != 0 ? EmptySet.INSTANCE : requires), ((defaultTimeoutMask & 0x100) != 0 ? ColorResources.durationOf(5, TimeUnitKind.SECONDS) : timeoutMs), failsWhen);
    }

    /**
     * Every element of requires is cast to PrivilegeMethod and compared by its source level, and
     * the highest level is returned. An empty set yields PrivilegeLevel.BASE.
     */
    public final PrivilegeLevel requiredPrivilegeLevel() {
        Iterable requirements = this.requires;
        Iterator iterator = requirements.iterator();
        PrivilegeLevel m;
        if(!iterator.hasNext()) {
            m = null;
        } else {
            Object maxElem = iterator.next();
            m = ((PrivilegeMethod)maxElem).source;
            while(iterator.hasNext()) {
                PrivilegeLevel it = ((PrivilegeMethod)iterator.next()).source;
                // The strict less-than replaces the current maximum only with a greater level, so
                // among equal levels the first one met is kept.
                if(((Comparable)m).compareTo(it) < 0) {
                    m = it;
                }
            }
        }

        return m != null ? m : PrivilegeLevel.BASE;
    }

    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof CheckSpec)) {
            return false;
        }

        // Category and severity are compared by reference, and the other fields go through
        // Compare.equal.
        if(!Compare.equal(this.id, ((CheckSpec)other).id) || this.category != ((CheckSpec)other).category || !Compare.equal(this.title, ((CheckSpec)other).title) || this.severity != ((CheckSpec)other).severity || !Compare.equal(this.explanation, ((CheckSpec)other).explanation) || !Compare.equal(this.remediation, ((CheckSpec)other).remediation) || this.minSdk != ((CheckSpec)other).minSdk || !Compare.equal(this.requires, ((CheckSpec)other).requires)) {
            return false;
        }

        // The timeout is compared as its raw long value.
        if(this.timeout != ((CheckSpec)other).timeout) {
            return false;
        }

        return Compare.equal(this.failsWhen, ((CheckSpec)other).failsWhen);
    }

    public final int hashCode() {
        // Folds all ten fields with multiplier 31, starting from id and ending by adding
        // failsWhen. These are the same fields that equals compares.
        return this.failsWhen.hashCode() + Strings.mixLong((this.requires.hashCode() + HashCombiner.mixInt(this.minSdk, (this.remediation.hashCode() + HashCombiner.mixString((this.severity.hashCode() + HashCombiner.mixString((this.category.hashCode() + this.id.hashCode() * 0x1F) * 0x1F, 0x1F, this.title)) * 0x1F, 0x1F, this.explanation)) * 0x1F, 0x1F)) * 0x1F, 0x1F, this.timeout);
    }

    public final String toString() {
        // The timeout is printed through TimeSpan.toString_impl instead of as a raw long.
        return "CheckSpec(id=" + this.id + ", category=" + this.category + ", title=" + this.title + ", severity=" + this.severity + ", explanation=" + this.explanation + ", remediation=" + this.remediation + ", minSdk=" + this.minSdk + ", requires=" + this.requires + ", timeout=" + TimeSpan.toString_impl(this.timeout) + ", failsWhen=" + this.failsWhen + ")";
    }

    public static final Object COMPANION = null;

}
