package unnamed;

/** Stand-in for kotlin's Ref.ObjectRef under the name the files use: a mutable holder of one value. */
public class ObjectHolder {
    public Object value;

    public ObjectHolder() {
    }

    public ObjectHolder(Object value) {
        this.value = value;
    }

    /** App part (the battery-limits reader holds the app context): which of packages skip battery optimization. */
    public CheckResult batteryExempt(java.util.List packages) {
        return new BatteryOptimizationReader((android.content.Context) value).readExempt(packages);
    }
}
