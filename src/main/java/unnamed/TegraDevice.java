package unnamed;

/** A device a flaw names by itself rather than by its chip (the Pixel C, whose chip is a Tegra X1). */
public final class TegraDevice {
    public final String manufacturer;
    public final String model;

    public TegraDevice(String manufacturer, String model) {
        this.manufacturer = manufacturer;
        this.model = model;
    }
}
