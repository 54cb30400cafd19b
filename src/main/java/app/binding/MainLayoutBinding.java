/*
 * Holds typed references to the views of the activity_main layout so callers can reach them
 * without repeated lookups. The static inflate method builds the layout with no parent, then looks
 * up each required view by resource ID in a fixed order and checks every result for null. If all
 * lookups succeed, it passes the found views to the constructor, which only stores them in public
 * final fields. The first missing view instead ends the chain and is reported by its resource name
 * in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.google.android.gms.ads.AdView;
import com.l2p.android.wonderpods.R;

import views.ViewFinder;

/**
 * Every field is final and set once by the constructor; an instance obtained from inflate has no
 * null fields, because inflate refuses to construct it when any lookup fails.
 */
public final class MainLayoutBinding {
  /**
   * Top-level view of the inflated layout; inflate casts the inflated root to RelativeLayout, so
   * if the layout file's root element is another class, inflate fails with a ClassCastException
   * after all lookups have already succeeded.
   */
  public final RelativeLayout root;

  public final AdView adView;

  public final AdView adView2;

  public final FrameLayout adViewLayout;

  public final FrameLayout adViewLayout2;

  public final ImageButton btnBatteryBox;

  public final ImageButton btnRefresh;

  /**
   * Looked up by the ID button_favorite; the other button fields from btnFindEarphone to btnTheme
   * likewise map to IDs with the button_ prefix rather than btn_.
   */
  public final ImageButton btnFavorite;

  public final ImageButton btnFindEarphone;

  public final ImageButton btnGuide;

  public final ImageButton btnMediaSetting;

  public final ImageButton btnTheme;

  /**
   * Both player fields are cast to the media3 PlayerView, so the elements with IDs exo_left and
   * exo_right must be of that class or inflate throws a ClassCastException.
   */
  public final PlayerView exoLeft;

  public final PlayerView exoRight;

  public final ImageView floatingAppleImgBody;

  public final ImageView floatingAppleImgLeft;

  public final ImageView floatingAppleImgRight;

  public final TextView floatingAppleTxtBody;

  public final TextView floatingAppleTxtLeft;

  public final TextView floatingAppleTxtRight;

  public final ImageButton floatviewImgApp1;

  public final ImageButton floatviewImgApp2;

  public final ImageButton floatviewImgApp3;

  public final ImageButton floatviewImgApp4;

  public final ImageView imgLoading;

  public final ImageView imgStaticBox;

  public final ImageView imgStaticPods;

  public final LinearLayout layoutDynamic;

  /**
   * Looked up by the ID layout_scaning, whose spelling differs from the field name; renaming
   * either side without the other breaks the lookup.
   */
  public final LinearLayout layoutScanning;

  public final LinearLayout layoutStatic;

  /**
   * progressAd1 and progressAd2 come from the IDs main_ad1_pb and main_ad2_pb.
   */
  public final ProgressBar progressAd1;

  public final ProgressBar progressAd2;

  public final LinearLayout mainLayoutBatt;

  public final LinearLayout mainLayoutBattTxt;

  public final TextView mainTxtvStatus;

  /**
   * Unlike most containers here this one is typed as RelativeLayout, matching the cast in inflate.
   */
  public final RelativeLayout progressLayout;

  /**
   * Looked up by the ID progress_txtviw, spelled differently from the field.
   */
  public final TextView progressTxtview;

  public final ImageView staticLeft;

  public final ImageView staticRight;

  public final LinearLayout tab;

  public final TextView txtAirpodId;

  public final TextView txtLeftSecs;

  public final LinearLayout viewPermission;

  public final LinearLayout viewPermission1;

