// Stand-in for the Alibaba Cloud face SDK (ZIMResponse): the result code (1000 success), the SDK's own code and message.
package com.alipay.face.api;

public class ZIMResponse {

    public int code;
    public String reason;
    public String msg;
}
