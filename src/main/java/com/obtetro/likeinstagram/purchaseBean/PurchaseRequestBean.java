/*
 * Mutable holder pairing a block of signed data and its signature with a product name, all plain
 * strings set and read through accessors; nothing here checks the signature, and unset fields are
 * null.
 */
package com.obtetro.likeinstagram.purchaseBean;

public class PurchaseRequestBean {
    String googleSignedData;
    String googleSignature;
    String productName;

    public String getGoogleSignature() {
        return googleSignature;
    }

    public void setGoogleSignature(String googleSignature) {
        this.googleSignature = googleSignature;
    }

    public String getGoogleSignedData() {
        return googleSignedData;
    }

    public void setGoogleSignedData(String googleSignedData) {
        this.googleSignedData = googleSignedData;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
