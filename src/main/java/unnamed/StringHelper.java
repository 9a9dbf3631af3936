/*
 * Static helpers for three jobs: seeded hash mixing, StringBuilder-based concatenation, and short
 * call sequences on composers, checks, streams and notifiers. Each helper runs its calls in a
 * fixed order. The hash helpers add the value's standard hash to a seed and multiply, so results
 * wrap silently on int overflow. The builder-returning variants leave the builder open for the
 * caller to extend, while the others return finished strings.
 */
package unnamed;

public abstract class StringHelper {
    public static int hashFloat(float f, int seed, int multiplier) {
        // Float.hashCode hashes the float's bit pattern, so 0.0f and -0.0f give different results.
        return (Float.hashCode(f) + seed) * multiplier;
    }

    public static int hashInt(int i, int seed, int multiplier) {
        // Integer.hashCode returns i itself; for example, hashInt(3, 1, 31) gives (3 + 1) * 31 =
        // 124.
        return (Integer.hashCode(i) + seed) * multiplier;
    }

    /**
     * The long comes last here, unlike the other hash helpers; Long.hashCode folds the high 32
     * bits into the low 32 with XOR.
     */
    public static int hashLong(int seed, int multiplier, long j) {
        return (Long.hashCode(j) + seed) * multiplier;
    }

    public static PathNode newPathNode(float x, float y) {
        PathNode node = new PathNode(19);
        node.setPoint(x, y);
        return node;
    }

    public static CheckFailure checkAndCreateFailure(String str) {
        StateChecks.check(str);
        return new CheckFailure();
    }

    public static String concatTwoInts(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static String groupedString(Composer composer, int key, int resId, Composer resourceComposer, boolean flag) {
        // The resource read happens between startGroup and endGroup so that it is bracketed by
        // that group.
        composer.startGroup(key);
        String text = StringResources.get(resId, resourceComposer);
        composer.endGroup(flag);
        return text;
    }

    public static String concatInt(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String concat3(String str, String second, String third) {
        return new StringBuilder(str).append(second).append(third).toString();
    }

    public static String concat4(String str, String second, String third, String fourth) {
        return new StringBuilder(str).append(second).append(third).append(fourth).toString();
    }

    public static String concat5(String str, String second, String third, String fourth, String fifth) {
        return new StringBuilder(str).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static String appendAndBuild(StringBuilder sb, String str, String suffix) {
        sb.append(str);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Returns the builder without calling toString, so the caller can keep appending.
     */
    public static StringBuilder floatsBuilder(String prefix, float first, String separator, float second, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    public static StringBuilder intsBuilder(String prefix, int first, String separator, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    public static StringBuilder stringsBuilder(String str, String second, String third, String fourth, String fifth) {
        return new StringBuilder(str).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * Checks the five values in argument order, so the first failing check stops the rest.
     */
    public static void checkAll(int first, int second, int third, int fourth, int fifth) {
        IntChecks.check(first);
        IntChecks.check(second);
        IntChecks.check(third);
        IntChecks.check(fourth);
        IntChecks.check(fifth);
    }

    public static void startAndRecord(int key, Composer composer, int value, StepKind stepKind) {
        composer.startRestartGroup(key);
        // No matching end call follows, so the restart group is still open when this returns.
        composer.record(stepKind, value);
    }

    public static void emitAndFinish(int i, Composer composer, StepKind stepKind, Composer finishComposer) {
        Pack.emitStep(stepKind, composer, i);
        // The step is emitted through the first composer before the group is finished on the
        // second, which may be a different composer.
        Pack.finishGroup(finishComposer);
    }

    public static void appendColor(long j, StringBuilder sb, String str) {
        // The cast selects append(Object), so the described color is added through its toString.
        sb.append((Object) ColorUtils.describe(j));
        sb.append(str);
    }

    public static void releaseAndSeek(ByteStream stream, long position) {
        // The current element is released before the seek moves the stream to the new position.
        stream.current().release();
        stream.seek(position);
    }

    public static void notifyIfPresent(Object obj) {
        // A null argument does nothing; any non-null value triggers the notification no matter
        // what it is.
        if (obj == null) {
            return;
        }
        Notifier.notifyChange();
    }

    public static void appendFloats(StringBuilder sb, float first, String separator, float second, String suffix) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
    }

    public static CheckFailure signalAndCreateFailure(String str) {
        ErrorSignals.signal(str);
        return new CheckFailure();
    }
}
