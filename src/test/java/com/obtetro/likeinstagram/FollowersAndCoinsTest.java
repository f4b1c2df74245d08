/*
 * Tests the follower and coin pages of PurchaseActivity against the HttpServer that StandIn
 * restarts before each test and stops after it, so coin balances start from its data every time.
 * Each test logs a user in through the search screen and opens the main screen with the resulting
 * intent. It then taps list items through StandIn and polls the main looper until the expected
 * toast appears. The tests cover spending coins on followers, refusal when coins run short, a
 * store purchase that stays unpaid until verified, switching accounts, the coin tabs and the
 * free-coin page when no ad is ready.
 */
package com.obtetro.likeinstagram;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.getlikes.store.R;
import com.obtetro.billing.entry.IBillingEntry;
import com.obtetro.billing.entry.IPaymentOrderEntry;
import com.obtetro.billing.entry.UnpaidBillingEntry;
import com.obtetro.likeinstagram.activity.PurchaseActivity;
import com.obtetro.likeinstagram.activity.SearchActivity;
import com.obtetro.likeinstagram.fragment.FreeGoldFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.obtetro.likeinstagram.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FollowersAndCoinsTest {
    /**
     * These are the toast texts that end an order; they arrive after the click returns, so tests
     * wait for them with StandIn.waitFor instead of reading them at once.
     */
    private static final String ORDERED = "Your followers are on the way";
    private static final String UNPAID = "Purchase failed";

    /**
     * Kept so a test can replace the trade endpoint's answer with StandIn.answerTrade.
     */
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.restart();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    /**
     * The "start_gold" extra makes PurchaseActivity open on its coin page, which shows as
     * purchase_pager item 2 in theCoinTabsFollowThePagerByTapAndBySwipe.
     */
    private static PurchaseActivity openCoinPage() throws Exception {
        Intent intent = StandIn.login("bob");
        intent.putExtra("start_gold", "start_gold");
        return StandIn.openMain(intent);
    }

    private static RecyclerView followerPacks(PurchaseActivity main) {
        return main.findViewById(R.id.fans_list_view);
    }

    @Test
    public void aCoinPackOrdersFollowers() throws Exception {
        PurchaseActivity main = StandIn.openMain(StandIn.login("bob"));
        // Pack 2 is paid in coins: the shown balance goes from the 120 seen after login to 20, so
        // this pack costs 100.
        StandIn.clickItem(followerPacks(main), 2, 0);
        StandIn.waitFor(() -> ORDERED.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("20", text(main, R.id.user_gold_count));
        // The label and InsLikeApplication's shared count must agree after the order.
        assertEquals(20, InsLikeApplication.getInstance().getGoldCount());
    }

    @Test
    public void tooFewCoinsAreRefusedAndAStorePackIsUnpaidUntilVerified() throws Exception {
        final PurchaseActivity main = StandIn.openMain(StandIn.login("bob"));
        // Pack 3 costs more than the 120 coins held, so it is refused before any request. The
        // toast is already there without waiting, and the progress holder stays hidden.
        StandIn.clickItem(followerPacks(main), 3, 0);
        assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.findViewById(R.id.purchase_holder).getVisibility());

        // Pack 0 is sold through the store, not for coins. It ends with the failure toast,
        // UnpaidBillingEntry.getLastOrder holds its SKU, and the balance stays 120.
        StandIn.clickItem(followerPacks(main), 0, 0);
        StandIn.waitFor(() -> UNPAID.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("com.famedgramstore.100coins", UnpaidBillingEntry.getLastOrder().getSku());
        assertEquals("120", text(main, R.id.user_gold_count));

        // The trade endpoint now accepts the verification and answers with a balance of 1100.
        StandIn.answerTrade(server, "{\"balance\":1100}");
        // Called directly in place of the store's callback, with the purchase data of
        // PAID_100_COINS.
        main.doIAPVerify(IBillingEntry.Provider.BILLING_PROVIDER_GOOGLE, StandIn.PAID_100_COINS);
        StandIn.waitFor(() -> ORDERED.equals(ShadowToast.getTextOfLatestToast()));
        // The server took the 100 coins of 10 followers from bob's 120.
        assertEquals("20", text(main, R.id.user_gold_count));

        // The bought pack stays a store pack: tapped again, it goes to the store again.
        ShadowToast.reset();
        StandIn.clickItem(followerPacks(main), 0, 0);
        // ShadowToast.reset cleared the earlier failure toast, so this wait passes only on a new
        // toast from the second tap.
        StandIn.waitFor(() -> UNPAID.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void switchAccountOpensTheSearchScreen() throws Exception {
        PurchaseActivity main = StandIn.openMain(StandIn.login("bob"));
        // Robolectric records the started intent instead of launching it; getNextStartedActivity
        // reads it back below.
        main.findViewById(R.id.fans_switch_account).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void theCoinTabsFollowThePagerByTapAndBySwipe() throws Exception {
        PurchaseActivity main = openCoinPage();
        // Item 2 of purchase_pager is the coin page chosen by the start_gold extra.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.purchase_pager)).getCurrentItem());
        ViewPager goldPager = main.findViewById(R.id.gold_pager);
        TextView purchase = main.findViewById(R.id.purchase_tv);
        TextView free = main.findViewById(R.id.free_tv);
        int selected = main.getResources().getColor(R.color.c6);

        // A tap on the free tab moves gold_pager to page 1 and swaps the indicators and text
        // colours.
        free.performClick();
        assertEquals(1, goldPager.getCurrentItem());
        assertEquals(View.VISIBLE, main.findViewById(R.id.free_indicator_view).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.purchase_indicator_view).getVisibility());
        assertEquals(selected, free.getCurrentTextColor());
        assertEquals(0xFF4E4E4E, purchase.getCurrentTextColor());

        // Setting the page directly, as a swipe would, must update the tabs too. This shows the
        // tab state follows the pager's page and not only the tab clicks.
        goldPager.setCurrentItem(0);
        assertEquals(View.GONE, main.findViewById(R.id.free_indicator_view).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.purchase_indicator_view).getVisibility());
        assertEquals(selected, purchase.getCurrentTextColor());
    }

    @Test
    public void aCoinPackIsSoldAtItsStorePriceAndEndsUnpaid() throws Exception {
        PurchaseActivity main = openCoinPage();
        // The posts list on the main screen uses the same list_view id, so the lookup is made
        // inside gold_pager to reach the coin packs.
        RecyclerView coinPacks = ((View) main.findViewById(R.id.gold_pager)).findViewById(R.id.list_view);
        View item = StandIn.item(coinPacks, 2);
        assertEquals("3000 coins", ((TextView) item.findViewById(R.id.item_count_tv)).getText().toString());
        // A coin pack shows its store price, and the same price becomes the order's price below.
        assertEquals("$9.99", ((TextView) item.findViewById(R.id.item_price_tv)).getText().toString());

        item.performClick();
        StandIn.waitFor(() -> UNPAID.equals(ShadowToast.getTextOfLatestToast()));
        IPaymentOrderEntry order = UnpaidBillingEntry.getLastOrder();
        assertEquals("com.famedgramstore.3000coins", order.getSku());
        assertEquals("3000 coins", order.getProductName());
        // A delta of 0 means the price must be exactly 9.99 as a double.
        assertEquals(9.99, order.getPrice(), 0);
        assertEquals("120", text(main, R.id.user_gold_count));
    }

    @Test
    public void freeCoinsTellTheUserWhenNoAdIsReady() throws Exception {
        PurchaseActivity main = openCoinPage();
        ((ViewPager) main.findViewById(R.id.gold_pager)).setCurrentItem(1);
        // The free page's views may not exist right after the page change, so the test polls until
        // reward_video_wall_tv is found.
        StandIn.waitFor(() -> main.findViewById(R.id.reward_video_wall_tv) != null);
        assertEquals("Watch a video and earn 5 coins", text(main, R.id.reward_video_wall_tv));
        FreeGoldFragment freeGold = null;
        // FreeGoldFragment sits in a child fragment manager of one of the activity's fragments, so
        // both levels are searched. If none matches, freeGold stays null and the call below
        // throws.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : page.getChildFragmentManager().getFragments()) {
                if (fragment instanceof FreeGoldFragment) {
                    freeGold = (FreeGoldFragment) fragment;
                }
            }
        }
        // onComplete is the RippleView completion callback, so calling it directly skips the
        // ripple animation. With no rewarded video ready, the fragment shows the no-ad toast.
        freeGold.onComplete((RippleView) main.findViewById(R.id.reward_video_wall_rv));
        assertEquals("No ad is available now", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // The offer-wall button takes the same path and must give the same toast.
        freeGold.onComplete((RippleView) main.findViewById(R.id.integral_wall_rv));
        assertEquals("No ad is available now", ShadowToast.getTextOfLatestToast());
    }
}
