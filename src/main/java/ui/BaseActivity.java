package ui;

/** The base of the app-list screens: the app's AppCompat activity. */
public class BaseActivity extends f.n_2 {
}
