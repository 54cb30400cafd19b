// Stand-in for media3 Format: its sampleMimeType.
package androidx.media3.common;

public final class Format {
    public String sampleMimeType;
}
