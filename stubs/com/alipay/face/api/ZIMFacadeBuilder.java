// Stand-in for the Alibaba Cloud face SDK (ZIMFacadeBuilder): makes the ZIMFacade stand-in.
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {

    public static ZIMFacade create(Context context) {
        return new ZIMFacade(context);
    }
}