  /**
   * Stores each argument as given and performs no null checks, so code that calls it directly
   * instead of through inflate must supply valid views itself. The parameter order must match the
   * argument order in inflate exactly: many neighbouring parameters share a type, so a swapped
   * pair would still compile but bind the wrong view to a field.
   */
  public MainLayoutBinding(RelativeLayout root, AdView adView,
      AdView adView2, FrameLayout adViewLayout,
      FrameLayout adViewLayout2, ImageButton btnBatteryBox,
      ImageButton btnRefresh, ImageButton btnFavorite,
      ImageButton btnFindEarphone, ImageButton btnGuide,
      ImageButton btnMediaSetting, ImageButton btnTheme,
      PlayerView exoLeft, PlayerView exoRight,
      ImageView floatingAppleImgBody, ImageView floatingAppleImgLeft,
      ImageView floatingAppleImgRight, TextView floatingAppleTxtBody,
      TextView floatingAppleTxtLeft, TextView floatingAppleTxtRight,
      ImageButton floatviewImgApp1, ImageButton floatviewImgApp2,
      ImageButton floatviewImgApp3, ImageButton floatviewImgApp4,
      ImageView imgLoading, ImageView imgStaticBox,
      ImageView imgStaticPods, LinearLayout layoutDynamic,
      LinearLayout layoutScanning, LinearLayout layoutStatic,
      ProgressBar progressAd1, ProgressBar progressAd2,
      LinearLayout mainLayoutBatt, LinearLayout mainLayoutBattTxt,
      TextView mainTxtvStatus, RelativeLayout progressLayout,
      TextView progressTxtview, ImageView staticLeft,
      ImageView staticRight, LinearLayout tab, TextView txtAirpodId,
      TextView txtLeftSecs, LinearLayout viewPermission,
      LinearLayout viewPermission1) {
    this.root = root;
    this.adView = adView;
    this.adView2 = adView2;
    this.adViewLayout = adViewLayout;
    this.adViewLayout2 = adViewLayout2;
    this.btnBatteryBox = btnBatteryBox;
    this.btnRefresh = btnRefresh;
    this.btnFavorite = btnFavorite;
    this.btnFindEarphone = btnFindEarphone;
    this.btnGuide = btnGuide;
    this.btnMediaSetting = btnMediaSetting;
    this.btnTheme = btnTheme;
    this.exoLeft = exoLeft;
    this.exoRight = exoRight;
    this.floatingAppleImgBody = floatingAppleImgBody;
    this.floatingAppleImgLeft = floatingAppleImgLeft;
    this.floatingAppleImgRight = floatingAppleImgRight;
    this.floatingAppleTxtBody = floatingAppleTxtBody;
    this.floatingAppleTxtLeft = floatingAppleTxtLeft;
    this.floatingAppleTxtRight = floatingAppleTxtRight;
    this.floatviewImgApp1 = floatviewImgApp1;
    this.floatviewImgApp2 = floatviewImgApp2;
    this.floatviewImgApp3 = floatviewImgApp3;
    this.floatviewImgApp4 = floatviewImgApp4;
    this.imgLoading = imgLoading;
    this.imgStaticBox = imgStaticBox;
    this.imgStaticPods = imgStaticPods;
    this.layoutDynamic = layoutDynamic;
    this.layoutScanning = layoutScanning;
    this.layoutStatic = layoutStatic;
    this.progressAd1 = progressAd1;
    this.progressAd2 = progressAd2;
    this.mainLayoutBatt = mainLayoutBatt;
    this.mainLayoutBattTxt = mainLayoutBattTxt;
    this.mainTxtvStatus = mainTxtvStatus;
    this.progressLayout = progressLayout;
    this.progressTxtview = progressTxtview;
    this.staticLeft = staticLeft;
    this.staticRight = staticRight;
    this.tab = tab;
    this.txtAirpodId = txtAirpodId;
    this.txtLeftSecs = txtLeftSecs;
    this.viewPermission = viewPermission;
    this.viewPermission1 = viewPermission1;
  }

