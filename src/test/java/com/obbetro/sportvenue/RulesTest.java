/*
 * Checks the three StringUtils validators against fixed lists of accepted and rejected inputs,
 * including null, for which each must return false rather than throw.
 */
package com.obbetro.sportvenue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obbetro.sportvenue.util.StringUtils;

import org.junit.Test;

/** The rules the forms rest on: StringUtils' checks. */
public class RulesTest extends AppTestCase {

    @Test
    public void phoneCodeAndPasswordChecks() {
        for (String ok : new String[]{"13800000001", "19912345678", "15000000000"}) {
            assertTrue(ok, StringUtils.checkPhoneNum(ok));
        }
        // Rejected: a first digit of 2, a second digit of 2, 10 and 12 digits, a letter, and a
        // leading space, which shows that no trimming is done.
        for (String bad : new String[]{null, "", "12800000001", "23800000001", "1380000000", "138000000012",
                "1380000000a", " 13800000001"}) {
            assertFalse(bad, StringUtils.checkPhoneNum(bad));
        }
        assertTrue(StringUtils.checkCode("012345"));
        // A code must be exactly six digits; a leading zero is allowed.
        for (String bad : new String[]{null, "", "12345", "1234567", "12345a"}) {
            assertFalse(bad, StringUtils.checkCode(bad));
        }
        for (String ok : new String[]{"venue123", "a12345", "1234567890abcdeF"}) {
            assertTrue(ok, StringUtils.checkPassword(ok));
        }
        // Rejected: 5 and 17 characters, letters only, digits only, an underscore, a space and
        // non-ASCII characters; the accepted set covers both length ends, 6 and 16.
        for (String bad : new String[]{null, "a1234", "1234567890abcdefg", "venueabc", "12345678", "venue_123",
                "venue 123", "场馆venue123"}) {
            assertFalse(bad, StringUtils.checkPassword(bad));
        }
    }
}
