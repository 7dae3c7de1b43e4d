package com.peldeza.lqvx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.peldeza.lqvx.server.StubServer;
import com.peldeza.lqvx.ui.activity.ReadActivity;
import com.peldeza.lqvx.ui.activity.ReadPreActivity;
import com.peldeza.lqvx.ui.entity.Login;
import com.peldeza.lqvx.ui.entity.Pay;
import com.peldeza.lqvx.ui.http.RequestManager;
import com.peldeza.lqvx.ui.listener.OnCodeListener;
import com.peldeza.lqvx.ui.listener.OnLoginListener;
import com.peldeza.lqvx.ui.listener.OnPayListener;
import com.peldeza.lqvx.ui.listener.OnRegisterListener;
import com.peldeza.lqvx.utils.Constant;
import com.peldeza.lqvx.utils.SharedPreUtils;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.Socket;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public final class TestSupport {
    private static Object[] sGot;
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

    /** Clicks and lets ButterKnife's debounce reset on the main looper. */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the manifest's launcher as the app's start does. */
    public static Activity launch() throws ReflectiveOperationException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /** Opens a book the way its detail screen does: 开始阅读, then the intent it starts. */
    public static ActivityController<ReadActivity> openBook(String bookId) {
        server();
        ReadPreActivity pre = Robolectric.buildActivity(ReadPreActivity.class,
                new Intent().putExtra("book_id", bookId)).setup().get();
        waitFor(() -> pre.findViewById(R.id.ll_layout).getVisibility() == View.VISIBLE);
        click(pre.findViewById(R.id.tv_load));
        waitFor(() -> shadowOf(pre).peekNextStartedActivity() != null);
        ActivityController<ReadActivity> c = Robolectric.buildActivity(ReadActivity.class,
                shadowOf(pre).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /** A listener that keeps the arguments of its answer, read with {@link #answer()}. */
    public static <T> T on(Class<T> t) {
        sGot = null;
        return t.cast(Proxy.newProxyInstance(t.getClassLoader(), new Class<?>[]{t}, (p, m, a) -> sGot = a));
    }

    public static Object[] answer() {
        waitFor(() -> sGot != null);
        return sGot;
    }

    public static String phone() {
        return "13" + (100_000_000 + new Random().nextInt(899_999_999));
    }

    /** Registers the phone (password secret1), logs in and stores USER_ID. */
    public static String user(String phone) {
        server();
        RequestManager rm = RequestManager.getInstance();
        rm.code(phone, on(OnCodeListener.class));
        answer();
        rm.register(phone, server().issuedCode(phone), "secret1", on(OnRegisterListener.class));
        answer();
        rm.login(1, phone, "secret1", on(OnLoginListener.class));
        String id = ((Login.MsgBean) answer()[1]).getUser_id();
        SharedPreUtils.getInstance().putString(Constant.USER_ID, id);
        return id;
    }

    /** Orders the user's year plan and pays it, as only a test may. */
    public static void payYear(String id) {
        RequestManager.getInstance().pay(id, 3, 2, on(OnPayListener.class));
        server().markPaid(((Pay.MsgBean) answer()[0]).getOrder_id());
    }
}
