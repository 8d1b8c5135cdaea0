package com.bravatro.hanhan.avroom.widget;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the room's public-screen messages and hands them to the adapter in batches on the main
 * thread, so a burst of messages makes one insert and one scroll instead of many.
 */
public class MessageDispatcher {
    private static final long INTERVAL_MS = 200;

    private final MessageView.MessageAdapter adapter;
    private final Runnable onDispatched;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ChatRoomMessage> pending = new ArrayList<>();
    private boolean running;

    private final Runnable flush = new Runnable() {
        @Override
        public void run() {
            dispatchPending();
            if (running) {
                handler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    /**
     * @param onDispatched run after each batch has been added to the adapter
     */
    public MessageDispatcher(MessageView.MessageAdapter adapter, Runnable onDispatched) {
        this.adapter = adapter;
        this.onDispatched = onDispatched;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        handler.postDelayed(flush, INTERVAL_MS);
    }

    public synchronized void addMessage(ChatRoomMessage message) {
        pending.add(message);
    }

    private void dispatchPending() {
        List<ChatRoomMessage> batch;
        synchronized (this) {
            if (pending.isEmpty()) {
                return;
            }
            batch = new ArrayList<>(pending);
            pending.clear();
        }
        int start = adapter.getItemCount();
        adapter.addData(batch);
        adapter.notifyItemRangeInserted(start, batch.size());
        if (onDispatched != null) {
            onDispatched.run();
        }
    }

    /**
     * Stops dispatching and drops the messages not yet shown.
     */
    public void release() {
        running = false;
        handler.removeCallbacks(flush);
        synchronized (this) {
            pending.clear();
        }
    }
}
