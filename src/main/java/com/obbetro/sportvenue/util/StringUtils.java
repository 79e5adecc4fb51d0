package com.obbetro.sportvenue.util;

/**
 * Text checks used by the forms.
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Mainland mobile number: 11 digits, starting with 1 and then 3 to 9.
     */
    public static boolean checkPhoneNum(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * SMS code: exactly 6 digits.
     */
    public static boolean checkCode(String code) {
        return code != null && code.matches("\\d{6}");
    }

    /**
     * Password: 6 to 16 letters and digits, with at least one of each.
     */
    public static boolean checkPassword(String password) {
        return password != null && password.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,16}");
    }
}
