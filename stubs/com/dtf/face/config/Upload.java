// Stand-in for the Alibaba Cloud face SDK (Upload): colour-light (photinus) capture settings.
package com.dtf.face.config;

public class Upload {

    public boolean encryptionDegrade;
    public boolean chameleonFrameEnable;
}

