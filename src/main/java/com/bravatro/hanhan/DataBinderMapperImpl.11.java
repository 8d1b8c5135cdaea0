package com.bravatro.hanhan;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps binding variable ids to their variable names.
  private static class BindingNameLookup {
    /**
     * Capacity 90 matches ids 0 through 89 exactly, so the array never grows; raise it when adding
     * ids. Keys are dense, and an id with no entry yields null from get.
     */
    static final SparseArray<String> idToName = new SparseArray<>(90);
    static {
      // The puts follow ASCII name order, with uppercase before underscore before lowercase. Only
      // the id sequence breaks at "_all", which is pinned to 0. SparseArray keeps keys sorted, so
      // put order does not affect lookups.
      idToName.put(1, "AudienceInfo");
      idToName.put(2, "LinkUserInfo");
      idToName.put(0, "_all");
      idToName.put(3, "account");
      idToName.put(4, "actyModel");
      idToName.put(5, "addVideoInfo");
      idToName.put(6, "amount");
      idToName.put(7, "bgInfo");
      idToName.put(8, "bgWallInfo");
      idToName.put(9, "billRecordInfo");
      idToName.put(10, "boxInfo");
      idToName.put(11, "boxType");
      idToName.put(12, "bubbleInfo");
      idToName.put(13, "carInfo");
      idToName.put(14, "catInfo");
      idToName.put(15, "chatRoomMember");
      idToName.put(16, "circle");
      idToName.put(17, "click");
      idToName.put(18, "commentsInfo");
      idToName.put(19, "contentType");
      idToName.put(20, "dynamic");
      idToName.put(21, "dynamicInfo");
      idToName.put(22, "emoticon");
      idToName.put(23, "funRoomInfo");
      idToName.put(24, "game");
      idToName.put(25, "giftBean");
      idToName.put(26, "giftInfo");
      idToName.put(27, "giftRecordInfo");
      idToName.put(28, "giftWallInfo");
      idToName.put(29, "groupInfo");
      idToName.put(30, "hasAnimationEffect");
      idToName.put(31, "hasLocationPermission");
      idToName.put(32, "headLinesInfo");
      idToName.put(33, "headWearInfo");
      idToName.put(34, "hotInfo");
      idToName.put(35, "imageUrl");
      idToName.put(36, "info");
      idToName.put(37, "isEmpty");
      idToName.put(38, "isLimit");
      idToName.put(39, "isSelf");
      idToName.put(40, "isUserSelf");
      idToName.put(41, "item");
      idToName.put(42, "kaiheiModel");
      idToName.put(43, "labelBean");
      idToName.put(44, "listHot");
      idToName.put(45, "magicInfo");
      idToName.put(46, "meCircleInfo");
      idToName.put(47, "memberInfo");
      idToName.put(48, "micUser");
      idToName.put(49, "minePageInfo");
      idToName.put(50, "mixFriend");
      idToName.put(51, "myPlateInfo");
      idToName.put(52, "name");
      idToName.put(53, "nameplateBean");
      idToName.put(54, "nearbyInfo");
      idToName.put(55, "nimUserInfo");
      idToName.put(56, "pair");
      idToName.put(57, "phone");
      idToName.put(58, "plateInfo");
      idToName.put(59, "position");
      idToName.put(60, "prizeBean");
      idToName.put(61, "prizeRecord");
      idToName.put(62, "rankInfo");
      idToName.put(63, "rankInfoItem");
      idToName.put(64, "receiverInfo");
      idToName.put(65, "recordInfo");
      idToName.put(66, "redPacketInfo");
      idToName.put(67, "roomInfo");
      idToName.put(68, "roomQueueInfo");
      idToName.put(69, "roomRankingsInfo");
      idToName.put(70, "roomVisitBean");
      idToName.put(71, "searchRoomModel");
      // "viewModel" and "viewmodel" are separate ids because names are case-sensitive. A repeated
      // id would overwrite the earlier name.
      idToName.put(72, "searchUserModel");
      idToName.put(73, "sendInfo");
      idToName.put(74, "sendUserInfo");
      idToName.put(75, "showTicket");
      idToName.put(76, "teamInfo");
      idToName.put(77, "time");
      idToName.put(78, "topicInfo");
      idToName.put(79, "topicSearchBean");
      idToName.put(80, "transactionRecordInfo");
      idToName.put(81, "type");
      idToName.put(82, "url");
      idToName.put(83, "userInfo");
      idToName.put(84, "userMedalInfo");
      idToName.put(85, "videoRoomInfo");
      idToName.put(86, "viewModel");
      idToName.put(87, "viewmodel");
      idToName.put(88, "visible");
      idToName.put(89, "visitBean");
    }
  }
}
