/*
 * Handles a pointer input scope by running an es block, built from the scope, the shared gp1 state
 * and zp1, through di.t. It passes the suspension marker through and otherwise returns
 * UnitValue.a.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final gp1 $pointerState;
    public final zp1 $scope;

    public PointerInputHandler(gp1 gp1Var, zp1 zp1Var) {
        this.$pointerState = gp1Var;
        this.$scope = zp1Var;
    }

    @Override
    public final Object invoke(p31 p31Var, pr prVar) {
        Object t = di.t(new es(p31Var, this.$pointerState, this.$scope, null, 0), prVar);
        return t == CoroutineState.COROUTINE_SUSPENDED ? t : UnitValue.a;
    }
}
