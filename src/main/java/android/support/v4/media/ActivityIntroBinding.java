/*
 * Gives typed access to the intro screen's views: inflate builds the layout with no parent, and
 * the constructor looks up each view once by id. The root is cast to RelativeLayout, so the
 * layout's top element must be one.
 */
package android.support.v4.media;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.l2p.android.wonderpods.R;

import views.ViewFinder;

/**
 * View binding of the activity_intro layout.
 */
public final class ActivityIntroBinding {
  public final RelativeLayout root;
  public final Button btnClose;
  public final Button btnGuide;
  public final Button btnStart;
  public final PlayerView introPlayer;
  public final TextView introSubtitle;
  public final TextView introTitle;

  public ActivityIntroBinding(View rootView) {
    this.root = (RelativeLayout) rootView;
    // Each cast must match the layout's element type; a view of another type makes construction
    // throw ClassCastException.
    this.btnClose = (Button) ViewFinder.require(rootView, R.id.btn_close);
    this.btnGuide = (Button) ViewFinder.require(rootView, R.id.btn_guide);
    this.btnStart = (Button) ViewFinder.require(rootView, R.id.btn_start);
    this.introPlayer = (PlayerView) ViewFinder.require(rootView, R.id.intro_player);
    this.introSubtitle = (TextView) ViewFinder.require(rootView, R.id.intro_subtitle);
    this.introTitle = (TextView) ViewFinder.require(rootView, R.id.intro_title);
  }

  public static ActivityIntroBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root unattached, so the
    // caller must pass root to setContentView or add it somewhere itself.
    return new ActivityIntroBinding(inflater.inflate(R.layout.activity_intro, null, false));
  }
}
