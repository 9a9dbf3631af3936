package unnamed;

/**
 * DroynisActivity as ShareAction receives it (kinds 0 and 2 cast it back to DroynisActivity); it
 * asks for nothing itself.
 */
public interface UiActions {
}
