// Stand-in for the store billing library (not served); see README.md.
package com.obtetro.billing.api;

/**
 * Stand-in for the store billing library (not served): a paid purchase's signed data and the
 * store's signature of it.
 */
public interface IPurchaseData {
    String getSignature();

    String getData();
}
