package unnamed;

/** Stand-in for a parameter type (under its shrunk name) of an old-version screen's restart lambda in SplashContentLambda (modes 1 and 2, which nothing constructs): no member is called. */
public class lv1 {
}
