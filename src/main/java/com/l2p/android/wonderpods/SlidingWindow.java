/*
 * Shows a sliding pop-up with the battery levels of the left and right earbuds and the case, read
 * from the AppState singleton, either as looping theme videos in two ExoPlayer instances or as
 * static images with one percentage label per part. The look comes from a theme preference string
 * parsed into a key-to-int map, which is read again on each refresh. onCreate inflates the views,
 * hooks the panel and buttons and starts a background DelayedTask thread; onResume reapplies
 * display preferences, rebuilds the players and calls updateLayout, which picks the visible views
 * and hands the text, images and video choice to updateBatteryViews and updateBatteryLabels.
 * lastState carries the previous state between updateLayout calls so fades run only on a change,
 * and the shared active flag is set in onCreate and onRestart and cleared in onStop.
 */
package com.l2p.android.wonderpods;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.KindCallback;
import android.support.v4.media.session.t_2;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PanelTouchListener;
import androidx.media3.common.BasePlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.ui.PlayerView;

import media.ActivityBinding;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import base.FunctionActivity;

import airpods.InitListener;
import airpods.AppState;
import airpods.AdLoadedListener;
import airpods.AppClickListener;
import airpods.SlidingWindowClickListener;

import tasks.DelayedTask;

import sliding.SlidingCallback;

import java.util.ArrayList;
import java.util.Map;

import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

import kotlin.text.StringsKt;
import androidx.preference.PreferenceManager;


public final class SlidingWindow extends FunctionActivity implements SlidingCallback, Player.Listener {
    /**
     * Static, so each onCreate replaces the callback left by any earlier instance with one built
     * around the current activity.
     */
    public static KindCallback pendingTask;

    /**
     * Assigned in onCreate; read only through getBinding, which throws while this is still null.
     */
    public ActivityBinding binding;
    /**
     * Built in onResume on the video path, released in onDestroy and again before each rebuild in
     * onResume.
     */
    public ExoPlayer podsPlayer;
    public ExoPlayer boxPlayer;
    public PlayerView podsView;
    public PlayerView boxView;
    /**
     * The state passed to the last updateLayout call that got past the loading screen, starting at
     * 0; onResume feeds it back in, and updateLayout compares against it to decide whether to
     * fade.
     */
    public int lastState = 0;
    /**
     * Reset to false at the top of every onResume, so the player-building block there runs on each
     * resume that takes the video path.
     */
    public boolean playersReady;
    public SlidingUpPanelLayout slidingPanel;
    public AdView adView;
    /**
     * Set true when the "adv_batt" preference is "off"; nothing shown sets it back to false, so it
     * stays true for the life of this activity.
     */
    public boolean hideBattery;
    /**
     * Assigned only when onResume takes the ad branch.
     */
    public ProgressBar adProgress;

    /**
     * Left-pads a number string to three characters so the percentages line up: "100" stays as is,
     * "42" becomes " 42", "7" becomes "  7", and "-1" becomes "  -1" because it is below 10. A
     * string that is not an integer makes parseInt throw NumberFormatException.
     */
    public static String padNumber(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        return Integer.parseInt(str) == 100 ? str : Integer.parseInt(str) >= 10 ? " " + str : "  " + str;
    }

    /**
     * Picks one of six icons by range: -1 and 0–9 give the empty icon, then 10–29, 30–49, 50–79
     * and 80–99 each have their own icon. The else branch takes everything else, which is 100 and
     * above and also any negative value other than -1, such as -5.
     */
    public static void setBatteryImage(ImageView view, int battery) {
        if (battery == -1) {
            view.setImageResource(R.drawable.bat_0_text);
        } else if (battery >= 0 && battery < 10) {
            view.setImageResource(R.drawable.bat_0_text);
        } else if (10 <= battery && battery < 30) {
            view.setImageResource(R.drawable.bat_10_text);
        } else if (30 <= battery && battery < 50) {
            view.setImageResource(R.drawable.bat_30_text);
        } else if (50 <= battery && battery < 80) {
            view.setImageResource(R.drawable.bat_50_text);
        } else if (80 <= battery && battery < 100) {
            view.setImageResource(R.drawable.bat_80_text);
        } else {
            view.setImageResource(R.drawable.bat_full_text);
        }
    }

