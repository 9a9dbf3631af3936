package unnamed;

/** Stand-in for kotlinx.coroutines' FlowCollector under its shrunk name. */
public interface i7 extends kotlinx.coroutines.flow.FlowCollector {
}
