package unnamed;

/** The Shizuku route as the status loader (PackageListLoader kind 3) sees it: its status. */
public interface ServiceClient {
    ShizukuStatus status();
}
