/*
 * Keeps one billing-library connection for the whole app through a lazily made singleton. A screen
 * calls initBillinglib to take the connection over, which disposes any earlier one. Purchases and
 * activity results then go to that connection, and onDestroy drops it only when the owning
 * activity is finishing. purchaseItem needs a prior initBillinglib, since it uses the entry
 * without a check.
 */
package com.obtetro.likeinstagram.purchaseManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.obtetro.billing.api.IAPVerifyListener;
import com.obtetro.billing.entry.IBillingEntry;
import com.obtetro.billing.entry.IPaymentOrderEntry;
import com.obtetro.billing.utils.ObteTroBillinglibUtils;

/**
 * Store purchases through the billing library, for the activity that initialised it last.
 */
public class IAPManager {
    private static IAPManager instance;

    private Activity mActivity;
    private IBillingEntry mBillingEntry;

    /**
     * synchronized so that two threads calling at once cannot each create an instance.
     */
    public static synchronized IAPManager getInstance() {
        if (instance == null) {
            instance = new IAPManager();
        }
        return instance;
    }

    /**
     * Connects the activity to the store. The library reports to the handler and asks the
     * listener to verify each paid purchase.
     */
    public void initBillinglib(Activity activity, IAPVerifyListener listener, Handler handler, IBillingEntry.Provider provider) {
        if (mBillingEntry != null) {
            mBillingEntry.dispose();
        }
        // The activity is stored together with the entry, so onDestroy later checks the activity
        // that owns this connection.
        mActivity = activity;
        mBillingEntry = ObteTroBillinglibUtils.createBillingEntry(activity, listener, handler, provider);
    }

    public void purchaseItem(IPaymentOrderEntry orderEntry) {
        mBillingEntry.purchase(orderEntry);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive with no connection open are dropped.
        if (mBillingEntry != null) {
            mBillingEntry.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Disconnects only when the activity that holds the connection is finishing: the next screen
     * initialises its own before the one it replaces is destroyed.
     */
    public void onDestroy() {
        if (mBillingEntry != null && mActivity.isFinishing()) {
            mBillingEntry.dispose();
            mBillingEntry = null;
        }
    }
}
