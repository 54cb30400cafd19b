/*
 * Runs the app's main screen. onCreate inflates MainLayoutBinding, caches views in public fields,
 * publishes itself through the static instance, puts an AppHandler into the shared
 * AppState.lock.getInstance() object and wires the menu buttons. Each onResume rebuilds what
 * depends on stored state: the permission banner, banner ads, a light or dark palette from the
 * "sel_theme_tag" preference, static images or two looping ExoPlayer videos, four app shortcut
 * slots, and then either the battery indicators or a mode switch and media service start. The
 * players report to this class as their Player.Listener and are released in onDestroy, which also
 * drops the shared references. onCreate must run first, because the other methods' null checks
 * throw otherwise.
 */
package com.l2p.android.wonderpods;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.common.BasePlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.ui.PlayerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.l2p.android.wonderpods.media.MediaService;

import airpods.AdListenerImpl;
import airpods.AppClickListener;
import airpods.AppHandler;
import airpods.AppState;
import airpods.InitListener;
import airpods.MenuClickListener;
import airpods.PermissionHelper;

import app.binding.MainLayoutBinding;

import util.ServiceUtils;

import util.ViewUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

/**
 * Implements Player.Listener so that both ExoPlayer instances created in onResume can register
 * this same activity and reach onPlayerStateChanged.
 */
public final class MainActivity extends AppCompatActivity implements Player.Listener {
    /**
     * Static handle to the live screen. onCreate sets it and onDestroy clears it only while it
     * still points at the instance being destroyed, so an older screen finishing after a newer one
     * was created leaves the newer reference in place.
     */
    public static MainActivity instance;

    /**
     * Set from binding.mainLayoutBattTxt in onCreate; updateFloatingApples makes it visible before
     * it fills in the battery values.
     */
    public LinearLayout batteryTextLayout;

    /**
     * Set from binding.mainTxtvStatus in onCreate; updateFloatingApples hides it once battery
     * values are shown.
     */
    public TextView statusText;

    /**
     * Raw resource id of the pods video the players were last built for, or 0 when the static
     * theme is showing. onResume compares it with the selected id so the players are rebuilt only
     * when that id changes.
     */
    public int currentVideoId;

    /**
     * Assigned only on onResume's ad branch, together with mAdView2, and then given AdListenerImpl
     * index 0.
     */
    public AdView mAdView;

    /**
     * Second banner, paired with AdListenerImpl index 1 so its callbacks can be told apart from
     * mAdView's.
     */
    public AdView mAdView2;

    /**
     * Assigned from binding.progressAd1 at the same point as mAdView, so it stays null whenever
     * ads are skipped.
     */
    public ProgressBar adProgressBar1;

    /**
     * Assigned from binding.progressAd2 alongside mAdView2; it is null on the branch that hides
     * the ad containers.
     */
    public ProgressBar adProgressBar2;

    /**
     * Created in onCreate. Every view access elsewhere goes through it with checkNotNull, which
     * throws when it is still null.
     */
    public MainLayoutBinding binding;

    /**
     * Taken from binding.exoLeft in onCreate; getLeftPlayerView throws if it is read before then.
     */
    public PlayerView exoViewLeft;

    /**
     * Taken from binding.exoRight in onCreate and read only through getRightPlayerView.
     */
    public PlayerView exoViewRight;

    /**
     * Null until onResume first shows a video theme. After that, releasePlayers, the
     * setShutterBackgroundColor path and onPlayerStateChanged reach it through getLeftPlayer.
     */
    public ExoPlayer playerLeft;

    /**
     * Built together with playerLeft and always handled as a pair with it: released together,
     * looped together.
     */
    public ExoPlayer playerRight;

    /**
     * This field and the TextViews, tab and buttons below are found by id in onCreate and
     * recolored by onResume when the palette changes.
     */
    public LinearLayout ll_main;

    /**
     * Also acts as the palette marker: onResume reads its current text color to decide whether the
     * selected palette is already applied.
     */
    public TextView txt_airpod_id;

    public TextView main_txtv_status;

    public TextView txt_find;

    public TextView txt_theme;

    public TextView txt_favorite;

    public TextView txt_setting;

    public TextView txt_faq;

    public TextView floating_apple_txt_left;

    public TextView floating_apple_txt_right;

    public TextView floating_apple_txt_body;

    /**
     * Its background is the only non-text color that changes with the palette besides the main
     * layout: light gray in the light palette, gray in the dark one.
     */
    public LinearLayout tab;

    public TextView txt_preview;

    /**
     * Holds the view with id button_guide; its icon switches between ic_guide and ic_guide_white.
     */
    public ImageButton button_question;

    /**
     * Holds the view with id button_mediasetting.
     */
    public ImageButton button_setting;

    public ImageButton button_favorite;

    /**
     * Holds the view with id button_findearphone.
     */
    public ImageButton button_find;

    public ImageButton button_theme;

    /**
     * Shown by showOverlay and hidden again in onStop, so the overlay never survives the screen
     * going out of view.
     */
    public RelativeLayout progressLayout;

    /**
     * Must be set before showOverlay runs, because that method checks it with checkNotNull, while
     * progressLayout is only null-checked.
     */
    public TextView progressText;

    /**
     * Set from binding.layoutDynamic; updateFloatingApples makes it visible.
     */
    public LinearLayout dynamicLayout;

    /**
     * onRequestPermissionsResult acts only on results carrying this code; results with any other
     * code just go to super.
     */
    public final int permissionRequestCode = 1;

