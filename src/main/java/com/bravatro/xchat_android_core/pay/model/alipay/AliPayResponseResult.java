/*
 * Declares AliPayResponseResult as a class with no fields or methods.
 */
package com.bravatro.xchat_android_core.pay.model.alipay;

public class AliPayResponseResult {
}
