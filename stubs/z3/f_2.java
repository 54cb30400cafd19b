// Stand-in for Play Billing's BillingResult (obfuscated z3.f_2): field a is the response code (0 OK, 1 USER_CANCELED, 7 ITEM_ALREADY_OWNED).
package z3;

public final class f_2 {
    public final int a;

    public f_2(int a) {
        this.a = a;
    }
}
