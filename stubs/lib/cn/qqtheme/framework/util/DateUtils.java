// Stand-in for AndroidPicker (cn.qqtheme.framework.util.DateUtils): date text helpers.
package cn.qqtheme.framework.util;

public class DateUtils {

    /** Two digits at least: 3 gives "03", 12 gives "12". */
    public static String fillZero(int number) {
        return number < 10 ? "0" + number : "" + number;
    }
}
