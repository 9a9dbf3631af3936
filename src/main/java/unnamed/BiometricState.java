/*
 * Holds one immutable snapshot of weak and strong biometric status, their integer codes, a sensor
 * set and a face-unlock flag, and gives it value equality. The constructor stores the sensor set
 * and the flag twice, so sensors always references the same SensorSet as hardware, and
 * hiddenFaceUnlock always equals mayHaveUnreportedFaceUnlock.
 */
package unnamed;

public final class BiometricState {
  public final BiometricStatus weak;
  public final BiometricStatus strong;
  public final int weakCode;
  public final int strongCode;
  public final SensorSet hardware;
  public final boolean mayHaveUnreportedFaceUnlock;
  /** hardware and mayHaveUnreportedFaceUnlock under the names AuditCheck reads them by. */
  public final SensorSet sensors;
  public final boolean hiddenFaceUnlock;

  public BiometricState(BiometricStatus biometricstatus, BiometricStatus biometricstatus1, int i, int j, SensorSet hardwareinfo, boolean flag) {
    // Throws NullPointerException when the sensor set is null, before any field is assigned; weak
    // and strong get no such check here.
    hardwareinfo.getClass();
    this.weak = biometricstatus;
    this.strong = biometricstatus1;
    this.weakCode = i;
    this.strongCode = j;
    this.hardware = hardwareinfo;
    this.mayHaveUnreportedFaceUnlock = flag;
    this.sensors = hardwareinfo;
    this.hiddenFaceUnlock = flag;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean flag;

    if (this != obj) {
      if (obj instanceof BiometricState) {
        BiometricState other = (BiometricState) obj;

        // Statuses are compared by reference and hardware by its equals; sensors and
        // hiddenFaceUnlock are left out because they always mirror hardware and the flag.
        if (this.weak == other.weak && this.strong == other.strong && this.weakCode == other.weakCode && this.strongCode == other.strongCode && this.hardware.equals(other.hardware) && this.mayHaveUnreportedFaceUnlock == other.mayHaveUnreportedFaceUnlock) {
          flag = true;
        } else {
          flag = false;
        }

        if (!flag) {
          return false;
        }
        return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the same six fields that equals compares, in the same order, with multiplier 31, so
    // equal states hash alike; weak and strong must be non-null at this point.
    int hashCode = this.weak.hashCode() * 31;
    int hashCode1 = (this.strong.hashCode() + hashCode) * 31;
    int sum = HashCombiner.combine(this.weakCode, hashCode1, 31);
    int sum2 = HashCombiner.combine(this.strongCode, sum, 31);
    int hashCode2 = (this.hardware.hashCode() + sum2) * 31;
    return Boolean.hashCode(this.mayHaveUnreportedFaceUnlock) + hashCode2;
  }

  @Override
  public final String toString() {
    Object[] args = new Object[6];
    args[0] = this.weak;
    args[1] = this.strong;
    args[2] = Integer.valueOf(this.weakCode);
    args[3] = Integer.valueOf(this.strongCode);
    args[4] = this.hardware;
    args[5] = Boolean.valueOf(this.mayHaveUnreportedFaceUnlock);

    return "BiometricState(weak=" + args[0] + ", strong=" + args[1] + ", weakCode=" + args[2] + ", strongCode=" + args[3] + ", hardware=" + args[4] + ", mayHaveUnreportedFaceUnlock=" + args[5] + ")";
  }
}
