// Stand-in for Tink's DeterministicAeadConfig as the app's copy names it: reading initState loads the class.
package deterministic;

public final class TinkConfig {
    /**
     * Loading this class registers nothing, unlike DeterministicAeadConfig's static setup.
     */
    public static int initState = 0;
}
