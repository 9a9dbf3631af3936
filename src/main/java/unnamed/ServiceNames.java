package unnamed;

/** Component names in the print manager's dump: a component_name object's package_name and class_name. */
public final class ServiceNames {
    /** A flattened component name: package, '/', class. */
    public static final xe1 pattern = new xe1("[A-Za-z][\\w.]*/[\\w.$]+");

    private ServiceNames() {
    }

    /** "package/class", or null when either field is missing. */
    public static String componentName(ConfigLines node) {
        String packageName = node.findValue("package_name");
        String className = node.findValue("class_name");
        return packageName == null || className == null ? null : packageName + "/" + className;
    }
}
