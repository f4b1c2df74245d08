package com.obtetro.likeinstagram;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.concurrent.Callable;

import standin.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the stand-in server from stubs/ where the URL settings point, and waits for the app's
 * background work.
 */
public class StandIn {
    private static HttpServer server;

    /**
     * A fresh stand-in server with the sample users of stubs/, so that coins start as given there.
     */
    public static synchronized HttpServer restart() throws IOException {
        stop();
        int port = URI.create(System.getProperty("likes.server.url")).getPort();
        server = StandInServer.start(port, new File(System.getProperty("standin.data")));
        return server;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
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
}
