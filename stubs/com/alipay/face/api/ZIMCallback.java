// Stand-in for the Alibaba Cloud face SDK (ZIMCallback): the verification result callback.
package com.alipay.face.api;

public interface ZIMCallback {

    boolean response(ZIMResponse response);
}
