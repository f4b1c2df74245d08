// Stand-in for the store billing library's purchase flow: every purchase ends unpaid; see README.md.
package com.obtetro.billing.entry;

import android.content.Intent;
import android.os.Handler;

/**
 * Stand-in for the store's billing flow (a billing service is not rebuilt here): no purchase is
 * ever paid. Each one ends with message 5 (purchase failed) to the caller's handler, and
 * IAPVerifyListener.doIAPVerify is never called from here.
 */
public class UnpaidBillingEntry implements IBillingEntry {
    public static final int MESSAGE_PURCHASE_FAILED = 5;

    private static IPaymentOrderEntry lastOrder;

    private Handler handler;

    public UnpaidBillingEntry(Handler handler) {
        this.handler = handler;
    }

    /**
     * The item of the latest purchase that was asked for, or null.
     */
    public static IPaymentOrderEntry getLastOrder() {
        return lastOrder;
    }

    @Override
    public void purchase(IPaymentOrderEntry orderEntry) {
        lastOrder = orderEntry;
        if (handler != null) {
            handler.sendEmptyMessage(MESSAGE_PURCHASE_FAILED);
        }
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public void dispose() {
        handler = null;
    }
}
