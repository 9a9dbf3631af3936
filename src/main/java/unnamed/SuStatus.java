/*
 * Five su status values; ordinals follow declaration order, with OFF as 0.
 */
package unnamed;

public enum SuStatus {
   OFF,
   ON,
   GRANTED,
   DENIED,
   NO_SU;
}
