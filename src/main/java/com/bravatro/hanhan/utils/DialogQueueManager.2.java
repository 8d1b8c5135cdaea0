package com.bravatro.hanhan.utils;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;

import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DialogQueueManager {
    private BaseDialog currentDialog;
    private DialogQueue queue;
    private Disposable disposable;

    public DialogQueueManager() {
        this.currentDialog = null;
        this.queue = new DialogQueue();
    }

    public void enqueue(BaseDialog dialog) {
        if (dialog != null) {
            this.queue.insertByPriority(dialog);
        }
    }

    public void release() {
        this.queue.clear();
        if (this.disposable != null) {
            this.disposable.dispose();
        }

        if (this.currentDialog != null && this.currentDialog.isShowing()) {
            this.currentDialog.setOnDismissListener((DialogInterface.OnDismissListener) null);
            this.currentDialog.dismiss();
            this.currentDialog = null;
        }

    }

    @SuppressLint({"CheckResult"})
    public void showNextDialog() {
        if (this.currentDialog == null && (this.currentDialog = (BaseDialog) this.queue.poll()) != null) {
            AtomicLong showTimeMillis = new AtomicLong();
            this.currentDialog.setOnShowListener((dialog) -> {

                showTimeMillis.set(System.currentTimeMillis());
            });
            this.currentDialog.showDialog();
            this.currentDialog.setOnDismissListener((dialog) -> {

                long showTime = showTimeMillis.get();
                long dismissTimeMillis = System.currentTimeMillis();

                int d = showTime == 0
                        ? this.currentDialog.getDuration()
                        : (int) ((dismissTimeMillis - showTimeMillis.get()) / 1000);

                this.disposable = io.reactivex.with.key((long) (this.currentDialog.getDuration() - d),
                                TimeUnit.SECONDS).of(Schedulers.of())
                        .bt(AndroidSchedulers.mainThread())
                        .it((aLong) -> {
                            this.currentDialog = null;
                            this.showNextDialog();

                        });
            });
        }

    }

    public BaseDialog getCurrentDialog() {
        return this.currentDialog;
    }

    public void clear() {
        this.queue.clear();
    }

    public static class DialogQueue {
        private LinkedList<BaseDialog> queue = new LinkedList();

        public DialogQueue() {
        }

        public void insertByPriority(BaseDialog dialog) {
            int i;
            if (this.queue.isEmpty()) {
                this.queue.addFirst(dialog);
            } else {
                if (dialog.getPriority() == ((BaseDialog) this.queue.getLast()).getPriority()) {
                    this.queue.addLast(dialog);
                    return;
                }

                for (i = 0; i < this.queue.size() && ((BaseDialog) this.queue.get(i)).getPriority() >= dialog.getPriority(); ++i) {
                }

                if (i == 0) {
                    this.queue.addFirst(dialog);
                } else if (i == this.queue.size()) {
                    this.queue.addLast(dialog);
                } else {
                    this.queue.add(i, dialog);
                }
            }

        }

        public void clear() {
            this.queue.clear();
        }

        public BaseDialog poll() {
            return (BaseDialog) this.queue.poll();
        }
    }
}
