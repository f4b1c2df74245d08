// Stand-in for the store billing library (not served); see README.md.
package com.obtetro.billing.entry;

import android.content.Intent;

/**
 * Stand-in for the store billing library (not served): one connection to a store's billing.
 */
public interface IBillingEntry {
    enum Provider {
        BILLING_PROVIDER_GOOGLE
    }

    void purchase(IPaymentOrderEntry orderEntry);

    boolean handleActivityResult(int requestCode, int resultCode, Intent data);

    void dispose();
}
