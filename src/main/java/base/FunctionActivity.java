package base;

/** The base of the function screens: the app's AppCompat activity. */
public class FunctionActivity extends f.n_2 {
}
