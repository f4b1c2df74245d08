/*
 * Maps store SKU strings to prices and display names and lists them, using three static
 * collections that fill lazily. getPriceBySku and getProductNameBySku each build their map when it
 * is empty, and loadSubscriptionSKUList fills its list once and then returns that same list.
 * Several constants hold the same SKU string, so each map ends with five keys and the later put
 * for a shared key wins.
 */
package com.obtetro.likeinstagram.purchaseManager;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

public class IAPUtils {
    public static String SKU_TEST = "com.subscription.7day";
    /**
     * SKU_50_like, SKU_10_Followers and SKU_100_coins share one string, as do SKU_500_like,
     * SKU_100_Followers and SKU_1000_coins; the fields are public and non-final, so reassigning
     * one changes the keys of mappings built afterwards.
     */
    public static String SKU_50_like = "com.famedgramstore.100coins";
    public static String SKU_500_like = "com.famedgramstore.1000coins";
    public static String SKU_10_Followers = "com.famedgramstore.100coins";
    public static String SKU_100_Followers = "com.famedgramstore.1000coins";
    public static String SKU_100_coins = "com.famedgramstore.100coins";
    public static String SKU_1000_coins = "com.famedgramstore.1000coins";
    public static String SKU_3000_coins = "com.famedgramstore.3000coins";
    public static String SKU_8000_coins = "com.famedgramstore.8000coins";
    public static String SKU_25000_coins = "com.famedgramstore.25000coins";

    private static HashMap<String, Double> priceMappingForSKU = new HashMap<>();
    private static HashMap<String, String> productNameMappingForSKU = new HashMap<>();
    private static ArrayList<String> iPlaySkuNameList = new ArrayList<String>();

    /**
     * Clears and rebuilds; each shared key is put three times with the same price, 0.99 or 4.99,
     * so the map holds five prices.
     */
    public static void createPriceMapping(Context context) {
        priceMappingForSKU.clear();
        priceMappingForSKU.put(SKU_50_like, 0.99);
        priceMappingForSKU.put(SKU_500_like, 4.99);
        priceMappingForSKU.put(SKU_10_Followers, 0.99);
        priceMappingForSKU.put(SKU_100_Followers, 4.99);
        priceMappingForSKU.put(SKU_100_coins, 0.99);
        priceMappingForSKU.put(SKU_1000_coins, 4.99);
        priceMappingForSKU.put(SKU_3000_coins, 9.99);
        priceMappingForSKU.put(SKU_8000_coins, 19.99);
        priceMappingForSKU.put(SKU_25000_coins, 49.99);
    }

    /**
     * For a shared key the last put wins: the key behind SKU_50_like ends up as "100 coins" and
     * the one behind SKU_500_like as "1000 coins".
     */
    public static void createProductMapping(Context context) {
        productNameMappingForSKU.clear();
        productNameMappingForSKU.put(SKU_50_like, "50 like");
        productNameMappingForSKU.put(SKU_500_like, "500 like");
        productNameMappingForSKU.put(SKU_10_Followers, "10 followers");
        productNameMappingForSKU.put(SKU_100_Followers, "100 followers");
        productNameMappingForSKU.put(SKU_100_coins, "100 coins");
        productNameMappingForSKU.put(SKU_1000_coins, "1000 coins");
        productNameMappingForSKU.put(SKU_3000_coins, "3000 coins");
        productNameMappingForSKU.put(SKU_8000_coins, "8000 coins");
        productNameMappingForSKU.put(SKU_25000_coins, "25000 coins");
    }

    /**
     * A null SKU yields 0.99; any other SKU must be in the map, because an absent key returns null
     * and unboxing that to double throws NullPointerException.
     */
    public static double getPriceBySku(Context context, String skuDetail) {
        if (skuDetail != null) {
            if (priceMappingForSKU == null
                    || priceMappingForSKU.isEmpty()) {
                createPriceMapping(context);
            }
            return priceMappingForSKU.get(skuDetail);
        } else {
            return 0.99;
        }
    }

    /**
     * Null gives an empty string, while a non-null SKU missing from the map gives null.
     */
    public static String getProductNameBySku(Context context, String skuDetail) {
        if (skuDetail != null) {
            if (productNameMappingForSKU == null
                    || productNameMappingForSKU.isEmpty()) {
                createProductMapping(context);
            }
            return productNameMappingForSKU.get(skuDetail);
        } else {
            return "";
        }
    }

    /**
     * Fills only while empty and returns the shared list itself, so caller changes persist; it
     * holds nine entries but five distinct SKUs.
     */
    public static ArrayList<String> loadSubscriptionSKUList() {
        if (iPlaySkuNameList == null) iPlaySkuNameList = new ArrayList<String>();
        if (iPlaySkuNameList.size() > 0) {
            return iPlaySkuNameList;
        } else {
            iPlaySkuNameList.add(SKU_50_like);
            iPlaySkuNameList.add(SKU_500_like);
            iPlaySkuNameList.add(SKU_10_Followers);
            iPlaySkuNameList.add(SKU_100_Followers);
            iPlaySkuNameList.add(SKU_100_coins);
            iPlaySkuNameList.add(SKU_1000_coins);
            iPlaySkuNameList.add(SKU_3000_coins);
            iPlaySkuNameList.add(SKU_8000_coins);
            iPlaySkuNameList.add(SKU_25000_coins);
        }

        return iPlaySkuNameList;
    }
}
