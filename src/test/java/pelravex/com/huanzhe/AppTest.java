package pelravex.com.huanzhe;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubbackend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the screen tests: a fresh stub backend on this machine for each test, SystemConfig
 * pointed at it, and nobody signed in until signIn().
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubBackend backend;

    @Before
    public void startBackend() throws IOException {
        backend = new StubBackend(0);
        SystemConfig.BaseUrl = "http://127.0.0.1:" + backend.port();
        NimUIKit.setAccount(null);
        NimUIKit.token = null;
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Leaves the app as a sign-in of the seeded account would. */
    protected void signIn() {
        MyPreferenceManager.getInstance().setStringCache("KEY_CHAT_ID", StubBackend.ACCOUNT);
        MyPreferenceManager.getInstance().setStringCache("KEY_PHONE", StubBackend.PHONE);
        MyPreferenceManager.getInstance().setStringCache("KEY_IDCARD", StubBackend.IDCARD);
        NimUIKit.setAccount(StubBackend.ACCOUNT);
        NimUIKit.token = StubBackend.TOKEN;
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Opens the screen the app started last, checking that it is the expected one. */
    protected <T extends Activity> T follow(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a view and lets the main thread run what the tap posted (ButterKnife's debounce). */
    protected void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class of the screen the app started last, or null. */
    protected String next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Runs the main thread until the condition holds: the backend answers on other threads. */
    protected void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
