/*
 * Robolectric tests for loading an account and for managing stored user names. Each test starts a
 * fresh local HTTP server through StandIn.restart and stops it afterwards; the app fetches its
 * profile and session data from that server. Stored names are read and written through
 * GreenDaoUtils. The tests drive SearchActivity and PurchaseActivity with clicks and text input.
 * They use StandIn.waitFor for work that finishes off the main thread.
 */
package com.obtetro.likeinstagram;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.getlikes.store.R;
import com.obtetro.likeinstagram.activity.PurchaseActivity;
import com.obtetro.likeinstagram.activity.SearchActivity;
import com.obtetro.likeinstagram.databaseAPI.GreenDaoUtils;
import com.obtetro.likeinstagram.databaseAPI.InsUserDetail;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import static com.obtetro.likeinstagram.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Kept so that a test can add its own paths, as the slow-profile test does.
        server = StandIn.restart();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    @Test
    public void aKnownNameLoadsTheAccountAndTheMainScreenShowsIt() throws Exception {
        // The values checked below come from the server's reply for bob: id 1001, a reward of 5
        // coins per video and a price of 45 coins for 25 likes.
        Intent main = StandIn.login("bob");

        assertEquals(PurchaseActivity.class.getName(), main.getComponent().getClassName());
        InsLikeApplication app = InsLikeApplication.getInstance();
        assertEquals("1001", app.getInsUserId());
        assertNotNull(app.getPurchaseSession());
        assertEquals(5, app.getRewardCount());
        assertEquals("45", app.getServerBean().getLike2Conins().getValue25());
        assertEquals("bob", GreenDaoUtils.queryAllInsUserDetail().get(0).getUserName());
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class, main).setup().get();
        // Running the queued main-thread tasks lets the activity fill its views before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("bob", text(activity, R.id.action_bar_title_tv));
        assertEquals("120", text(activity, R.id.user_gold_count));
        assertEquals("bob", text(activity, R.id.fans_user_name_tv));
        // The follower count is shown shortened as 12k, while the following and post counts are
        // shown in full.
        assertEquals("12k", text(activity, R.id.fans_followers_count_tv));
        assertEquals("321", text(activity, R.id.fans_following_count_tv));
        assertEquals("2", text(activity, R.id.fans_posts_count_tv));
    }

    @Test
    public void aStoredNameLoadsOnATapAndLoadingItAgainKeepsOneEntry() throws Exception {
        // The id is null, so the database assigns one on insert.
        GreenDaoUtils.insertInsUser(new InsUserDetail(null, "bob"));
        final SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        StandIn.clickItem((RecyclerView) search.findViewById(R.id.search_user_list_view), 0, R.id.item_user_name_tv);
        // The load runs off the main thread, and the search screen finishes only after it
        // succeeds.
        StandIn.waitFor(() -> search.isFinishing());
        assertEquals("bob", InsLikeApplication.getInstance().getUserName());

        // Loading the same name in another case must update the stored entry, not add a second
        // one: one row remains, with the new spelling.
        StandIn.login("Bob");
        List<InsUserDetail> stored = GreenDaoUtils.queryAllInsUserDetail();
        assertEquals(1, stored.size());
        assertEquals("Bob", stored.get(0).getUserName());
    }

    @Test
    public void emptyUnknownAndUnreachableNamesStayOnTheSearchScreen() throws Exception {
        // Holds back the slow response until the test has seen the progress bar.
        final CountDownLatch answer = new CountDownLatch(1);
        // A profile page that answers 404 once the test lets it.
        server.createContext("/slow/", exchange -> {
            try {
                answer.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag before answering.
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText name = search.findViewById(R.id.search_user_name_et);
        View progress = search.findViewById(R.id.search_progress_bar);

        // Blank input counts as empty: a toast appears and no load starts, so the progress bar
        // stays hidden.
        name.setText("  ");
        search.findViewById(R.id.search_load_btn).performClick();
        assertEquals("Please enter a user name", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, progress.getVisibility());

        name.setText("slow");
        search.findViewById(R.id.search_load_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The progress bar shows while the server holds its answer. Releasing the latch lets the
        // 404 through, which ends in the failure toast and a hidden bar.
        assertEquals(View.VISIBLE, progress.getVisibility());
        answer.countDown();
        StandIn.waitFor(() -> "Could not load this user".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, progress.getVisibility());

        // Reset first, so that the toast from the 404 case cannot satisfy the wait below.
        ShadowToast.reset();
        // With the server stopped, the load cannot connect. It must fail the same way, leave the
        // screen open, start no activity and store no name.
        StandIn.stop();
        name.setText("bob");
        search.findViewById(R.id.search_load_btn).performClick();
        StandIn.waitFor(() -> "Could not load this user".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(search.isFinishing());
        assertNull(shadowOf(search).getNextStartedActivity());
        assertTrue(GreenDaoUtils.queryAllInsUserDetail().isEmpty());
    }

    @Test
    public void storedNamesAreUpsertedIgnoringCaseFoundBySubstringAndDeleted() {
        GreenDaoUtils.insertInsUser(new InsUserDetail(null, "bob"));
        GreenDaoUtils.insertInsUser(new InsUserDetail(null, "joanna"));
        // "Bob" matches the stored "bob" ignoring case, so it replaces that entry: two names
        // remain, and a search for BOB finds one.
        GreenDaoUtils.insertInsUser(new InsUserDetail(null, "Bob"));
        assertEquals(2, GreenDaoUtils.queryAllInsUserDetail().size());
        assertEquals(1, GreenDaoUtils.querySpecificUser("BOB").size());

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.search_user_list_view);
        assertEquals(2, list.getAdapter().getItemCount());
        ((EditText) search.findViewById(R.id.search_user_name_et)).setText("ann");
        assertEquals(1, list.getAdapter().getItemCount());
        // Deleting removes the row from both the list and the database; the one stored name left
        // is Bob, from the earlier case-insensitive replace.
        StandIn.clickItem(list, 0, R.id.item_user_name_delete_tv);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("Bob", GreenDaoUtils.queryAllInsUserDetail().get(0).getUserName());

        // Clears all rows, and the query then returns an empty list rather than null.
        GreenDaoUtils.deleteAllInsUser();
        assertEquals(new ArrayList<InsUserDetail>(), GreenDaoUtils.queryAllInsUserDetail());
    }
}
