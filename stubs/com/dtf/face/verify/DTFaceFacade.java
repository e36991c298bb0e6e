// Stand-in for the Alibaba Cloud face SDK (DTFaceFacade): the SDK entry's extras of a started check.
package com.dtf.face.verify;

import java.util.HashMap;
import java.util.Map;

public class DTFaceFacade {

    public static Map<String, Object> S_EXTRAS = new HashMap<String, Object>();
}

