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
    this.root = (RelativeLayout) rootView;
    this.backButton = (ImageButton) find(rootView, R.id.back_button);
    this.buttonsLayout = (LinearLayout) find(rootView, R.id.buttons_layout);
    this.grantButton = (Button) find(rootView, R.id.grant_button);
    this.laterButton = (Button) find(rootView, R.id.later_button);
    this.nextButton = (ImageButton) find(rootView, R.id.next_button);
    this.permissionCheckBox = (CheckBox) find(rootView, R.id.permission_check_box);
    this.statusText = (TextView) find(rootView, R.id.status_text);
    this.subtitleText = (TextView) find(rootView, R.id.subtitle_text);
    this.titleText = (TextView) find(rootView, R.id.title_text);
  }

  public static IntroFirstPermissionBinding inflate(LayoutInflater inflater) {
    return new IntroFirstPermissionBinding(inflater.inflate(R.layout.activity_intro_first_permission, null, false));
  }

  /** Throws when the layout lacks the view, as generated bindings do. */
  public static View find(View rootView, int id) {
    View view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
