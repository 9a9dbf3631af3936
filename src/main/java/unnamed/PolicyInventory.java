package unnamed;

import java.util.List;

/** The loaded SELinux policy's permissive domains, with the global mode and the root shell's own domain. */
public final class PolicyInventory {
    /** A root shell's context, "u:r:magisk:s0": group 1 is its domain. */
    public static final xe1 ROOT_CONTEXT = new xe1("^u:r:([A-Za-z_][A-Za-z0-9_.-]*):");
    /** A policy type name, as the inventory script accepts it. */
    public static final xe1 DOMAIN_NAME = new xe1("[A-Za-z_][A-Za-z0-9_.-]{0,254}");

    public final String mode;
    public final String rootShellDomain;
    public final List permissiveDomains;

    public PolicyInventory(String mode, String rootShellDomain, List permissiveDomains) {
        this.mode = mode;
        this.rootShellDomain = rootShellDomain;
        this.permissiveDomains = permissiveDomains;
    }
}
