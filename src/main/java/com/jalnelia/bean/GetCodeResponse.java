package com.jalnelia.bean;

/**
 * Answer of the SMS-code request: code 1 means the code was sent.
 */
public class GetCodeResponse {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "GetCodeResponse{code=" + code + ", msg='" + msg + "'}";
    }
}