    // Only multiples of ten get a label; the icon is chosen by range.
    public static void updateBatteryView(int i6, ImageView imageView, TextView textView) {
        // The label is written only for exact multiples of ten. Any other value, such as 45,
        // leaves the TextView showing what it showed before, while the icon below still updates.
        switch (i6) {
            case 0:
                textView.setText("0%");
                break;
            case 10:
                textView.setText("10%");
                break;
            case 20:
                textView.setText("20%");
                break;
            case 30:
                textView.setText("30%");
                break;
            case 40:
                textView.setText("40%");
                break;
            case 50:
                textView.setText("50%");
                break;
            case 60:
                textView.setText("60%");
                break;
            case 70:
                textView.setText("70%");
                break;
            case 80:
                textView.setText("80%");
                break;
            case 90:
                textView.setText("90%");
                break;
            case 100:
                textView.setText("100%");
                break;
            default:
                break;
        }
        // Icon buckets: 0 to 9 uses bat_0_text, 10 to 29 bat_10_text, 30 to 49 bat_30_text, 50 to
        // 79 bat_50_text and 80 to 99 bat_80_text. For example, 45 gives bat_30_text with the
        // label unchanged, and 80 gives bat_80_text with the label "80%".
        if (i6 >= 0 && i6 < 10) {
            imageView.setImageResource(R.drawable.bat_0_text);
        } else if (i6 >= 10 && i6 < 30) {
            imageView.setImageResource(R.drawable.bat_10_text);
        } else if (i6 >= 30 && i6 < 50) {
            imageView.setImageResource(R.drawable.bat_30_text);
        } else if (i6 >= 50 && i6 < 80) {
            imageView.setImageResource(R.drawable.bat_50_text);
        } else if (i6 >= 80 && i6 < 100) {
            imageView.setImageResource(R.drawable.bat_80_text);
        } else {
            // Reached by 100, which also gets the "100%" label above.
            imageView.setImageResource(R.drawable.bat_full_text);
        }
    }

    /**
     * Each side is handled on its own: a side whose field is null is skipped. An existing player
     * is stopped, released and then detached from its PlayerView, so the view no longer holds it.
     */
    public final void releasePlayers() {
        if (this.playerLeft != null) {
            ((ExoPlayerImpl) getLeftPlayer()).stop();
            ((ExoPlayerImpl) getLeftPlayer()).release();
            getLeftPlayerView();
            // getLeftPlayerView throws if exoViewLeft was never set, so this needs onCreate to
            // have run.
            getLeftPlayerView().setPlayer(null);
        }
        if (this.playerRight != null) {
            ((ExoPlayerImpl) getRightPlayer()).stop();
            ((ExoPlayerImpl) getRightPlayer()).release();
            getRightPlayerView();
            // Unbinding the view after release leaves both views empty until onResume binds new
            // players.
            getRightPlayerView().setPlayer(null);
        }
    }

    /**
     * Requires onCreate to have run, because checkNotNull throws when progressText is null. The
     * overlay stays up until onStop hides it.
     */
    public final void showOverlay(String message) {
        TextView textView = this.progressText;
        Intrinsics.checkNotNull(textView);
        textView.setText(message);
        RelativeLayout relativeLayout = this.progressLayout;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The visibility check makes repeat calls do nothing while the scanning layout is already
     * visible, so the gif is not reloaded and the rotation does not restart.
     */
    public final void showLoading() {
        MainLayoutBinding mainLayoutBinding = this.binding;
        Intrinsics.checkNotNull(mainLayoutBinding);
        if (mainLayoutBinding.layoutScanning.getVisibility() != View.VISIBLE) {
            MainLayoutBinding mainLayoutBinding2 = this.binding;
            Intrinsics.checkNotNull(mainLayoutBinding2);
            ImageView imgLoading = mainLayoutBinding2.imgLoading;
            Intrinsics.checkNotNullExpressionValue(imgLoading, "binding!!.imgLoading");
            // The gif goes into imgLoading and the rotation below is started on that same view, so
            // both play together.
            ViewUtils.loadGif(imgLoading, this);
            MainLayoutBinding mainLayoutBinding3 = this.binding;
            Intrinsics.checkNotNull(mainLayoutBinding3);
            mainLayoutBinding3.layoutScanning.setVisibility(View.VISIBLE);
            MainLayoutBinding mainLayoutBinding4 = this.binding;
            Intrinsics.checkNotNull(mainLayoutBinding4);
            // A fresh turn_around animation is loaded on each call that passes the visibility
            // check.
            Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.turn_around);
            mainLayoutBinding4.imgLoading.startAnimation(loadAnimation);
        }
    }

