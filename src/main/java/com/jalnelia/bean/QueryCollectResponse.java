package com.jalnelia.bean;

/**
 * Answer of the older follow-state query service (no screen reads it).
 */
public class QueryCollectResponse {
    private int code;
    private String msg;
}
