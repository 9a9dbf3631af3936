package unnamed;

/** A boot property compared with a reference value, under its shrunk name: a the key, b the property's value, c the reference's (see PropertyComparison). */
public class hh {
    public final String a;
    public final String b;
    public final String c;

    public hh(String a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
