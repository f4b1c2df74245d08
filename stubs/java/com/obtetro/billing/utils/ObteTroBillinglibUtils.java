// Stand-in for the store billing library (not served); see README.md.
package com.obtetro.billing.utils;

import android.app.Activity;
import android.os.Handler;

import com.obtetro.billing.api.IAPVerifyListener;
import com.obtetro.billing.entry.IBillingEntry;
import com.obtetro.billing.entry.IPaymentOrderEntry;
import com.obtetro.billing.entry.UnpaidBillingEntry;

/**
 * Stand-in for the store billing library (not served): builds store items and connects to the
 * store, here the unpaid stand-in.
 */
public class ObteTroBillinglibUtils {

    public static IBillingEntry createBillingEntry(Activity activity, IAPVerifyListener listener, Handler handler, IBillingEntry.Provider provider) {
        return new UnpaidBillingEntry(handler);
    }

    public static IPaymentOrderEntry createPaymentOrderEntry(final String sku, final String productName, String productId,
                                                             String currency, final double price, IPaymentOrderEntry.ProductType productType) {
        return new IPaymentOrderEntry() {
            @Override
            public String getSku() {
                return sku;
            }

            @Override
            public String getProductName() {
                return productName;
            }

            @Override
            public double getPrice() {
                return price;
            }
        };
    }
}
