/*
 * Sends a JSON-body call to api/coach/updateFloatingWindow carrying one enableFloatingWindow
 * string. The setter chains, a getter reads the value back, and no Bean is defined.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UpdateWindowStatusApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    /**
     * Stays null until the setter runs.
     */
    private String enableFloatingWindow;

    public String getEnableFloatingWindow() {
        return enableFloatingWindow;
    }

    public UpdateWindowStatusApi setEnableFloatingWindow(String enableFloatingWindow) {
        this.enableFloatingWindow = enableFloatingWindow;
        return this;
    }

    @Override
    public String getApi() {
        return "api/coach/updateFloatingWindow";
    }
}
