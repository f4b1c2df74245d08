// Stand-in for the store billing library (not served); see README.md.
package com.obtetro.billing.api;

import com.obtetro.billing.entry.IBillingEntry;

/**
 * Stand-in for the store billing library (not served): the app's hook that verifies a paid
 * purchase with its own server.
 */
public interface IAPVerifyListener {
    void doIAPVerify(IBillingEntry.Provider provider, IPurchaseData data);
}
