/*
 * Declares an empty class: no fields, no methods, no superclass.
 */
package com.bravatro.hanhan.ui.im.chat;

public class MsgViewHolderNoti {
}
