// Stand-in for androidx.media android.support.v4.media.session.ParcelableVolumeInfo.
package android.support.v4.media.session;

public final class ParcelableVolumeInfo {
}
