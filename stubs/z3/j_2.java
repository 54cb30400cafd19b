// Stand-in for Play Billing's PurchasesUpdatedListener (obfuscated z3.j_2): a = onPurchasesUpdated(BillingResult, List<Purchase>).
package z3;

import java.util.List;

public interface j_2 {
    void a(f_2 billingResult, List list);
}
