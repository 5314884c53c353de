package com.jalnelia.order.model;

/**
 * EventBus event of the order screens: code tells what happened, message carries the detail.
 */
public class MessageEvn {
    private String code;
    private String message;

    public MessageEvn(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
