package com.chinaums.pppay.model;

import java.io.Serializable;

/**
 * 可信设备
 */
public class DeviceInfo implements Serializable {
    public String deviceModel;
    public String time;
}
