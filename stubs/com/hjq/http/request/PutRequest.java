// Stand-in for EasyHttp's PutRequest.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

public final class PutRequest extends BodyRequest<PutRequest> {

    public PutRequest(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    protected String getMethod() {
        return "PUT";
    }
}
