// Stand-in for androidx.security.crypto's key-scheme templates: hands the named template on to Tink's KeyTemplates.
package util;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeyTemplates;

import java.security.GeneralSecurityException;

public final class ViewFinder {
    public static KeyTemplate template(String name) throws GeneralSecurityException {
        return KeyTemplates.get(name);
    }
}
