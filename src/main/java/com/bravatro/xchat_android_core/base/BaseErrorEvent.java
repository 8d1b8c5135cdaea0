/*
 * Error event holding an int code and a text.
 */
package com.bravatro.xchat_android_core.base;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * <p> 基础错误事件。</p>
 */
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class BaseErrorEvent {

    private int code;
    private String error;

}
