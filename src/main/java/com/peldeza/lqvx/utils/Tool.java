/*
 * Assorted static helpers: ButterKnife unbinding, display metrics, an overlay colour from a 0–100
 * level, system brightness, a phone-number pattern check, package presence and the ANDROID_ID
 * setting.
 */
package com.peldeza.lqvx.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.provider.Settings;

import butterknife.Unbinder;

public class Tool {
    public static void destroyButterKnife(Unbinder unbinder) {
        if (unbinder != null) unbinder.unbind();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int px2dip(Context context, int px) {
        // Adding 0.5 before the int cast rounds to the nearest value, e.g. 50 px at density 3
        // gives 16.67 + 0.5, which casts to 17.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
    public static int getFilterColor(int filter) {
        // Clamps to 0..100 and then scales alpha to 0..180, e.g. 50 gives 50*180/100 = 90 and 150
        // clamps to give 180.
        int f = Math.max(0, Math.min(filter, 100));
        return Color.argb(f * 180 / 100, 255, 160, 40);
    }

    public static float getSystemBrightness(Context context) {
        // The 0–255 setting is divided down to 0..1, and 128 is used if the setting is not found.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128) / 255f;
    }

    public static boolean isPhoneNumber(String phone) {
        // matches must cover the whole string: 11 digits, a leading 1, then 3–9, then nine more.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    public static boolean isInstall(Context context, String packageName) {
        try {
            // An absent package throws NameNotFoundException, which is mapped to false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    public static String getIMEI(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
