/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.bravatro.xchat_android_core.bills.bean;

public class NobleBillListInfo {
}
