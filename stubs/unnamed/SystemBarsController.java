package unnamed;

/** Stand-in for androidx core's WindowInsetsControllerCompat.Impl: light or dark bar icons. */
public abstract class SystemBarsController {
    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);
}
