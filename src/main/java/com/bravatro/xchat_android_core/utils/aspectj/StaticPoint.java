/*
 * Method annotation read at runtime, holding a business module, page name, event type and event
 * name; page_duration defaults to 0 and needRoomUid to false.
 */
package com.bravatro.xchat_android_core.utils.aspectj;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface StaticPoint {
    String business_module();
    String page_name();
    int event_type();
    String event_name();
    long page_duration() default 0;
    boolean needRoomUid() default false;
}
