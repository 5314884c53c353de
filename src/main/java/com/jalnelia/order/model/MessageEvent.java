package com.jalnelia.order.model;

/**
 * The same event as MessageEvn under the name the information screen and its image dialog use:
 * code is the document kind whose image list changed.
 */
public class MessageEvent extends MessageEvn {

    public MessageEvent(String code, String message) {
        super(code, message);
    }
}
