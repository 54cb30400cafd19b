/*
 * Walks the user through the required permissions one page at a time. permList holds numeric
 * permission codes and is fixed at construction from the SDK level. idx selects the current page,
 * and ui_update redraws title, subtitle, status and button visibility from it. Click listeners on
 * next, back, grant and later drive the flow, and happenedAdvance tells ui_update to settle the
 * current page and step forward. onCreate wires the views, the ask_permission checkbox and the
 * permission launcher, and onResume redraws so the status reflects any change made while the
 * activity was paused.
 */
package com.l2p.android.wonderpods;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import callbacks.CallbackAction;

import airpods.IntroPermissionClickListener;
import airpods.PermissionHelper;
import airpods.PermissionToggleListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import databinding.IntroFirstPermissionBinding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.PreferenceManager;

public final class IntroFirstPermissionActivity extends AppCompatActivity {
   /**
    * Index into permList of the page shown. It starts at 0, and ui_update never moves it past the
    * last index.
    */
   public int idx;
   public ActivityResultLauncher permLauncher;
   public IntroFirstPermissionBinding binding;
   public boolean happenedAdvance;
   public final PermissionHelper permHelper;
   public final ArrayList permList;
   /**
    * Shared by all instances. ui_update removes an entry by page index once that page's permission
    * reports true.
    */
   public static final LinkedHashMap pendingPermissionRequests = new LinkedHashMap();

   /**
    * Both fields are set at construction, so permList is fixed for the activity's life. It must be
    * non-empty, because ui_update reads permList.get(idx) without a bounds check.
    */
   public IntroFirstPermissionActivity() {
      this.permHelper = new PermissionHelper(this);
      this.permList = PermissionHelper.requiredPermissions(Build.VERSION.SDK_INT);
   }

   /**
    * Maps a permission code to its title, subtitle and name strings in a fresh map. Codes other
    * than 102, 103, 105 and 106 get an empty map, so lookups on it return null.
    */
   public final LinkedHashMap getPermTitleList(int perm) {
      String title;
      String subtitle;
      String name;
      LinkedHashMap messages = new LinkedHashMap();
      switch(perm) {
      case 102:
         title = this.getString(R.string.intro_title_location);
         messages.put("title", title);
         subtitle = this.getString(R.string.intro_subtitle_location);
         messages.put("subtitle", subtitle);
         name = this.getString(R.string.name_of_perm_location);
         messages.put("name", name);
         break;
      case 103:
         title = this.getString(R.string.intro_title_overlay);
         messages.put("title", title);
         subtitle = this.getString(R.string.intro_subtitle_overlay);
         messages.put("subtitle", subtitle);
         name = this.getString(R.string.name_of_perm_overlay);
         messages.put("name", name);
         break;
      case 105:
         title = this.getString(R.string.intro_title_bluetooth);
         messages.put("title", title);
         subtitle = this.getString(R.string.intro_subtitle_bluetooth);
         messages.put("subtitle", subtitle);
         name = this.getString(R.string.name_of_perm_nearby);
         messages.put("name", name);
         break;
      case 106:
         title = this.getString(R.string.intro_title_noti);
         messages.put("title", title);
         subtitle = this.getString(R.string.intro_subtitle_noti);
         messages.put("subtitle", subtitle);
         name = this.getString(R.string.name_of_perm_noti);
         messages.put("name", name);
      }

      return messages;
   }

