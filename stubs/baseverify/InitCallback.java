// Stand-in for the Alibaba Cloud face SDK (InitCallback): answer of the init call: protocol, ext params and read-aloud config.
package baseverify;

public interface InitCallback {

    void onSuccess(String content, String extParams, String wishConfig);

    void onError(String code, String message);

    void onServerError(String code, String description);
}

