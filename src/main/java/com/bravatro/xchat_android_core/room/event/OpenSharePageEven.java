/*
 * Field-less but Serializable, so it can be written out, though it carries nothing but its type.
 */
package com.bravatro.xchat_android_core.room.event;

import java.io.Serializable;

public class OpenSharePageEven implements Serializable {
}
