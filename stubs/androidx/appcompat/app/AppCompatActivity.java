package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for androidx.appcompat's AppCompatActivity; the app uses nothing beyond FragmentActivity.
 */
public class AppCompatActivity extends FragmentActivity {
}
