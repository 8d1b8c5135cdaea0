/*
 * Asynchronous key/value cache built on a DiskCache. put wraps a value with a header, turns it
 * into JSON and hands the disk write to a runnable. getAsync queues callbacks per key, and a
 * runnable reads, parses and passes the result to every waiting request. Results go back as
 * PendingRequest objects inside Messages to a Handler on the main looper, which calls the success
 * or error callback there. Instances come from CacheClientFactory, because the constructors are
 * protected.
 */
package com.bravatro.xchat_android_library.utils.cache;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bravatro.xchat_android_library.utils.executor.Logger2;
import com.bravatro.xchat_android_library.utils.StringUtil;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;
import com.bravatro.xchat_android_library.utils.json.JsonConverter;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

@SuppressLint("HandlerLeak")
public class CacheClient {

    /**
     * 异步缓存请求
     */
    public class PendingRequest {

        private ResultCallback successCallback;
        private ErrorCallback errorCallback;
        private Object data;
        private CacheException exception;

        public Object getData() {
            return data;
        }

        public ErrorCallback getErrorCallback() {
            return errorCallback;
        }

        public CacheException getException() {
            return exception;
        }

        public ResultCallback getSuccessCallback() {
            return successCallback;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public void setSuccessCallback(ResultCallback successCallback) {
            this.successCallback = successCallback;
        }

        public void setErrorCallback(ErrorCallback errorCallback) {
            this.errorCallback = errorCallback;
        }

        public void setException(CacheException exception) {
            this.exception = exception;
        }

    }

    /**
     * 缓存数据
     */
    public class CachePacket implements Serializable {

        private CacheHeader header;
        private Object contents;

        public CachePacket(CacheHeader header, Object contents) {
            super();
            this.header = header;
            this.contents = contents;
        }

        public Object getContent() {
            return contents;
        }

        public CacheHeader getHeader() {
            return header;
        }

        public void setContents(Object contents) {
            this.contents = contents;
        }

        public void setHeader(CacheHeader header) {
            this.header = header;
        }

    }

    /**
     * 缓存数据头
     */
    public class CacheHeader implements Serializable {

        private String key;

        /**
         * An expiry length in milliseconds as passed to putWithExpiry, not an absolute time;
         * createTime holds System.currentTimeMillis() taken at put.
         */
        private long expired;

        private long createTime;

        public CacheHeader(String key, long expiry, long createTime) {
            super();
            this.key = key;
            this.expired = expiry;
            this.createTime = createTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getExpired() {
            return expired;
        }

        public String getKey() {
            return key;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setExpired(long expiry) {
            this.expired = expiry;
        }

        public
        void setKey (String key) {
            this.key = key;
        }

    }

    private Logger2 logger = new Logger2("CacheClient");

    /**
     * Used by put when no expiry is given; it is set once, in the constructor.
     */
    private long defaultExpiryMillis;

    private DiskCache diskCache;

    /**
     * 异步待处理请求队列
     */
    private Map<String, BlockingQueue<PendingRequest>> pendingQueues = new ConcurrentHashMap<String, BlockingQueue<PendingRequest>>();

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message message) {
            PendingRequest result = (PendingRequest) message.obj;

            // Callback succeeded
            if (result.getException() == null && result.getSuccessCallback() != null) {
                try {
                	result.getSuccessCallback().onResult(result.getData());
                } catch (Exception e) {
                    // Callback with unexpected error, show the exception trace.
                    LogUtils.error(this, e);
                }
            }

            // Callback failed
            if (result.getException() != null && result.getErrorCallback() != null) {
                try {
                    result.getErrorCallback().onError(result.getException());
                } catch (Exception e) {
                    // Callback with unexpected error, show the exception trace.
                    LogUtils.error(this, e);
                }
            }
        }

    };

    protected CacheClient(String cacheName) {
        // 默认过期时间 1 小时
        this(cacheName, 3600000L);
    }

