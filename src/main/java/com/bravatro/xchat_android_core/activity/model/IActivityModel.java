/*
 * Extends IModel and declares no methods of its own.
 */
package com.bravatro.xchat_android_core.activity.model;

import com.bravatro.xchat_android_core.base.IModel;

public interface IActivityModel extends IModel {





}
