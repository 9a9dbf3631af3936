/*
 * Holds six shared spring specs, built once when the class loads and reused through the static
 * fields. Each field's name matches the stiffness it passes. The first three pass 0.9 and the last
 * three pass 1 as the first argument to ContentBinder.createSpring.
 */
package unnamed;

public final class SpringSpecs {
	public static final SpringSpecs INSTANCE = new SpringSpecs();
	public static final SpringSpec springStiffness700 = ContentBinder.createSpring(0.9F, 700.0F, null, 4);
	public static final SpringSpec springStiffness1400 = ContentBinder.createSpring(0.9F, 1400.0F, null, 4);
	public static final SpringSpec springStiffness300 = ContentBinder.createSpring(0.9F, 300.0F, null, 4);
	public static final SpringSpec springStiffness1600 = ContentBinder.createSpring(1, 1600.0F, null, 4);
	public static final SpringSpec springStiffness3800 = ContentBinder.createSpring(1, 3800.0F, null, 4);
	public static final SpringSpec springStiffness800 = ContentBinder.createSpring(1, 800.0F, null, 4);
}
