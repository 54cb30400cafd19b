// Stand-in for Tink's DeterministicAeadWrapper as the app's copy names it (crypto.Registry registers Tink's own).
package deterministic;

public final class DeterministicWrapper {
}
