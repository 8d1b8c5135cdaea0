/*
 * Keeps a per-account count of chat messages in a JSON list on external storage. save() records
 * the current uid and pushes the count into a subject, and doSave() writes only the latest count,
 * three seconds after the last save(), by reading the whole list, updating or appending that uid's
 * entry and rewriting the file. getMsgCount() reads the same file on an I/O thread and delivers
 * the stored count, or 0, on the main thread.
 */
package com.bravatro.xchat_android_core.im.limit;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.bravatro.xchat_android_library.utils.file.FileUtils2;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 存储用户对应的消息记录数量
 */
public class PrivateChatLimitModel {
    // 文件存储的位置
    private static final String RECORD_FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + ".duoduo" + File.separator + ".private.json";
    /**
     * Volatile so that the double-checked locking in get() never hands out a partly built
     * instance.
     */
    private static volatile PrivateChatLimitModel instance;

    /**
     * Carries each save() count to the debounced writer set up in the constructor.
     */
    private PublishSubject<Long> mPublishSubject;

    /**
     * uid of the account that made the latest save() call.
     */
    private volatile long mPendingUid;

    @SuppressLint("CheckResult")
    private PrivateChatLimitModel() {
        mPublishSubject = PublishSubject.create();
        // Drops every count followed by another within three seconds, so a burst causes one write:
        // save(5) at 0 s and save(7) at 2 s give a single doSave(7) near 5 s, off the caller's
        // thread.
        mPublishSubject.debounce(3L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long newCount) throws Exception {
                        doSave(newCount);
                    }
                });
        // Creates an empty record file on first use; any failure is only printed.
        try {
            // 文件不存在就创建
            File file = new File(RECORD_FILE_PATH);
            if(!file.exists()) {
                FileUtils2.createFile(RECORD_FILE_PATH);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites the whole record list. The uid is the one captured by the latest save() call.
     */
    private void doSave(long newCount) {
        // The uid stored by the latest save(), which goes with the count this debounced call
        // received.
        long uid = mPendingUid;
        // 首先读取本地存储的数据
        String jsonStr = FileUtils2.readFile(BasicConfig.INSTANCE.getAppContext(), RECORD_FILE_PATH);
        ArrayList<UserChatCount> userChatCounts = null;
        // Gson yields null for empty content and malformed content is caught here, so either case
        // starts a new list that replaces the file's content.
        try {
            userChatCounts = new Gson().fromJson(jsonStr, new TypeToken<ArrayList<UserChatCount>>() {}.getType());
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        boolean isFind = false;
        if(userChatCounts != null) {
            for(int i = 0; i < userChatCounts.size(); ++i) {
                if(userChatCounts.get(i).getUid() == uid) {
                    userChatCounts.get(i).setCount(newCount);
                    isFind = true;
                    break;
                }
            }
        } else {
            userChatCounts = new ArrayList<>();
        }
        if(!isFind) {
            // 本地文件还没有存储,则写入本地文件
            UserChatCount userChatCount = new UserChatCount();
            userChatCount.setUid(uid);
            userChatCount.setCount(newCount);
            userChatCounts.add(userChatCount);
        }
        String newJsonStr = new Gson().toJson(userChatCounts);
        OutputStreamWriter ow = null;
        try {
            // FileOutputStream truncates the file, so the whole list is rewritten; write errors
            // are printed, not retried.
            ow = new OutputStreamWriter(new FileOutputStream(RECORD_FILE_PATH));
            ow.write(newJsonStr);
            ow.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(ow != null) {
                try {
                    ow.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The unlocked check skips locking once the instance exists; the locked check stops two
     * threads from both constructing it.
     */
    public static PrivateChatLimitModel get() {
        if(instance == null) {
            synchronized (PrivateChatLimitModel.class) {
                if(instance == null) {
                    instance = new PrivateChatLimitModel();
                }
            }
        }
        return instance;
    }

    /**
     * 获取该用户历史消息的记录条数
     */
    public Single<Long> getMsgCount() {
        // The uid is fixed when getMsgCount() is called, not when the Single is subscribed.
        long uid = AuthModel.get().getCurrentUid();
        return Single.create(new SingleOnSubscribe<Long>() {
            @Override
            public void subscribe(SingleEmitter<Long> emitter) throws Exception {
                String jsonStr = FileUtils2.readFile(BasicConfig.INSTANCE.getAppContext(), RECORD_FILE_PATH);
                if(!TextUtils.isEmpty(jsonStr)) {
                    // A parse failure here is not caught; Single.create passes the thrown
                    // exception to the subscriber as an error.
                    ArrayList<UserChatCount> userChatCounts = new Gson().fromJson(jsonStr, new TypeToken<ArrayList<UserChatCount>>() {}.getType());
                    if(userChatCounts != null) {
                        for(int i = 0; i < userChatCounts.size(); ++i) {
                            if(userChatCounts.get(i).getUid() == uid) {
                                emitter.onSuccess(userChatCounts.get(i).getCount());
                                return;
                            }
                        }
                    }
                }
                // An empty file, a null list or no entry for this uid all yield 0.
                emitter.onSuccess(0L);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 缓存用户的消息数量
     */
    public void save(long newCount) {
        // Set before onNext so doSave() sees this uid; a later save() within three seconds
        // replaces both uid and count.
        mPendingUid = AuthModel.get().getCurrentUid();
        mPublishSubject.onNext(newCount);
    }
}
