/*
 * Lists four enrollment states: enrolled, none enrolled, no hardware and other.
 */
package unnamed;

public enum EnrollmentState {

    ENROLLED,

    NONE_ENROLLED,

    NO_HARDWARE,

    OTHER;
}
