package com.valmerix.adapter;

public final class CancelRunnable implements Runnable {
    public final int kind;

    public CancelRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kind 0 does anything: it cancels ToastAdapter.currentToast. Other kinds are
        // ignored.
        switch (this.kind) {
            case 0:
                QuizPagerAdapter.toast.cancel();
                break;
            default:
                break;
        }
    }
}
