package app.host;

import androidx.appcompat.app.AppCompatActivity;

/** The activity that hosts the app's screens, as fragments ask for it (requireHostActivity()). */
public abstract class HostActivity extends AppCompatActivity {
}
