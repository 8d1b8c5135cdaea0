/*
 * Empty event class with no fields or constructor arguments; only its type carries meaning.
 */
package com.bravatro.xchat_android_core.pay.event;

public class GetWalletInfoEvent  {


}
