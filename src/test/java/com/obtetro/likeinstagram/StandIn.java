/*
 * Shared helpers for the Robolectric tests. They restart and stop one static HttpServer on the
 * port of the likes.server.url system property, with data from the file named by standin.data, and
 * can override its trade endpoint. Work the app posts to the main looper runs only when the looper
 * is idled, once in openMain and item or repeatedly in waitFor's polling loop. login, openMain,
 * item and clickItem chain into the usual path: search for a user, open PurchaseActivity from the
 * intent the search started, lay a list out and tap an item.
 */
package com.obtetro.likeinstagram;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.getlikes.store.R;
import com.obtetro.billing.api.IPurchaseData;
import com.obtetro.likeinstagram.activity.PurchaseActivity;
import com.obtetro.likeinstagram.activity.SearchActivity;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import standin.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the stand-in server from stubs/ where the URL settings point, and waits for the app's
 * background work.
 */
public class StandIn {
    /**
     * What the store library hands on after a paid purchase of 100 coins.
     */
    public static final IPurchaseData PAID_100_COINS = new IPurchaseData() {
        @Override
        public String getSignature() {
            return "signature";
        }

        @Override
        public String getData() {
            // Only productId is set, the 100-coins SKU that pack 0 sells on both screens.
            return "{\"productId\":\"com.famedgramstore.100coins\"}";
        }
    };

    /**
     * There is one server for the whole JVM; restart and stop synchronize on the class, so the old
     * server is always stopped before a new one binds the port.
     */
    private static HttpServer server;

    /**
     * A fresh stand-in server with the sample users of stubs/, so that coins start as given there.
     */
    public static synchronized HttpServer restart() throws IOException {
        // Stopping first frees the port before the new server binds it.
        stop();
        // Only the port of the app's server URL is used; a missing property makes URI.create throw
        // NullPointerException.
        int port = URI.create(System.getProperty("likes.server.url")).getPort();
        server = StandInServer.start(port, new File(System.getProperty("standin.data")));
        return server;
    }

    /**
     * The test's own answer to a store trade: the stand-in refuses every store signature.
     */
    public static void answerTrade(HttpServer server, String json) {
        // removeContext throws IllegalArgumentException when no handler is bound to the path, so
        // the running server must already serve it.
        server.removeContext("/api/trade/googlePlay/order");
        server.createContext("/api/trade/googlePlay/order", exchange -> {
            byte[] answer = json.getBytes(StandardCharsets.UTF_8);
            // The length sent is the byte count of the UTF-8 answer; closing the exchange ends the
            // response for the client.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
    }

    public static synchronized void stop() {
        if (server != null) {
            // stop(0) closes at once, without waiting for exchanges in progress.
            server.stop(0);
            server = null;
        }
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Each round idles the main looper so queued callbacks run, checks the condition, then
        // sleeps 20 ms to let background work progress; after 10000 ms the test fails.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /**
     * Loads the user through the search screen as a user would; returns the intent that it
     * started.
     */
    public static Intent login(String name) throws Exception {
        // The search screen finishes once the user has loaded, and the intent it started is then
        // read from Robolectric's record.
        final SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_user_name_et)).setText(name);
        search.findViewById(R.id.search_load_btn).performClick();
        waitFor(() -> search.isFinishing());
        return shadowOf(search).getNextStartedActivity();
    }

    /**
     * Opens the main screen of the loaded user and lays out its pages.
     */
    public static PurchaseActivity openMain(Intent intent) {
        PurchaseActivity main = Robolectric.buildActivity(PurchaseActivity.class, intent).setup().get();
        // Idling runs work posted during setup, such as filling the pages, before the caller reads
        // any views.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A list item's view, after laying the whole list out.
     */
    public static View item(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // An exact 480 by 4000 px size makes the list bind enough holders for positions up to 10.
        // An unbound position gives a null holder, and reading itemView then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps a view of a list item, or the item itself for id 0.
     */
    public static void clickItem(RecyclerView list, int position, int id) {
        // Id 0 can stand for the item itself because Android resource ids are never 0.
        View item = item(list, position);
        (id == 0 ? item : item.findViewById(id)).performClick();
    }
}
