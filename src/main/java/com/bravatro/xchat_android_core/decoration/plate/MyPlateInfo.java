package com.bravatro.xchat_android_core.decoration.plate;

import lombok.Data;

@Data
public class MyPlateInfo {

    private int userNameplateId;
    //铭牌名称
    private String namePlateName;
    //铭牌文字
    private String textDesc;
    //是否使用
    private boolean used;
    //是否有效，2 为过期
    private int status;
    //铭牌图
    private String pic;
    //有效天数
    private int expireDays;

}
