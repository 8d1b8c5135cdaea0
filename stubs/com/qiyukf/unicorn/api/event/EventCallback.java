// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: lets the SDK go on after an event.
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {
    void onProcessEventSuccess(T result);
}
