/*
 * Counts down whole seconds from a start value, writing each remaining value to a LiveData on the
 * main thread and calling a finish listener when the count runs out. As a lifecycle observer it
 * stops the timer on pause and, if start was given shouldResume, restarts on resume from the value
 * the LiveData last held; finishing or onDestroy turns resuming off.
 */
package com.zalsatec.tools;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

public class TimeCountDown implements DefaultLifecycleObserver {

    private OnFinishListener finishListener;

    private Disposable disposable;

    private MutableLiveData<Integer> countLiveData;

    private boolean isRunning;

    private boolean shouldResume;

    public interface OnFinishListener{
        void onFinish();
    }

    public void start(int count, MutableLiveData<Integer> countLiveData, OnFinishListener finishListener, boolean shouldResume) {
        this.countLiveData = countLiveData;
        this.finishListener = finishListener;
        this.shouldResume = shouldResume;
        isRunning = true;

        // 每秒发出一次，剩余数值写入countLiveData，计满count后结束
        disposable = io.reactivex.rxjava3.core.Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Long num) -> {
                    // The first tick comes at once with num 0, so count 3 writes 3, 2, 1, then at
                    // num 3 disposes, calls onFinish and still writes 0.
                    if (num == count) {
                        stop();
                        this.shouldResume = false;
                        finishListener.onFinish();
                    }
                    countLiveData.setValue((int) (count - num));
                });
    }

    public void stop() {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    /**
     * 界面销毁时，清除定时器引用并不再恢复计时
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        disposable = null;
        shouldResume = false;
    }

    /**
     * 界面不可见时候，停止定时功能
     */
    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // isRunning is cleared so the next onResume may restart.
        isRunning = false;
        stop();
    }

    /**
     * 界面resume时，如果需要继续计时且当前未在计时，从剩余数值重新开始定时功能
     */
    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (shouldResume && !isRunning) {
            // Restart treats the remaining value as a new count; paused at 2, it writes 2 again at
            // once and finishes two ticks later.
            start(countLiveData.getValue(), countLiveData, finishListener, shouldResume);
        }
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {

    }
}
