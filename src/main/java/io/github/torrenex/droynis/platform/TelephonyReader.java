/*
 * Builds a plain-text telephony report inside the privileged process. read() gets a Context from
 * ShellService.systemContext, walks the active subscriptions through TelephonyManager instances
 * bound to each one, and then appends the security flags. Every TelephonyManager query goes
 * through optional(), which finds the method by name and argument count through reflection, so a
 * query that is missing or refused just drops its key. ShellService.readTelephony calls read() in
 * the service, and main prints the same report when the class is run on its own.
 */
package io.github.torrenex.droynis.platform;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import io.github.torrenex.droynis.platform.shizuku.ShellService;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * The SIM and network-security report that needs adb's shell user or root: "droynis-telephony 1",
 * then for each active subscription "sub=ID slot=N pin=true|false reasonR=TYPES" (the allowed
 * network types bitmask per reason 0 user, 1 power, 2 carrier, 3 2G switch), then
 * "security null_cipher=... null_cipher_alerts=... id_alerts=..."; a value this Android can't give
 * is left out. A failure prints one error= line instead.
 */
public final class TelephonyReader {
    private TelephonyReader() {
    }

    /**
     * A missing service ends early but keeps the header. An exception anywhere, including in
     * systemContext, throws away the partial report and returns only the header and an error line.
     */
    public static String read() {
        StringBuilder report = new StringBuilder("droynis-telephony 1\n");
        try {
            Context context = ShellService.systemContext();
            SubscriptionManager subscriptions = context.getSystemService(SubscriptionManager.class);
            TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
            if (subscriptions == null || telephony == null) {
                return report.append("error=no telephony service\n").toString();
            }
            // A null list, for example with no SIM, writes no sub= lines, but the security line is
            // still written.
            List<SubscriptionInfo> active = subscriptions.getActiveSubscriptionInfoList();
            if (active != null) {
                for (SubscriptionInfo info : active) {
                    int id = info.getSubscriptionId();
                    // The bound manager makes the PIN and network-type queries below answer for
                    // this subscription.
                    TelephonyManager sim = telephony.createForSubscriptionId(id);
                    report.append("sub=").append(id).append(" slot=").append(info.getSimSlotIndex());
                    Object pin = optional(sim, "isIccLockEnabled");
                    if (pin != null) {
                        report.append(" pin=").append(pin);
                    }
                    // Reasons 0 to 3 are asked one at a time as a single int argument. For
                    // example, if only reasons 0 and 1 answer, the line ends " reason0=...
                    // reason1=...".
                    for (int reason = 0; reason <= 3; reason++) {
                        Object types = optional(sim, "getAllowedNetworkTypesForReason", reason);
                        if (types != null) {
                            report.append(" reason").append(reason).append('=').append(types);
                        }
                    }
                    report.append('\n');
                }
            }
            // These three flags are asked of the manager that is not bound to a subscription. If
            // all three are absent, the line is just "security".
            report.append("security");
            appendFlag(report, "null_cipher", optional(telephony, "isNullCipherAndIntegrityPreferenceEnabled"));
            appendFlag(report, "null_cipher_alerts", optional(telephony, "isNullCipherNotificationsEnabled"));
            appendFlag(report, "id_alerts", optional(telephony, "isCellularIdentifierDisclosureNotificationsEnabled"));
            return report.append('\n').toString();
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            // An InvocationTargetException from a reflective call is unwrapped so the error names
            // the real exception. Newlines in the message become spaces so the error stays on one
            // line, and a null message prints as "null".
            Throwable cause = e instanceof InvocationTargetException && e.getCause() != null ? e.getCause() : e;
            return "droynis-telephony 1\nerror=" + cause.getClass().getSimpleName() + ": "
                    + String.valueOf(cause.getMessage()).replace('\n', ' ') + "\n";
        }
    }

    /**
     * A null value writes nothing, so the key is left out entirely.
     */
    private static void appendFlag(StringBuilder report, String key, Object value) {
        if (value != null) {
            report.append(' ').append(key).append('=').append(value);
        }
    }

    /** A TelephonyManager method that older releases lack or that may refuse: null then. */
    private static Object optional(TelephonyManager manager, String name, Object... args) {
        // The first public method with this name and argument count is used, and parameter types
        // are not compared. An int reason is boxed to Integer and Method.invoke unboxes it. A
        // SecurityException thrown by the method arrives wrapped in InvocationTargetException and
        // also becomes null, so a refusal looks the same as an absent method.
        try {
            for (java.lang.reflect.Method method : TelephonyManager.class.getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    return method.invoke(manager, args);
                }
            }
            return null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** The root route's entry: prints the report. */
    public static void main(String[] args) {
        // The output is flushed before System.exit so the buffered report reaches stdout. The exit
        // status is 0 even when the report holds an error line.
        System.out.print(read());
        System.out.flush();
        System.exit(0);
    }
}
