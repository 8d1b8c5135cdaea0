package com.bravatro.xchat_android_core.manager;

import com.bravatro.xchat_android_core.base.BaseModel;

/**
 * MVP 页面使用的 model 基类, 复用 BaseModel 的结果解析
 */
public class BaseMvpModel extends BaseModel {
}
