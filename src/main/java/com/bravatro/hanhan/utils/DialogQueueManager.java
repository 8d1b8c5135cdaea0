/*
 * Shows queued BaseDialogs one at a time in priority order. enqueue inserts into a DialogQueue
 * sorted from high to low. showNextDialog polls the head only when no dialog is current, and the
 * dismiss listener waits out the rest of the dialog's getDuration seconds before clearing
 * currentDialog and showing the next. dismissCurrent and release empty the queue and dismiss the
 * visible dialog with its listener removed, which ends the chain; release also disposes a pending
 * timer.
 */
package com.bravatro.hanhan.utils;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DialogQueueManager {
    private DialogQueue queue;
    /**
     * Stays set from show until the post-dismiss timer fires, and showNextDialog does nothing
     * while it is non-null.
     */
    private BaseDialog currentDialog;
    private Disposable disposable;

    public DialogQueueManager() {
        queue = new DialogQueue();
        currentDialog = null;
    }

    public BaseDialog getCurrentDialog() {
        return currentDialog;
    }

    public void clearQueue() {
        queue.clearAll();
    }

    public void dismissCurrent() {
        queue.clearAll();
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.setOnDismissListener(null);
            currentDialog.dismiss();
            currentDialog = null;
        }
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
        // The assignment inside the condition takes the queue head; with an empty queue
        // currentDialog stays null and nothing is shown.
        if (this.currentDialog == null && (this.currentDialog = (BaseDialog) this.queue.poll()) != null) {
            AtomicLong showTimeMillis = new AtomicLong();
            // Records when the dialog actually appeared, so a value of 0 means the show callback
            // never ran.
            this.currentDialog.setOnShowListener((dialog) -> {

                showTimeMillis.set(System.currentTimeMillis());
            });
            this.currentDialog.showDialog();
            this.currentDialog.setOnDismissListener((dialog) -> {

                long showTime = showTimeMillis.get();
                long dismissTimeMillis = System.currentTimeMillis();

                // d is the whole seconds on screen, or the full duration if the dialog was never
                // marked shown. The timer then waits duration - d: with duration 5 and 2.7 s
                // shown, d is 2 and the wait is 3 s, while a never-shown dialog waits 0 s.
                int d = showTime == 0
                        ? this.currentDialog.getDuration()
                        : (int) ((dismissTimeMillis - showTimeMillis.get()) / 1000);

                this.disposable = io.reactivex.Observable.timer((long) (this.currentDialog.getDuration() - d),
                                TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((aLong) -> {
                            // Runs on the main thread; clearing currentDialog first lets the
                            // recursive call take the next queued dialog.
                            this.currentDialog = null;
                            this.showNextDialog();

                        });
            });
        }

    }

    public void clear() {
        this.queue.clear();
    }

    /**
     * Wraps a LinkedList kept in descending priority order.
     */
    public static class DialogQueue {
        private LinkedList<BaseDialog> dialogs;

        public DialogQueue() {
            this.dialogs = new LinkedList<>();
        }

        public void clearAll() {
            dialogs.clear();
        }

        /**
         * Keeps the list in descending priority, with ties in arrival order. A dialog equal to the
         * tail is appended; otherwise the loop stops at the first entry with strictly lower
         * priority and inserts there. E.g. with [5,3,3], adding 3 appends, adding 4 stops at i 1
         * giving [5,4,3,3], and adding 6 stops at i 0.
         */
        public void insertByPriority(BaseDialog dialog) {
            int i;
            if (this.dialogs.isEmpty()) {
                this.dialogs.addFirst(dialog);
            } else {
                if (dialog.getPriority() == ((BaseDialog) this.dialogs.getLast()).getPriority()) {
                    this.dialogs.addLast(dialog);
                    return;
                }

                for (i = 0; i < this.dialogs.size() && ((BaseDialog) this.dialogs.get(i)).getPriority() >= dialog.getPriority(); ++i) {
                }

                if (i == 0) {
                    this.dialogs.addFirst(dialog);
                } else if (i == this.dialogs.size()) {
                    this.dialogs.addLast(dialog);
                } else {
                    this.dialogs.add(i, dialog);
                }
            }

        }

        public void clear() {
            this.dialogs.clear();
        }

        public BaseDialog poll() {
            return (BaseDialog) this.dialogs.poll();
        }
    }
}
