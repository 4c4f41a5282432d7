package activities;

import androidx.lifecycle.ViewModelProvider;

import app.host.HostActivity;

/** Host activity with the view model its screens share. */
public abstract class BaseActivity extends HostActivity {
    public SharedViewModel getSharedViewModel() {
        return new ViewModelProvider(this).get(SharedViewModel.class);
    }
}
