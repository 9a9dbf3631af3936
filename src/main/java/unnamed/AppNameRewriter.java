/*
 * Applies one of two actions chosen by id, set by which constructor was used. With id 1 it takes a
 * PackageGroup and returns a copy whose app list gives the candidate matching packageName the
 * trimmed newName, or returns the group unchanged when that name is empty or too long. With id 0
 * it hands newName, packageName and a NamingResult to Compare.rename and returns the unit
 * instance.
 */
package unnamed;

import java.util.ArrayList;

public final class AppNameRewriter implements BinaryFunction {

    // Selects which of the two behaviours apply runs: 0 from the three-argument constructor, 1 otherwise.
    public final byte id;
    public final String newName;
    public final String packageName;

    /**
     * The int argument is never read; choosing this constructor only selects behaviour 0.
     */
    public AppNameRewriter(int ignored, String newName, String packageName) {
        this.id = 0;
        this.newName = newName;
        this.packageName = packageName;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.id) {
            // Reached for id 1; the first argument must be a PackageGroup, and the second is cast
            // but never used after that.
            default:
                PackageGroup packages = (PackageGroup) obj;
                ResultContext result = (ResultContext) obj2;
                // Trimming first means a name of only spaces counts as empty and is rejected
                // below.
                String clear = TextUtils.trim(newName).toString();
                // Accepts 1 to 60 characters after trimming; for example "  Notes " becomes
                // "Notes" (5) and is applied, while a 61-character name leaves the group as it
                // was.
                if (clear.length() != 0 && clear.length() <= 60) {
                    Iterable list = packages.apps;
                    ArrayList arrayList = new ArrayList(CollectionUtils.copyOf(list));
                    for (Candidate candidate : (Iterable<Candidate>) list) {
                        if (candidate.name.equals(packageName)) {
                            // Builds a replacement that keeps the name, meta and label fields and
                            // puts the new display name in the second slot; other candidates are
                            // added as they are.
                            candidate = new Candidate(candidate.name, clear, candidate.meta, candidate.label);
                        }
                        arrayList.add(candidate);
                    }
                    // Returns a copy of the group built around the rebuilt list, leaving the
                    // original group object untouched.
                    return PackageGroup.copyWith(packages, false, null, arrayList, false, 11);
                }
                return packages;
                
            case 0:
                // Case 0 only reads the first argument, which must be a NamingResult.
                NamingResult naming = (NamingResult) obj;
                Compare.rename(newName, packageName, naming, DimensionUtils.sizeOf(1));
                return UnitObject.instance;
        }
    }

    /**
     * Selects behaviour 1, the list rewrite.
     */
    public AppNameRewriter(String newName, String packageName) {
        this.id = 1;
        this.newName = newName;
        this.packageName = packageName;
    }
}
