package app.home.launch;

import com.weltezo.app.module.home.activity.PayDetailActivity;

/**
 * Finishes the pay detail activity that owns the given callback.
 */
public final class FinishRunnable implements Runnable {
    public final PayDetailActivity owner;

    public FinishRunnable(PayDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.finish();
    }
}
