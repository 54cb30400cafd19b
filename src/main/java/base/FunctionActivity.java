package base;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the function screens: the app's AppCompat activity. */
public class FunctionActivity extends AppCompatActivity {
}
