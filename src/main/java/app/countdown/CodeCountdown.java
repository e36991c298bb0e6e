/*
 * Drives two one-second countdowns that write into a TextView. start() counts from the saved
 * elapsed second up to totalSeconds and shows the remaining time as mm:ss on the main thread, so
 * cancel() followed by start() resumes where it stopped and reset() returns to the full time.
 * startCodeCountdown() runs a separate fixed ten-second countdown that ignores totalSeconds and
 * elapsed. Both keep their subscription in the one disposable field, so start() returns at once
 * while either countdown is still live.
 */
package app.countdown;

import android.util.Log;
import android.widget.TextView;

import com.weltezo.app.utils.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * <p>使用rxjava的实现方式</p>
*/
public class CodeCountdown {
    /**
     * Only minutes and seconds are shown, so a remaining time of 61 minutes renders as 01:00.
     */
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("mm:ss", Locale.SIMPLIFIED_CHINESE);
    private TextView textView;

    /**
     * In seconds, as is the time passed to the second constructor; 600 shows 10:00 at first.
     */
    private long totalSeconds = 10 * 60;
    /**
     * The last emitted second, and the first value of the next start(), so a cancelled countdown
     * resumes from here.
     */
    private long elapsed;

    private Disposable disposable;

    public CodeCountdown(final TextView mTimeTv) {
        this.textView = mTimeTv;
    }

    public CodeCountdown(final TextView mTimeTv, long time) {
        this.textView = mTimeTv;
        this.totalSeconds = time;
    }

    /**
     * Leaves elapsed and the disposable reference in place, so start() resumes and reset() still
     * acts.
     */
    public void cancel() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void start() {
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        // Emits the values elapsed through totalSeconds, the first at once. With totalSeconds 600
        // and elapsed 0 that is 601 values, shown as 10:00 down to 00:00; after cancelling at
        // elapsed 100, start() emits 100 to 600.
        Observable.intervalRange(elapsed, totalSeconds + 1 - elapsed, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored before the first emission so cancel() and reset() can stop it.
                        disposable = d;
                        Log.d("HGG", "onSubscribe");
                    }

                    @Override
                    public void onNext(Long value) {
                        elapsed = value;
                        // Remaining seconds become milliseconds for Date; at elapsed 90 of 600
                        // that is 510000 ms, shown as 08:30.
                        final String date = TIME_FORMAT.format(new Date((totalSeconds - elapsed) * 1000));
                        textView.setText(date);
                        Log.d("HGG", "onNext:" + value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("HGG", "onError");
                    }

                    @Override
                    public void onComplete() {
                        Log.d("HGG", "onComplete");
                    }
                });
    }

    public void startCodeCountdown() {
        // Emits 0 through 10 one second apart, so the label counts 10 down to 0.
        disposable = Flowable.intervalRange(0, 11, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long seconds) throws Exception {
                        textView.setText(StringUtils.builderOf("重新获取(")
                                .append(10 - seconds)
                                .append(")")
                                .toString());
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Only re-enables the view; this method never disables it.
                        textView.setEnabled(true);
                        textView.setText("获取验证码");
                    }
                }).subscribe();
    }

    /**
     * Acts only while a subscription reference is held; afterwards start() begins again from the
     * full time.
     */
    public void reset() {
        if (disposable != null) {
            final String date = TIME_FORMAT.format(new Date(totalSeconds * 1000));
            textView.setText(date);
            elapsed = 0;
            disposable.dispose();
            disposable = null;
        }
    }
}
