/*
 * Wraps one private SharedPreferences file named "config" so callers can read, write and delete
 * single values, clear account keys and keep a search history without handling editors themselves.
 * Every method opens the file from the given Context, and every write ends in commit(), which
 * saves synchronously before returning. The search history is one string under SEARCH_HISTORY that
 * holds terms, newest first, each followed by a comma, such as "a,b,". saveSearchHistory rewrites
 * that string and getSearchHistory splits it back into a list.
 */
package com.obbetro.sportvenue.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 轻量级存储
 */
public final class SPUtils {

    /**
     * Every method opens this same file, so the keys of all callers share one namespace and can
     * overwrite each other.
     */
    private static final String name = "config";
    public static final String SEARCH_HISTORY = "home_history";
    private static final int mode = Context.MODE_PRIVATE;


    /**
     * 保存 key,value
     */
    public static void saveBoolean(Context context, String key, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(name, mode);
        Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        // commit() blocks until the value is written, so a getter called right after sees it.
        editor.commit();
    }

    public static void saveInt(Context context, String key, int value) {
        SharedPreferences preferences = context.getSharedPreferences(name, mode);
        Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void saveString(Context context, String key, String string) {
        SharedPreferences preferences = context.getSharedPreferences(name, mode);
        Editor editor = preferences.edit();
        editor.putString(key, string);
        editor.commit();
    }

    public static boolean getBoolean(Context context, String key,
                                     boolean defValue) {
        SharedPreferences preferences = context.getSharedPreferences(name, mode);
        return preferences.getBoolean(key, defValue);
    }

    public static int getInt(Context context, String key,
                             int defValue) {
        SharedPreferences preferences = context.getSharedPreferences(name, mode);
        return preferences.getInt(key, defValue);
    }


    public static String getString(Context context, String key,
                                   String defValue) {
        SharedPreferences preferences = context.getSharedPreferences(name, mode);
        return preferences.getString(key, defValue);
    }

    /**
     * 删除本地key-values
     *
     * @param context c
     * @param key     k
     */
    public static void clearkey(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(name, mode);
        Editor editor = preferences.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * 清除所有存储的value
     *
     * @param context c
     */
    public static void clearAll(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(name, mode);
        Editor editor = preferences.edit();
        // Removes every key in the file, including the search history and the account keys.
        editor.clear();
        editor.commit();
    }

    /**
     * 清空用户信息
     */
    public static void clearAccountInfo(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(name, mode);
        Editor editor = preferences.edit();
        // Only these five keys are removed; the search history and any other values stay.
        editor.remove("isLogin");
        editor.remove("VerifySate");
        editor.remove("token");
        editor.remove("enterTime");
        editor.remove("name");
        editor.commit();
    }

    /**
     * 提交一次空修改，map 中的内容不会被写入
     */
    public static void saveAccountInfo(Context context, Map<String, String> map) {
        SharedPreferences preferences = context.getSharedPreferences(name, mode);
        preferences.edit().commit();
    }


    /**
     * 保存搜索历史记录
     *
     * @param historyStr 　历史记录
     */
    public static void saveSearchHistory(Context context, String historyStr) {
        SharedPreferences preferences = context.getSharedPreferences(name, mode);
        //判空
        if (TextUtils.isEmpty(historyStr)) return;
        //从sharePreference取出
        String history = preferences.getString(SEARCH_HISTORY, "");
        // split drops trailing empty strings, so a stored "b,a," becomes [b, a], while an empty
        // stored value gives [""] with size one.
        String[] split = history.split(",");
        //通过数组构造ArrayList
        List<String> historyList = new ArrayList<>(Arrays.asList(split));
        Editor edit = preferences.edit();

        if (historyList.size() > 0) {
            for (int i = 0; i < historyList.size(); i++) {
                // Only the first equal entry is removed, and the term is then re-inserted at the
                // top; e.g. adding "a" to [b, a] gives [a, b], saved as "a,b,".
                if (historyStr.equals(historyList.get(i))) {
                    historyList.remove(i);
                    break;
                }
            }
            historyList.add(0, historyStr);
            // At most one term is added per call, so dropping the single oldest entry brings the
            // list back to ten.
            boolean outOfRange = historyList.size() > 10;
            if (outOfRange) {
                historyList.remove(historyList.size() - 1);
            }
            //将List拼接为String
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < historyList.size(); i++) {
                // Every term, the last included, gets a trailing comma, which split later discards
                // on reading.
                builder.append(historyList.get(i) + ",");
            }
            edit.putString(SEARCH_HISTORY, builder.toString());
        } else {
            edit.putString(SEARCH_HISTORY, historyStr + ",");
        }
        //提交修改
        edit.commit();

    }

    /**
     * 搜索记录读取
     */
    public static List<String> getSearchHistory(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(name, mode);
        //从sharePreference取出
        String history = preferences.getString(SEARCH_HISTORY, "");
        // A stored "a,b," splits to [a, b]; when nothing is stored, the result is one empty
        // string, which is cleared below.
        String[] split = history.split(",");
        //通过数组构造ArrayList
        List<String> historyList = new ArrayList<>(Arrays.asList(split));
        if (historyList.size() == 1) {
            //ArrayList 大小由数组决定，故如果数组是空数组，就是不符合条件的，一般情况是1
            if (historyList.get(0).equals("")) {
                //清空
                historyList.clear();
            }
        }
        return historyList;
    }
}
