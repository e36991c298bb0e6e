package com.weltezo.core.http.model;

/**
 *    desc   : 统一接口数据结构 {code, msg, message, data}
 */
public class HttpData<T> {

    /** 请求成功的业务码 */
    public static final int CODE_SUCCESS = 200;

    private int code;
    private String msg;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    /** 提示信息（服务器给 message 或 msg 其一即可） */
    public String getMessage() {
        return message != null ? message : msg;
    }

    public String getMsg() {
        return msg != null ? msg : message;
    }

    public T getData() {
        return data;
    }
}
