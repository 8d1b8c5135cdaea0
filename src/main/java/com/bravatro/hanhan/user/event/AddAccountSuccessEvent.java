package com.bravatro.hanhan.user.event;

/**
 * 网页里添加账号成功后发出，打开中的网页页面收到后关闭
 */
public class AddAccountSuccessEvent {
}