    /**
     * Refreshes the percentage labels, then, for a video theme, swaps the pods player's clip and
     * the single-battery percent and icon to match state; the mode argument only changes how a
     * zero reading is written. Both try blocks swallow every exception, so a missing theme key or
     * a player that was never built ends the update silently with the views left as they were.
     */
    public final void updateBatteryViews(int mode, int state) {
        try {
            SharedPreferences sharedPreferences = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE);
            // The saved theme string, "theme_pro_3d_white" when none is stored, becomes the
            // key-to-int map that every theme lookup in this method uses.
            Map<String, Integer> parseTheme = ViewUtils.parseMap(sharedPreferences.getString("sel_theme_tag", "theme_pro_3d_white"));
            boolean noVideo;
            Object g = parseTheme.get("theme_video");
            Intrinsics.checkNotNull(g);
            // A theme_video value of 0 means a static-image theme; a map without the key fails
            // checkNotNull, and the outer catch ends the method.
            noVideo = ((Number) g).intValue() == 0;
            // Labels are refreshed first, so even the early returns below leave them current.
            updateBatteryLabels();
            if (state == 0) {
                if (!noVideo) {
                    MediaItem mi = buildMediaItem(5);
                    BasePlayer podsControls = (BasePlayer) getPodsPlayer();
                    // The clip at window 0 is compared first, so setMediaItem runs only when the
                    // wanted clip differs and a clip that is already playing is not restarted from
                    // the start.
                    MediaItem current = ((ExoPlayerImpl) podsControls).getCurrentTimeline().getWindow(0, podsControls.window).mediaItem;
                    Intrinsics.checkNotNullExpressionValue(current, "pods_player.getMediaItemAt(0)");
                    if (!mi.equals(current)) {
                        ((BasePlayer) getPodsPlayer()).setMediaItem(mi);
                    }
                }
                // In state 0 the percent text and the single icon are left untouched; only the
                // pods clip is made sure of.
                return;
            }
            // Static themes stop here, before the loading views are hidden and before any
            // single-battery work.
            if (noVideo) {
                return;
            }
            ((LinearLayout) getBinding().loadingLayout).setVisibility(View.GONE);
            ((ImageView) getBinding().imgLoading).clearAnimation();
            try {
                MediaItem mi;
                int bat;
                // State 2 shows the left clip with batteryLeft, state 1 the right clip with batteryRight,
                // and state 3 the pods clip with batteryRight.
                if (state == 2) {
                    mi = buildMediaItem(3);
                    bat = AppState.lock.getInstance().batteryLeft;

                } else if (state == 1) {
                    mi = buildMediaItem(4);
                    bat = AppState.lock.getInstance().batteryRight;

                } else if (state == 3) {
                    mi = buildMediaItem(5);
                    bat = AppState.lock.getInstance().batteryRight;
                } else {
                    // Any state other than 1, 2 or 3 lands here, and the null check below then
                    // throws into the inner catch, so the percent text and icon are not changed.
                    bat = 0;
                    mi = null;
                }
                BasePlayer podsControls = (BasePlayer) getPodsPlayer();
                MediaItem current = ((ExoPlayerImpl) podsControls).getCurrentTimeline().getWindow(0, podsControls.window).mediaItem;
                Intrinsics.checkNotNullExpressionValue(current, "pods_player.getMediaItemAt(0)");
                // Reached with null only from the fallback branch above.
                if (mi == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mi");
                    throw null;
                }
                if (!mi.equals(current)) {
                    ((BasePlayer) getPodsPlayer()).setMediaItem(mi);
                }
                // With mode 1 a zero reading shows the dash text; otherwise zero is padded like
                // any number, so mode 0 with bat 0 shows "  0%".
                if (mode == 1) {
                    if (bat == 0) {
                        ((TextView) getBinding().batteryPercent).setText("    -");
                    }
                    else {
                        ((TextView) getBinding().batteryPercent).setText(padNumber(String.valueOf(bat)) + "%");
                    }
                } else {
                    ((TextView) getBinding().batteryPercent).setText(padNumber(String.valueOf(bat)) + "%");
                }
                // A theme_sel_theme value of exactly 2 selects the dark background with white
                // text; a missing key or any other value gives white with dark gray text.
                Integer b = parseTheme.get("theme_sel_theme");
                if (b == null || b != 2) {
                    ((LinearLayout) getBinding().container).setBackgroundColor(Color.WHITE);
                    ((TextView) getBinding().batteryPercent).setTextColor(Color.DKGRAY);
                }
                else {
                    ((LinearLayout) getBinding().container).setBackgroundColor(getColor(R.color.dark_anim_color));
                    ((TextView) getBinding().batteryPercent).setTextColor(Color.WHITE);
                }
                // The icon uses the same bat value as the text above, so both always show the same
                // side.
                ImageView imageView = (ImageView) getBinding().singleBattery;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding!!.singleBattery");
                setBatteryImage(imageView, bat);
            } catch (Exception ignored) {
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Maps type to a raw resource clip from the current theme: 1 is the pods clip, 2 the case, 3
     * the left earbud and 4 the right earbud, and any other type is the pods clip too. Theme keys
     * that are missing fall back to the built-in raw defaults. For example, type 3 with no
     * "theme_left" key gives the URI for R.raw.airpod_pro_left_video.
     */
    public final MediaItem buildMediaItem(int type) {
        MediaItem mi;
        SharedPreferences sf = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sf, "getDefaultSharedPreferences(this)");
        Map<String, Integer> parseTheme = ViewUtils.parseMap(sf.getString("sel_theme_tag", "theme_pro_3d_white"));
        // The raw Map cast allows an Integer default on a map whose values are typed only through
        // the cast.
        Object v = ((Map) parseTheme).getOrDefault("theme_left", R.raw.airpod_pro_left_video);

        int leftVideo = ((Number) v).intValue();
        int rightVideo = ((Number) parseTheme.getOrDefault("theme_right", Integer.valueOf(R.raw.airpod_pro_right_video))).intValue();
        int podsVideo = ((Number) parseTheme.getOrDefault("theme_pods", Integer.valueOf(R.raw.airpod_pro_video))).intValue();
        int boxVideo = ((Number) parseTheme.getOrDefault("theme_box", Integer.valueOf(R.raw.airpod_pro_box_video))).intValue();
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        // This branch covers every type outside 1–4, including the 5 that
                        // updateBatteryViews passes, and so yields the same clip as type 1.
                        mi = MediaItem.fromUri(Uri.parse("android.resource://com.l2p.android.wonderpods/" + podsVideo));
                    }
                    else{
                        // The URI is the package name followed by the resource id as a number,
                        // which is how ExoPlayer loads a raw resource.
                        mi = MediaItem.fromUri(Uri.parse("android.resource://com.l2p.android.wonderpods/" + rightVideo));
                    }
                } else {
                    mi = MediaItem.fromUri(Uri.parse("android.resource://com.l2p.android.wonderpods/" + leftVideo));
                }
            } else {
                mi = MediaItem.fromUri(Uri.parse("android.resource://com.l2p.android.wonderpods/" + boxVideo));
            }
        } else {
            mi = MediaItem.fromUri(Uri.parse("android.resource://com.l2p.android.wonderpods/" + podsVideo));
        }
        return mi;
    }

    /**
     * Decides which views are visible, then calls updateBatteryViews for the content. There are
     * four cases: all batteries zero, which shows a spinning loading view; a static theme, which
     * shows three icons and their labels; a video theme with a nonzero state, which shows one clip
     * with a single icon and percent; and a video theme in state 0, which shows both clips and the
     * three icons. With mode 1 the fade always runs; otherwise it runs only when state differs
     * from lastState.
     */
    public final void updateLayout(int mode, int state) {
        SharedPreferences sf = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE);
        Map<String, Integer> parseTheme = ViewUtils.parseMap(sf.getString("sel_theme_tag", "theme_pro_3d_white"));
        boolean noVideo;
        Object v = parseTheme.get("theme_video");
        Intrinsics.checkNotNull(v);
        noVideo = ((Number) v).intValue() == 0;
        AppState handler = AppState.lock.getInstance();
        // The static layout and the player views are toggled first, before the battery check, so
        // the loading screen below still sits over the right layout.
        if (noVideo) {
            ((TextView) getBinding().batteryPercent).setVisibility(View.GONE);
            ((ImageView) getBinding().singleBattery).setVisibility(View.GONE);
            ((PlayerView) getBinding().airpodsImage).setVisibility(View.INVISIBLE);
            ((PlayerView) getBinding().boxImage).setVisibility(View.INVISIBLE);
            ((LinearLayout) getBinding().staticLayout).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) getBinding().staticLayout).setVisibility(View.GONE);
            ((PlayerView) getBinding().airpodsImage).setVisibility(View.VISIBLE);
            ((PlayerView) getBinding().boxImage).setVisibility(View.VISIBLE);
        }
        // All three readings at 0 are treated as "no data yet". The method returns before
        // lastState is stored, so the next real update still counts as a change and fades in.
        if (handler.batteryLeft == 0 && handler.batteryRight == 0 && handler.batteryBody == 0) {
            ((TextView) getBinding().leftLabel).setVisibility(View.GONE);
            ((TextView) getBinding().rightLabel).setVisibility(View.GONE);
            ((TextView) getBinding().bodyLabel).setVisibility(View.GONE);
            ((ImageView) getBinding().rightImg).setVisibility(View.GONE);
            ((ImageView) getBinding().leftImg).setVisibility(View.GONE);
            ((ImageView) getBinding().bodyImg).setVisibility(View.GONE);
            ((TextView) getBinding().batteryPercent).setVisibility(View.GONE);
            ((ImageView) getBinding().singleBattery).setVisibility(View.GONE);
            ((LinearLayout) getBinding().loadingLayout).setVisibility(View.VISIBLE);
            ImageView imageView = (ImageView) getBinding().imgLoading;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgLoading");
            // The gif is loaded through ViewUtils.loadGif, then spun with the turn_around
            // animation until a later call clears it.
            ViewUtils.loadGif(imageView, this);
            ((ImageView) getBinding().imgLoading).startAnimation(AnimationUtils.loadAnimation(this, R.anim.turn_around));
            return;
        } else {
            ((LinearLayout) getBinding().loadingLayout).setVisibility(View.GONE);
            ((ImageView) getBinding().imgLoading).clearAnimation();
            // Labels hidden here stay hidden, because every branch below shows labels only when
            // hideBattery is false.
            if (hideBattery) {
                ((TextView) getBinding().leftLabel).setVisibility(View.GONE);
                ((TextView) getBinding().rightLabel).setVisibility(View.GONE);
                ((TextView) getBinding().bodyLabel).setVisibility(View.GONE);
                ((TextView) getBinding().batteryPercent).setVisibility(View.GONE);
            }
            if (noVideo) {
                if (hideBattery == false) {
                    ((TextView) getBinding().bodyLabel).setVisibility(View.VISIBLE);
                    ((TextView) getBinding().rightLabel).setVisibility(View.VISIBLE);
                    ((TextView) getBinding().leftLabel).setVisibility(View.VISIBLE);
                }
                ((ImageView) getBinding().rightImg).setVisibility(View.VISIBLE);
                ((ImageView) getBinding().leftImg).setVisibility(View.VISIBLE);
                ((ImageView) getBinding().bodyImg).setVisibility(View.VISIBLE);
                // On a static theme this call only refreshes the labels, since updateBatteryViews
                // returns at its own no-video check, or at its state-0 check, before touching the
                // players.
                updateBatteryViews(mode, state);
                if (mode == 1) {
                    // One 200 ms fade-in from fully transparent is shared by all six views, so
                    // they appear together.
                    Animation animation = new AlphaAnimation(0.0f, 1.0f);
                    animation.setDuration(200);
                    ((ImageView) getBinding().leftImg).setAnimation(animation);
                    ((ImageView) getBinding().bodyImg).setAnimation(animation);
                    ((ImageView) getBinding().rightImg).setAnimation(animation);
                    ((TextView) getBinding().leftLabel).setAnimation(animation);
                    ((TextView) getBinding().rightLabel).setAnimation(animation);
                    ((TextView) getBinding().bodyLabel).setAnimation(animation);
                }
            }
            else if (state != 0) {
                ((PlayerView) getBinding().airpodsImage).setVisibility(View.VISIBLE);
                ((PlayerView) getBinding().boxImage).setVisibility(View.GONE);
                ((ImageView) getBinding().leftImg).setVisibility(View.GONE);
                ((ImageView) getBinding().bodyImg).setVisibility(View.GONE);
                ((ImageView) getBinding().rightImg).setVisibility(View.GONE);
                ((TextView) getBinding().rightLabel).setVisibility(View.GONE);
                ((TextView) getBinding().leftLabel).setVisibility(View.GONE);
                ((TextView) getBinding().bodyLabel).setVisibility(View.GONE);
                ((ImageView) getBinding().singleBattery).setVisibility(View.VISIBLE);
                if (hideBattery== false){
                    ((TextView) getBinding().batteryPercent).setVisibility(View.VISIBLE);
                }
                // The single-battery content is refreshed only on mode 1 or a state change. For
                // example, a repeat call with mode 0 and state 2 after state 2 leaves the old
                // percent and icon in place.
                if (mode == 1 || state != lastState) {
                    updateBatteryViews(mode, state);
                    Animation animation = new AlphaAnimation(0.0f, 1.0f);
                    animation.setDuration(200);
                    ((ImageView) getBinding().singleBattery).setAnimation(animation);
                    ((TextView) getBinding().batteryPercent).setAnimation(animation);
                }
            }
            else{
                ((ImageView) getBinding().singleBattery).setVisibility(View.GONE);
                ((TextView) getBinding().batteryPercent).setVisibility(View.GONE);
                ((PlayerView) getBinding().airpodsImage).setVisibility(View.VISIBLE);
                ((PlayerView) getBinding().boxImage).setVisibility(View.VISIBLE);
                ((ImageView) getBinding().leftImg).setVisibility(View.VISIBLE);
                ((ImageView) getBinding().bodyImg).setVisibility(View.VISIBLE);
                ((ImageView) getBinding().rightImg).setVisibility(View.VISIBLE);
                if (hideBattery == false) {
                    ((TextView) getBinding().leftLabel).setVisibility(View.VISIBLE);
                    ((TextView) getBinding().rightLabel).setVisibility(View.VISIBLE);
                    ((TextView) getBinding().bodyLabel).setVisibility(View.VISIBLE);
                }
                // Unlike the nonzero-state branch, state 0 refreshes on every call; only the fade
                // depends on mode and on a state change.
                updateBatteryViews(mode, state);
                if (mode == 1 || state != lastState) {
                    Animation animation = new AlphaAnimation(0.0f, 1.0f);
                    animation.setDuration(200);
                    ((ImageView) getBinding().leftImg).setAnimation(animation);
                    ((ImageView) getBinding().bodyImg).setAnimation(animation);
                    ((ImageView) getBinding().rightImg).setAnimation(animation);
                    ((TextView) getBinding().leftLabel).setAnimation(animation);
                    ((TextView) getBinding().rightLabel).setAnimation(animation);
                    ((TextView) getBinding().bodyLabel).setAnimation(animation);
                }
            }
        }
        // Not reached from the loading path, which returns early.
        this.lastState = state;
    }

    /**
     * Writes the three padded percentages, colors the labels for the theme and sets the three
     * bucketed icons. Only the case label has a dash for -1; a left or right value of -1 goes
     * through padNumber and shows as "  -1%", while its icon uses the empty bucket.
     */
    public final void updateBatteryLabels() {
        SharedPreferences sf = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE);
        Map<String, Integer> parseTheme = ViewUtils.parseMap(sf.getString("sel_theme_tag", "theme_pro_3d_white"));
        Integer b = parseTheme.get("theme_sel_theme");
        t_2 handler = AppState.lock;
        int left = handler.getInstance().batteryLeft;
        int rightBat = handler.getInstance().batteryRight;
        int bodyBat = handler.getInstance().batteryBody;

        ((TextView) getBinding().leftLabel).setText(padNumber(String.valueOf(left)) + "%");
        ((TextView) getBinding().rightLabel).setText(padNumber(String.valueOf(rightBat)) + "%");
        if (bodyBat == -1) {
            ((TextView) getBinding().bodyLabel).setText("-");
        } else {
            ((TextView) getBinding().bodyLabel).setText(padNumber(String.valueOf(bodyBat)) + "%");
        }
        // Same color rule as updateBatteryViews: exactly 2 means dark, anything else, including a
        // missing key, means light.
        if (b == null || b != 2) {
            ((LinearLayout) getBinding().container).setBackgroundColor(Color.WHITE);
            ((TextView) getBinding().leftLabel).setTextColor(Color.DKGRAY);
            ((TextView) getBinding().rightLabel).setTextColor(Color.DKGRAY);
            ((TextView) getBinding().bodyLabel).setTextColor(Color.DKGRAY);
        }
        else {
            ((LinearLayout) getBinding().container).setBackgroundColor(getColor(R.color.dark_anim_color));
            ((TextView) getBinding().leftLabel).setTextColor(Color.WHITE);
            ((TextView) getBinding().rightLabel).setTextColor(Color.WHITE);
            ((TextView) getBinding().bodyLabel).setTextColor(Color.WHITE);
        }
        // Each icon takes its own reading through setBatteryImage, so -1 on the case gives the
        // empty icon next to its dash label.
        ImageView imageView = (ImageView) getBinding().rightImg;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.floatingAppleImgRight");
        setBatteryImage(imageView, rightBat);
        imageView = (ImageView) getBinding().leftImg;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.floatingAppleImgLeft");
        setBatteryImage(imageView, left);
        imageView = (ImageView) getBinding().bodyImg;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.floatingAppleImgBody");
        setBatteryImage(imageView, bodyBat);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If inflation throws, it is tried once more after a GC request; a second failure is not
        // caught and escapes onCreate.
        try {
            binding = ActivityBinding.inflate(getLayoutInflater());
            setContentView((SlidingUpPanelLayout) getBinding().root);
        } catch (Exception e) {
            System.gc();
            binding = (ActivityBinding.inflate(getLayoutInflater()));
            setContentView((SlidingUpPanelLayout) getBinding().root);
        }
        // Sets the shared flag that onStop clears.
        AppState.lock.getInstance().active = true;
        /* Set up SlidingUpPanelLayout */
        View findViewById = findViewById(R.id.sliding_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.sliding_layout)");
        slidingPanel = (SlidingUpPanelLayout) findViewById;
        SlidingUpPanelLayout slidingPanel = getSlidingPanel();
        synchronized (slidingPanel.L) {
            slidingPanel.L.add(this);
        }
        // Clearing the click listener on the panel's second child, and on the two layouts below,
        // leaves clicks there to the panel's own touch handling.
        getSlidingPanel().getChildAt(1).setOnClickListener(null);
        SharedPreferences sf = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE);
        Intrinsics.checkNotNull(sf);
        // Only the exact value "top" moves the panel to the top; any other value, including the
        // default "bottom" when the key is absent, puts it at the bottom.
        if (Intrinsics.areEqual(sf.getString("blocation", "bottom"), "top")) {
            getSlidingPanel().setGravity(Gravity.TOP);
        } else {
            getSlidingPanel().setGravity(Gravity.BOTTOM);
        }
        /* Disable touched for main layout */
        View findViewById2 = findViewById(R.id.floating_activity_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.floating_activity_layout)");
        ((LinearLayout) findViewById2).setOnClickListener(null);
        View findViewById3 = findViewById(R.id.floating_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.floating_layout)");
        ((LinearLayout) findViewById3).setOnClickListener(null);
        getSlidingPanel().setOnTouchListener(new PanelTouchListener(this, 1));
        /* Run the task on a new background thread */
        ThreadsKt.thread(true, false, null, null, -1, new DelayedTask(this, 2));
        // The pop-up closes itself when the "battery_box" preference is 1 unless it was opened
        // with floatingFromMain set to 1. finish() does not return early, so the rest of onCreate
        // still runs.
        int rp = getIntent().getIntExtra("floatingFromMain", 0);
        if (sf.getInt("battery_box", 0) == 1 && rp != 1) {
            this.finish();
        }
        /* Enable buttons onclick listener */
        ((ImageButton) getBinding().closeButton).setOnClickListener(new SlidingWindowClickListener(this, 0));
        ((ImageButton) getBinding().themeButton).setOnClickListener(new SlidingWindowClickListener(this, 1));
        pendingTask = new KindCallback(this, 5);
        /* Set up app buttons */
        ArrayList<ImageButton> buttons = new ArrayList<ImageButton>();
        buttons.add((ImageButton) getBinding().appButton1);
        buttons.add((ImageButton) getBinding().appButton2);
        buttons.add((ImageButton) getBinding().appButton3);
        buttons.add((ImageButton) getBinding().appButton4);
        PackageManager pm = getApplicationContext().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(pm, "applicationContext.packageManager");
        SharedPreferences sf5 = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sf5, "getDefaultSharedPreferences(this)");
        for (int i = 0; i < 4; i++) {
            // The literal "null" is the value for an empty slot; the match is case-sensitive
            // because ignoreCase is false.
            String pkgName = sf5.getString("app" + i, "null");
            if (StringsKt.equals(pkgName, "null", false)) {
                Drawable defaultImg = getDrawable(R.drawable.add_button);
                buttons.get(i).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                buttons.get(i).setClipToOutline(true);
                buttons.get(i).setImageDrawable(defaultImg);
                // An empty slot shows the add icon, scaled inside the button, with
                // SlidingWindowClickListener(this, 2) as its click handler.
                buttons.get(i).setOnClickListener(new SlidingWindowClickListener(this, 2));
            } else if (getPackageManager().getLaunchIntentForPackage(String.valueOf(pkgName)) != null) {
                Drawable image;
                try {
                    image = pm.getApplicationIcon(String.valueOf(pkgName));
                } catch (PackageManager.NameNotFoundException e) {
                    // getApplicationIcon declares a checked NameNotFoundException; sneakyThrow
                    // lets it escape onCreate unwrapped.
                    throw sneakyThrow(e);
                }
                // App icons are stretched to fill the button and clipped to its outline.
                buttons.get(i).setScaleType(ImageView.ScaleType.FIT_XY);
                buttons.get(i).setClipToOutline(true);
                buttons.get(i).setImageDrawable(image);
                buttons.get(i).setOnClickListener(new AppClickListener(pm, pkgName, this, 1));
            } else {
                // An app with no launch intent gets only this notice, and this loop gives its
                // button no image or listener.
                Toast.makeText(this, "This app may be removed from your phone", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The fields are checked directly because the getters throw when a player was never built, for
     * example after a static theme only.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (podsPlayer != null) {
            ((ExoPlayerImpl) getPodsPlayer()).release();
        }
        if (boxPlayer != null) {
            ((ExoPlayerImpl) getBoxPlayer()).release();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // -1 is the int value of Color.WHITE, so the player shutters stay white unless the dark
        // theme below switches them to dark gray.
        int color = -1;
        playersReady = false;
        SharedPreferences sf = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE);
        Intrinsics.checkNotNull(sf);
        // Each of these preferences acts only when it is exactly "off"; any other value leaves the
        // default look.
        if (Intrinsics.areEqual(sf.getString("adv_theme", "on"), "off")) {
            ((ImageButton) getBinding().themeButton).setVisibility(View.INVISIBLE);
        }
        if (Intrinsics.areEqual(sf.getString("adv_favorite", "on"), "off")) {
            ((LinearLayout) getBinding().favoriteLayout).setVisibility(View.INVISIBLE);
            ((LinearLayout) getBinding().favoriteLayout).setLayoutParams(new LinearLayout.LayoutParams(-1, 80));
        }
        if (Intrinsics.areEqual(sf.getString("adv_close", "on"), "off")) {
            ((ImageButton) getBinding().closeButton).setVisibility(View.GONE);
        }
        if (Intrinsics.areEqual(sf.getString("adv_batt", "on"), "off")) {
            hideBattery = true;
        }
        MobileAds.initialize(this, new InitListener(1));

        boolean videoIsNull;
        SharedPreferences sf2 = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE);
        Map<String, Integer> parseTheme = ViewUtils.parseMap(sf2.getString("sel_theme_tag", "theme_pro_3d_white"));
        Integer b = parseTheme.get("theme_sel_theme");
        Object v = parseTheme.get("theme_video");
        Intrinsics.checkNotNull(v);
        videoIsNull = ((Number)v).intValue()== 0;

        // Players from an earlier resume are released before any new ones are built, so two sets
        // are never alive at once.
        if (podsPlayer != null) {
            ((ExoPlayerImpl) getPodsPlayer()).release();
        }

        if (boxPlayer != null) {
            ((ExoPlayerImpl) getBoxPlayer()).release();
        }
        if (videoIsNull) {
            // Static-theme colors: 2 is dark with dark gray icon backgrounds, 1 is light with
            // white icon backgrounds, and anything else is light with the icon backgrounds
            // untouched.
            if (b == null || b != 2) {
                if (b == null || b != 1) {
                    ((LinearLayout) getBinding().container).setBackgroundColor(Color.WHITE);
                    ((TextView) getBinding().batteryPercent).setTextColor(Color.DKGRAY);
                }
                else{
                    ((LinearLayout) getBinding().container).setBackgroundColor(Color.WHITE);
                    ((TextView) getBinding().batteryPercent).setTextColor(Color.DKGRAY);
                    ((ImageView) getBinding().podsIcon).setBackgroundColor(Color.WHITE);
                    ((ImageView) getBinding().boxIcon).setBackgroundColor(Color.WHITE);
                }
            }
            else{
                ((LinearLayout) getBinding().container).setBackgroundColor(getColor(R.color.dark_anim_color));
                ((TextView) getBinding().batteryPercent).setTextColor(Color.WHITE);
                ((ImageView) getBinding().podsIcon).setBackgroundColor(Color.DKGRAY);
                ((ImageView) getBinding().boxIcon).setBackgroundColor(Color.DKGRAY);
            }
            // In static themes the theme_pods and theme_box keys hold drawable ids rather than raw
            // clip ids, hence the drawable defaults here.
            int podPng = ((Number) parseTheme.getOrDefault("theme_pods", R.drawable.image_pods_pro_t_off_low)).intValue();
            int boxPng = ((Number) parseTheme.getOrDefault("theme_box", R.drawable.image_pods_pro_box)).intValue();
            ((ImageView) getBinding().podsIcon).setImageResource(podPng);
            ((ImageView) getBinding().boxIcon).setImageResource(boxPng);
        }
        else {
            if (b == null || b != 2) {
                if (b == null || b != 1) {
                    ((LinearLayout) getBinding().container).setBackgroundColor(Color.WHITE);
                    ((TextView) getBinding().batteryPercent).setTextColor(Color.DKGRAY);
                }
                else {
                    ((LinearLayout) getBinding().container).setBackgroundColor(Color.WHITE);
                    ((TextView) getBinding().batteryPercent).setTextColor(Color.DKGRAY);
                }
            }
            else{
                ((LinearLayout) getBinding().container).setBackgroundColor(getColor(R.color.dark_anim_color));
                ((TextView) getBinding().batteryPercent).setTextColor(Color.WHITE);
                // Only the dark video theme changes the shutter color from the white set above.
                color = Color.DKGRAY;
            }
            int podPng = ((Number) parseTheme.getOrDefault("theme_pods", R.raw.airpod_pro_video)).intValue();
            int boxPng = ((Number) parseTheme.getOrDefault("theme_box", R.raw.airpod_pro_box_video)).intValue();
            // Always true here, since playersReady was cleared at the top of this method.
            if (playersReady == false) {
                playersReady = true;
                podsPlayer = new ExoPlayer.Builder(this).build();
                boxPlayer = new ExoPlayer.Builder(this).build();
                PlayerView playerView = (PlayerView) getBinding().airpodsImage;
                Intrinsics.checkNotNullExpressionValue(playerView, "binding!!.imgAirpods");
                podsView = playerView;
                playerView.setPlayer(getPodsPlayer());
                playerView = (PlayerView) getBinding().boxImage;
                Intrinsics.checkNotNullExpressionValue(playerView, "binding!!.imgBox");
                boxView = playerView;
                playerView.setPlayer(getBoxPlayer());
                playerView = podsView;
                if (podsView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pods_view");
                    throw null;
                }
                // The shutter color fills each player view until its first frame is drawn.
                playerView.setShutterBackgroundColor(color);
                playerView = boxView;
                if (boxView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("box_view");
                    throw null;
                }
                playerView.setShutterBackgroundColor(color);
                playerView = podsView;
                if (podsView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pods_view");
                    throw null;
                }
                // Keeping the content means the last frame stays on screen across a player reset
                // instead of the shutter showing.
                playerView.setKeepContentOnPlayerReset(true);
                playerView = boxView;
                if (boxView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("box_view");
                    throw null;
                }
                playerView.setKeepContentOnPlayerReset(true);
                MediaItem pods_mi = MediaItem.fromUri(Uri.parse("android.resource://com.l2p.android.wonderpods/" + podPng));
                MediaItem box_mi = MediaItem.fromUri(Uri.parse("android.resource://com.l2p.android.wonderpods/" + boxPng));
                ((BasePlayer) getPodsPlayer()).setMediaItem(pods_mi);
                ((BasePlayer) getBoxPlayer()).setMediaItem(box_mi);
                ((ExoPlayerImpl) getPodsPlayer()).prepare();
                ((ExoPlayerImpl) getPodsPlayer()).setPlayWhenReady(true);
                ((ExoPlayerImpl) getPodsPlayer()).listeners.add(this);
                ((ExoPlayerImpl) getBoxPlayer()).prepare();
                ((ExoPlayerImpl) getBoxPlayer()).setPlayWhenReady(true);
                ((ExoPlayerImpl) getBoxPlayer()).listeners.add(this);
            }
        }

        // Mode 1 forces a full refresh and fade-in whatever lastState holds.
        updateLayout(1, this.lastState);
        t_2 handler = AppState.lock;
        handler.getInstance();
        // The banner loads only when getProVersion returns 0 and isTimeReached is true for the
        // stored startTime; in every other case the ad container is hidden instead.
        if (AppState.getProVersion(this) == 0 && ActivityReward.isTimeReached(handler.getInstance().startTime)){
            View findViewById = findViewById(R.id.adView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.adView)");
            adView = (AdView) findViewById;
            View findViewById2 = findViewById(R.id.floatingAdPb);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.floatingAdPb)");
            adProgress = (ProgressBar) findViewById2;
            AdRequest build = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(build, "Builder().build()");
            BaseAdView baseAdView = adView;
            if (baseAdView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdView");
                throw null;
            }
            // The listener is set before loadAd so that it is in place for the load's first
            // callback.
            baseAdView.setAdListener(new AdLoadedListener(this, 2));
            baseAdView = adView;
            if (baseAdView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdView");
                throw null;
            }
            baseAdView.loadAd(build);
        }
        else{
            // Hiding the container also collapses the space it would take in the layout.
            FrameLayout frameLayout = (FrameLayout) getBinding().adViewLayout;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding!!.adViewLayout");
            frameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Back in front (e.g. from the theme picker): active again, with a new refresh thread.
        AppState.lock.getInstance().active = true;
        // A fresh DelayedTask thread starts with the same arguments as in onCreate, so updates
        // resume after the activity returns from the background.
        ThreadsKt.thread(true, false, null, null, -1, new DelayedTask(this, 2));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clears the flag that onCreate and onRestart set.
        AppState.lock.getInstance().active = false;
    }

    /**
     * State 4 is Player.STATE_ENDED. Both players listen here, so when either clip ends both seek
     * with the same arguments and play again, which keeps the pods and case clips looping
     * together.
     */
    @Override
    public final void onPlayerStateChanged(int state, boolean flag) {
        if (state == 4) {
            ((BasePlayer) getPodsPlayer()).seekTo(5, 0L);
            ((ExoPlayerImpl) getPodsPlayer()).setPlayWhenReady(true);
            ((BasePlayer) getBoxPlayer()).seekTo(5, 0L);
            ((ExoPlayerImpl) getBoxPlayer()).setPlayWhenReady(true);
        }
    }

    @Override
    public final void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        // A collapsed panel closes the pop-up.
        if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            finish();
        }
    }

    /**
     * This getter and the three below throw UninitializedPropertyAccessException when their field
     * is null, for example getBinding before onCreate has inflated the views.
     */
    public final ActivityBinding getBinding() {
        ActivityBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return viewBinding;
    }

    /**
     * Throws until a video-theme onResume has built the players, which is why updateBatteryViews
     * runs its player calls inside a try.
     */
    public final ExoPlayer getBoxPlayer() {
        ExoPlayer videoPlayer = this.boxPlayer;
        if (videoPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("box_player");
            throw null;
        }
        return videoPlayer;
    }

    public final ExoPlayer getPodsPlayer() {
        ExoPlayer videoPlayer = this.podsPlayer;
        if (videoPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pods_player");
            throw null;
        }
        return videoPlayer;
    }

    public final SlidingUpPanelLayout getSlidingPanel() {
        SlidingUpPanelLayout slidingUpPanelLayout = this.slidingPanel;
        if (slidingUpPanelLayout != null) {
            return slidingUpPanelLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sliding_panel");
        throw null;
    }

    /* Rethrows a checked exception without declaring it */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so the original checked exception is
        // thrown unchanged; the RuntimeException return type lets callers write "throw
        // sneakyThrow(e)", although the method never returns normally.
        throw (T) thrown;
    }
}
