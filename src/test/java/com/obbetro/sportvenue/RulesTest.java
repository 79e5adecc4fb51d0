package com.obbetro.sportvenue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obbetro.sportvenue.util.SPUtils;
import com.obbetro.sportvenue.util.StringUtils;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The rules the forms and the search boxes rest on: SPUtils' search history and StringUtils' checks. */
public class RulesTest extends AppTestCase {

    @Test
    public void searchHistoryKeepsTenNewestFirstWithoutDuplicates() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(List.of(), SPUtils.getSearchHistory(context));
        SPUtils.saveSearchHistory(context, "");
        assertEquals(List.of(), SPUtils.getSearchHistory(context));

        SPUtils.saveSearchHistory(context, "R1001");
        SPUtils.saveSearchHistory(context, "张三");
        SPUtils.saveSearchHistory(context, "R1001");
        assertEquals(Arrays.asList("R1001", "张三"), SPUtils.getSearchHistory(context));

        for (int i = 1; i <= 9; i++) {
            SPUtils.saveSearchHistory(context, "G" + i);
        }
        List<String> history = SPUtils.getSearchHistory(context);
        assertEquals(10, history.size());
        assertEquals("G9", history.get(0));
        assertEquals("R1001", history.get(9));

        SPUtils.saveSearchHistory(context, "G5");
        SPUtils.saveSearchHistory(context, "K4001");
        history = SPUtils.getSearchHistory(context);
        assertEquals(Arrays.asList("K4001", "G5", "G9", "G8", "G7", "G6", "G4", "G3", "G2", "G1"), history);

        // Logging out clears the account keys only; the history stays.
        SPUtils.saveBoolean(context, "isLogin", true);
        SPUtils.clearAccountInfo(context);
        assertFalse(SPUtils.getBoolean(context, "isLogin", false));
        assertEquals(history, SPUtils.getSearchHistory(context));
    }

    @Test
    public void phoneCodeAndPasswordChecks() {
        for (String ok : new String[]{"13800000001", "19912345678", "15000000000"}) {
            assertTrue(ok, StringUtils.checkPhoneNum(ok));
        }
        for (String bad : new String[]{null, "", "12800000001", "23800000001", "1380000000", "138000000012",
                "1380000000a", " 13800000001"}) {
            assertFalse(bad, StringUtils.checkPhoneNum(bad));
        }
        assertTrue(StringUtils.checkCode("012345"));
        for (String bad : new String[]{null, "", "12345", "1234567", "12345a"}) {
            assertFalse(bad, StringUtils.checkCode(bad));
        }
        for (String ok : new String[]{"venue123", "a12345", "1234567890abcdeF"}) {
            assertTrue(ok, StringUtils.checkPassword(ok));
        }
        for (String bad : new String[]{null, "a1234", "1234567890abcdefg", "venueabc", "12345678", "venue_123",
                "venue 123", "场馆venue123"}) {
            assertFalse(bad, StringUtils.checkPassword(bad));
        }
    }
}
