// Stand-in for a shrunk helper whose b() hands back the screen the find dialog opens over (set by that screen).
package m6;

import android.content.Context;

public final class v_2 {
    public static Context a;

    public static Context b() {
        return a;
    }
}
