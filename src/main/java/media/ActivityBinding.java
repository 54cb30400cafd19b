/*
 * Holds typed references to every view of the sliding pop-up, looked up once when the layout is
 * inflated. The constructor is private, so only inflate can build a binding, and each binding
 * therefore belongs to a freshly inflated layout that the caller still has to attach. The fields
 * cover three alternative panels (loading, static and favourites), a picture and a label for each
 * part, two video players, the close and theme buttons, four app buttons and the ad container.
 */
package media;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.l2p.android.wonderpods.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import views.ViewFinder;

/**
 * Typed references to the views of the pop-up layout (activity_sliding_window). Any missing view aborts
 * inflation.
 */
public final class ActivityBinding {
    public final SlidingUpPanelLayout root;
    public final LinearLayout container;
    public final LinearLayout loadingLayout;
    public final LinearLayout staticLayout;
    public final LinearLayout favoriteLayout;
    public final ImageView imgLoading;
    public final ImageView singleBattery;
    /**
     * leftImg, rightImg and bodyImg pair with leftLabel, rightLabel and bodyLabel in the same
     * order, giving one picture and one text for each part.
     */
    public final ImageView leftImg;
    public final ImageView rightImg;
    public final ImageView bodyImg;
    public final ImageView podsIcon;
    public final ImageView boxIcon;
    public final TextView batteryPercent;
    public final TextView leftLabel;
    public final TextView rightLabel;
    public final TextView bodyLabel;
    /**
     * Although these are named as images, both are media3 PlayerView instances, so a player drives
     * them rather than a drawable.
     */
    public final PlayerView airpodsImage;
    public final PlayerView boxImage;
    public final ImageButton closeButton;
    public final ImageButton themeButton;
    /**
     * The four app buttons are separate fields, so code that fills them by index has to map 1 to 4
     * onto them itself.
     */
    public final ImageButton appButton1;
    public final ImageButton appButton2;
    public final ImageButton appButton3;
    public final ImageButton appButton4;
    public final FrameLayout adViewLayout;

    private ActivityBinding(View rootView) {
        // The layout's top view must be a SlidingUpPanelLayout; any other type makes this cast
        // throw ClassCastException.
        this.root = (SlidingUpPanelLayout) rootView;
        this.container = (LinearLayout) ViewFinder.require(rootView, R.id.floating_container);
        this.loadingLayout = (LinearLayout) ViewFinder.require(rootView, R.id.layout_loading);
        this.staticLayout = (LinearLayout) ViewFinder.require(rootView, R.id.layout_static);
        this.favoriteLayout = (LinearLayout) ViewFinder.require(rootView, R.id.layout_favorite);
        this.imgLoading = (ImageView) ViewFinder.require(rootView, R.id.img_loading);
        this.singleBattery = (ImageView) ViewFinder.require(rootView, R.id.img_single_battery);
        this.leftImg = (ImageView) ViewFinder.require(rootView, R.id.floating_apple_img_left);
        this.rightImg = (ImageView) ViewFinder.require(rootView, R.id.floating_apple_img_right);
        this.bodyImg = (ImageView) ViewFinder.require(rootView, R.id.floating_apple_img_body);
        this.podsIcon = (ImageView) ViewFinder.require(rootView, R.id.img_static_pods);
        this.boxIcon = (ImageView) ViewFinder.require(rootView, R.id.img_static_box);
        this.batteryPercent = (TextView) ViewFinder.require(rootView, R.id.txt_battery_percent);
        this.leftLabel = (TextView) ViewFinder.require(rootView, R.id.floating_apple_txt_left);
        this.rightLabel = (TextView) ViewFinder.require(rootView, R.id.floating_apple_txt_right);
        this.bodyLabel = (TextView) ViewFinder.require(rootView, R.id.floating_apple_txt_body);
        this.airpodsImage = (PlayerView) ViewFinder.require(rootView, R.id.img_airpods);
        this.boxImage = (PlayerView) ViewFinder.require(rootView, R.id.img_box);
        this.closeButton = (ImageButton) ViewFinder.require(rootView, R.id.btn_close);
        this.themeButton = (ImageButton) ViewFinder.require(rootView, R.id.btn_theme);
        this.appButton1 = (ImageButton) ViewFinder.require(rootView, R.id.floatview_img_app1);
        this.appButton2 = (ImageButton) ViewFinder.require(rootView, R.id.floatview_img_app2);
        this.appButton3 = (ImageButton) ViewFinder.require(rootView, R.id.floatview_img_app3);
        this.appButton4 = (ImageButton) ViewFinder.require(rootView, R.id.floatview_img_app4);
        this.adViewLayout = (FrameLayout) ViewFinder.require(rootView, R.id.adView_layout);
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so root's layout parameters
        // are not applied until the caller adds it to a window or a parent.
        return new ActivityBinding(inflater.inflate(R.layout.activity_sliding_window, null, false));
    }
}
