// Stand-in for a Play Billing internal class (zzfz): zzc().
package com.google.android.gms.internal.play_billing;

public abstract class zzfz {
    public abstract Object zzc();
}
