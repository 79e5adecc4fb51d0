/*
 * Drives the account screens under Robolectric against the test server, using helpers inherited
 * from AppTestCase to start activities, type, click and wait. State passes between steps through
 * SharedPreferences read with SPUtils (isLogin, token, phone) and through the server's store,
 * which the tests inspect to see what reached it. The last test feeds canned JSON through
 * TokenInterceptor to check each response code it handles.
 */
package com.obbetro.sportvenue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import android.webkit.WebView;

import com.obbetro.sportvenue.activity.ForgetPasswordActivity;
import com.obbetro.sportvenue.activity.LoginActivity;
import com.obbetro.sportvenue.activity.MainActivity;
import com.obbetro.sportvenue.activity.RegisterActivity;
import com.obbetro.sportvenue.activity.SplashActivity;
import com.obbetro.sportvenue.activity.WebViewActivity;
import com.obbetro.sportvenue.base.TokenInterceptor;
import com.obbetro.sportvenue.util.SPUtils;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Register, forgotten password, the privacy page, logout and a lost login. */
public class AccountTest extends AppTestCase {
    /**
     * This number is eleven digits starting with 13, so it passes the phone rule.
     * registerThenLogIn creates this account, and registerMistakes asserts it is still absent
     * after failed attempts.
     */
    private static final String NEW_PHONE = "13700000009";
    private final Application app = RuntimeEnvironment.getApplication();

    private LoginActivity loginScreen() {
        // With no saved login, the splash screen leads to LoginActivity.
        return next(start(SplashActivity.class), LoginActivity.class);
    }

