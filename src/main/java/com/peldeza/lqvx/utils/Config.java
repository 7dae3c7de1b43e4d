/*
 * Reads and writes reader settings in the private read_config preferences file, one key per
 * setting. Each getter falls back to a default when its key is absent. The font size and spacing
 * defaults come from dp and the current display density, so they differ between devices until the
 * user sets a value.
 */
package com.peldeza.lqvx.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.peldeza.lqvx.App;

/** Reader settings kept in SharedPreferences; sizes are px, defaults follow the screen density. */
public class Config {
    /**
     * Created eagerly and holds no fields, so every call goes straight to SharedPreferences.
     */
    private static final Config INSTANCE = new Config();

    public static Config getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on each call; Android returns the same cached instance for the same file name, so
     * repeated lookups are cheap.
     */
    private SharedPreferences sp() {
        return App.getContext().getSharedPreferences("read_config", Context.MODE_PRIVATE);
    }

    /**
     * Rounds dp times density. At density 2.75, dp(18) is 49.5, which rounds to 50 px; at density
     * 1.0 it returns 18.
     */
    public static int dp(int dp) {
        return Math.round(dp * App.getContext().getResources().getDisplayMetrics().density);
    }

    public int getBookBgType() { return sp().getInt("bg", 0); }
    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a get
     * that follows already sees the new value.
     */
    public void setBookBgType(int v) { sp().edit().putInt("bg", v).apply(); }
    public int getFontSize() { return sp().getInt("font_size", dp(18)); }
    public void setFontSize(int v) { sp().edit().putInt("font_size", v).apply(); }
    public int getFontSpace() { return sp().getInt("font_space", dp(10)); }
    public void setFontSpace(int v) { sp().edit().putInt("font_space", v).apply(); }
    public String getTypeface() { return sp().getString("typeface", "default"); }
    public void setTypeface(String v) { sp().edit().putString("typeface", v).apply(); }
    public int getPageMode() { return sp().getInt("page_mode", 0); }
    public void setPageMode(int v) { sp().edit().putInt("page_mode", v).apply(); }
    public void setDayOrNight(boolean night) { sp().edit().putBoolean("night", night).apply(); }
    public boolean isSystemLight() { return sp().getBoolean("system_light", true); }
    public void setSystemLight(boolean v) { sp().edit().putBoolean("system_light", v).apply(); }
    public boolean isEyeLight() { return sp().getBoolean("eye_light", false); }
    public void setEyeLight(boolean v) { sp().edit().putBoolean("eye_light", v).apply(); }
    public float getLight() { return sp().getFloat("light", 0.5f); }
    public void setLight(float v) { sp().edit().putFloat("light", v).apply(); }
}