    /**
     * The three indicators share the 0 to 100 mapping of updateBatteryView. The right and body
     * indicators are fed batteryRight and batteryBody as they stand.
     */
    public final void updateFloatingApples() {
        // The status text is replaced by the dynamic and battery layouts before any value is
        // written, so the indicators never show alongside the status line.
        TextView textView = this.statusText;
        Intrinsics.checkNotNull(textView);
        textView.setVisibility(View.GONE);
        LinearLayout linearLayout = this.dynamicLayout;
        Intrinsics.checkNotNull(linearLayout);
        linearLayout.setVisibility(View.VISIBLE);
        LinearLayout linearLayout2 = this.batteryTextLayout;
        Intrinsics.checkNotNull(linearLayout2);
        linearLayout2.setVisibility(View.VISIBLE);
        // AppState.lock.getInstance() is read again for each value, so each value reflects the current
        // shared state.
        android.support.v4.media.session.t_2 companion = AppState.lock;
        // Left value; it goes to the left image and label through updateBatteryView.
        int i6 = companion.getInstance().batteryLeft;
        MainLayoutBinding mainLayoutBinding = this.binding;
        Intrinsics.checkNotNull(mainLayoutBinding);
        ImageView floatingAppleImgLeft = mainLayoutBinding.floatingAppleImgLeft;
        Intrinsics.checkNotNullExpressionValue(floatingAppleImgLeft, "binding!!.floatingAppleImgLeft");
        MainLayoutBinding mainLayoutBinding2 = this.binding;
        Intrinsics.checkNotNull(mainLayoutBinding2);
        TextView floatingAppleTxtLeft = mainLayoutBinding2.floatingAppleTxtLeft;
        Intrinsics.checkNotNullExpressionValue(floatingAppleTxtLeft, "binding!!.floatingAppleTxtLeft");
        // Labels appear only for multiples of ten, as updateBatteryView decides, so a value such
        // as 45 keeps the previous label.
        updateBatteryView(i6, floatingAppleImgLeft, floatingAppleTxtLeft);
        int i7 = companion.getInstance().batteryRight;
        MainLayoutBinding mainLayoutBinding3 = this.binding;
        Intrinsics.checkNotNull(mainLayoutBinding3);
        ImageView floatingAppleImgRight = mainLayoutBinding3.floatingAppleImgRight;
        Intrinsics.checkNotNullExpressionValue(floatingAppleImgRight, "binding!!.floatingAppleImgRight");
        MainLayoutBinding mainLayoutBinding4 = this.binding;
        Intrinsics.checkNotNull(mainLayoutBinding4);
        TextView floatingAppleTxtRight = mainLayoutBinding4.floatingAppleTxtRight;
        Intrinsics.checkNotNullExpressionValue(floatingAppleTxtRight, "binding!!.floatingAppleTxtRight");
        updateBatteryView(i7, floatingAppleImgRight, floatingAppleTxtRight);
        // Body value; it drives the third indicator the same way as left and right.
        int i8 = companion.getInstance().batteryBody;
        MainLayoutBinding mainLayoutBinding5 = this.binding;
        Intrinsics.checkNotNull(mainLayoutBinding5);
        ImageView floatingAppleImgBody = mainLayoutBinding5.floatingAppleImgBody;
        Intrinsics.checkNotNullExpressionValue(floatingAppleImgBody, "binding!!.floatingAppleImgBody");
        MainLayoutBinding mainLayoutBinding6 = this.binding;
        Intrinsics.checkNotNull(mainLayoutBinding6);
        TextView floatingAppleTxtBody = mainLayoutBinding6.floatingAppleTxtBody;
        Intrinsics.checkNotNullExpressionValue(floatingAppleTxtBody, "binding!!.floatingAppleTxtBody");
        updateBatteryView(i8, floatingAppleImgBody, floatingAppleTxtBody);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflation is tried twice: on any exception, System.gc runs and the layout is inflated
        // again. An exception from the second attempt is not caught and leaves onCreate.
        try {
            MainLayoutBinding inflate = MainLayoutBinding.inflate(getLayoutInflater());
            this.binding = inflate;
            setContentView(inflate.root);
        } catch (Exception unused) {
            System.gc();
            MainLayoutBinding inflate2 = MainLayoutBinding.inflate(getLayoutInflater());
            this.binding = inflate2;
            setContentView(inflate2.root);
        }
        // Published after the content view is set, so anything reading instance finds a screen
        // whose layout exists, though the fields below are still being filled.
        instance = this;
        // Each lookup below is checked with checkNotNullExpressionValue, which throws if the id is
        // missing from the inflated layout.
        View findViewById = findViewById(R.id.ll_main);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.ll_main)");
        this.ll_main = (LinearLayout) findViewById;
        View findViewById2 = findViewById(R.id.txt_airpod_id);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.txt_airpod_id)");
        this.txt_airpod_id = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.main_txtv_status);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.main_txtv_status)");
        this.main_txtv_status = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.txt_find);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.txt_find)");
        this.txt_find = (TextView) findViewById4;
        View findViewById5 = findViewById(R.id.txt_theme);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.txt_theme)");
        this.txt_theme = (TextView) findViewById5;
        View findViewById6 = findViewById(R.id.txt_favorite);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.txt_favorite)");
        this.txt_favorite = (TextView) findViewById6;
        View findViewById7 = findViewById(R.id.txt_setting);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.txt_setting)");
        this.txt_setting = (TextView) findViewById7;
        View findViewById8 = findViewById(R.id.txt_faq);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.txt_faq)");
        this.txt_faq = (TextView) findViewById8;
        View findViewById9 = findViewById(R.id.floating_apple_txt_left);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.floating_apple_txt_left)");
        this.floating_apple_txt_left = (TextView) findViewById9;
        View findViewById10 = findViewById(R.id.floating_apple_txt_right);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(R.id.floating_apple_txt_right)");
        this.floating_apple_txt_right = (TextView) findViewById10;
        View findViewById11 = findViewById(R.id.floating_apple_txt_body);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(R.id.floating_apple_txt_body)");
        this.floating_apple_txt_body = (TextView) findViewById11;
        View findViewById12 = findViewById(R.id.tab);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(R.id.tab)");
        this.tab = (LinearLayout) findViewById12;
        View findViewById13 = findViewById(R.id.txt_preview);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(R.id.txt_preview)");
        this.txt_preview = (TextView) findViewById13;
        // The guide, media setting and find earphone views are stored under the fields
        // button_question, button_setting and button_find.
        View findViewById14 = findViewById(R.id.button_guide);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(R.id.button_guide)");
        this.button_question = (ImageButton) findViewById14;
        View findViewById15 = findViewById(R.id.button_mediasetting);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "findViewById(R.id.button_mediasetting)");
        this.button_setting = (ImageButton) findViewById15;
        View findViewById16 = findViewById(R.id.button_favorite);
        Intrinsics.checkNotNullExpressionValue(findViewById16, "findViewById(R.id.button_favorite)");
        this.button_favorite = (ImageButton) findViewById16;
        View findViewById17 = findViewById(R.id.button_theme);
        Intrinsics.checkNotNullExpressionValue(findViewById17, "findViewById(R.id.button_theme)");
        this.button_theme = (ImageButton) findViewById17;
        View findViewById18 = findViewById(R.id.button_findearphone);
        Intrinsics.checkNotNullExpressionValue(findViewById18, "findViewById(R.id.button_findearphone)");
        this.button_find = (ImageButton) findViewById18;
        // These fields come from the binding rather than findViewById and are the ones
        // updateFloatingApples and showOverlay use.
        MainLayoutBinding mainLayoutBinding = this.binding;
        Intrinsics.checkNotNull(mainLayoutBinding);
        this.dynamicLayout = mainLayoutBinding.layoutDynamic;
        MainLayoutBinding mainLayoutBinding2 = this.binding;
        Intrinsics.checkNotNull(mainLayoutBinding2);
        this.batteryTextLayout = mainLayoutBinding2.mainLayoutBattTxt;
        MainLayoutBinding mainLayoutBinding3 = this.binding;
        Intrinsics.checkNotNull(mainLayoutBinding3);
        this.statusText = mainLayoutBinding3.mainTxtvStatus;
        // The holder wraps the airpod id TextView and is handed to AppHandler below, which gives
        // that handler a route to the same view. The text is set to the app name first.
        Ref.ObjectRef textHolder = new Ref.ObjectRef();
        MainLayoutBinding mainLayoutBinding4 = this.binding;
        Intrinsics.checkNotNull(mainLayoutBinding4);
        TextView txtAirpodId = mainLayoutBinding4.txtAirpodId;
        Intrinsics.checkNotNullExpressionValue(txtAirpodId, "binding!!.txtAirpodId");
        textHolder.element = txtAirpodId;
        txtAirpodId.setText(getString(R.string.app_name));
        MainLayoutBinding mainLayoutBinding5 = this.binding;
        Intrinsics.checkNotNull(mainLayoutBinding5);
        this.progressLayout = mainLayoutBinding5.progressLayout;
        MainLayoutBinding mainLayoutBinding6 = this.binding;
        Intrinsics.checkNotNull(mainLayoutBinding6);
        this.progressText = mainLayoutBinding6.progressTxtview;
        MainLayoutBinding mainLayoutBinding7 = this.binding;
        Intrinsics.checkNotNull(mainLayoutBinding7);
        PlayerView playerView = mainLayoutBinding7.exoLeft;
        Intrinsics.checkNotNullExpressionValue(playerView, "binding!!.exoLeft");
        this.exoViewLeft = playerView;
        MainLayoutBinding mainLayoutBinding8 = this.binding;
        Intrinsics.checkNotNull(mainLayoutBinding8);
        PlayerView playerView2 = mainLayoutBinding8.exoRight;
        Intrinsics.checkNotNullExpressionValue(playerView2, "binding!!.exoRight");
        this.exoViewRight = playerView2;
        // Logs an event named "Splash" with the parameter Splash="test" on every creation of this
        // screen.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(this)");
        Bundle bundle2 = new Bundle();
        bundle2.putString("Splash", "test");
        firebaseAnalytics.a.zzx("Splash", bundle2);
        // The handler is bound to the main looper and stored in the shared AppState object;
        // onDestroy clears it again while this screen is still the current instance.
        AppState.lock.getInstance().handler = new AppHandler(this, textHolder, Looper.getMainLooper());
        MainLayoutBinding mainLayoutBinding9 = this.binding;
        Intrinsics.checkNotNull(mainLayoutBinding9);
        // Each view gets its own MenuClickListener instance with a different second argument, 0 to
        // 8 here, and 9 for empty shortcut slots in onResume.
        mainLayoutBinding9.viewPermission1.setOnClickListener(new MenuClickListener(this, 0));
        MainLayoutBinding mainLayoutBinding10 = this.binding;
        Intrinsics.checkNotNull(mainLayoutBinding10);
        mainLayoutBinding10.btnRefresh.setOnClickListener(new MenuClickListener(this, 1));
        MainLayoutBinding mainLayoutBinding11 = this.binding;
        Intrinsics.checkNotNull(mainLayoutBinding11);
        mainLayoutBinding11.btnBatteryBox.setOnClickListener(new MenuClickListener(this, 2));
        MainLayoutBinding mainLayoutBinding12 = this.binding;
        Intrinsics.checkNotNull(mainLayoutBinding12);
        mainLayoutBinding12.staticRight.setOnClickListener(new MenuClickListener(this, 3));
        MainLayoutBinding mainLayoutBinding13 = this.binding;
        Intrinsics.checkNotNull(mainLayoutBinding13);
        mainLayoutBinding13.btnGuide.setOnClickListener(new MenuClickListener(this, 4));
        MainLayoutBinding mainLayoutBinding14 = this.binding;
        Intrinsics.checkNotNull(mainLayoutBinding14);
        mainLayoutBinding14.btnFindEarphone.setOnClickListener(new MenuClickListener(this, 5));
        MainLayoutBinding mainLayoutBinding15 = this.binding;
        Intrinsics.checkNotNull(mainLayoutBinding15);
        mainLayoutBinding15.btnFavorite.setOnClickListener(new MenuClickListener(this, 6));
        MainLayoutBinding mainLayoutBinding16 = this.binding;
        Intrinsics.checkNotNull(mainLayoutBinding16);
        mainLayoutBinding16.btnMediaSetting.setOnClickListener(new MenuClickListener(this, 7));
        MainLayoutBinding mainLayoutBinding17 = this.binding;
        Intrinsics.checkNotNull(mainLayoutBinding17);
        mainLayoutBinding17.btnTheme.setOnClickListener(new MenuClickListener(this, 8));
    }

    /**
     * Players are released after super.onDestroy, and the shared references are cleared only when
     * they still belong to this screen.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases whichever player fields are set; with a static theme they may still be null and
        // are then skipped.
        releasePlayers();
        // The shared references to this screen go with it; a recreated screen sets its own.
        if (instance == this) {
            instance = null;
            AppState.lock.getInstance().handler = null;
        }
    }

    /**
     * Counts results equal to -1, the value of PackageManager.PERMISSION_DENIED. For example,
     * grantResults [0, -1, 0] gives a count of 1, which shows the toast and finishes the screen.
     * An empty grantResults gives 0, and nothing happens.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code held in permissionRequestCode is handled here.
        if (requestCode == this.permissionRequestCode) {
            int length = grantResults.length;
            int i6 = 0;
            for (int i7 = 0; i7 < length; i7++) {
                if (grantResults[i7] == -1) {
                    i6++;
                }
            }
            if (i6 != 0) {
                Toast.makeText(getApplicationContext(), "You need to grant permissions", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    /**
     * z6 records whether the palette was already in place (true) or was just applied by this call
     * (false); the video branch reads it.
     */
    @Override
    public final void onResume() {
        boolean z6;
        // The whole body sits in one try block whose catch rethrows the same throwable through
        // rethrow, so any exception, checked ones included, leaves onResume unchanged.
        try {
            super.onResume();
            // The result drives the permission banner here and, at the end, decides whether
            // battery state is read at all.
            boolean permissionsGranted = new PermissionHelper(this).hasAllPermissions(Build.VERSION.SDK_INT);
            if (permissionsGranted) {
                MainLayoutBinding mainLayoutBinding = this.binding;
                Intrinsics.checkNotNull(mainLayoutBinding);
                mainLayoutBinding.viewPermission.setVisibility(View.GONE);
            } else {
                MainLayoutBinding mainLayoutBinding2 = this.binding;
                Intrinsics.checkNotNull(mainLayoutBinding2);
                mainLayoutBinding2.viewPermission.setVisibility(View.VISIBLE);
            }
            // Ads load only when getProVersion returns 0 and ActivityReward.isTimeReached accepts
            // the shared startTime. Otherwise both ad containers are hidden and the ad fields stay
            // unassigned.
            android.support.v4.media.session.t_2 companion = AppState.lock;
            companion.getInstance();
            if (AppState.getProVersion(this) == 0 && ActivityReward.isTimeReached(companion.getInstance().startTime)) {
                // MobileAds.initialize runs on every resume that takes this branch, not just the
                // first.
                MobileAds.initialize(this, new InitListener(0));
                MainLayoutBinding mainLayoutBinding3 = this.binding;
                Intrinsics.checkNotNull(mainLayoutBinding3);
                AdView adView = mainLayoutBinding3.adView;
                Intrinsics.checkNotNullExpressionValue(adView, "binding!!.adView");
                this.mAdView = adView;
                MainLayoutBinding mainLayoutBinding4 = this.binding;
                Intrinsics.checkNotNull(mainLayoutBinding4);
                AdView adView2 = mainLayoutBinding4.adView2;
                Intrinsics.checkNotNullExpressionValue(adView2, "binding!!.adView2");
                this.mAdView2 = adView2;
                MainLayoutBinding mainLayoutBinding5 = this.binding;
                Intrinsics.checkNotNull(mainLayoutBinding5);
                ProgressBar progressAd1 = mainLayoutBinding5.progressAd1;
                Intrinsics.checkNotNullExpressionValue(progressAd1, "binding!!.mainAd1Pb");
                this.adProgressBar1 = progressAd1;
                MainLayoutBinding mainLayoutBinding6 = this.binding;
                Intrinsics.checkNotNull(mainLayoutBinding6);
                ProgressBar progressAd2 = mainLayoutBinding6.progressAd2;
                Intrinsics.checkNotNullExpressionValue(progressAd2, "binding!!.mainAd2Pb");
                this.adProgressBar2 = progressAd2;
                // One AdRequest is shared by both banners. Listeners are attached before loadAd so
                // that the load callbacks reach AdListenerImpl with index 0 or 1.
                AdRequest build = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(build, "Builder().build()");
                AdView adView3 = this.mAdView;
                if (adView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdView");
                    throw null;
                }
                adView3.setAdListener(new AdListenerImpl(this, 0));
                AdView adView4 = this.mAdView2;
                if (adView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdView2");
                    throw null;
                }
                adView4.setAdListener(new AdListenerImpl(this, 1));
                AdView adView5 = this.mAdView;
                if (adView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdView");
                    throw null;
                }
                adView5.loadAd(build);
                AdView adView6 = this.mAdView2;
                if (adView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdView2");
                    throw null;
                }
                adView6.loadAd(build);
            } else {
                MainLayoutBinding mainLayoutBinding7 = this.binding;
                Intrinsics.checkNotNull(mainLayoutBinding7);
                View adViewLayout = mainLayoutBinding7.adViewLayout;
                Intrinsics.checkNotNullExpressionValue(adViewLayout, "binding!!.adViewLayout");
                MainLayoutBinding mainLayoutBinding8 = this.binding;
                Intrinsics.checkNotNull(mainLayoutBinding8);
                View adViewLayout2 = mainLayoutBinding8.adViewLayout2;
                Intrinsics.checkNotNullExpressionValue(adViewLayout2, "binding!!.adViewLayout2");
                adViewLayout.setVisibility(View.GONE);
                adViewLayout2.setVisibility(View.GONE);
            }
            // The saved theme tag, defaulting to "theme_pro_3d_white", is turned into a map by
            // ViewUtils.parseMap. The keys read below are theme_sel_theme, theme_video, theme_pods
            // and theme_box.
            String prefsName = PreferenceManager.getDefaultSharedPreferencesName(this);
            Set basicThemeIds = AdvancedTheme.defViewID;
            SharedPreferences sharedPreferences = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            Intrinsics.checkNotNull(sharedPreferences);
            LinkedHashMap map = ViewUtils.parseMap(sharedPreferences.getString("sel_theme_tag", "theme_pro_3d_white"));
            // A value of 2 selects the dark palette. Any other value, or a missing key, falls into
            // the light branch.
            Integer num = (Integer) map.get("theme_sel_theme");
            // z6 is true when the current colors already match the selected theme.
            if (num == null || num.intValue() != 2) {
                // The light branch treats a black txt_airpod_id as proof that the light colors are
                // already applied and skips recoloring. Any change to these colors must keep that
                // view's color in step with the marker check.
                TextView textView = this.txt_airpod_id;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txt_airpod_id");
                    throw null;
                }
                // -16777216 is opaque black as an ARGB int (0xFF000000).
                if (textView.getTextColors().getDefaultColor() == -16777216) {
                    z6 = true;
                } else {
                    // Light palette: main layout white (-1 is 0xFFFFFFFF), all labels black, tab
                    // light gray, and the dark-on-light icon set.
                    View findViewById = findViewById(R.id.ll_main);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.ll_main)");
                    LinearLayout linearLayout = (LinearLayout) findViewById;
                    linearLayout.setBackgroundColor(-1);
                    TextView textView3 = this.txt_airpod_id;
                    if (textView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txt_airpod_id");
                        throw null;
                    }
                    textView3.setTextColor(-16777216);
                    TextView textView4 = this.main_txtv_status;
                    if (textView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("main_txtv_status");
                        throw null;
                    }
                    textView4.setTextColor(-16777216);
                    TextView textView5 = this.txt_find;
                    if (textView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txt_find");
                        throw null;
                    }
                    textView5.setTextColor(-16777216);
                    TextView textView6 = this.txt_theme;
                    if (textView6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txt_theme");
                        throw null;
                    }
                    textView6.setTextColor(-16777216);
                    TextView textView7 = this.txt_favorite;
                    if (textView7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txt_favorite");
                        throw null;
                    }
                    textView7.setTextColor(-16777216);
                    TextView textView8 = this.txt_setting;
                    if (textView8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txt_setting");
                        throw null;
                    }
                    textView8.setTextColor(-16777216);
                    TextView textView9 = this.txt_faq;
                    if (textView9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txt_faq");
                        throw null;
                    }
                    textView9.setTextColor(-16777216);
                    TextView textView10 = this.floating_apple_txt_right;
                    if (textView10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("floating_apple_txt_right");
                        throw null;
                    }
                    textView10.setTextColor(-16777216);
                    TextView textView11 = this.floating_apple_txt_left;
                    if (textView11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("floating_apple_txt_left");
                        throw null;
                    }
                    textView11.setTextColor(-16777216);
                    TextView textView12 = this.floating_apple_txt_body;
                    if (textView12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("floating_apple_txt_body");
                        throw null;
                    }
                    textView12.setTextColor(-16777216);
                    LinearLayout linearLayout2 = this.tab;
                    if (linearLayout2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tab");
                        throw null;
                    }
                    // -3355444 is 0xFFCCCCCC, light gray.
                    linearLayout2.setBackgroundColor(-3355444);
                    TextView textView13 = this.txt_preview;
                    if (textView13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txt_preview");
                        throw null;
                    }
                    textView13.setTextColor(-16777216);
                    ImageView imageView = this.button_question;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("button_question");
                        throw null;
                    }
                    imageView.setImageResource(R.drawable.ic_guide);
                    ImageView imageView2 = this.button_setting;
                    if (imageView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("button_setting");
                        throw null;
                    }
                    imageView2.setImageResource(R.drawable.ic_setting);
                    ImageView imageView3 = this.button_favorite;
                    if (imageView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("button_favorite");
                        throw null;
                    }
                    imageView3.setImageResource(R.drawable.ic_favorite_like);
                    ImageView imageView4 = this.button_theme;
                    if (imageView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("button_theme");
                        throw null;
                    }
                    imageView4.setImageResource(R.drawable.ic_theme);
                    ImageView imageView5 = this.button_find;
                    if (imageView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("button_find");
                        throw null;
                    }
                    imageView5.setImageResource(R.drawable.ic_find_airpods);
                    // Colors were changed during this call, so the video branch will also reset
                    // the background colors.
                    z6 = false;
                }
            } else {
                // The dark branch uses the same marker view, expecting white (-1) text.
                TextView textView2 = this.txt_airpod_id;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txt_airpod_id");
                    throw null;
                }
                if (textView2.getTextColors().getDefaultColor() == -1) {
                    z6 = true;
                } else {
                    LinearLayout linearLayout3 = this.ll_main;
                    if (linearLayout3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ll_main");
                        throw null;
                    }
                    // Dark palette: main layout in dark_anim_color, labels white, tab gray and the
                    // white icon set.
                    linearLayout3.setBackgroundColor(getColor(R.color.dark_anim_color));
                    TextView textView14 = this.txt_airpod_id;
                    if (textView14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txt_airpod_id");
                        throw null;
                    }
                    textView14.setTextColor(-1);
                    TextView textView15 = this.main_txtv_status;
                    if (textView15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("main_txtv_status");
                        throw null;
                    }
                    textView15.setTextColor(-1);
                    TextView textView16 = this.txt_find;
                    if (textView16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txt_find");
                        throw null;
                    }
                    textView16.setTextColor(-1);
                    TextView textView17 = this.txt_theme;
                    if (textView17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txt_theme");
                        throw null;
                    }
                    textView17.setTextColor(-1);
                    TextView textView18 = this.txt_favorite;
                    if (textView18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txt_favorite");
                        throw null;
                    }
                    textView18.setTextColor(-1);
                    TextView textView19 = this.txt_setting;
                    if (textView19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txt_setting");
                        throw null;
                    }
                    textView19.setTextColor(-1);
                    TextView textView20 = this.txt_faq;
                    if (textView20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txt_faq");
                        throw null;
                    }
                    textView20.setTextColor(-1);
                    TextView textView21 = this.floating_apple_txt_right;
                    if (textView21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("floating_apple_txt_right");
                        throw null;
                    }
                    textView21.setTextColor(-1);
                    TextView textView22 = this.floating_apple_txt_left;
                    if (textView22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("floating_apple_txt_left");
                        throw null;
                    }
                    textView22.setTextColor(-1);
                    TextView textView23 = this.floating_apple_txt_body;
                    if (textView23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("floating_apple_txt_body");
                        throw null;
                    }
                    textView23.setTextColor(-1);
                    LinearLayout linearLayout4 = this.tab;
                    if (linearLayout4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tab");
                        throw null;
                    }
                    // -7829368 is 0xFF888888, gray.
                    linearLayout4.setBackgroundColor(-7829368);
                    TextView textView24 = this.txt_preview;
                    if (textView24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txt_preview");
                        throw null;
                    }
                    textView24.setTextColor(-1);
                    ImageView imageView6 = this.button_question;
                    if (imageView6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("button_question");
                        throw null;
                    }
                    imageView6.setImageResource(R.drawable.ic_guide_white);
                    ImageView imageView7 = this.button_setting;
                    if (imageView7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("button_setting");
                        throw null;
                    }
                    imageView7.setImageResource(R.drawable.ic_setting_white);
                    ImageView imageView8 = this.button_favorite;
                    if (imageView8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("button_favorite");
                        throw null;
                    }
                    imageView8.setImageResource(R.drawable.ic_favorite_like_white);
                    ImageView imageView9 = this.button_theme;
                    if (imageView9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("button_theme");
                        throw null;
                    }
                    imageView9.setImageResource(R.drawable.ic_theme_white);
                    ImageView imageView10 = this.button_find;
                    if (imageView10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("button_find");
                        throw null;
                    }
                    imageView10.setImageResource(R.drawable.ic_find_airpods_white);
                    // Colors were changed during this call, as in the light branch.
                    z6 = false;
                }
            }
            // theme_video must be present in the parsed map, because checkNotNull throws
            // otherwise. The value 0 selects static images, and any other value selects the two
            // videos.
            Object obj = map.get("theme_video");
            Intrinsics.checkNotNull(obj);
            if (((Number) obj).intValue() == 0) {
                MainLayoutBinding mainLayoutBinding9 = this.binding;
                Intrinsics.checkNotNull(mainLayoutBinding9);
                // The static theme shows layoutStatic and hides staticLeft, takes image ids from
                // the map with defaults, and releases any players.
                mainLayoutBinding9.layoutStatic.setVisibility(View.VISIBLE);
                MainLayoutBinding mainLayoutBinding10 = this.binding;
                Intrinsics.checkNotNull(mainLayoutBinding10);
                mainLayoutBinding10.staticLeft.setVisibility(View.GONE);
                int intValue = ((Number) map.getOrDefault("theme_pods", Integer.valueOf(R.drawable.image_pods_pro_t_off_low))).intValue();
                int intValue2 = ((Number) map.getOrDefault("theme_box", Integer.valueOf(R.drawable.image_pods_pro_box))).intValue();
                MainLayoutBinding mainLayoutBinding11 = this.binding;
                Intrinsics.checkNotNull(mainLayoutBinding11);
                mainLayoutBinding11.imgStaticPods.setImageResource(intValue);
                MainLayoutBinding mainLayoutBinding12 = this.binding;
                Intrinsics.checkNotNull(mainLayoutBinding12);
                mainLayoutBinding12.imgStaticBox.setImageResource(intValue2);
                // Resetting currentVideoId to 0 makes the next video theme differ from the stored
                // id, so the players are rebuilt. For example, id X, then static (0), then X again
                // gives X != 0 and a rebuild.
                releasePlayers();
                this.currentVideoId = 0;
            } else {
                MainLayoutBinding mainLayoutBinding13 = this.binding;
                Intrinsics.checkNotNull(mainLayoutBinding13);
                mainLayoutBinding13.layoutStatic.setVisibility(View.GONE);
                MainLayoutBinding mainLayoutBinding14 = this.binding;
                Intrinsics.checkNotNull(mainLayoutBinding14);
                mainLayoutBinding14.staticLeft.setVisibility(View.VISIBLE);
                // Backgrounds are repainted only when the palette changed in this call (z6 false).
                // Dark (2) uses dark_anim_color for staticLeft and both player shutters, and 1
                // uses white. Any other case keeps the current backgrounds.
                if (num != null && num.intValue() == 2 && !z6) {
                    MainLayoutBinding mainLayoutBinding15 = this.binding;
                    Intrinsics.checkNotNull(mainLayoutBinding15);
                    mainLayoutBinding15.staticLeft.setBackgroundColor(getColor(R.color.dark_anim_color));
                    getLeftPlayerView().setShutterBackgroundColor(getColor(R.color.dark_anim_color));
                    getRightPlayerView().setShutterBackgroundColor(getColor(R.color.dark_anim_color));
                } else if (num != null && num.intValue() == 1 && !z6) {
                    MainLayoutBinding mainLayoutBinding16 = this.binding;
                    Intrinsics.checkNotNull(mainLayoutBinding16);
                    mainLayoutBinding16.staticLeft.setBackgroundColor(-1);
                    getLeftPlayerView().setShutterBackgroundColor(-1);
                    getRightPlayerView().setShutterBackgroundColor(-1);
                }
                // Video ids come from the map, with the pro pods and box videos as defaults.
                int intValue3 = ((Number) map.getOrDefault("theme_pods", Integer.valueOf(R.raw.airpod_pro_video))).intValue();
                int intValue4 = ((Number) map.getOrDefault("theme_box", Integer.valueOf(R.raw.airpod_pro_box_video))).intValue();
                // Players are only rebuilt when the selected video changes.
                if (this.currentVideoId != intValue3) {
                    // The old players are released and the new id recorded before the replacements
                    // are built. Only the pods id is compared, so a changed box id with the same
                    // pods id keeps the current players.
                    releasePlayers();
                    this.currentVideoId = intValue3;
                    this.playerLeft = new ExoPlayer.Builder(this).build();
                    this.playerRight = new ExoPlayer.Builder(this).build();
                    getLeftPlayerView().setPlayer(getLeftPlayer());
                    getRightPlayerView().setPlayer(getRightPlayer());
                    MediaItem fromUri = MediaItem.fromUri(Uri.parse(Intrinsics.stringPlus("android.resource://com.l2p.android.wonderpods/", intValue3)));
                    // After both items are set, each player is prepared, set to play when ready
                    // and given this activity as a listener, so reaching the end state triggers
                    // the restart in onPlayerStateChanged.
                    MediaItem fromUri2 = MediaItem.fromUri(Uri.parse(Intrinsics.stringPlus("android.resource://com.l2p.android.wonderpods/", intValue4)));
                    ((BasePlayer) getLeftPlayer()).setMediaItem(fromUri);
                    ((BasePlayer) getRightPlayer()).setMediaItem(fromUri2);
                    ((ExoPlayerImpl) getLeftPlayer()).prepare();
                    ((ExoPlayerImpl) getRightPlayer()).prepare();
                    ((ExoPlayerImpl) getLeftPlayer()).setPlayWhenReady(true);
                    ((ExoPlayerImpl) getRightPlayer()).setPlayWhenReady(true);
                    ((ExoPlayerImpl) getLeftPlayer()).listeners.add(this);
                    ((ExoPlayerImpl) getRightPlayer()).listeners.add(this);
                }
            }
            // The list order matches the preference keys: floatviewImgApp1 to 4 sit at indices 0
            // to 3 and read "app0" to "app3".
            ArrayList arrayList = new ArrayList();
            MainLayoutBinding mainLayoutBinding17 = this.binding;
            Intrinsics.checkNotNull(mainLayoutBinding17);
            arrayList.add(mainLayoutBinding17.floatviewImgApp1);
            MainLayoutBinding mainLayoutBinding18 = this.binding;
            Intrinsics.checkNotNull(mainLayoutBinding18);
            arrayList.add(mainLayoutBinding18.floatviewImgApp2);
            MainLayoutBinding mainLayoutBinding19 = this.binding;
            Intrinsics.checkNotNull(mainLayoutBinding19);
            arrayList.add(mainLayoutBinding19.floatviewImgApp3);
            MainLayoutBinding mainLayoutBinding20 = this.binding;
            Intrinsics.checkNotNull(mainLayoutBinding20);
            arrayList.add(mainLayoutBinding20.floatviewImgApp4);
            // The application's PackageManager supplies the icons and is passed on to
            // AppClickListener for the slot.
            final PackageManager packageManager = getApplicationContext().getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "applicationContext.packageManager");
            SharedPreferences sharedPreferences2 = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getDefaultSharedPreferences(this)");
            int i7 = 0;
            // Visits the slots 0 to 3 once each; i8 holds the next index and is assigned back at
            // the end of the loop body.
            while (i7 < 4) {
                int i8 = i7 + 1;
                // A missing key yields the literal string "null", and the exact, case-sensitive
                // comparison below treats that string as an empty slot. Empty slots get the
                // add_button icon, CENTER_INSIDE scaling and MenuClickListener index 9.
                String string = sharedPreferences2.getString(Intrinsics.stringPlus("app", i7), "null");
                if (StringsKt.equals(string, "null", false)) {
                    Drawable drawable = getDrawable(R.drawable.add_button);
                    ((ImageButton) arrayList.get(i7)).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    ((ImageButton) arrayList.get(i7)).setClipToOutline(true);
                    ((ImageButton) arrayList.get(i7)).setImageDrawable(drawable);
                    ((ImageButton) arrayList.get(i7)).setOnClickListener(new MenuClickListener(this, 9));
                } else {
                    PackageManager packageManager2 = getPackageManager();
                    // A stored package counts as present only if it has a launch intent. It then
                    // gets its icon, FIT_XY scaling and an AppClickListener bound to that package
                    // name.
                    if (packageManager2.getLaunchIntentForPackage(String.valueOf(string)) != null) {
                        Drawable applicationIcon = packageManager.getApplicationIcon(String.valueOf(string));
                        ((ImageButton) arrayList.get(i7)).setScaleType(ImageView.ScaleType.FIT_XY);
                        ((ImageButton) arrayList.get(i7)).setClipToOutline(true);
                        ((ImageButton) arrayList.get(i7)).setImageDrawable(applicationIcon);
                        ((ImageButton) arrayList.get(i7)).setOnClickListener(new AppClickListener(packageManager, string, this, 0));
                    } else {
                        // The slot keeps whatever image and listener it already had, and this
                        // toast appears again on every resume while the package has no launch
                        // intent.
                        Toast.makeText(this, "This app may be removed from your phone", Toast.LENGTH_LONG).show();
                    }
                }
                i7 = i8;
            }
            // With permissions granted, a known device refreshes the indicators. Without a device,
            // the mode and media service steps run only under the condition below.
            if (permissionsGranted) {
                if (companion.getInstance().device != null) {
                    updateFloatingApples();
                } else {
                    int jobIdCounter = MyService.jobIdCounter;
                    // This return leaves onResume entirely. It sits last, so nothing else is
                    // skipped. The mode switch and media service start run only when the service
                    // is enabled and both batteryLeft and batteryRight read 0.
                    if (!ServiceUtils.isEnabled(this) || companion.getInstance().batteryLeft != 0 || companion.getInstance().batteryRight != 0) {
                        return;
                    }
                    // Switches to mode 1 through ServiceUtils, using the application context.
                    Context applicationContext2 = getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
                    ServiceUtils.applyMode(1, applicationContext2);
                    SharedPreferences sharedPreferences3 = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE);
                    Intrinsics.checkNotNull(sharedPreferences3);
                    // The media service starts only when the "media_setting" preference is 1 and
                    // the shared media state says it has not started yet.
                    if (sharedPreferences3.getInt("media_setting", 0) == 1) {
                        android.support.v4.media.session.t_2 mediaCompanion = AppState.lock;
                        if (!mediaCompanion.getMediaState().mediaStarted) {
                            // From API 26, a service started this way must be started with
                            // startForegroundService, and the platform then expects it to call
                            // startForeground shortly after.
                            if (Build.VERSION.SDK_INT >= 26) {
                                startForegroundService(new Intent(this, MediaService.class));
                            } else {
                                startService(new Intent(this, MediaService.class));
                            }
                            // Setting the flag right after the start request keeps later resumes
                            // from starting the service again.
                            mediaCompanion.getMediaState().mediaStarted = true;
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // Written as throw so the compiler sees this path end. rethrow itself always throws
            // the original object.
            throw rethrow(th);
        }
    }

    /**
     * Hiding the overlay on stop means a message from showOverlay is gone when the screen comes
     * back.
     */
    @Override
    public final void onStop() {
        super.onStop();
        RelativeLayout relativeLayout = this.progressLayout;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.GONE);
        }
    }

    // On state 4 both videos are sought back to the start and resumed.
    @Override
    public final void onPlayerStateChanged(int state, boolean flag) {
        // onPlayerStateChanged carries no player argument, so a call with state 4 restarts both
        // videos together. Both players must exist by then.
        if (state == 4) {
            ((BasePlayer) getLeftPlayer()).seekTo(5, 0L);
            ((ExoPlayerImpl) getLeftPlayer()).setPlayWhenReady(true);
            ((BasePlayer) getRightPlayer()).seekTo(5, 0L);
            ((ExoPlayerImpl) getRightPlayer()).setPlayWhenReady(true);
        }
    }

    /**
     * Returns the field or throws UninitializedPropertyAccessException naming it. The other three
     * getters follow the same pattern.
     */
    public final PlayerView getLeftPlayerView() {
        PlayerView playerView = this.exoViewLeft;
        if (playerView != null) {
            return playerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("exoViewLeft");
        throw null;
    }

    public final PlayerView getRightPlayerView() {
        PlayerView playerView = this.exoViewRight;
        if (playerView != null) {
            return playerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("exoViewRight");
        throw null;
    }

    /**
     * playerLeft is null until onResume's video branch builds it, so callers such as
     * onPlayerStateChanged throw if they run before that.
     */
    public final ExoPlayer getLeftPlayer() {
        ExoPlayer player = this.playerLeft;
        if (player != null) {
            return player;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playerLeft");
        throw null;
    }

    public final ExoPlayer getRightPlayer() {
        ExoPlayer player = this.playerRight;
        if (player != null) {
            return player;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playerRight");
        throw null;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked, so the original throwable is thrown
        // without being wrapped, even when it is checked. The RuntimeException return type exists
        // only so that callers can write throw rethrow(th).
        throw (T) thrown;
    }
}
