package com.jalnelia.base;

/**
 * EventBus event: a message, its type (e.g. "success"/"failed") and optional data.
 */
public class MessageEvent {
    private String message;
    private String type;
    private Object data;

    public MessageEvent(String message, String type, Object data) {
        this.message = message;
        this.type = type;
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
