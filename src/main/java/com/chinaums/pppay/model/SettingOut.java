package com.chinaums.pppay.model;

import java.io.Serializable;

public class SettingOut implements Serializable {
}
