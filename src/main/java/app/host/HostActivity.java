package app.host;

import androidx.appcompat.app.AppCompatActivity;

/** The activity that hosts the app's screens, as fragments ask for it ((HostActivity) requireActivity()). */
public abstract class HostActivity extends AppCompatActivity {
}
