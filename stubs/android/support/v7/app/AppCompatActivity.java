package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's AppCompatActivity, whose aar can't be compiled against in a
 * plain Maven build: a plain Activity.
 */
public class AppCompatActivity extends Activity {
}
