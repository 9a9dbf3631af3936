package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the lazy initialisers DelegatingFlagState makes: kind 0 reads the owner's first flag, kind 1 its second. */
public final class FlagReader implements Function0<Object> {
    public final FlagOwner owner;
    public final byte kind;

    public FlagReader(FlagOwner owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? owner.firstFlag() : owner.secondFlag();
    }
}
