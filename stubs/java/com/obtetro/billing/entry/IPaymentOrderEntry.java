// Stand-in for the store billing library (not served); see README.md.
package com.obtetro.billing.entry;

/**
 * Stand-in for the store billing library (not served): one item to buy from the store.
 */
public interface IPaymentOrderEntry {
    enum ProductType {
        CONSUMABLE
    }

    String getSku();

    String getProductName();

    double getPrice();
}
