// Stand-in for Play Billing's ProductDetails (obfuscated z3.i_2): field c is the product id.
package z3;

public final class i_2 {
    public final String c;

    public i_2(String c) {
        this.c = c;
    }
}
