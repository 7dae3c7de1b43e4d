// A small replacement for SmartRefreshLayout 1.x (not served on Maven Central), only what the app calls.
package com.scwang.smartrefresh.layout.api;

/** The layout as the listeners receive it. */
public interface RefreshLayout {
}
