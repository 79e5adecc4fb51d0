package com.obbetro.sportvenue;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbetro.sportvenue.util.ClickUtil;
import com.obbetro.sportvenue.util.SPUtils;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/**
 * Runs the app under Robolectric against the backend stand-in (reset to its seed before every test) and drives it
 * as a user would: clicks, waits for the server's answer on the main looper, follows started screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static final String VERIFIED = "13800000001";
    protected static final String UNENTERED = "13800000002";
    protected static final String PASSWORD = "venue123";

    /** The app's background (io) work runs here, so that a test can wait for it to end. */
    private static final ThreadPoolExecutor IO = (ThreadPoolExecutor) Executors.newCachedThreadPool();

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(IO));
        server = BackendServer.shared();
        allowClicks();
    }

    /**
     * A request still under way would be answered after the next test has reset the server, as a lost login that
     * clears the next test's account: each test ends when its requests have.
     */
    @After
    public void finishRequests() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (IO.getActiveCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
    }

    /** Saves a login for the phone as LoginActivity does after a successful login. */
    protected void loginAs(String phone) {
        SPUtils.saveBoolean(RuntimeEnvironment.getApplication(), "isLogin", true);
        SPUtils.saveString(RuntimeEnvironment.getApplication(), "token", server.issueToken(phone));
        SPUtils.saveString(RuntimeEnvironment.getApplication(), "phone", phone);
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * The next screen of the expected type that was started (waiting for it: a restart comes from a background
     * request), created and resumed. Screens started before it by other parts (a permission request, a repeated
     * restart) are passed over.
     */
    protected <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] found = new Intent[1];
        waitFor(expected.getSimpleName() + " to start", () -> {
            for (Intent intent = nextStarted(from); intent != null; intent = nextStarted(from)) {
                if (intent.getComponent() != null && expected.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return start(expected, found[0]);
    }

    private Intent nextStarted(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected void click(View view) {
        allowClicks();
        view.performClick();
        idle();
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds: background requests answer on it. */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
    }

    /** Waits until no request of the app is under way, then handles their answers. */
    protected void settle() {
        waitFor("the requests", () -> IO.getActiveCount() == 0);
        idle();
    }

    protected void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The latest dialog, once it shows. */
    protected Dialog waitForDialog() {
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    protected void confirmDialog() {
        click(((AlertDialog) waitForDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Whether some visible view under root shows exactly this text. */
    protected boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /**
     * A test clicks faster than a person: the app's own debouncing (ClickUtil's 500 ms and ButterKnife's
     * one-click-per-frame) would drop the clicks, so both are reset before each click.
     */
    private void allowClicks() {
        try {
            Field last = ClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
