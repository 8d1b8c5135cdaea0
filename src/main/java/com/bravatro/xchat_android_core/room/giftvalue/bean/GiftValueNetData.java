/*
 * Empty Lombok @Data class with no fields, so it carries no data.
 */
package com.bravatro.xchat_android_core.room.giftvalue.bean;

import lombok.Data;

@Data
public class GiftValueNetData {
}
