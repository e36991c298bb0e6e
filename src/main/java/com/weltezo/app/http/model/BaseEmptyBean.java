package com.weltezo.app.http.model;

/** The base of the API classes' response beans that are read with the answer's envelope (code and message). */
public class BaseEmptyBean {

    private int code;
    private String msg;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return message;
    }
}
