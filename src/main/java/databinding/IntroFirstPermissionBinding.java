/*
 * Looks up every view of the first intro permission layout once, in the constructor, and keeps
 * them in final fields, so a screen can reach its buttons, check box and texts without repeated
 * lookups. inflate builds the layout and the binding together in one call.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.l2p.android.wonderpods.R;

import views.ViewFinder;

/**
 * Typed references to the views of the activity_intro_first_permission layout.
 */
public final class IntroFirstPermissionBinding {
  public final RelativeLayout root;
  public final ImageButton backButton;
  public final LinearLayout buttonsLayout;
  public final Button grantButton;
  public final Button laterButton;
  public final ImageButton nextButton;
  public final CheckBox permissionCheckBox;
  public final TextView statusText;
  public final TextView subtitleText;
  public final TextView titleText;

  public IntroFirstPermissionBinding(View rootView) {
    // The layout's top view must be a RelativeLayout, or this cast throws ClassCastException.
    this.root = (RelativeLayout) rootView;
    this.backButton = (ImageButton) ViewFinder.require(rootView, R.id.back_button);
    this.buttonsLayout = (LinearLayout) ViewFinder.require(rootView, R.id.buttons_layout);
    this.grantButton = (Button) ViewFinder.require(rootView, R.id.grant_button);
    this.laterButton = (Button) ViewFinder.require(rootView, R.id.later_button);
    this.nextButton = (ImageButton) ViewFinder.require(rootView, R.id.next_button);
    this.permissionCheckBox = (CheckBox) ViewFinder.require(rootView, R.id.permission_check_box);
    this.statusText = (TextView) ViewFinder.require(rootView, R.id.status_text);
    this.subtitleText = (TextView) ViewFinder.require(rootView, R.id.subtitle_text);
    this.titleText = (TextView) ViewFinder.require(rootView, R.id.title_text);
  }

  public static IntroFirstPermissionBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller must set root as
    // its content view itself; root's layout parameters apply only from then.
    return new IntroFirstPermissionBinding(inflater.inflate(R.layout.activity_intro_first_permission, null, false));
  }
}
