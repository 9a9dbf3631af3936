package unnamed;

/** Formatters for the USB default row, selected by kind. Kind 14 shows the default's name. */
public final class UsbResultFormatter implements xc0 {
    public final byte kind;

    public UsbResultFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (kind) {
            case 14:
                return ((UsbDefault) value).label;
            default:
                throw new IllegalArgumentException("UsbResultFormatter kind " + kind);
        }
    }
}
