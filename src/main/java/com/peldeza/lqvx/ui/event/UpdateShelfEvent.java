/*
 * Has the same immutable one-string shape as MessageEvent and differs only by its class.
 */
package com.peldeza.lqvx.ui.event;

public class UpdateShelfEvent {
    private final String message;

    public UpdateShelfEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
