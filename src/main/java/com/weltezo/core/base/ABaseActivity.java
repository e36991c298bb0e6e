// ABaseActivity: The activity type launchers receive; starts an activity for a result with a callback.
package com.weltezo.core.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public abstract class ABaseActivity extends AppCompatActivity {

    /**
     * Request codes waiting for a result, mapped to their callbacks; each entry is removed when
     * its result arrives.
     */
    private final SparseArray<OnActivityCallback> mActivityCallbacks = new SparseArray<>(1);
    private int mNextRequestCode = 0x7000;

    public void startActivityForResult(Intent intent, @Nullable OnActivityCallback callback) {
        startActivityForResult(intent, null, callback);
    }

    public void startActivityForResult(Intent intent, @Nullable Bundle options, @Nullable OnActivityCallback callback) {
        // Masked to 16 bits because FragmentActivity rejects request codes above the lower 16
        // bits; the counter wraps from 0xFFFF to 0.
        int requestCode = mNextRequestCode++ & 0xFFFF;
        // A null callback is stored as null, so its result later falls through to
        // super.onActivityResult.
        mActivityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Codes with no callback, including ones this class never issued, go to the superclass
        // unchanged.
        OnActivityCallback callback = mActivityCallbacks.get(requestCode);
        if (callback != null) {
            mActivityCallbacks.remove(requestCode);
            callback.onActivityResult(resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public interface OnActivityCallback {
        void onActivityResult(int resultCode, @Nullable Intent data);
    }
}
