package unnamed;

/** Stand-in for a shrunk library Parcelable type under the name the files read from a bundle. */
public interface Payload extends android.os.Parcelable {
}
