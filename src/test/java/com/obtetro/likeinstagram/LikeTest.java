/*
 * Tests LikeActivity, which orders likes for one post, against the HttpServer that StandIn
 * restarts for each test. openLikeScreen loads the user, sets the shared coin count and taps the
 * first post on the main screen. It then builds LikeActivity from the intent that tap started, so
 * every test begins with a known balance and a chosen post. The tests cover paying in coins,
 * prices from server settings or defaults, refusals and a stopped server, and a store purchase
 * verified later. They also cover navigation back to PurchaseActivity and keeping the store
 * connection after the like screen is destroyed.
 */
package com.obtetro.likeinstagram;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.getlikes.store.R;
import com.obtetro.billing.entry.IBillingEntry;
import com.obtetro.billing.entry.UnpaidBillingEntry;
import com.obtetro.likeinstagram.activity.LikeActivity;
import com.obtetro.likeinstagram.activity.PurchaseActivity;
import com.obtetro.likeinstagram.insBean.OrderType;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.obtetro.likeinstagram.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LikeTest {
    /**
     * Both toasts arrive after the request completes, so tests poll for them with StandIn.waitFor.
     */
    private static final String ORDERED = "Your likes are on the way";
    private static final String FAILED = "The like order failed";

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
     * Loads bob, taps his first post on the posts page and opens the like screen it started.
     */
    private ActivityController<LikeActivity> openLikeScreen(int coins) throws Exception {
        PurchaseActivity main = StandIn.openMain(StandIn.login("bob"));
        // This sets only the app's local count; the server keeps its own balance.
        // tooFewCoinsARefusalOrNoServerEndWithTheSpinnerHidden relies on that difference.
        InsLikeApplication.getInstance().setGoldCount(coins);
        StandIn.clickItem((RecyclerView) main.findViewById(R.id.list_view), 0, 0);
        // Tapping a post must finish the main screen; the LikeActivity intent is then read from
        // Robolectric's record of started activities.
        assertTrue(main.isFinishing());
        // Returns the controller rather than the activity, so a test can later drive the like
        // screen through pause, stop and destroy.
        return Robolectric.buildActivity(LikeActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    private static RecyclerView packs(LikeActivity like) {
        return like.findViewById(R.id.like_list_view);
    }

    @Test
    public void aCoinPackOrdersLikesForTheTappedPost() throws Exception {
        final LikeActivity like = openLikeScreen(120).get();
        // 42 is the like count of the tapped post as shown on the like screen.
        assertEquals("42", text(like, R.id.purchase_like_count_tv));

        // Pack 2 is paid in coins: the shown balance drops from 120 to 100, so it costs 20.
        StandIn.clickItem(packs(like), 2, 0);
        StandIn.waitFor(() -> ORDERED.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("100", text(like, R.id.user_gold_count));

        // The back arrow starts PurchaseActivity, and the main screen opened from that intent must
        // also show 100.
        like.findViewById(R.id.title_back_rl).performClick();
        assertEquals("100", text(StandIn.openMain(shadowOf(like).getNextStartedActivity()), R.id.user_gold_count));
    }

    @Test
    public void packsArePricedByTheServerElseByDefault() throws Exception {
        LikeActivity like = openLikeScreen(120).get();
        assertEquals("$0.99", price(like, 0));
        // Store packs show a dollar price and coin packs a coin price; with the server settings,
        // pack 3 costs 45 coins.
        assertEquals("45 coins", price(like, 3));

        // With no server settings in the application, a new like screen falls back to built-in
        // prices, so pack 3 shows 50 coins.
        InsLikeApplication.getInstance().setServerBean(null);
        // Built without an intent, this screen depends on what InsLikeApplication still holds from
        // openLikeScreen.
        assertEquals("50 coins", price(Robolectric.buildActivity(LikeActivity.class).setup().get(), 3));
    }

    private static String price(LikeActivity like, int position) {
        return ((TextView) StandIn.item(packs(like), position).findViewById(R.id.item_price_tv)).getText().toString();
    }

    @Test
    public void tooFewCoinsARefusalOrNoServerEndWithTheSpinnerHidden() throws Exception {
        LikeActivity like = openLikeScreen(500).get();
        View spinner = like.findViewById(R.id.purchase_progress_bar);
        View holder = like.findViewById(R.id.purchase_holder);

        // Pack 10 costs more than 500 coins, so it is refused locally with an immediate toast and
        // the spinner never shows.
        StandIn.clickItem(packs(like), 10, 0);
        assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, spinner.getVisibility());

        // The screen shows 500 coins, the server holds 120: it refuses 100 likes for 180.
        StandIn.clickItem(packs(like), 5, 0);
        // The holder shows as soon as the order is sent and must hide again once the server's
        // refusal (180 asked against 120 held) arrives.
        assertEquals(View.VISIBLE, holder.getVisibility());
        StandIn.waitFor(() -> FAILED.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals(View.GONE, holder.getVisibility());
        // A refused order leaves the shown 500 unchanged.
        assertEquals("500", text(like, R.id.user_gold_count));

        ShadowToast.reset();
        // With the server stopped, the request cannot connect, and that failure must end the same
        // way as a refusal, with the holder hidden.
        StandIn.stop();
        StandIn.clickItem(packs(like), 2, 0);
        StandIn.waitFor(() -> FAILED.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, holder.getVisibility());
    }

    @Test
    public void aStorePackIsUnpaidUntilVerifiedThenOrdersTheLikes() throws Exception {
        final LikeActivity like = openLikeScreen(120).get();
        // Pack 0 is a store pack, the 100-coins SKU at 0.99; it ends unpaid and the balance stays
        // 120.
        StandIn.clickItem(packs(like), 0, 0);
        StandIn.waitFor(() -> "Purchase failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("com.famedgramstore.100coins", UnpaidBillingEntry.getLastOrder().getSku());
        assertEquals(0.99, UnpaidBillingEntry.getLastOrder().getPrice(), 0);
        assertEquals("120", text(like, R.id.user_gold_count));

        // From here on, the trade endpoint accepts the verification.
        StandIn.answerTrade(server, "{\"balance\":1100,\"groupBalance\":0}");
        like.doIAPVerify(IBillingEntry.Provider.BILLING_PROVIDER_GOOGLE, StandIn.PAID_100_COINS);
        StandIn.waitFor(() -> ORDERED.equals(ShadowToast.getTextOfLatestToast()));
        // After verification, the shown count and the shared count both become 1000.
        assertEquals("1000", text(like, R.id.user_gold_count));
        assertEquals(1000, InsLikeApplication.getInstance().getGoldCount());

        // The bought pack stays a store pack: tapped again, it goes to the store again.
        ShadowToast.reset();
        // The bought pack is still sold through the store, so the second tap ends unpaid and the
        // balance stays 1000.
        StandIn.clickItem(packs(like), 0, 0);
        StandIn.waitFor(() -> "Purchase failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1000", text(like, R.id.user_gold_count));
    }

    @Test
    public void backOpensThePostsPageAndTheCoinIconTheCoinPage() throws Exception {
        ActivityController<LikeActivity> controller = openLikeScreen(120);
        LikeActivity like = controller.get();
        // onKeyDown must consume back (return true) and start PurchaseActivity with start_user
        // set, not just finish.
        assertTrue(like.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Intent back = shadowOf(like).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("start_user", false));

        // The coin icon opens PurchaseActivity without start_user; the default of true would show
        // up if the extra were set, and the screen lands on coin page 2.
        like.findViewById(R.id.gold_rl).performClick();
        Intent coins = shadowOf(like).getNextStartedActivity();
        assertFalse(coins.getBooleanExtra("start_user", true));
        PurchaseActivity main = StandIn.openMain(coins);
        assertEquals(2, ((ViewPager) main.findViewById(R.id.purchase_pager)).getCurrentItem());

        // The closed like screen leaves the store connection to the screen that replaced it.
        controller.pause().stop().destroy();
        // The like screen is destroyed first, so this store purchase from the main screen shows
        // that the connection it uses survives that teardown.
        main.doPurchaseGold(100, OrderType.GOLD, 0.99);
        StandIn.waitFor(() -> "Purchase failed".equals(ShadowToast.getTextOfLatestToast()));
    }
}
