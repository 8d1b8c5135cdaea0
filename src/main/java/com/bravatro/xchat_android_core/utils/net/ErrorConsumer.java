/*
 * RxJava error callback that does nothing unless built with true; then it posts "hide" on RxBus
 * and shows a network error tip for the throwable. The no-argument constructor leaves showtoast
 * false.
 */
package com.bravatro.xchat_android_core.utils.net;

import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.event.RxBus;

import io.reactivex.functions.Consumer;

public class ErrorConsumer implements Consumer<Throwable> {
    private boolean showtoast;

    public ErrorConsumer(boolean showtoast) {
        this.showtoast = showtoast;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if(!showtoast){
            return;
        }
        RxBus.get().post("hide");
        ErrorTipUtils.showNetErrorTip(throwable);

    }

    public ErrorConsumer() {
    }

}
