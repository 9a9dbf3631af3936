package unnamed;

/** Stand-in for androidx activity's ActivityResultCallback under its shrunk name; a = onActivityResult. */
public interface h2 {
    void a(Object result);
}
