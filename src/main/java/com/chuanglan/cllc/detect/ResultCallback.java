/*
 * Single-method callback that receives a numeric result code together with its message.
 */
package com.chuanglan.cllc.detect;

public interface ResultCallback {

   void onResult(int code, String msg);
}
