// Stand-in for the SDK's ViewModel factory: the AndroidX factory for the application's ViewModels.
package support;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    public ViewModelFactory(Application application) {
        super(application);
    }
}
