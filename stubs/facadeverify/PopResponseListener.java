// Stand-in for the Alibaba Cloud face SDK (PopResponseListener): answer of a POP API call.
package facadeverify;

public interface PopResponseListener {

    void onSuccess(int statusCode, String retMsg, Object popRequest);

    void onError(int code, String retMsg, Object err);
}

