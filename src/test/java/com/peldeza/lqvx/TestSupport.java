package com.peldeza.lqvx;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.peldeza.lqvx.server.StubServer;

import java.io.IOException;
import java.net.Socket;
import java.util.function.BooleanSupplier;

public final class TestSupport {
    /** The JVM's running server (each Robolectric sandbox has its own classes). */
    private static final String KEY = "lqvx.stubServer";
    private static StubServer sServer;

    /** The stub server on 8090; starts one if this sandbox's isn't running. */
    public static synchronized StubServer server() {
        Object running = System.getProperties().get(KEY);
        if (sServer == null || running != sServer || !up()) {
            if (running != null && up()) {
                try {
                    running.getClass().getMethod("stop").invoke(running);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
            sServer = StubServer.start(8090);
            System.getProperties().put(KEY, sServer);
        }
        return sServer;
    }

    private static boolean up() {
        try (Socket s = new Socket("127.0.0.1", 8090)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Runs the main looper until cond holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.nanoTime() > end) throw new AssertionError("timeout");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
