// Stand-in for AndroidX core FontRequest (obfuscated r_2).
package androidx.appcompat.widget;

public final class r_2 {
}