    /** Logs in from the login screen already in 密码登录 mode with the privacy box ticked. */
    private MainActivity logIn(LoginActivity login, String phone, String password) {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.tv_login);
        // next is called only after isLogin is saved, because MainActivity starts after the login
        // response arrives.
        waitFor("login", () -> SPUtils.getBoolean(app, "isLogin", false));
        return next(login, MainActivity.class);
    }

    private RegisterActivity registerScreen(LoginActivity login) {
        click(login, R.id.tv_register);
        return next(login, RegisterActivity.class);
    }

    /** Asks for a code on a register or forget screen and waits for the countdown. */
    private String requestCode(Activity screen, String phone) {
        type(screen, R.id.et_phone, phone);
        click(screen, R.id.tv_get_code);
        // Both conditions are needed: the server has issued a code, and the button is disabled
        // while the countdown runs. Together they ensure the returned code is the one just sent.
        waitFor("code", () -> server.lastCode(phone) != null && !screen.findViewById(R.id.tv_get_code).isEnabled());
        return server.lastCode(phone);
    }

    /** Waits until the account is cleared and the app restarted at SplashActivity, then follows it to login. */
    private LoginActivity restartedAtLogin(Activity from) {
        // A started activity alone is not enough; isLogin must also be false, so the wait ends
        // only after the account is cleared.
        waitFor("restart", () -> shadowOf(app).peekNextStartedActivity() != null && !SPUtils.getBoolean(app, "isLogin", false));
        return next(next(from, SplashActivity.class), LoginActivity.class);
    }

    @Test
    public void registerThenLogIn() {
        LoginActivity login = loginScreen();
        RegisterActivity register = registerScreen(login);
        assertEquals("注册", text(register, R.id.tv_title));
        String code = requestCode(register, NEW_PHONE);
        // The countdown starts at 60 seconds.
        assertEquals("重新获取60s", text(register, R.id.tv_get_code));
        type(register, R.id.et_code, code);
        type(register, R.id.et_password, "court2024");
        click(register, R.id.tv_confirm);
        waitForToast("注册成功");
        assertTrue(register.isFinishing());
        assertEquals("court2024", server.store().account(NEW_PHONE).password);

        // tv_title_right switches to password login and checkBox ticks the privacy box, which are
        // the two states logIn relies on.
        click(login, R.id.tv_title_right);
        click(login, R.id.checkBox);
        MainActivity main = logIn(login, NEW_PHONE, "court2024");
        waitFor("entry prompt", () -> shows(main, "去入驻"));
        // The token saved on the device maps back to the new phone in the server's token table.
        assertEquals(NEW_PHONE, server.store().tokens.get(SPUtils.getString(app, "token", "")));
    }

    @Test
    public void registerMistakes() {
        RegisterActivity register = registerScreen(loginScreen());
        // This is ten digits, one short of a phone number. The code and password are valid, so
        // only the phone can cause the toast.
        type(register, R.id.et_phone, "1370000000");
        type(register, R.id.et_code, "123456");
        type(register, R.id.et_password, "court2024");
        click(register, R.id.tv_confirm);
        waitForToast(app.getString(R.string.bad_PhoneNum));

        type(register, R.id.et_phone, NEW_PHONE);
        // Five digits fails the six-digit code rule.
        type(register, R.id.et_code, "12345");
        click(register, R.id.tv_confirm);
        waitForToast("请输入6位验证码");

        type(register, R.id.et_code, "123456");
        // Letters only with no digit, so the password rule fails.
        type(register, R.id.et_password, "courtside");
        click(register, R.id.tv_confirm);
        waitForToast(app.getString(R.string.pwd_hint));

        String code = requestCode(register, NEW_PHONE);
        // Chooses a code sure to differ from the one sent: if the server sent 123456 it types
        // 654321, otherwise 123456.
        type(register, R.id.et_code, code.equals("123456") ? "654321" : "123456");
        type(register, R.id.et_password, "court2024");
        click(register, R.id.tv_confirm);
        waitForToast("验证码错误");
        // A wrong code creates no account.
        assertNull(server.store().account(NEW_PHONE));

        // VERIFIED is already registered, so the code request itself is refused and the screen
        // stays open.
        type(register, R.id.et_phone, VERIFIED);
        click(register, R.id.tv_get_code);
        waitForToast("该手机号已注册");
        assertFalse(register.isFinishing());
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_title_right);
        click(login, R.id.tv_forget_password);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        assertEquals("忘记密码", text(forget, R.id.tv_title));

        // An unregistered number is refused at the code request.
        type(forget, R.id.et_phone, "13700000008");
        click(forget, R.id.tv_get_code);
        waitForToast("该手机号未注册");

        String code = requestCode(forget, VERIFIED);
        type(forget, R.id.et_password, "reset2024");
        // Uses the same mismatching-code choice as registerMistakes.
        type(forget, R.id.et_code, code.equals("123456") ? "654321" : "123456");
        click(forget, R.id.tv_confirm);
        waitForToast("验证码错误");
        type(forget, R.id.et_code, code);
        click(forget, R.id.tv_confirm);
        waitForToast("修改成功");
        assertTrue(forget.isFinishing());

        // The screen is still in password mode from the earlier tv_title_right click, so only the
        // privacy box needs ticking.
        click(login, R.id.checkBox);
        type(login, R.id.et_phone, VERIFIED);
        // The old password is refused after the reset.
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.tv_login);
        waitForToast("账号或密码错误");
        MainActivity main = logIn(login, VERIFIED, "reset2024");
        waitFor("home", () -> shows(main, "动力体育馆"));
    }

    @Test
    public void privacyLinkOpensThePolicyPage() {
        LoginActivity login = loginScreen();
        TextView protocol = login.findViewById(R.id.tv_protocol);
        Spanned text = (Spanned) protocol.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // The first clickable span must cover exactly the policy title; calling onClick on it
        // opens WebViewActivity.
        assertEquals("《场馆入驻隐私政策》", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        spans[0].onClick(protocol);

        WebViewActivity web = next(login, WebViewActivity.class);
        assertEquals("隐私政策", text(web, R.id.tv_title));
        WebView page = web.findViewById(R.id.web_view);
        String url = web.getIntent().getStringExtra("url");
        assertTrue(url.startsWith("http"));
        // The WebView loaded exactly the url passed in the intent extra.
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // Back steps through page history while the WebView can go back, and finishes the activity
        // only when it cannot.
        shadowOf(page).setCanGoBack(true);
        click(web, R.id.iv_back);
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(web.isFinishing());
        shadowOf(page).setCanGoBack(false);
        click(web, R.id.iv_back);
        assertTrue(web.isFinishing());
    }

    @Test
    public void logoutReturnsToLoginAndEndsTheToken() {
        loginAs(VERIFIED);
        String token = SPUtils.getString(app, "token", "");
        // With a saved login, the splash screen goes straight to MainActivity.
        MainActivity main = next(start(SplashActivity.class), MainActivity.class);
        waitFor("home", () -> shows(main, "动力体育馆"));

        click(main, R.id.tv_login_out);
        assertTrue(shows(waitForDialog().getWindow().getDecorView(), "确定要退出登录吗？"));
        confirmDialog();
        LoginActivity login = restartedAtLogin(main);
        assertTrue(main.isFinishing());
        assertEquals("", SPUtils.getString(app, "token", ""));
        // The phone is kept and filled in on the login screen, while the token is cleared on the
        // device and removed from the server.
        assertEquals(VERIFIED, text(login, R.id.et_phone));
        assertFalse(server.store().tokens.containsKey(token));
    }

    @Test
    public void staleTokenEndsAtLogin() {
        // A login flag paired with a token the server does not know makes the app's requests fail
        // and sends it back to login.
        SPUtils.saveBoolean(app, "isLogin", true);
        SPUtils.saveString(app, "token", "stale-token");
        MainActivity main = next(start(SplashActivity.class), MainActivity.class);
        LoginActivity login = restartedAtLogin(main);
        waitForToast("您的账号登录信息失效,请重新登录");
        assertEquals("验证码登录", text(login, R.id.tv_type));
        assertEquals("", SPUtils.getString(app, "token", ""));
    }

    @Test
    public void disabledAccountIsRefused() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_title_right);
        click(login, R.id.checkBox);
        type(login, R.id.et_phone, "13800000003");
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.tv_login);
        waitForToast("您的账号被禁用");
        // The refused login is never saved, yet the app still restarts at login.
        assertFalse(SPUtils.getBoolean(app, "isLogin", false));
        assertEquals("验证码登录", text(restartedAtLogin(login), R.id.tv_type));
    }

    @Test
    public void tokenInterceptorBranches() throws Exception {
        loginAs(VERIFIED);
        // Code 1001 passes through with its data intact and starts no activity.
        JSONObject ok = through("{\"code\":1001,\"msg\":\"操作成功\",\"data\":{\"name\":\"动力体育馆\"}}");
        assertEquals("动力体育馆", ok.getJSONObject("data").getString("name"));
        assertTrue(SPUtils.getBoolean(app, "isLogin", false));
        assertNull(shadowOf(app).getNextStartedActivity());

        // Any other code keeps msg, but the body comes back without data and the login stays.
        JSONObject other = through("{\"code\":1002,\"msg\":\"验证码错误\",\"data\":\"x\"}");
        assertEquals("验证码错误", other.getString("msg"));
        assertFalse(other.has("data"));
        assertTrue(SPUtils.getBoolean(app, "isLogin", false));

        // Code 1005 replaces msg with the expired-login text and restarts the app with the account
        // cleared.
        assertEquals("您的账号登录信息失效,请重新登录", through("{\"code\":1005,\"msg\":\"x\"}").getString("msg"));
        assertRestarted();

        // Logs in again, since the 1005 case cleared the login.
        loginAs(VERIFIED);
        assertEquals("您的账号被禁用", through("{\"code\":1007,\"msg\":\"x\"}").getString("msg"));
        assertRestarted();
    }

    /**
     * Checks the state both restart cases leave: login flag and token cleared, phone kept, and
     * SplashActivity started as a fresh task. Masking the flags ignores any other flags the intent
     * carries.
     */
    private void assertRestarted() {
        assertFalse(SPUtils.getBoolean(app, "isLogin", false));
        assertEquals("", SPUtils.getString(app, "token", ""));
        assertEquals(VERIFIED, SPUtils.getString(app, "phone", ""));
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertNotNull(restart);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /** The body a response with this JSON has after TokenInterceptor. */
    private JSONObject through(String json) throws Exception {
        // The second interceptor answers every call with the given JSON and no network.
        // TokenInterceptor, added first, sits outside it and sees that body as if the server had
        // sent it.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(200).message("OK")
                        .body(ResponseBody.create(MediaType.parse("application/json"), json)).build())
                .build();
        // try-with-resources closes the response, and the URL uses the server base so the request
        // looks like an ordinary app call.
        try (Response response = client.newCall(new Request.Builder().url(server.baseUrl() + "index/homeindex").build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}
