// Stand-in for AndroidX CardView RoundRectDrawableWithShadow (obfuscated p.b_2): horizontal (a) and vertical (b) padding.
package p;

public final class b_2 {
    static final double COS_45 = Math.cos(Math.toRadians(45));

    public static float a(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize + (1 - COS_45) * cornerRadius) : maxShadowSize;
    }

    public static float b(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize * 1.5f + (1 - COS_45) * cornerRadius) : maxShadowSize * 1.5f;
    }
}
