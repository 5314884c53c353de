package com.jalnelia.bean;

/**
 * Answer of the older visitor record service (no screen reads it).
 */
public class GetYkInfoResponse {
    private int code;
    private String msg;
}
