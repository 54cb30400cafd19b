/*
 * Intro screen that either forwards straight to MainActivity or plays a looping intro video behind
 * fading title text and buttons. onCreate inflates the binding and checks the ask_permission
 * preference and PermissionHelper. It then builds an ExoPlayer, attaches it to the binding's
 * PlayerView and registers this activity as its listener. onPlayerStateChanged restarts playback
 * when the video ends, and onDestroy releases the player; all three reach the player through
 * getPlayer. The three buttons share IntroClickListener, told apart by index 0, 1 or 2.
 */
package com.l2p.android.wonderpods;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.ActivityIntroBinding;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.media3.common.BasePlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.ui.PlayerView;

import airpods.IntroClickListener;
import airpods.PermissionHelper;

import androidx.core.splashscreen.SplashScreen;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

public final class IntroActivity extends AppCompatActivity implements Player.Listener {
   public static final int $stable;
   public ActivityIntroBinding binding;
   public ExoPlayer pods_player;
   public PlayerView pods_view;

   public IntroActivity() {
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Install the splash screen before the activity is created.
      (Build.VERSION.SDK_INT >= 31 ? new SplashScreen.Impl31(this) : new SplashScreen.Impl(this)).install();
      super.onCreate(savedInstanceState);

      // If inflation throws, a garbage collection is requested and inflation is retried once; a
      // second failure propagates out of onCreate.
      try {
         this.binding = ActivityIntroBinding.inflate(this.getLayoutInflater());
         this.setContentView(this.binding.root);
      } catch (Exception e) {
         System.gc();
         this.binding = ActivityIntroBinding.inflate(this.getLayoutInflater());
         this.setContentView(this.binding.root);
      }

      SharedPreferences sharedPreferences = this.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE);
      // Skipping happens when the user ticked ask_permission or every required permission is
      // already granted. finish() does not return, so the player below is still built, and
      // onDestroy releases it.
      if (sharedPreferences.getBoolean("ask_permission", false) || new PermissionHelper(this).hasAllPermissions(Build.VERSION.SDK_INT)) {
         this.startActivity(new Intent(this, MainActivity.class));
         this.finish();
      }

      ((Button) this.findViewById(R.id.btn_guide)).setOnClickListener(new IntroClickListener(this, 0));
      // Releases any player left from an earlier build, so only one player is live at a time.
      if (this.pods_player != null) {
         ((ExoPlayerImpl) this.getPlayer()).release();
      }

      this.pods_player = new ExoPlayer.Builder(this).build();
      PlayerView playerView = this.binding.introPlayer;
      this.pods_view = playerView;
      playerView.setPlayer(this.getPlayer());
      this.binding.introTitle.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
      this.binding.introSubtitle.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in_longer));
      this.binding.btnStart.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in_longer));
      this.binding.btnClose.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in_longer));
      this.binding.btnGuide.setAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in_longer));
      // As an ARGB int, -1 is opaque white, shown while no frame is rendered. Keeping content on
      // reset leaves the last frame on screen instead of clearing the view.
      this.pods_view.setShutterBackgroundColor(-1);
      this.pods_view.setKeepContentOnPlayerReset(true);
      // The media is a raw resource of this package, addressed by its numeric resource id.
      // Play-when-ready starts it as soon as preparation completes, and adding this to listeners
      // routes state changes to onPlayerStateChanged.
      MediaItem mediaItem = MediaItem.fromUri(Uri.parse("android.resource://com.l2p.android.wonderpods/2131755025"));
      ((BasePlayer) this.getPlayer()).setMediaItem(mediaItem);
      ((ExoPlayerImpl) this.getPlayer()).prepare();
      ((ExoPlayerImpl) this.getPlayer()).setPlayWhenReady(true);
      ((ExoPlayerImpl) this.getPlayer()).listeners.add(this);
      this.binding.btnClose.setOnClickListener(new IntroClickListener(this, 1));
      this.binding.btnStart.setOnClickListener(new IntroClickListener(this, 2));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // The null check covers an activity destroyed before onCreate built the player.
      if (this.pods_player != null) {
         ((ExoPlayerImpl) this.getPlayer()).release();
      }

   }

   @Override
   public final void onPlayerStateChanged(int playbackState, boolean playWhenReady) {
      // When playback ends (state 4), seek and play again.
      if (playbackState == 4) {
         ((BasePlayer) this.getPlayer()).seekTo(5, 2000L);
         ((ExoPlayerImpl) this.getPlayer()).setPlayWhenReady(true);
      }

   }

   /**
    * Returns the player built in onCreate, or null before then.
    */
   public final ExoPlayer getPlayer() {
      return this.pods_player;
   }

   static {
      $stable = 0;
   }
}
