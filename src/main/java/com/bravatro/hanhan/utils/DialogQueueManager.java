package com.bravatro.hanhan.utils;

import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;

import java.util.LinkedList;
import java.util.Queue;

public class DialogQueueManager {
    private DialogQueue queue;
    private BaseDialog currentDialog;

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

    /**
     * The queue is emptied even when no dialog is showing. currentDialog is cleared only if it was
     * showing.
     */
    public void dismissCurrent() {
        queue.clearAll();
        if (currentDialog != null && currentDialog.isShowing()) {
            // The dismiss listener is removed first so dismissing here does not fire it.
            currentDialog.setOnDismissListener(null);
            currentDialog.dismiss();
            currentDialog = null;
        }
    }

    /**
     * Wraps a LinkedList; only clearing is exposed.
     */
    public static class DialogQueue {
        private Queue<BaseDialog> dialogs;

        public DialogQueue() {
            this.dialogs = new LinkedList<>();
        }

        public void clearAll() {
            dialogs.clear();
        }
    }
}
