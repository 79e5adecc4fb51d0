package com.obbetro.sportvenue;

import static org.junit.Assert.assertTrue;

import com.obbetro.sportvenue.activity.LoginActivity;
import com.obbetro.sportvenue.activity.MainActivity;
import com.obbetro.sportvenue.activity.SplashActivity;

import org.junit.Test;

public class SmokeTest extends AppTestCase {
    @Test
    public void firstStartShowsLogin() {
        SplashActivity splash = start(SplashActivity.class);
        LoginActivity login = next(splash, LoginActivity.class);
        assertTrue(shows(login, "验证码登录"));
    }

    @Test
    public void loggedInStartShowsHome() {
        loginAs(VERIFIED);
        MainActivity main = next(start(SplashActivity.class), MainActivity.class);
        waitFor("venue name", () -> shows(main, "动力体育馆"));
    }
}
