/*
 * Shows or hides the status and navigation bars by editing the system UI visibility flags on an
 * activity's decor view. Every public method goes through setFlag or clearFlag, which read the
 * current flags and OR bits in or mask them out. Flags from earlier calls therefore persist unless
 * a later call clears them.
 */
package com.peldeza.lqvx.utils;

import android.app.Activity;
import android.view.View;

public class SystemBarUtils {
    /**
     * Only the hiding flag is removed, and LAYOUT_FULLSCREEN is added so content keeps laying out
     * beneath the bar.
     */
    public static void showUnStableStatusBar(Activity activity) {
        clearFlag(activity, View.SYSTEM_UI_FLAG_FULLSCREEN);
        setFlag(activity, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void showUnStableNavBar(Activity activity) {
        clearFlag(activity, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setFlag(activity, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    public static void hideStableStatusBar(Activity activity) {
        setFlag(activity, View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public static void hideStableNavBar(Activity activity) {
        // IMMERSIVE_STICKY lets a swipe reveal the bars briefly while they stay hidden.
        setFlag(activity, View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private static void setFlag(Activity activity, int flag) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flag);
    }

    private static void clearFlag(Activity activity, int flag) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~flag);
    }
}
