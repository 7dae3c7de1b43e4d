/*
 * Screen measurements in pixels. Width comes from Tool, and the status and navigation bar heights
 * are looked up by name as system dimension resources.
 */
package com.peldeza.lqvx.utils;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return Tool.getScreenWidth(context);
    }

    public static int getStatusBarHeight() {
        return systemDimen("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return systemDimen("navigation_bar_height");
    }

    private static int systemDimen(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, so a missing bar dimension yields
        // 0.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
