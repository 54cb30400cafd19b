/*
 * Displays the activity_permission_status layout when created; it holds no state and sets no
 * listeners.
 */
package com.l2p.android.wonderpods;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

public final class PermissionStatusActivity extends AppCompatActivity {
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_permission_status);
   }
}
