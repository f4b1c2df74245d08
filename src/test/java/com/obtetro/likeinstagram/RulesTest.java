/*
 * Checks helpers and fixed tables under Robolectric: number formatting, dip-to-pixel conversion,
 * the hashtag list, the SKU price and name tables, and the SKU picked for each store purchase. The
 * two lists are also checked for identity on a second call, which shows callers share one cached
 * instance.
 */
package com.obtetro.likeinstagram;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.obtetro.billing.entry.IPaymentOrderEntry;
import com.obtetro.billing.entry.UnpaidBillingEntry;
import com.obtetro.likeinstagram.activity.LikeActivity;
import com.obtetro.likeinstagram.api.ProfilePageBean;
import com.obtetro.likeinstagram.entity.IHashtagDetailItem;
import com.obtetro.likeinstagram.insBean.OrderType;
import com.obtetro.likeinstagram.purchaseManager.IAPUtils;
import com.obtetro.likeinstagram.tool.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void countsUpToTenThousandAreGroupedAndLargerOnesTruncatedToThousands() {
        // The grouping separator depends on the default locale, so US is fixed first.
        // Locale.setDefault changes the JVM-wide default.
        Locale.setDefault(Locale.US);
        assertEquals("9,999", Utils.transformInt(9999));
        assertEquals("10,000", Utils.transformInt(10000));
        // Above 10000 the count is shown in whole thousands, truncated: 19999 gives 19k, not 20k.
        assertEquals("10k", Utils.transformInt(10001));
        assertEquals("19k", Utils.transformInt(19999));
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dipsRoundToTheNearestPixelAtTheDisplayDensity() {
        assertEquals(2, Utils.dip2px(1));
        assertEquals(15, Utils.dip2px(10));
    }

    @Test
    public void theHashtagListHoldsTheItemsInOrderAndIsKeptForTheNextCall() {
        Context context = RuntimeEnvironment.getApplication();
        List<IHashtagDetailItem> items = Utils.loadHashtagCategoryDetailData(context);
        assertEquals(22, items.size());
        assertEquals("FSLC", items.get(0).getHashtagCategoryName());
        assertEquals("School", items.get(5).getHashtagCategoryName());
        assertEquals("#school #student #class", items.get(5).getHashtagDetail());
        assertEquals("Truth", items.get(21).getHashtagCategoryName());
        // assertSame, not assertEquals: the second call must return the very same list object.
        assertSame(items, Utils.loadHashtagCategoryDetailData(context));
    }

    @Test
    public void skusHaveStorePricesAndNamesAndAreListedOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // A null SKU falls back to a price of 0.99 and an empty product name.
        assertEquals(0.99, IAPUtils.getPriceBySku(context, null), 0);
        assertEquals("", IAPUtils.getProductNameBySku(context, null));
        assertEquals(49.99, IAPUtils.getPriceBySku(context, IAPUtils.SKU_25000_coins), 0);
        assertEquals("8000 coins", IAPUtils.getProductNameBySku(context, IAPUtils.SKU_8000_coins));
        List<String> skus = IAPUtils.loadSubscriptionSKUList();
        // There are nine SKUs in a fixed order, from SKU_50_like first to SKU_25000_coins last,
        // and a repeat call returns the same list.
        assertEquals(9, skus.size());
        assertEquals(IAPUtils.SKU_50_like, skus.get(0));
        assertEquals(IAPUtils.SKU_25000_coins, skus.get(8));
        assertSame(skus, IAPUtils.loadSubscriptionSKUList());
    }

    @Test
    public void eachStorePurchaseAsksForTheSkuOfItsOrderTypeAndCount() throws Exception {
        ProfilePageBean.NodesBean post = new ObjectMapper().readValue(
                "{\"id\":\"2001\",\"thumbnail_src\":\"\",\"display_src\":\"\",\"likes\":{\"count\":42}}", ProfilePageBean.NodesBean.class);
        // The post with 42 likes is stored in the application, so the like screen built below
        // without an intent has a post to order for.
        InsLikeApplication.getInstance().setMedia(post, null);
        LikeActivity like = Robolectric.buildActivity(LikeActivity.class).setup().get();

        // The SKU follows count and order type: 50 likes or 10 follows map to the 100-coins SKU,
        // 500 likes or 100 follows to 1000 coins, and a GOLD order of 3000 to 3000 coins.
        assertEquals("com.famedgramstore.100coins", orderedSku(like, 50, OrderType.LIKE));
        assertEquals("com.famedgramstore.1000coins", orderedSku(like, 500, OrderType.LIKE));
        assertEquals("com.famedgramstore.100coins", orderedSku(like, 10, OrderType.FOLLOW));
        assertEquals("com.famedgramstore.1000coins", orderedSku(like, 100, OrderType.FOLLOW));
        assertEquals("com.famedgramstore.3000coins", orderedSku(like, 3000, OrderType.GOLD));
        IPaymentOrderEntry order = UnpaidBillingEntry.getLastOrder();
        assertEquals("3000 coins", order.getProductName());
        // The order keeps the price passed to doPurchaseGold, 1.5, not the 9.99 that the coin page
        // gives the same SKU.
        assertEquals(1.5, order.getPrice(), 0);
    }

    private static String orderedSku(LikeActivity like, int count, OrderType orderType) {
        // Each purchase replaces UnpaidBillingEntry's last order, so the SKU is read right after
        // the call.
        like.doPurchaseGold(count, orderType, 1.5);
        return UnpaidBillingEntry.getLastOrder().getSku();
    }
}
