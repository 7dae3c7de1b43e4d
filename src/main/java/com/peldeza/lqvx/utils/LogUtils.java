/*
 * Static wrappers over android.util.Log: e logs under a fixed tag, and i logs under the caller's
 * tag.
 */
package com.peldeza.lqvx.utils;

import android.util.Log;

public class LogUtils {
    public static void e(String msg) {
        Log.e("lqvx", msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
