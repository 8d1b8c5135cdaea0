/*
 * Server reply to a vote: the target uid and its new PK value.
 */
package com.bravatro.xchat_android_core.room.pk;

import lombok.Data;

@Data
public class PkVoteInfo {

   public long uid;
   public int pkVal;

}
