/*
 * Holds a fixed table from theme tag to the resource ids a theme needs, filled once in the static
 * block and handed out as copies by parseMap, together with the loading-image choice read from
 * preferences. Every tag gets the same five keys in the same order. Video themes add two more
 * keys, and all of them point to the same raw videos, differing only in their card and their light
 * or dark value.
 */
package util;

import android.content.Context;
import android.widget.ImageView;

import com.l2p.android.wonderpods.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import androidx.preference.PreferenceManager;

/**
 * The theme map and the loading image. A theme tag (sel_theme_tag) expands to theme_disp (its card in
 * AdvancedTheme), theme_sel_theme (1 light, 2 dark), theme_video (0 static art, 1 video) and theme_pods /
 * theme_box (drawable ids for static art, raw ids for videos), plus theme_left / theme_right for video themes.
 */
public final class ViewUtils {
    /**
     * Written only by the static block through put. parseMap returns copies, so callers never
     * change these maps.
     */
    private static final Map<String, LinkedHashMap<String, Integer>> THEMES = new HashMap<>();

    static {
        // Video themes come as a light (1) and dark (2) pair and differ only in their card id.
        video("theme_pro_3d_white", R.id.theme_pro_3d_white, 1);
        video("theme_pro_3d_dark", R.id.theme_pro_3d_sg, 2);
        video("theme_3d_white", R.id.theme_normal_3d_white, 1);
        video("theme_3d_dark", R.id.theme_normal_3d_sg, 2);
        // Still themes also come in pairs that share the same pods and box art, one with 1 and one
        // with 2 for theme_sel_theme.
        still("theme_pro_2d_white", R.id.theme_pro_2d_white, 1, R.drawable.image_pods_pro_t_off_low, R.drawable.image_pods_pro_box);
        still("theme_pro_2d_dark", R.id.theme_pro_2d_dark, 2, R.drawable.image_pods_pro_t_off_low, R.drawable.image_pods_pro_box);
        still("theme_pro_2d_sg", R.id.theme_pro_2d_sg, 1, R.drawable.theme_pods_pro_sg, R.drawable.theme_box_pro_sg);
        still("theme_pro_2d_sg_dark", R.id.theme_pro_2d_sg_dark, 2, R.drawable.theme_pods_pro_sg, R.drawable.theme_box_pro_sg);
        still("theme_pro_2d_black", R.id.theme_pro_2d_black, 1, R.drawable.theme_pods_pro_black, R.drawable.theme_box_pro_black);
        still("theme_pro_2d_black_dark", R.id.theme_pro_2d_black_dark, 2, R.drawable.theme_pods_pro_black, R.drawable.theme_box_pro_black);
        still("theme_2d_white", R.id.theme_2d_white, 1, R.drawable.theme_pods_white, R.drawable.theme_box_white);
        still("theme_2d_dark", R.id.theme_2d_dark, 2, R.drawable.theme_pods_white, R.drawable.theme_box_white);
        still("theme_2d_pink", R.id.theme_2d_pink, 1, R.drawable.theme_pods_pink, R.drawable.theme_box_pink);
        still("theme_2d_pink_dark", R.id.theme_2d_pink_dark, 2, R.drawable.theme_pods_pink, R.drawable.theme_box_pink);
        still("theme_2d_black", R.id.theme_2d_black, 1, R.drawable.theme_pods_black, R.drawable.theme_box_black);
        still("theme_2d_black_dark", R.id.theme_2d_black_dark, 2, R.drawable.theme_pods_black, R.drawable.theme_box_black);
    }

    /**
     * LinkedHashMap keeps insertion order, so every theme lists its keys as disp, sel_theme,
     * video, pods, box. The map is returned so that video can append its two keys to the entry
     * already registered.
     */
    private static LinkedHashMap<String, Integer> put(String tag, int disp, int selTheme, int video, int pods, int box) {
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        map.put("theme_disp", disp);
        map.put("theme_sel_theme", selTheme);
        map.put("theme_video", video);
        map.put("theme_pods", pods);
        map.put("theme_box", box);
        THEMES.put(tag, map);
        return map;
    }

    private static void video(String tag, int disp, int selTheme) {
        LinkedHashMap<String, Integer> map = put(tag, disp, selTheme, 1, R.raw.airpod_pro_video, R.raw.airpod_pro_box_video);
        map.put("theme_left", R.raw.airpod_pro_left_video);
        map.put("theme_right", R.raw.airpod_pro_right_video);
    }

    private static void still(String tag, int disp, int selTheme, int pods, int box) {
        // Still themes get the video flag 0 and no theme_left or theme_right keys, so a caller
        // must not expect those keys.
        put(tag, disp, selTheme, 0, pods, box);
    }

    /** A copy of the tag's entries; an unknown tag gets the default theme's (theme_pro_3d_white). */
    public static LinkedHashMap<String, Integer> parseMap(String tag) {
        // A null or unknown tag gets null from the HashMap and falls back to the default entry.
        // The static block always registers that entry, so the copy is never made from null.
        LinkedHashMap<String, Integer> map = THEMES.get(tag);
        // Because this is a copy, a caller can edit its map without altering the table; e.g.
        // "theme_2d_pink" yields five entries and a video tag yields seven.
        return new LinkedHashMap<>(map != null ? map : THEMES.get("theme_pro_3d_white"));
    }

    /** Shows the loading image of the chosen style (ltheme 1 bubble, 2 hourglass, 3 circles). */
    public static void loadGif(ImageView imageView, Context context) {
        int style = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE).getInt("ltheme", 1);
        // Any value other than 2 or 3, including a missing key read as 1, shows the bubble.
        imageView.setImageResource(style == 2 ? R.drawable.loading_hourglass
                : style == 3 ? R.drawable.loading_circles : R.drawable.loading_bubble);
    }
}
