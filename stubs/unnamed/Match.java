package unnamed;

/** Stand-in for kotlin's MatchResult under the name AuditCheck uses: groupValues() gives the group texts. */
public interface Match {
    Object groupValues();
}
