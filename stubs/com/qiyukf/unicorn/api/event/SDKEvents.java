// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: the app hands out event handlers by type (0 staff request, 1 staff connection result).
package com.qiyukf.unicorn.api.event;

public class SDKEvents {
    public EventProcessFactory eventProcessFactory;

    public interface EventProcessFactory {
        UnicornEventBase eventOf(int eventType);
    }
}