    protected CacheClient(String cacheName, long defaultExpiryMillis) {
        this.defaultExpiryMillis = defaultExpiryMillis;
        // cacheName is passed to DiskCache as given; the factory supplies relative folder names
        // such as "dataCache/public/".
        this.diskCache = new DiskCache(cacheName);
    }

    public void getAsync(String key, ResultCallback successCallback) {
        getAsyncWithErrorCallback(key, successCallback, null);
    }

    public void getAsyncWithErrorCallback(final String key, final ResultCallback successcallback, final ErrorCallback errorCallback) {
        // Empty keys are dropped silently, so neither callback is ever called.
        if (StringUtil.isEmpty((CharSequence) key)) {
            return;
        }

        BlockingQueue<PendingRequest> pendingQueue = pendingQueues.get(key);

        // The first request for a key starts a new queue. Later requests that arrive before the
        // worker drains it join the existing queue.
        if (pendingQueue == null) {
            pendingQueue = new LinkedBlockingQueue<PendingRequest>();
        }

        PendingRequest requestInfo = new PendingRequest();
        requestInfo.setSuccessCallback(successcallback);
        requestInfo.setErrorCallback(errorCallback);
        pendingQueue.add(requestInfo);

        // The queue is stored back after adding, so a newly created queue becomes visible to the
        // worker, which looks it up by key.
        pendingQueues.put(key, pendingQueue);

        logger.execute(new Runnable() {

            @Override
            public void run() {
                // The queue is looked up by key rather than captured. Whichever runnable runs
                // first drains every request queued so far, and later runnables for the same key
                // find the queue empty and return at once.
                BlockingQueue<PendingRequest> queue = pendingQueues.get(key);
                if (queue.isEmpty()) {
                    return;
                }

                // The default data. On failure it is paired with an exception, so the success
                // callback never receives it.
                Object value = "";
                CacheException cacheException = null;
                try {
                    String entity = diskCache.get(key);
                    // The stored JSON is parsed back into a CachePacket, and only its contents
                    // become the value.
                    value = JsonConverter.fromJson(entity, CachePacket.class).getContent();
                } catch (NoSuchKeyException e) {
                    cacheException = e;
                    LogUtils.error(this, cacheException);
                } catch (Exception e) {
                    cacheException = new CacheException(key, "Wrap otherwise exceptions", e);
                    // Unexpected exception, show the exception trace
                    LogUtils.error(this, cacheException);
                }

                // Polls until the queue is empty, giving each waiting request the same value and
                // exception and posting each one as its own Message.
                while (true) {
                    PendingRequest request = queue.poll();
                    if (request == null) {
                        break;
                    }

                    request.setData(value);
                    request.setException(cacheException);

                    // Message.obtain takes a message from the global pool instead of allocating a
                    // new one.
                    Message message = Message.obtain();
                    message.obj = request;

                    // Call callbacks
                    handler.sendMessage(message);
                }
            }

        });
    }

    public void put(String key, Object value) {
        putWithExpiry(key, value, defaultExpiryMillis);
    }

    public void putWithExpiry(final String key, Object value, final long expiryMillis) {
        // Empty keys are ignored, so nothing is stored. For other keys, the JSON is built on the
        // caller's thread with createTime taken now, and only the disk write is deferred to the
        // runnable.
        if (StringUtil.isEmpty((CharSequence) key)) {
            return;
        }

        CacheHeader cacheHeader = new CacheHeader(key, expiryMillis, System.currentTimeMillis());
        CachePacket packet = new CachePacket(cacheHeader, value);
        final String json = JsonConverter.toJson(packet);

        logger.execute(new Runnable() {

            @Override
            public void run() {
                // expiryMillis reaches DiskCache twice: inside the JSON header and as a separate
                // argument.
                diskCache.put(key, json, expiryMillis);
            }

        });
    }

}
