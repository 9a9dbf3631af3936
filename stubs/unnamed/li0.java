package unnamed;

/** Stand-in for a shrunk library type under the name ScheduledTask keeps (Compose files also read li0.T). */
public class li0 {
}
