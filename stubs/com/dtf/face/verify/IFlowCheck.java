// Stand-in for the Alibaba Cloud face SDK (IFlowCheck): moves a multi-step check to its next step.
package com.dtf.face.verify;

import android.content.Context;

import java.util.Map;

public interface IFlowCheck {

    String getCurrentFlow();

    boolean gotoNextFlow(Context context, String orderNo, String currentFlow, Map<String, Object> args);
}

