package unnamed;

/** Stand-in for kotlin's Function (a composable lambda of several arguments) under the name InvocableSpec extends. */
public interface InvocableBase extends Block {
}
