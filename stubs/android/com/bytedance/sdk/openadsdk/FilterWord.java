// Stand-in for the ad SDK (ad service), not the real one: no network, plain local ad views.
package com.bytedance.sdk.openadsdk;

/** A reason the user may give for not wanting an ad. */
public class FilterWord {
    private final String name;

    public FilterWord(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
