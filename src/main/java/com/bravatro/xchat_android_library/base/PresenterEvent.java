/*
 * Names six presenter lifecycle stages, listed in the order the matching activity callbacks occur.
 */
package com.bravatro.xchat_android_library.base;

public enum PresenterEvent {
  CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
