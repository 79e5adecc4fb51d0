// Launcher of the start command, beside the backend stand-in: the Robolectric run behind it (SplashActivity, the screen it opens, its texts and a PNG).
package stub.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbetro.sportvenue.activity.SplashActivity;
import com.obbetro.sportvenue.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stub.backend.BackendServer;

/**
 * Starts SplashActivity, follows it to the screen it opens (LoginActivity, or MainActivity when logged in), lets the
 * network answers arrive, prints every visible text and saves target/start.png. The backend stand-in is started here
 * unless the launcher already runs one. System property {@code start.login} = "phone:password" logs in first
 * (user/login/loginByPwd) and saves the account as LoginActivity does, so the start shows the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void start() throws Exception {
        if (System.getProperties().get("stub.backend.stop") == null) BackendServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        String login = System.getProperty("start.login", "");
        if (login.contains(":")) logIn(app, login.substring(0, login.indexOf(':')), login.substring(login.indexOf(':') + 1));

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle(500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null) next = shadowOf(app).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(cls, next).setup().get();
        settle(3000);

        System.out.println("== " + cls.getSimpleName() + " ==");
        View root = screen.getWindow().getDecorView();
        print(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog ==");
            print(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());

        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    /** Runs the main looper while answers of the stand-in arrive on the network threads. */
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0) System.out.println(t.getText());
            else if (t.getHint() != null && t.getHint().length() > 0) System.out.println("[" + t.getHint() + "]");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i));
        }
    }

    private static void logIn(Application app, String phone, String password) throws Exception {
        String base = app.getString(app.getResources().getIdentifier("base_url", "string", app.getPackageName()));
        HttpURLConnection c = (HttpURLConnection) new URL(base + "user/login/loginByPwd").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("phone=" + URLEncoder.encode(phone, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8"))
                    .getBytes(StandardCharsets.UTF_8));
        }
        String body;
        try (InputStream in = c.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        com.google.gson.JsonObject json = com.google.gson.JsonParser.parseString(body).getAsJsonObject();
        if (json.get("code").getAsInt() != 1001) throw new IllegalStateException("login refused: " + body);
        SPUtils.saveBoolean(app, "isLogin", true);
        SPUtils.saveString(app, "token", json.get("data").getAsString());
        SPUtils.saveString(app, "phone", phone);
    }
}
