package com.jalnelia.bean;

/**
 * Answer of the older unread message count service (no screen reads it).
 */
public class UnReadMsgResponse {
    private int code;
    private String msg;
}
