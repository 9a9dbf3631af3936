/*
 * Abstract Binder base for ShellServiceInterface, with transaction code constant 0.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements ShellServiceInterface {
	public static final int TRANSACTION_CODE = 0;
}
