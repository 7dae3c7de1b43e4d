/*
 * A process-wide singleton over one private preference file, reached through the application
 * context. Each call fetches the SharedPreferences again, and writes use apply, so they reach disk
 * asynchronously.
 */
package com.peldeza.lqvx.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.peldeza.lqvx.App;

public class SharedPreUtils {
    private static final SharedPreUtils INSTANCE = new SharedPreUtils();

    public static SharedPreUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return App.getContext().getSharedPreferences("lqvx", Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return sp().getString(key, "");
    }

    /**
     * Defaults to "0" instead of the empty string, so PageFactory's Long.parseLong on an unset end
     * time gets 0.
     */
    public String getEndTime(String key) {
        return sp().getString(key, "0");
    }
}
