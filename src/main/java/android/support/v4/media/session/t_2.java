/*
 * Collects no-op or fixed-result implementations of many unrelated interfaces, plus a few
 * standalone helpers, in one final class with no instance state. The stateful parts are a
 * DRM-style surface whose session opening always throws, so its session-keyed methods throw
 * IllegalStateException. They also include a sample stream that is always ready, and a log-level
 * filter used by the three logging helpers. The helpers cover metadata decoder lookup by MIME
 * type, encoder registration, text-direction detection, lazy creation of two shared state objects,
 * card padding and launching a manufacturer startup-settings screen. Apart from the two lazy
 * getters sharing one lock, no call order is needed.
 */
package android.support.v4.media.session;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.MediaDrmException;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.play_billing.zzfz;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import n1.w0_2;

import org.json.JSONObject;

import u1.d0_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class t_2 implements f6.e_2, k0.e_2, k1.z_2, kotlinx.coroutines.scheduling.i_2, l6.a_2, r6.d_2, m1.a_2, m2.h_2, w0_2, o7.g_2,
        a4.d_2 {

    /**
     * Levels 4 and above always pass, so the platform tag setting is consulted only below that.
     * With Android's constants, a warning (5) always logs and a debug message (3) logs only if the
     * tag is enabled.
     */
    public boolean isLoggable(int level) {
        return level >= 4 || Log.isLoggable("FirebaseCrashlytics", level);
    }

    /**
     * The argument is ignored, so this builds the same empty object as the no-arg constructor.
     */
    public t_2(int value) { }
    /**
     * Each of these nine fields is a separate instance with identical behaviour, since the class
     * keeps no per-instance state.
     */
    public static final t_2 nullDrmSession = new t_2();
    public static final t_2 nullDecoderFactory = new t_2();
    public static final t_2 nullEncoderFactory = new t_2();
    public static final t_2 nullLicenseProvider = new t_2();
    public static final t_2 nullMediaCrypto = new t_2();
    public static final t_2 nullTimeline = new t_2();
    public static final t_2 nullLoader = new t_2();
    public static final t_2 nullRenderer = new t_2();
    public static final t_2 nullTracker = new t_2();

    /**
     * Returns false only when the device matches, the permission is missing and open is false.
     * Every other path returns true: non-matching device, permission already held, an activity
     * started, or no candidate that resolved and started.
     */
    public static boolean requestOppoStartupPermission(Context context,boolean open){
        Intrinsics.checkNotNullParameter(context, "context");
        String str = Build.MANUFACTURER;
        // A null manufacturer counts as no match, and the comparison ignores case.
        boolean isOppo = str != null && str.equalsIgnoreCase("OPPO");

        if (isOppo) {
            boolean hasPermission = ContextCompat.checkSelfPermission(context, "oppo.permission.OPPO_COMPONENT_SAFE")
                    == PackageManager.PERMISSION_GRANTED;

            if (!hasPermission) {
                if (!open) {
                    return false;
                }
                // Try to open Auto-start manager
                Intent[] intents = {
                        new Intent().setComponent(new ComponentName("com.coloros.safecenter",
                                "com.coloros.privacypermissionsentry.PermissionTopActivity")),
                        new Intent().setComponent(new ComponentName("com.coloros.safe",
                                "com.coloros.safe.permission.startup.StartupAppListActivity")),
                        new Intent().setComponent(new ComponentName("com.coloros.safe",
                                "com.coloros.safe.permission.startupapp.StartupAppListActivity")),
                        new Intent().setComponent(new ComponentName("com.coloros.safecenter",
                                "com.coloros.safecenter.startupapp.StartupAppListActivity")),
                        new Intent().setComponent(new ComponentName("com.coloros.safecenter",
                                "com.coloros.safecenter.startup.StartupAppListActivity"))
                };

                // Candidates are tried in array order and the first that resolves and starts wins.
                // One that resolves but throws on start is logged and the next is tried.
                for (Intent intent : intents) {
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        try {
                            context.startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            Log.e("oppo_permission", Intrinsics.stringPlus("OPPO - Exception: ", e));
                        }
                    }
                }
            }
        }
        return true;
    }

    public static t_2 instance;

    public t_2() { }

    public t_2(String name, Bundle extras, ResultReceiver receiver) { }

    @Override
    public d0_2 g() {
        return new u1.t_2(-9223372036854775807L);
    }

    @Override
    public void A(g6.d_2 value) {
    }

    @Override
    public void a() {
    }

    @Override
    public String j() {
        return null;
    }

    @Override
    public k1.y_2 o() {
        throw new IllegalStateException();
    }

    @Override
    public void release() {
    }

    @Override
    public void p(byte[] key) {
        throw new IllegalStateException();
    }

    /**
     * Session opening always fails with a checked exception, so no session id ever exists for the
     * byte-array methods below, which throw IllegalStateException.
     */
    @Override
    public byte[] z() throws MediaDrmException {
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public void e(byte[] bytes) {
    }

    @Override
    public boolean y(String value, byte[] bytes) {
        throw new IllegalStateException();
    }

    @Override
    public void c(byte[] first, byte[] second) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] l(byte[] first, byte[] second) {
        throw new IllegalStateException();
    }

    @Override
    public Map d(byte[] bytes) {
        throw new IllegalStateException();
    }

    @Override
    public k1.x_2 q(byte[] bytes, List list, int type, HashMap map) {
        throw new IllegalStateException();
    }

    @Override
    public int r() {
        return 1;
    }

    @Override
    public g1.b_2 v(byte[] bytes) {
        throw new IllegalStateException();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void s() {
    }

    @Override
    public void m() {
    }

    /**
     * The format holder is never read; the buffer field is set and the same fixed code is returned
     * on every call.
     */
    @Override
    public int b(androidx.appcompat.widget.x_2 formatHolder, g1.h_2 buffer, int readFlags) {
        buffer.j = 4;
        return -4;
    }

    @Override
    public int x() {
        return 0;
    }

    /**
     * The time provider is unused. The expiry is the current wall-clock time plus 3,600,000 ms,
     * one hour ahead, computed at each call.
     */
    public static r6.b_2 createConfig(z6.f_2 timeProvider) {
        return new r6.b_2(System.currentTimeMillis() + 3600000,
                new m0.t_2(8, 4), new r6.a_2(true, false), 10.0, 1.2, 60);
    }

    @Override
    public int u(long value) {
        return 0;
    }

    /**
     * The JSON argument is ignored, so every call yields a fresh default config from createConfig.
     */
    @Override
    public r6.b_2 k(z6.f_2 timeProvider, JSONObject jsonObject) {
        return createConfig(timeProvider);
    }

    @Override
    public long n(u1.p_2 input) {
        return -1;
    }

    @Override
    public void w(long value) {
    }

    /**
     * Each value is read and discarded, so the object keeps nothing from the JSON; the opt getters
     * do not throw on missing keys.
     */
    public t_2(JSONObject json) {
        json.optString("billingPeriod");
        json.optString("priceCurrencyCode");
        json.optString("formattedPrice");
        json.optLong("priceAmountMicros");
        json.optInt("recurrenceMode");
        json.optInt("billingCycleCount");
    }

    @Override
    public Object f(f6.t_2 component) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(component);
    }

    /**
     * The five MIME types accepted here must match the cases in createDecoder. Otherwise a format
     * reported as supported would throw there. A null MIME type returns false.
     */
    public boolean isMetadataType(androidx.media3.common.Format format) {
        String mimeType = format.sampleMimeType;
        return "application/id3".equals(mimeType)
                || "application/x-emsg".equals(mimeType)
                || "application/x-scte35".equals(mimeType)
                || "application/x-icy".equals(mimeType)
                || "application/vnd.dvb.ait".equals(mimeType);
    }

    public e1.a_2 createDecoder(androidx.media3.common.Format format) {
        String str = format.sampleMimeType;
        // The null check is needed because switching on a null String throws NullPointerException.
        // A null type instead reaches the IllegalArgumentException below with "null" in the
        // message.
        if (str != null) {
            switch (str) {
                case "application/x-icy":
                    return new e2.a_2();
                case "application/x-emsg":
                    return new b2.b_2(1);
                case "application/id3":
                    return new f2.i_2(null);
                case "application/vnd.dvb.ait":
                    return new b2.b_2(0);
                case "application/x-scte35":
                    return new h2.c_2();
            }
        }
        throw new IllegalArgumentException(
                "Attempted to create decoder for unsupported MIME type: " + str);
    }

    /**
     * The config must actually be a w6.d_2 or the cast throws ClassCastException. Each of the six
     * encoder singletons is registered for exactly two model classes.
     */
    public void registerEncoders(v6.a_2 config) {
        c4.c_2 firstEncoder = c4.c_2.a;
        w6.d_2 builder = (w6.d_2) config;
        builder.a(c4.q_2.class, firstEncoder);
        builder.a(c4.j_2.class, firstEncoder);
        c4.f_2 secondEncoder = c4.f_2.a;
        builder.a(c4.u_2.class, secondEncoder);
        builder.a(c4.m_2.class, secondEncoder);
        c4.d_2 thirdEncoder = c4.d_2.a;
        builder.a(c4.s.class, thirdEncoder);
        builder.a(c4.k_2.class, thirdEncoder);
        c4.b_2 fourthEncoder = c4.b_2.a;
        builder.a(c4.a_2.class, fourthEncoder);
        builder.a(c4.i_2.class, fourthEncoder);
        c4.e_2 fifthEncoder = c4.e_2.a;
        builder.a(c4.t_2.class, fifthEncoder);
        builder.a(c4.l_2.class, fifthEncoder);
        c4.g_2 sixthEncoder = c4.g_2.a;
        builder.a(c4.x_2.class, sixthEncoder);
        builder.a(c4.p_2.class, sixthEncoder);
    }

    @Override
    public void t(String str, long value) {

    }

    /**
     * Any argument that is not a zzfz fails the cast with ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        return ((zzfz) obj).zzc();
    }

    public void logVerbose(String message) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }

    public void logDebug(String message) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    /**
     * Level 5 is above the threshold in isLoggable, so warnings are always written regardless of
     * the tag setting.
     */
    public void logWarning(String message, Exception exception) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, exception);
        }
    }

    /**
     * Scans at most count characters and stops at the first strong one. It returns 1 for
     * left-to-right or LRE/LRO, 0 for right-to-left, Arabic or RLE/RLO, and 2 if none is found.
     * For "12a" the two digits (European number) keep 2 and 'a' gives 1. A count of 0 returns 2,
     * and a count past the length throws.
     */
    @Override
    public int h(CharSequence s, int count) {
        int directionality;
        int resultDirectionality = 2;

        for (int index = 0; index < count && (resultDirectionality == 2); index++) {
            directionality = Character.getDirectionality(s.charAt(index));
            k0.g_2 heuristic = k0.h_2.a;

            // Directionality 0 (left-to-right) skips this block and falls to the assignment of 1
            // below.
            if (directionality != ((byte) 0)) {
                if (directionality == ((byte) 1) || directionality == ((byte) 2)) {
                    resultDirectionality = 0;
                    continue;
                }
                switch (directionality) {
                    case 14:
                    case 15:
                        // Leave the switch to set resultDirectionality = 1
                        break;
                    case 16:
                    case 17:
                        resultDirectionality = 0;
                        continue;
                    default:
                        resultDirectionality = 2;
                        continue;
                }
            }

            resultDirectionality = 1;
        }
        return resultDirectionality;
    }

    /**
     * Double-checked creation under the class lock. The second read inside the block stops two
     * threads that both saw null from creating two objects. The message prints whenever the locked
     * path is entered, even if nothing is created.
     */
    public airpods.AppState getInstance() {
        airpods.AppState appModel = airpods.AppState.instance;
        if (appModel == null) {
            synchronized (t_2.class) {
                System.out.println("Constructor");
                appModel = airpods.AppState.instance;
                if (appModel == null) {
                    appModel = new airpods.AppState();
                    airpods.AppState.instance = appModel;
                }
            }
        }
        return appModel;
    }

    /**
     * Uses the same lock as getInstance, so creating either shared state object blocks the other.
     */
    public control.AppState getMediaState() {
        control.AppState appState = control.AppState.instance;
        if (appState == null) {
            synchronized (t_2.class) {
                System.out.println("Constructor");
                appState = control.AppState.instance;
                if (appState == null) {
                    appState = new control.AppState();
                    control.AppState.instance = appState;
                }
            }
        }
        return appState;
    }

    public void applyCardPadding(androidx.appcompat.widget.x_2 cardView, float padding) {
        p.a_2 drawable = (p.a_2) (Drawable) cardView.j;
        boolean useCompatPadding = ((CardView) cardView.k_3).getUseCompatPadding();
        boolean insetForRadius = cardView.q();
        // The drawable is changed and invalidated only when padding, compat-padding or the inset
        // flag differs, which avoids needless redraws.
        if (padding != drawable.e || drawable.f != useCompatPadding || drawable.g != insetForRadius) {
            drawable.e = padding;
            drawable.f = useCompatPadding;
            drawable.g = insetForRadius;
            drawable.c(null);
            drawable.invalidateSelf();
        }
        // Without compat padding the content padding is zeroed. Otherwise it is rebuilt from the
        // updated drawable, rounded up with Math.ceil and mirrored, so left equals right and top
        // equals bottom. A horizontal value of 3.2 becomes 4 on both sides.
        if (!((CardView) cardView.k_3).getUseCompatPadding()) {
            cardView.w(0, 0, 0, 0);
        } else {
            p.a_2 current = (p.a_2) (Drawable) cardView.j;
            float currentPadding = current.e;
            float radius = current.a;
            int left = (int) Math.ceil(p.b_2.a(currentPadding, radius, cardView.q()));
            int top = (int) Math.ceil(p.b_2.b(currentPadding, radius, cardView.q()));
            cardView.w(left, top, left, top);
        }
    }

    /**
     * Only 7 maps to 6; every other value, including negatives, maps to 3.
     */
    public int mapCode(int value) {
        return value == 7 ? 6 : 3;
    }

}
