// Stand-in for androidx.activity.result.contract.ActivityResultContracts, over Activity.requestPermissions.
package androidx.activity.result.contract;

import android.app.Activity;

import java.util.LinkedHashMap;

public final class ActivityResultContracts {
    /** The only contract the app uses. */
    public static final class RequestMultiplePermissions {
        /** Asks for the String[] input. */
        public void request(Activity activity, Object input, int requestCode) {
            // Always asks; the library first answers all-granted input at once without prompting.
            activity.requestPermissions((String[]) input, requestCode);
        }

        /** Parses the answer into permission -> granted. */
        public Object parseResult(String[] permissions, int[] grantResults) {
            LinkedHashMap<String, Boolean> result = new LinkedHashMap<>();
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                result.put(permissions[i], grantResults[i] == 0);
            }
            return result;
        }
    }
}