  /**
   * Inflates activity_main without a parent and with attachToRoot false, so the returned root is
   * not attached to any container and the caller must place it; with no parent, the inflater also
   * does not apply layout parameters declared on the root element.
   */
  public static MainLayoutBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_main, null, false);
    // Declared outside the labeled block so it still holds the ID of the failed lookup after a
    // break; each step assigns it before calling find, which keeps the reported name matched to
    // the view that was actually missing.
    int id;
    // Labeled block used as a single failure exit: any null lookup breaks out of it, skips the
    // return, and falls through to the exception below. The later local variable named missingId
    // does not clash with this label because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.adView;
      // The cast is not checked at compile time; if a view with this ID exists but is of another
      // class, a ClassCastException is thrown here instead of the missing-view exception.
      AdView adView = (AdView) ViewFinder.find(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the first in the
      // sequence is reported; for example, with both adView2 and btn_refresh absent, the chain
      // breaks at adView2 and the message names adView2.
      id = R.id.adView2;
      AdView adView2 = (AdView) ViewFinder.find(rootView, id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.adView_layout;
      FrameLayout adViewLayout = (FrameLayout) ViewFinder.find(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.adView_layout2;
      FrameLayout adViewLayout2 = (FrameLayout) ViewFinder.find(rootView, id);
      if (adViewLayout2 == null) {
        break missingId;
      }

      id = R.id.btn_battery_box;
      ImageButton btnBatteryBox = (ImageButton) ViewFinder.find(rootView, id);
      if (btnBatteryBox == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageButton btnRefresh = (ImageButton) ViewFinder.find(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.button_favorite;
      ImageButton btnFavorite = (ImageButton) ViewFinder.find(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.button_findearphone;
      ImageButton btnFindEarphone = (ImageButton) ViewFinder.find(rootView, id);
      if (btnFindEarphone == null) {
        break missingId;
      }

      id = R.id.button_guide;
      ImageButton btnGuide = (ImageButton) ViewFinder.find(rootView, id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.button_mediasetting;
      ImageButton btnMediaSetting = (ImageButton) ViewFinder.find(rootView, id);
      if (btnMediaSetting == null) {
        break missingId;
      }

      id = R.id.button_theme;
      ImageButton btnTheme = (ImageButton) ViewFinder.find(rootView, id);
      if (btnTheme == null) {
        break missingId;
      }

      id = R.id.exo_left;
      // A lookup that finds nothing returns null and is handled by the break below; the cast
      // itself passes null through without throwing.
      PlayerView exoLeft = (PlayerView) ViewFinder.find(rootView, id);
      if (exoLeft == null) {
        break missingId;
      }

      id = R.id.exo_right;
      PlayerView exoRight = (PlayerView) ViewFinder.find(rootView, id);
      if (exoRight == null) {
        break missingId;
      }

      id = R.id.floating_apple_img_body;
      ImageView floatingAppleImgBody = (ImageView) ViewFinder.find(rootView, id);
      if (floatingAppleImgBody == null) {
        break missingId;
      }

      id = R.id.floating_apple_img_left;
      ImageView floatingAppleImgLeft = (ImageView) ViewFinder.find(rootView, id);
      if (floatingAppleImgLeft == null) {
        break missingId;
      }

      id = R.id.floating_apple_img_right;
      ImageView floatingAppleImgRight = (ImageView) ViewFinder.find(rootView, id);
      if (floatingAppleImgRight == null) {
        break missingId;
      }

      id = R.id.floating_apple_txt_body;
      TextView floatingAppleTxtBody = (TextView) ViewFinder.find(rootView, id);
      if (floatingAppleTxtBody == null) {
        break missingId;
      }

      id = R.id.floating_apple_txt_left;
      TextView floatingAppleTxtLeft = (TextView) ViewFinder.find(rootView, id);
      if (floatingAppleTxtLeft == null) {
        break missingId;
      }

      id = R.id.floating_apple_txt_right;
      TextView floatingAppleTxtRight = (TextView) ViewFinder.find(rootView, id);
      if (floatingAppleTxtRight == null) {
        break missingId;
      }

      id = R.id.floatview_img_app1;
      ImageButton floatviewImgApp1 = (ImageButton) ViewFinder.find(rootView, id);
      if (floatviewImgApp1 == null) {
        break missingId;
      }

      id = R.id.floatview_img_app2;
      ImageButton floatviewImgApp2 = (ImageButton) ViewFinder.find(rootView, id);
      if (floatviewImgApp2 == null) {
        break missingId;
      }

      id = R.id.floatview_img_app3;
      ImageButton floatviewImgApp3 = (ImageButton) ViewFinder.find(rootView, id);
      if (floatviewImgApp3 == null) {
        break missingId;
      }

      id = R.id.floatview_img_app4;
      ImageButton floatviewImgApp4 = (ImageButton) ViewFinder.find(rootView, id);
      if (floatviewImgApp4 == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = (ImageView) ViewFinder.find(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.img_static_box;
      ImageView imgStaticBox = (ImageView) ViewFinder.find(rootView, id);
      if (imgStaticBox == null) {
        break missingId;
      }

      id = R.id.img_static_pods;
      ImageView imgStaticPods = (ImageView) ViewFinder.find(rootView, id);
      if (imgStaticPods == null) {
        break missingId;
      }

      id = R.id.layout_dynamic;
      LinearLayout layoutDynamic = (LinearLayout) ViewFinder.find(rootView, id);
      if (layoutDynamic == null) {
        break missingId;
      }

      id = R.id.layout_scaning;
      LinearLayout layoutScanning = (LinearLayout) ViewFinder.find(rootView, id);
      if (layoutScanning == null) {
        break missingId;
      }

      id = R.id.layout_static;
      LinearLayout layoutStatic = (LinearLayout) ViewFinder.find(rootView, id);
      if (layoutStatic == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = (LinearLayout) ViewFinder.find(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.main_ad1_pb;
      ProgressBar progressAd1 = (ProgressBar) ViewFinder.find(rootView, id);
      if (progressAd1 == null) {
        break missingId;
      }

      id = R.id.main_ad2_pb;
      ProgressBar progressAd2 = (ProgressBar) ViewFinder.find(rootView, id);
      if (progressAd2 == null) {
        break missingId;
      }

      id = R.id.main_layout_batt;
      LinearLayout mainLayoutBatt = (LinearLayout) ViewFinder.find(rootView, id);
      if (mainLayoutBatt == null) {
        break missingId;
      }

      id = R.id.main_layout_batt_txt;
      LinearLayout mainLayoutBattTxt = (LinearLayout) ViewFinder.find(rootView, id);
      if (mainLayoutBattTxt == null) {
        break missingId;
      }

      id = R.id.main_txtv_status;
      TextView mainTxtvStatus = (TextView) ViewFinder.find(rootView, id);
      if (mainTxtvStatus == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = (ProgressBar) ViewFinder.find(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = (RelativeLayout) ViewFinder.find(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_txtviw;
      TextView progressTxtview = (TextView) ViewFinder.find(rootView, id);
      if (progressTxtview == null) {
        break missingId;
      }

      id = R.id.ss;
      RelativeLayout ss = (RelativeLayout) ViewFinder.find(rootView, id);
      if (ss == null) {
        break missingId;
      }

      id = R.id.static_left;
      ImageView staticLeft = (ImageView) ViewFinder.find(rootView, id);
      if (staticLeft == null) {
        break missingId;
      }

      id = R.id.static_right;
      ImageView staticRight = (ImageView) ViewFinder.find(rootView, id);
      if (staticRight == null) {
        break missingId;
      }

      id = R.id.tab;
      LinearLayout tab = (LinearLayout) ViewFinder.find(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.txt_airpod_id;
      TextView txtAirpodId = (TextView) ViewFinder.find(rootView, id);
      if (txtAirpodId == null) {
        break missingId;
      }

      id = R.id.txt_faq;
      TextView txtFaq = (TextView) ViewFinder.find(rootView, id);
      if (txtFaq == null) {
        break missingId;
      }

      id = R.id.txt_favorite;
      TextView txtFavorite = (TextView) ViewFinder.find(rootView, id);
      if (txtFavorite == null) {
        break missingId;
      }

      id = R.id.txt_find;
      TextView txtFind = (TextView) ViewFinder.find(rootView, id);
      if (txtFind == null) {
        break missingId;
      }

      id = R.id.txt_left_secs;
      TextView txtLeftSecs = (TextView) ViewFinder.find(rootView, id);
      if (txtLeftSecs == null) {
        break missingId;
      }

      id = R.id.txt_preview;
      TextView txtPreview = (TextView) ViewFinder.find(rootView, id);
      if (txtPreview == null) {
        break missingId;
      }

      id = R.id.txt_setting;
      TextView txtSetting = (TextView) ViewFinder.find(rootView, id);
      if (txtSetting == null) {
        break missingId;
      }

      id = R.id.txt_theme;
      TextView txtTheme = (TextView) ViewFinder.find(rootView, id);
      if (txtTheme == null) {
        break missingId;
      }

      id = R.id.view_permission;
      LinearLayout viewPermission = (LinearLayout) ViewFinder.find(rootView, id);
      if (viewPermission == null) {
        break missingId;
      }

      id = R.id.view_permission_1;
      LinearLayout viewPermission1 = (LinearLayout) ViewFinder.find(rootView, id);
      if (viewPermission1 == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null, so each argument here is a live
      // view from the same inflated tree as the root.
      return new MainLayoutBinding((RelativeLayout) rootView, adView, adView2, adViewLayout,
          adViewLayout2, btnBatteryBox, btnRefresh, btnFavorite, btnFindEarphone, btnGuide,
          btnMediaSetting, btnTheme, exoLeft, exoRight, floatingAppleImgBody, floatingAppleImgLeft,
          floatingAppleImgRight, floatingAppleTxtBody, floatingAppleTxtLeft, floatingAppleTxtRight,
          floatviewImgApp1, floatviewImgApp2, floatviewImgApp3, floatviewImgApp4, imgLoading,
          imgStaticBox, imgStaticPods, layoutDynamic, layoutScanning, layoutStatic, progressAd1,
          progressAd2, mainLayoutBatt, mainLayoutBattTxt, mainTxtvStatus, progressLayout,
          progressTxtview, staticLeft, staticRight, tab, txtAirpodId, txtLeftSecs, viewPermission,
          viewPermission1);
    }
    // getResourceName returns the fully qualified name in package:type/entry form, so the message
    // identifies the missing element by name rather than by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the gap as a NullPointerException at inflate time surfaces a layout and binding
    // mismatch immediately, instead of as a later null dereference in code that uses the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
