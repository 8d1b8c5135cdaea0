/*
 * Home page ranking data: three public lists of the same Ranking type, each entry holding only an
 * avatar.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 首页榜单
 */
public class RankingInfo implements Serializable {
    public List<Ranking> starList;
    public List<Ranking> nobleList;
    public List<Ranking> roomList;

    @Data
    public static class Ranking implements Serializable {
        private String avatar;
    }
}
