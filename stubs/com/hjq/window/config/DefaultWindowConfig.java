// Stand-in for the app's default EasyWindow settings (invented package lib.common.ui.window.config); 0 = the default animation.
package com.hjq.window.config;

public class DefaultWindowConfig extends WindowConfig {

    public DefaultWindowConfig(int animStyle) {
        super(animStyle);
    }
}
