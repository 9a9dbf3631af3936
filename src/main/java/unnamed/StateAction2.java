/*
 * No-argument action that passes a check id to a target callback: kinds 0 and 1 read the id from a
 * CheckSpec payload, and any other kind reads it from a CheckEntry's spec.
 */
package unnamed;

public final class StateAction2 implements Action {
    public final Consumer1 target;
    public final Object payload;
    public final byte kind;

    public StateAction2(Consumer1 target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: target.invoke(((CheckSpec) payload).id); return VoidResult.instance;
            case 1: target.invoke(((CheckSpec) payload).id); return VoidResult.instance;
            default: target.invoke(((CheckEntry) payload).spec.id); return VoidResult.instance;
        }
    }

}
