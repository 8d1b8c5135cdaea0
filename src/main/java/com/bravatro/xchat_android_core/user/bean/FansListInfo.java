/*
 * One page of FansInfo entries together with a pageCount value, with accessors generated by
 * Lombok.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FansListInfo implements Serializable {

    private List<FansInfo> fansList;
    private int pageCount;
}
