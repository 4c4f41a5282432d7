package activities;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** State the screens share through their activity: the title to show and the screens' flag. */
public class SharedViewModel extends ViewModel {
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public boolean fragmentFlag;

    public void setTitle(String value) {
        title.setValue(value);
    }

    public void setFragmentFlag(boolean value) {
        fragmentFlag = value;
    }
}
