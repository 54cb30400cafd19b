/*
 * Billing callbacks for GetProActivity. Purchase lists reach handlePurchase through either a or
 * processPurchases, which behave the same. activatePro saves the pro state and shows it on the
 * button, and storeProductDetails keeps the matching product's details on the activity. Each one
 * acts only for the accepted values of billingResult.a.
 */
package airpods;

import com.android.billingclient.api.Purchase;
import com.l2p.android.wonderpods.GetProActivity;
import com.l2p.android.wonderpods.R;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseListener implements z3.j_2
{

    public final GetProActivity activity;

    public PurchaseListener(GetProActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(z3.f_2 billingResult, List list)
    {
        if ((billingResult.a) == 0)
        {
            if (list != null)
            {
                for (Purchase purchase : (List<Purchase>) list)
                {
                    GetProActivity.handlePurchase(activity,purchase);
                }
            }
        }
    }

    public void activatePro(z3.f_2 billingResult)
    {
        // 0: OK, 7: item already owned
        if ((billingResult.a) == 0 ||
                (billingResult.a) == 7)
        {
            activity.prefsEditor.putInt("proversion", 1);
            // commit writes synchronously, so the flag is saved before the button changes.
            activity.prefsEditor.commit();

            activity.proButton.setText(activity.getString(R.string.pro_activate));
            activity.proButton.setBackgroundResource(R.color.colorProBtn);
            // proState matches the stored proversion value of 1.
            activity.proState = 1;
        }
    }

    public void storeProductDetails(z3.f_2 billingResult, ArrayList list)
    {
        if ((billingResult.a) == 0)
        {
            for (z3.i_2 productDetails : (List<z3.i_2>) list)
            {
                // compareTo returning 0 means the strings are equal. The loop stops at the first
                // match, and if there is none, productDetails keeps its previous value.
                if (productDetails.c.compareTo("wonderpods_pro") == 0)
                {
                    activity.productDetails = productDetails;
                    break;
                }
            }
        }
    }

    public void processPurchases(z3.f_2 billingResult, List list)
    {
        if ((billingResult.a) == 0)
        {
            if (list != null)
            {
                for (Purchase purchase : (List<Purchase>) list)
                {
                    GetProActivity.handlePurchase(activity,purchase);
                }
            }
        }
    }

}
