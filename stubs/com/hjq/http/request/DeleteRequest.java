// Stand-in for EasyHttp's DeleteRequest.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

public final class DeleteRequest extends BodyRequest<DeleteRequest> {

    public DeleteRequest(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    protected String getMethod() {
        return "DELETE";
    }
}
