/*
 * Carries no data; it is posted on EventBus only after an account binding succeeds.
 */
package com.bravatro.xchat_android_core.withdraw.bean;

public class RefreshInfo {

}
