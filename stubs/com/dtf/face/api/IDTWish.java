// Stand-in for the Alibaba Cloud face SDK (IDTWish): marks a fragment able to run the read-aloud check.
package com.dtf.face.api;

public interface IDTWish {
}

