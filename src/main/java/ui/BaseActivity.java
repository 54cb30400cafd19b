package ui;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app-list screens: the app's AppCompat activity. */
public class BaseActivity extends AppCompatActivity {
}
