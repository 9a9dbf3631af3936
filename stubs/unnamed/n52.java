package unnamed;

/** Stand-in for androidx lifecycle's viewModelScope under its shrunk name: n52.o(viewModel). */
public final class n52 {
    private n52() {
    }

    public static oo o(zx1 viewModel) {
        return Scopes.viewModelScope(viewModel);
    }
}
