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
 * View binding of the activity_intro layout: a root, b btn_close, c btn_guide, d btn_start,
 * e intro_player, f intro_subtitle, g intro_title.
 */
public final class d_2 {
  public final RelativeLayout a;
  public final Button b;
  public final Button c;
  public final Button d;
  public final PlayerView e;
  public final TextView f;
  public final TextView g;

  public d_2(View rootView) {
    this.a = (RelativeLayout) rootView;
    this.b = (Button) ViewFinder.require(rootView, R.id.btn_close);
    this.c = (Button) ViewFinder.require(rootView, R.id.btn_guide);
    this.d = (Button) ViewFinder.require(rootView, R.id.btn_start);
    this.e = (PlayerView) ViewFinder.require(rootView, R.id.intro_player);
    this.f = (TextView) ViewFinder.require(rootView, R.id.intro_subtitle);
    this.g = (TextView) ViewFinder.require(rootView, R.id.intro_title);
  }

  public static d_2 c(LayoutInflater inflater) {
    return new d_2(inflater.inflate(R.layout.activity_intro, null, false));
  }
}
