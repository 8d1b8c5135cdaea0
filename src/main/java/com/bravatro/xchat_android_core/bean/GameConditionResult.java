/*
 * Groups two lists of GameAttr options, areas and personNum, as one serializable result.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GameConditionResult implements Serializable {
    private List<GameAttr> areas;
    private List<GameAttr> personNum;
}
