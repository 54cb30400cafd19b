// Stand-in for androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions under its shrunk name, over Activity.requestPermissions.
package d;

import android.app.Activity;

import java.util.LinkedHashMap;

public final class b_2 {
    /** kind 0: RequestMultiplePermissions, the only contract the app uses. */
    public b_2(int kind) {
    }

    /** Asks for the String[] input. */
    public void a(Activity activity, Object input, int requestCode) {
        activity.requestPermissions((String[]) input, requestCode);
    }

    /** Parses the answer into permission -> granted. */
    public Object b(String[] permissions, int[] grantResults) {
        LinkedHashMap<String, Boolean> result = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            result.put(permissions[i], grantResults[i] == 0);
        }
        return result;
    }
}
