package unnamed;

/** Stand-in for kotlin's FunctionBase under its shrunk name: the function-reference lambdas are one, and the files cast them on to Function0/1/2. */
public interface md0 {
}
