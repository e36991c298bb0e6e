package app.countdown;

/**
 *    desc   : 订单操作完成的回调（成功时带结果，取消或失败时为 null）
 */
public interface LoadMoreListener<T> {

    void onSuccess(T data);
}
