// Stand-in for Tink's DeterministicAead as the app's copy names it: holds Tink's DeterministicAead.
package crypto;

import com.google.crypto.tink.DeterministicAead;

public final class DeterministicCipher {
    public final DeterministicAead daead;

    public DeterministicCipher(DeterministicAead daead) {
        this.daead = daead;
    }
}
