package unnamed;

/** Stand-in for a kotlin MatchResult's group values under the name the files use: get(i) is group i's text. */
public interface MatchGroups {
    Object get(int index);
}
