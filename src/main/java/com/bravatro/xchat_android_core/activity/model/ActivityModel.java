/*
 * Implements IActivityModel on BaseModel and adds no members of its own.
 */
package com.bravatro.xchat_android_core.activity.model;

import com.bravatro.xchat_android_core.base.BaseModel;

public class ActivityModel extends BaseModel implements IActivityModel {



}
