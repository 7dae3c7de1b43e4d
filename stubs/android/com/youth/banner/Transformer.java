// A small replacement for com.youth.banner 1.x (not served on Maven Central), only what the app calls.
package com.youth.banner;

/** How one picture gives way to the next: in and out animations. */
public enum Transformer {
    Default(android.R.anim.fade_in, android.R.anim.fade_out);

    final int in, out;

    Transformer(int in, int out) {
        this.in = in;
        this.out = out;
    }
}
