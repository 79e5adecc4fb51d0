/*
 * Walks the login flow from SplashActivity through LoginActivity to MainActivity under
 * Robolectric. It checks both login modes, the code countdown, each rejected input and the main
 * tab bar. A login counts as successful when isLogin, the phone and the token are stored through
 * SPUtils and the server's token table maps that token back to the phone. Each tickPrivacy call
 * toggles the privacy checkbox, so the number of ticks before a login click decides whether
 * consent is given.
 */
package com.obbetro.sportvenue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.obbetro.sportvenue.activity.LoginActivity;
import com.obbetro.sportvenue.activity.MainActivity;
import com.obbetro.sportvenue.activity.SplashActivity;
import com.obbetro.sportvenue.util.SPUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The first start, code and password login with their mistakes, and the main tabs. */
public class LoginTest extends AppTestCase {
    private final Application app = RuntimeEnvironment.getApplication();

    private LoginActivity loginScreen() {
        // Expects the splash screen of a first start, with no saved login, to lead to
        // LoginActivity.
        return next(start(SplashActivity.class), LoginActivity.class);
    }

    private void tickPrivacy(LoginActivity login) {
        click(login, R.id.checkBox);
    }

    private MainActivity loggedIn(LoginActivity login) {
        // Waits until isLogin is stored before taking the MainActivity that the login screen
        // started.
        waitFor("login", () -> SPUtils.getBoolean(app, "isLogin", false));
        return next(login, MainActivity.class);
    }

    private void assertHomeTab(MainActivity main, String phone) {
        assertTrue(main.findViewById(R.id.tv_home).isSelected());
        waitFor("venue name", () -> shows(main, "动力体育馆"));
        // The saved token must be one the server issued for this phone; an unknown token maps to
        // null and fails the check.
        String token = SPUtils.getString(app, "token", "");
        assertEquals(phone, server.store().tokens.get(token));
        assertEquals(phone, SPUtils.getString(app, "phone", ""));
    }

    @Test
    public void firstStartShowsCodeLogin() {
        LoginActivity login = loginScreen();
        assertEquals("验证码登录", text(login, R.id.tv_type));
        assertEquals("密码登录", text(login, R.id.tv_title_right));
        assertTrue(login.findViewById(R.id.tv_title_right).isShown());
        assertTrue(login.findViewById(R.id.ll_code).isShown());
        assertFalse(login.findViewById(R.id.ll_password).isShown());
        assertFalse(login.findViewById(R.id.tv_forget_password).isShown());
    }

    @Test
    public void codeLoginOpensHomeAndSavesAccount() {
        LoginActivity login = loginScreen();
        type(login, R.id.et_phone, VERIFIED);
        TextView getCode = login.findViewById(R.id.tv_get_code);
        click(getCode);
        // Once a code is issued the button is disabled and counts down from 60. After 30 s it
        // reads 30s. After 31 s more the countdown is over and the button is enabled again with
        // its plain label.
        waitFor("code sent", () -> server.lastCode(VERIFIED) != null && !getCode.isEnabled());
        assertEquals("重新获取60s", getCode.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("重新获取30s", getCode.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(getCode.isEnabled());
        assertEquals("重新获取", getCode.getText().toString());

        type(login, R.id.et_code, server.lastCode(VERIFIED));
        tickPrivacy(login);
        click(login, R.id.tv_login);
        assertHomeTab(loggedIn(login), VERIFIED);
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordLoginAfterSwitching() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_title_right);
        assertEquals("密码登录", text(login, R.id.tv_type));
        assertEquals("验证码登录", text(login, R.id.tv_title_right));
        assertTrue(login.findViewById(R.id.ll_password).isShown());
        assertFalse(login.findViewById(R.id.ll_code).isShown());
        assertTrue(login.findViewById(R.id.tv_forget_password).isShown());

        type(login, R.id.et_phone, VERIFIED);
        type(login, R.id.et_password, PASSWORD);
        tickPrivacy(login);
        click(login, R.id.tv_login);
        assertHomeTab(loggedIn(login), VERIFIED);
    }

    @Test
    public void loginMistakesStayOnLoginScreen() {
        LoginActivity login = loginScreen();
        // A ten-digit number is rejected before any request, so no code is recorded for it. The
        // login button gives the same toast even with the privacy box ticked and a code typed.
        String badPhone = app.getString(R.string.bad_PhoneNum);
        type(login, R.id.et_phone, "1380000000");
        click(login, R.id.tv_get_code);
        waitForToast(badPhone);
        assertNull(server.lastCode("1380000000"));
        tickPrivacy(login);
        type(login, R.id.et_code, "123456");
        // Clears the earlier toast, so the next wait can only pass on a toast raised by the login
        // click.
        ShadowToast.reset();
        click(login, R.id.tv_login);
        waitForToast(badPhone);

        type(login, R.id.et_phone, VERIFIED);
        // This second tick unchecks the box, so a valid phone now stops at the privacy toast; the
        // next tick checks it again.
        tickPrivacy(login);
        click(login, R.id.tv_login);
        waitForToast("请先同意《场馆入驻隐私政策》");

        tickPrivacy(login);
        click(login, R.id.tv_get_code);
        waitFor("code sent", () -> server.lastCode(VERIFIED) != null);
        // Picks a code that cannot be the issued one: if the server sent 123456, the wrong code is
        // 654321.
        String wrong = server.lastCode(VERIFIED).equals("123456") ? "654321" : "123456";
        type(login, R.id.et_code, wrong);
        click(login, R.id.tv_login);
        waitForToast("验证码错误");

        // Switching to password mode keeps the typed phone, and venue124 is refused for it.
        click(login, R.id.tv_title_right);
        type(login, R.id.et_password, "venue124");
        click(login, R.id.tv_login);
        waitForToast("账号或密码错误");

        // After all the mistakes nothing is saved, the login screen stays open, and the
        // application has started no activity.
        assertFalse(SPUtils.getBoolean(app, "isLogin", false));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void laterStartOpensMainWithItsTabs() {
        // With a saved login the splash leads straight to MainActivity. Each tab click is checked
        // by text only that tab shows and by the previous tab's text being gone; for example, 退出登录
        // belongs to the home tab.
        loginAs(VERIFIED);
        MainActivity main = next(start(SplashActivity.class), MainActivity.class);
        waitFor("home", () -> shows(main, "动力体育馆") && shows(main, "退出登录"));

        click(main, R.id.tv_member);
        assertTrue(main.findViewById(R.id.tv_member).isSelected());
        assertTrue(shows(main, "优惠券") && shows(main, "折扣"));
        assertFalse(shows(main, "退出登录"));

        click(main, R.id.tv_marketing);
        assertTrue(shows(main, "场馆管理") && shows(main, "评价管理"));
        assertFalse(shows(main, "优惠券"));

        click(main, R.id.tv_my);
        String since = "入驻时间：" + server.store().venue("v1").createTime;
        waitFor("my page", () -> shows(main, since));
        assertTrue(shows(main, "动力体育馆"));
        assertFalse(shows(main, "场馆管理"));

        click(main, R.id.tv_home);
        assertTrue(main.findViewById(R.id.tv_home).isSelected());
        assertTrue(shows(main, "退出登录"));
        assertFalse(main.findViewById(R.id.tv_my).isSelected());
    }
}
