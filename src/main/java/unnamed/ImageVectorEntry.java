/*
 * Pairs an image vector with configuration flags as a value type whose equality and hash cover
 * exactly those two fields.
 */
package unnamed;

public final class ImageVectorEntry {

  public final TextStyleHolder imageVector;

  public final int configFlags;

  public ImageVectorEntry(TextStyleHolder imageVector, int configFlags) {
    this.imageVector = imageVector;
    this.configFlags = configFlags;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ImageVectorEntry)) {
      return false;
    } else {
      ImageVectorEntry entry = (ImageVectorEntry) other;
      if (!this.imageVector.equals(entry.imageVector)) {
        return false;
      } else {
        return this.configFlags == entry.configFlags;
      }
    }
  }

  @Override
  public final String toString() {
    return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ')';
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode returns the int itself, so the hash is the vector's hash times 31 plus the
    // flags: a vector hash of 2 with flags 5 gives 67.
    int hash = this.imageVector.hashCode();
    return hash * 31 + Integer.hashCode(this.configFlags);
  }

}
