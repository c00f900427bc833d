package com.drarorex;

import android.os.Looper;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubs.server.ContentServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the content server stand-in once per test run, on a free port of this machine, and
 * points the app's one base-URL setting at it before the app first reads it. Surefire runs it as
 * a listener, so the server is up before any test class creates the app.
 */
public final class TestServer extends RunListener {

    private static ContentServer server;
    private static int port;

    @Override
    public void testRunStarted(Description description) {
        start();
    }

    public static synchronized void start() {
        if (System.getProperty("drarorex.base_url") != null) {
            return;
        }
        try {
            server = new ContentServer();
            port = server.start(0);
            System.setProperty("drarorex.base_url", "http://127.0.0.1:" + port + "/api/");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops the server, for the paths where it is down; {@link #restart()} brings it back. */
    public static synchronized void stop() {
        if (server == null) {
            outside("stop");
            return;
        }
        server.stop();
    }

    public static synchronized void restart() throws IOException {
        if (server == null) {
            outside("restart");
            return;
        }
        server.start(port);
    }

    /**
     * Robolectric loads test classes again in its own class loader, where this class has no
     * server; the listener's copy (loaded outside the sandbox) holds it, so the call goes there.
     */
    private static void outside(String method) {
        try {
            Class<?> listener = Class.forName(TestServer.class.getName(), true, ClassLoader.getSystemClassLoader());
            if (listener == TestServer.class) {
                throw new IllegalStateException("the content server was not started");
            }
            listener.getMethod(method).invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds; network answers arrive on other threads. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + timeoutMillis + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
