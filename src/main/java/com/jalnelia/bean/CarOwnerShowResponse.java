package com.jalnelia.bean;

/**
 * Answer of the older car owners' posts service (no screen reads it).
 */
public class CarOwnerShowResponse {
    private int code;
    private String msg;
}
