// Stand-in for the Alibaba Cloud face SDK (ZIMResponse): the result code (1000 success).
package com.alipay.face.api;

public class ZIMResponse {

    public int code;
}
