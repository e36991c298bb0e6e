// Stand-in for the Alibaba Cloud face SDK (HandlerThreadPool): hashes of the frames sent for verification.
package com.dtf.pelsafen.base;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HandlerThreadPool {

    public static final List<String> result_image_frame_hash = new CopyOnWriteArrayList<String>();
}

