/*
 * Holds one row of a home list for a multi-type adapter. The constructor fixes the row kind, one
 * of the five constants below, and getItemType returns it so the adapter can pick a layout. The
 * payload fields are independent and start as null. Nothing here ties a kind to the fields it
 * fills, so callers set whichever ones that row uses.
 */
package com.bravatro.xchat_android_core.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class HomeItem implements Serializable, MultiItemEntity {

    public static final int TOP_MSG = 1;
    public static final int RECT = 2;
    public static final int TOP_LIST = 3;
    public static final int NORMAL = 4;
    public static final int BLIND_DATE = 5;


    /**
     * Set by the constructor and changeable later through setItemType; nothing checks that it
     * stays within 1 to 5.
     */
    private int itemType;

    /**
     * Java serialization of a HomeItem succeeds only when the objects held here and inside the
     * lists are serializable too.
     */
    private FunRoomRank rank;
    private FunRoomInfo expose;
    private List<FunHeadlinesInfo> headlines;
    private List<FunRoomInfo> hot;
    private List<FunRoomInfo> recommend;
    private String typeTitle;

    public HomeItem(int itemType) {
        this.itemType = itemType;
    }

    public FunRoomInfo getExpose() {
        return expose;
    }

    public List<FunHeadlinesInfo> getHeadlines() {
        return headlines;
    }

    public List<FunRoomInfo> getHot() {
        return hot;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public FunRoomRank getRank() {
        return rank;
    }

    public List<FunRoomInfo> getRecommend() {
        return recommend;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setExpose(FunRoomInfo expose) {
        this.expose = expose;
    }

    public void setHeadlines(List<FunHeadlinesInfo> headlines) {
        this.headlines = headlines;
    }

    public void setHot(List<FunRoomInfo> hot) {
        this.hot = hot;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setRank(FunRoomRank rank) {
        this.rank = rank;
    }

    public void setRecommend(List<FunRoomInfo> recommend) {
        this.recommend = recommend;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }
}
