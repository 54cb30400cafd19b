package com.l2p.android.wonderpods;

import android.os.Bundle;

import f.n_2;

/**
 * Shows the permission status layout; there is no other logic.
 */
public final class PermissionStatusActivity extends n_2 {
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_permission_status);
   }
}
