/*
 * RxJava error handler that toasts a fixed prefix followed by the throwable's message; string
 * concatenation shows null when there is no message.
 */
package com.bravatro.hanhan.avroom.widget;

import com.bravatro.xchat_android_library.utils.ToastUtil;

import io.reactivex.functions.Consumer;

class UpMicErrorConsumer implements Consumer<Throwable> {


    UpMicErrorConsumer(UpMicDialog dialog) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtil.showToast("抱人失败" + throwable.getMessage());
    }

}
