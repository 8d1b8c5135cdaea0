/*
 * A headwear item record that Realm can persist and Java can serialize, holding its names, images,
 * prices, validity, status and label or tag display text. toMap copies the four display resources
 * into a map under fixed keys. The Parcel constructor fills every field from a Parcel in one fixed
 * order.
 */
package com.bravatro.xchat_android_core.decoration.headwear.bean;

import android.os.Parcel;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates the getters that toMap calls. Equality also calls the superclass's equals, so
 * RealmObject's own comparison takes part.
 */
@Setter
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class HeadWearInfo extends RealmObject implements Serializable {
    /**
     * These keys are used only by toMap. PIC carries the effect value, and PIC_STATIC carries pic.
     */
    public static final String PIC = "pic";
    public static final String PIC_STATIC = "pic_static";
    public static final String TIME_INTERVAL = "timeInterval";
    public static final String PIC_SVGA = "pic_svga";
    private int headwearId;//头饰ID
    private String name;//头饰名称
    private String headwearName;//头饰名称
    private String pic;//头饰静态图片
    private String effect;//头饰特效
    private int price;//头饰价格
    private int renewPrice;//续费价格
    private int seq;//排序值
    private int days;//有效期天数
    private int expireDays;//可续费天数
    private int status;//用户头饰状态 1.使用中 2.过期
    private int comeFrom;//来源
    private boolean enable;//用户是否可用
    private boolean used;//是否使用中
    private long createTime;
    private long updateTime;
    private int timeInterval; // swag帧率
    private int labelType; // 头饰标签。0：正常，1：NEW，2：打折，3：限时，4：专属
    private String limitDesc; // 非正常标签显示文案
    private int originalPrice; // 原价
    private String redirectLink; // 头饰标签跳转链接
    private String tagUrl; // 标签图片
    private String tagDesc; // 标签文描
    private String tagSkipUrl; // 标签跳转地址
    private String tagSecondDesc; // 限时标签二行文本

    /**
     * SVGA 动画地址
     */
    private String svgUrl;

    /**
     * These values match the status field: 1 means in use and 2 means expired.
     */
    public static final int STATUS_IN_USED = 1;
    public static final int STATUS_OUT_OF_DATE = 2;

    //标签类型：0：正常，1：NEW，2：打折，3：限时，4：专属
    public static final int LABEL_TYPE_NORMAL = 0;
    public static final int LABEL_TYPE_NEW = 1;
    public static final int LABEL_TYPE_DISCOUNT = 2;
    public static final int LABEL_TYPE_LIMIT = 3;
    public static final int LABEL_TYPE_EXCLUSIVE = 4;


    /**
     * pic 资源图片  ： 获取 effect 地址
     * pic_static 静态图： 获取 pic 地址
     * timeInterval 动画间隔： 获取 timeInterval 结果
     * pic_svga ： 获取 svgUrl 地址
     *
     * @return 填好的 Map，传入为 null 时新建
     */
    public Map<String, Object> toMap(Map<String, Object> params) {
        // A null argument gets a new map, which starts at capacity 1 and grows as the four entries
        // go in. A map that is passed in is changed in place and returned, and any entries under
        // these four keys are overwritten.
        if (params == null) {
            params = new HashMap<>(1);
        }
        params.put(PIC, this.getEffect());
        params.put(PIC_STATIC, this.getPic());
        params.put(TIME_INTERVAL, this.getTimeInterval());
        params.put(PIC_SVGA, this.getSvgUrl());
        return params;
    }

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public HeadWearInfo() {
    }

    /**
     * Reads each field in declaration order, with svgUrl last. The Parcel must have been written
     * with the same sequence and types, or every later field is misread.
     */
    protected HeadWearInfo(Parcel in) {
        this.headwearId = in.readInt();
        this.name = in.readString();
        this.headwearName = in.readString();
        this.pic = in.readString();
        this.effect = in.readString();
        this.price = in.readInt();
        this.renewPrice = in.readInt();
        this.seq = in.readInt();
        this.days = in.readInt();
        this.expireDays = in.readInt();
        this.status = in.readInt();
        this.comeFrom = in.readInt();
        // Booleans are stored as single bytes, and any nonzero byte reads as true.
        this.enable = in.readByte() != 0;
        this.used = in.readByte() != 0;
        this.createTime = in.readLong();
        this.updateTime = in.readLong();
        this.timeInterval = in.readInt();
        this.labelType = in.readInt();
        this.limitDesc = in.readString();
        this.originalPrice = in.readInt();
        this.redirectLink = in.readString();
        this.tagUrl = in.readString();
        this.tagDesc = in.readString();
        this.tagSkipUrl = in.readString();
        this.tagSecondDesc = in.readString();
        this.svgUrl = in.readString();
    }

}
