package unnamed;

import android.app.Application;

/** Stand-in for androidx lifecycle's AndroidViewModel: a view model built with the Application. */
public abstract class ApplicationModel extends ViewModelBase {
    public final Application application;

    public ApplicationModel(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
