package unnamed;

/** Stand-in for a kotlin MatchResult's groupValues under the name AuditCheck uses: get(i) is group i's text. */
public interface Groups extends MatchGroups {
}
