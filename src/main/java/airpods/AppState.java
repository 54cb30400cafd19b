/*
 * Holds up to four favorite package names, one start package, and battery and device fields. The
 * add methods create the lists lazily, so until then the getters return 0 or the text "null".
 * Static helpers turn time credit into a battery level and read the pro flag from preferences.
 */
package airpods;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import android.support.v4.media.session.t_2;

import java.util.ArrayList;
import androidx.preference.PreferenceManager;

/**
 * Holds state fields used by FavoriteActivityJava and SetStartActivity.
 */
public final class AppState {

    public static final t_2 lock = new t_2();

    public static volatile AppState instance = null;

    public ArrayList<String> favorites = null;
    public ArrayList<String> startPackages = null;

    public int batteryLeft;
    public boolean active = false;
    public long startTime;
    public Handler handler;
    public BluetoothDevice device;
    public int batteryBody;
    public int batteryRight;

    /**
     * Removes in two passes: first the entry at pos when pos is in range, then, if pkgname is
     * non-empty, the first entry equal to it; an empty pkgname limits it to the index removal.
     */
    @SuppressWarnings("unused")
    public void removeFavorite(int pos, String pkgname) {
        if (favorites == null) return;
        if ((favorites != null) && (pos < favorites.size()) && (pos >= 0)) {
            favorites.remove(pos);
        }
        if (pkgname.isEmpty()) {
            return;
        }
        ArrayList<String> favs = favorites;
        if (favs == null) return;
        int favCount = favs.size();
        for (int favCur = 0; favCur < favCount; favCur++) {
            ArrayList<String> curFavs = favorites;
            if (curFavs != null && pkgname.equals(curFavs.get(favCur))) {
                curFavs.remove(favCur);
                break;
            }
        }
    }

    public int getFavoriteCount() {
        return favorites == null ? 0 : favorites.size();
    }

    public final String getFavorite(int pos) {
        // Returns the text "null", not a null reference, when the list is absent or pos is past
        // its end.
        return favorites == null ? "null" : (pos < getFavoriteCount() ? favorites.get(pos) : "null");
    }

    /** @return 0 if added, -1 if too many */
    public int addFavorite(String pkgname) {
        if (favorites == null) {
            favorites = new ArrayList<>();
        }
        // With three entries stored the check passes and a fourth is added; with four it returns
        // -1, so the list never grows past four here.
        if (getFavoriteCount() > 3) {
            return -1;
        }
        if (favorites != null) favorites.add(pkgname);
        return 0;
    }

    /**
     * Same two-pass removal as removeFavorite, applied to the start package list.
     */
    @SuppressWarnings("unused")
    public void removeStartPackage(int pos, String pkgname) {
        if (startPackages == null) {
            return;
        }
        if ((startPackages != null) && (pos < startPackages.size()) && (pos >= 0)) {
            startPackages.remove(pos);
        }
        if (pkgname.isEmpty()) {
            return;
        }
        ArrayList<String> apps = startPackages;
        if (apps == null) return;
        int appCount = apps.size();
        for (int appCur = 0; appCur < appCount; appCur++) {
            ArrayList<String> curApps = startPackages;
            if (curApps != null && pkgname.equals(curApps.get(appCur))) {
                curApps.remove(appCur);
                break;
            }
        }
    }

    public final String getStartPackage() {
        return (startPackages == null || startPackages.isEmpty()) ? "null" : startPackages.get(0);
    }

    /** @return 0 if added, -1 if too many */
    public int addStartPackage(String pkgname) {
        if (startPackages == null) {
            startPackages = new ArrayList<>();
        }
        ArrayList<String> apps = startPackages;
        // The start list holds at most one package: any existing entry makes this return -1.
        if ((apps == null ? 0 : apps.size()) > 0) {
            return -1;
        }
        if (startPackages != null) startPackages.add(pkgname);
        return 0;
    }

    /**
     * Raises level in steps of 10 while credit lasts: a step below 70 costs 300, below 90 costs
     * 600, below 100 costs 1200, and the credit must exceed the cost, not merely equal it. For
     * level 60 and 1000: 1000 > 300 leaves 700 at 70, 700 > 600 leaves 100 at 80, then 100 <= 600
     * stops, returning 80.
     */
    public static int applyTimeCredit(int level, long millis) {
        long creditMillis = millis;
        int currentLevel = level;
        while (creditMillis > 0L && currentLevel < 100) {
            int nextLevel;
            long minutesNeeded;
            if (currentLevel < 70) {
                minutesNeeded = 300L;
                nextLevel = currentLevel + 10;
            } else if (currentLevel < 90) {
                minutesNeeded = 600L;
                nextLevel = currentLevel + 10;
            } else if (currentLevel < 100) {
                minutesNeeded = 1200L;
                nextLevel = currentLevel + 10;
            } else {
                break;
            }
            if (creditMillis <= minutesNeeded) {
                break;
            }
            creditMillis -= minutesNeeded;
            currentLevel = nextLevel;
        }
        return currentLevel;
    }

    public static int getProVersion(Context context) {
        // Reads the app's default preferences file; returns 0 when "proversion" was never written.
        SharedPreferences prefs = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);
        return prefs.getInt("proversion", 0);
    }
}
