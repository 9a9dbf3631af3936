package unnamed;

import android.os.IInterface;

/** The binder interface of Droynis' shell service under the name BinderStub uses. */
public interface ShellServiceInterface extends IInterface {
}