   /**
    * Redraws the page for idx, first handling a pending advance. The requestPermission(code,
    * false, null) result decides both whether the pending entry is dropped and whether the status
    * reads yes or no.
    */
   public final void ui_update() {
      // After an advance, settle the current permission and move on.
      if (this.happenedAdvance) {
         Object current = this.permList.get(this.idx);
         if (this.permHelper.requestPermission(((Number) current).intValue(), false, null)) {
            Map code_permission = pendingPermissionRequests;
            // containsKey autoboxes idx to an Integer, matching the explicit Integer.valueOf
            // passed to remove.
            if (code_permission.containsKey(this.idx)) {
               code_permission.remove(Integer.valueOf(this.idx));
            }
         }

         // An advance on the last page opens MainActivity. idx is not incremented, so the rest of
         // this method redraws the last page.
         if (this.idx == this.permList.size() - 1) {
            this.startActivity((new Intent(this, MainActivity.class)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            this.finish();
         } else {
            ++this.idx;
         }
      }

      Object perm = this.permList.get(this.idx);
      LinkedHashMap titles = this.getPermTitleList(((Number) perm).intValue());
      // INVISIBLE keeps the layout space, so the other controls do not shift.
      if (this.permList.size() - 1 <= this.idx) {
         this.binding.nextButton.setVisibility(View.INVISIBLE);
      } else {
         this.binding.nextButton.setVisibility(View.VISIBLE);
      }

      if (this.idx == 0) {
         this.binding.backButton.setVisibility(View.INVISIBLE);
      } else {
         this.binding.backButton.setVisibility(View.VISIBLE);
      }

      // The page counter is one-based: idx 1 of four permissions gives "(2/4)" before the title.
      this.binding.titleText.setText("(" + (this.idx + 1) + "/" + this.permList.size() + ")" + titles.get("title"));
      this.binding.subtitleText.setText((CharSequence) titles.get("subtitle"));
      TextView statusText = this.binding.statusText;
      String format = this.getString(R.string.intro_status);
      Object[] args = new Object[1];
      Object statusPerm = this.permList.get(this.idx);
      args[0] = this.permHelper.requestPermission(((Number) statusPerm).intValue(), false, null)
            ? this.getString(R.string.intro_status_msg_yes)
            : this.getString(R.string.intro_status_msg_no);
      // intro_status is formatted with a single argument, the yes or no string chosen above.
      String status = String.format(format, Arrays.copyOf(args, 1));
      statusText.setText(status);
      // One Animation instance is shared by every view, so they fade together. Visibility 0 is
      // View.VISIBLE, so hidden buttons are not animated.
      if (this.happenedAdvance) {
         Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_fast);
         this.binding.titleText.startAnimation(fadeIn);
         this.binding.subtitleText.startAnimation(fadeIn);
         this.binding.statusText.startAnimation(fadeIn);
         if (this.binding.backButton.getVisibility() == 0) {
            this.binding.backButton.startAnimation(fadeIn);
         }

         if (this.binding.nextButton.getVisibility() == 0) {
            this.binding.nextButton.startAnimation(fadeIn);
         }

         this.binding.grantButton.startAnimation(fadeIn);
         this.binding.laterButton.startAnimation(fadeIn);
         this.binding.buttonsLayout.startAnimation(fadeIn);
         // Clearing the flag makes later calls, such as the one from onResume, redraw without
         // advancing again.
         this.happenedAdvance = false;
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // As in IntroActivity, a failed inflation requests a garbage collection and retries once.
      try {
         this.binding = IntroFirstPermissionBinding.inflate(this.getLayoutInflater());
         this.setContentView(this.binding.root);
      } catch (Exception e) {
         System.gc();
         this.binding = IntroFirstPermissionBinding.inflate(this.getLayoutInflater());
         this.setContentView(this.binding.root);
      }

      SharedPreferences pref = this.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = pref.edit();
      // The checkbox starts from the stored ask_permission value. PermissionToggleListener
      // receives the editor rather than the preferences.
      this.binding.permissionCheckBox.setChecked(pref.getBoolean("ask_permission", false));
      this.binding.permissionCheckBox.setOnCheckedChangeListener(new PermissionToggleListener(editor));
      Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
      Animation slow_fadein = AnimationUtils.loadAnimation(this, R.anim.fade_in_longer);
      this.binding.titleText.startAnimation(fadeIn);
      this.binding.subtitleText.startAnimation(fadeIn);
      this.binding.statusText.startAnimation(fadeIn);
      this.binding.nextButton.startAnimation(fadeIn);
      this.binding.grantButton.startAnimation(slow_fadein);
      this.binding.laterButton.startAnimation(slow_fadein);
      this.binding.buttonsLayout.startAnimation(slow_fadein);
      // Register the permission launcher under the next activity request key.
      ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
      CallbackAction callback = new CallbackAction(this, 26);
      // Registering with this activity as LifecycleOwner must happen before it reaches STARTED, so
      // it is done in onCreate. The key takes the next value of the local request counter, which
      // keeps it unique within the registry.
      String key = "activity_rq#" + this.mNextLocalRequestCode.getAndIncrement();
      this.permLauncher = this.mActivityResultRegistry.register(key, this, contract, callback);
      // The four buttons share one listener class, told apart by index 0 to 3.
      this.binding.nextButton.setOnClickListener(new IntroPermissionClickListener(this, 0));
      this.binding.backButton.setOnClickListener(new IntroPermissionClickListener(this, 1));
      this.binding.grantButton.setOnClickListener(new IntroPermissionClickListener(this, 2));
      this.binding.laterButton.setOnClickListener(new IntroPermissionClickListener(this, 3));
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Redrawing here refreshes the granted status each time the activity comes back to the
      // foreground.
      this.ui_update();
   }
}
