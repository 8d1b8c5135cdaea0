package com.bravatro.hanhan;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.databinding.ItemChangeAccountListBindingImpl;
import com.bravatro.hanhan.databinding.ItemCircleBindingImpl;
import com.bravatro.hanhan.databinding.ItemCircleCommentBindingImpl;
import com.bravatro.hanhan.databinding.ItemCircleInUserInfoBindingImpl;
import com.bravatro.hanhan.databinding.ItemCircleVideoBindingImpl;
import com.bravatro.hanhan.databinding.ItemEmoticonBindingImpl;
import com.bravatro.hanhan.databinding.ItemFindAdvBindingImpl;
import com.bravatro.hanhan.databinding.ItemFriendBlackListManageBindingImpl;
import com.bravatro.hanhan.databinding.ItemGameInfoGridBindingImpl;
import com.bravatro.hanhan.databinding.ItemGameInfoLinearBindingImpl;
import com.bravatro.hanhan.databinding.ItemGameUserInfoBindingImpl;
import com.bravatro.hanhan.databinding.ItemGiftBindingImpl;
import com.bravatro.hanhan.databinding.ItemGiftMemberBindingImpl;
import com.bravatro.hanhan.databinding.ItemGiftMicUserBindingImpl;
import com.bravatro.hanhan.databinding.ItemGiftRecordBindingImpl;
import com.bravatro.hanhan.databinding.ItemGoldRecordBindingImpl;
import com.bravatro.hanhan.databinding.ItemHeadWearBindingImpl;
import com.bravatro.hanhan.databinding.ItemHeadlineHotBindingImpl;
import com.bravatro.hanhan.databinding.ItemHeadlineNoticeBindingImpl;
import com.bravatro.hanhan.databinding.ItemHelpVoiceBindingImpl;
import com.bravatro.hanhan.databinding.ItemHomeTogetherWatchBindingImpl;
import com.bravatro.hanhan.databinding.ItemImageBindingImpl;
import com.bravatro.hanhan.databinding.ItemIndexHotCircleBindingImpl;
import com.bravatro.hanhan.databinding.ItemIndexHotComRoomBindingImpl;
import com.bravatro.hanhan.databinding.ItemIndexHotMingrenBindingImpl;
import com.bravatro.hanhan.databinding.ItemIndexHotPersonRoomBindingImpl;
import com.bravatro.hanhan.databinding.ItemIndexHotUserBindingImpl;
import com.bravatro.hanhan.databinding.ItemLabDetailBindingImpl;
import com.bravatro.hanhan.databinding.ItemLabelListBindingImpl;
import com.bravatro.hanhan.databinding.ItemListFmLinkLineBindingImpl;
import com.bravatro.hanhan.databinding.ItemLuckyMoneyMemberListBindingImpl;
import com.bravatro.hanhan.databinding.ItemMedalLevelBindingImpl;
import com.bravatro.hanhan.databinding.ItemMixFriendBindingImpl;
import com.bravatro.hanhan.databinding.ItemMovieListBindingImpl;
import com.bravatro.hanhan.databinding.ItemMovieRoomUserBindingImpl;
import com.bravatro.hanhan.databinding.ItemMsgChatBindingImpl;
import com.bravatro.hanhan.databinding.ItemMsgFollowingRvBindingImpl;
import com.bravatro.hanhan.databinding.ItemMyBgBindingImpl;
import com.bravatro.hanhan.databinding.ItemMyHeadWearBindingImpl;
import com.bravatro.hanhan.databinding.ItemMyPlateBindingImpl;
import com.bravatro.hanhan.databinding.ItemNearbyListBindingImpl;
import com.bravatro.hanhan.databinding.ItemPartyNormalBindingImpl;
import com.bravatro.hanhan.databinding.ItemPersonActyRvBindingImpl;
import com.bravatro.hanhan.databinding.ItemPersonKaiheiRvBindingImpl;
import com.bravatro.hanhan.databinding.ItemPersonRoomBindingImpl;
import com.bravatro.hanhan.databinding.ItemPersonalGiftBindingImpl;
import com.bravatro.hanhan.databinding.ItemPersonalMedalBindingImpl;
import com.bravatro.hanhan.databinding.ItemPkMicBindingImpl;
import com.bravatro.hanhan.databinding.ItemPkRecordBindingImpl;
import com.bravatro.hanhan.databinding.ItemPkUserBindingImpl;

/**
 * The class keeps no fields. Every successful lookup builds a new binding object from the
 * component and view it is given, so two lookups for the same view return two distinct instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  // Maps layout ids 251-300 to their generated binding classes, validating the view tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // No case uses break. Each one ends in a return or a throw, so control never falls into the
    // next case. A new case must keep that shape, or it would drop into the following tag check.
    // The ids run consecutively and follow the alphabetical order of the layout names, from 251
    // for item_change_account_list to 300 for item_pk_user. When editing, keep each id and its tag
    // string together: an id paired with another layout's tag would make every valid view of its
    // own layout throw.
    switch(internalId) {
      case  251: {
        // The literal sits on the left, so a null tag does not raise a NullPointerException. It
        // falls through to the IllegalArgumentException below, which reports "Received: null". The
        // match is exact and case-sensitive, including the "layout/" prefix and the "_0" suffix.
        // For example, "item_change_account_list_0" and "layout/item_change_account_list_1" both
        // throw.
        if ("layout/item_change_account_list_0".equals(tag)) {
          // The component and view are passed on exactly as received. This method checks nothing
          // about the view beyond its tag.
          return new ItemChangeAccountListBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix. For
        // example, id 251 with tag "layout/item_circle_0" gives "The tag for
        // item_change_account_list is invalid. Received: layout/item_circle_0".
        throw new IllegalArgumentException("The tag for item_change_account_list is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_circle_0".equals(tag)) {
          return new ItemCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_circle_comment_0".equals(tag)) {
          return new ItemCircleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_comment is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_circle_in_user_info_0".equals(tag)) {
          return new ItemCircleInUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_in_user_info is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_circle_video_0".equals(tag)) {
          return new ItemCircleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_video is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_emoticon_0".equals(tag)) {
          return new ItemEmoticonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoticon is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_find_adv_0".equals(tag)) {
          return new ItemFindAdvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_adv is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_friend_black_list_manage_0".equals(tag)) {
          return new ItemFriendBlackListManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_black_list_manage is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_game_info_grid_0".equals(tag)) {
          return new ItemGameInfoGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_info_grid is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_game_info_linear_0".equals(tag)) {
          return new ItemGameInfoLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_info_linear is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_game_user_info_0".equals(tag)) {
          return new ItemGameUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_user_info is invalid. Received: " + tag);
      }
      // Ids 262, 263 and 264 share the item_gift prefix, but each compares against its own full
      // string. A tag meant for item_gift_member therefore never satisfies the item_gift case, and
      // vice versa. Id 262 with "layout/item_gift_0" returns an ItemGiftBindingImpl.
      case  262: {
        if ("layout/item_gift_0".equals(tag)) {
          return new ItemGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_gift_member_0".equals(tag)) {
          return new ItemGiftMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_member is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_gift_mic_user_0".equals(tag)) {
          return new ItemGiftMicUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_mic_user is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_gift_record_0".equals(tag)) {
          return new ItemGiftRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_record is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_gold_record_0".equals(tag)) {
          return new ItemGoldRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_record is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_head_wear_0".equals(tag)) {
          return new ItemHeadWearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_head_wear is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_headline_hot_0".equals(tag)) {
          return new ItemHeadlineHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_headline_hot is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_headline_notice_0".equals(tag)) {
          return new ItemHeadlineNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_headline_notice is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_help_voice_0".equals(tag)) {
          return new ItemHelpVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_voice is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_home_together_watch_0".equals(tag)) {
          return new ItemHomeTogetherWatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_together_watch is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/item_index_hot_circle_0".equals(tag)) {
          return new ItemIndexHotCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_hot_circle is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_index_hot_com_room_0".equals(tag)) {
          return new ItemIndexHotComRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_hot_com_room is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_index_hot_mingren_0".equals(tag)) {
          return new ItemIndexHotMingrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_hot_mingren is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_index_hot_person_room_0".equals(tag)) {
          return new ItemIndexHotPersonRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_hot_person_room is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_index_hot_user_0".equals(tag)) {
          return new ItemIndexHotUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_hot_user is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_lab_detail_0".equals(tag)) {
          return new ItemLabDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lab_detail is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_label_list_0".equals(tag)) {
          return new ItemLabelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label_list is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_list_fm_link_line_0".equals(tag)) {
          return new ItemListFmLinkLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_fm_link_line is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_lucky_money_member_list_0".equals(tag)) {
          return new ItemLuckyMoneyMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lucky_money_member_list is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_medal_level_0".equals(tag)) {
          return new ItemMedalLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medal_level is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_mix_friend_0".equals(tag)) {
          return new ItemMixFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mix_friend is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_movie_list_0".equals(tag)) {
          return new ItemMovieListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_list is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_movie_room_user_0".equals(tag)) {
          return new ItemMovieRoomUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_room_user is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_msg_chat_0".equals(tag)) {
          return new ItemMsgChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_chat is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_msg_following_rv_0".equals(tag)) {
          return new ItemMsgFollowingRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_following_rv is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_my_bg_0".equals(tag)) {
          return new ItemMyBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_bg is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_my_head_wear_0".equals(tag)) {
          return new ItemMyHeadWearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_head_wear is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/item_my_plate_0".equals(tag)) {
          return new ItemMyPlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_plate is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_nearby_list_0".equals(tag)) {
          return new ItemNearbyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_list is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_party_normal_0".equals(tag)) {
          return new ItemPartyNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_normal is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_person_acty_rv_0".equals(tag)) {
          return new ItemPersonActyRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_acty_rv is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_person_kaihei_rv_0".equals(tag)) {
          return new ItemPersonKaiheiRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_kaihei_rv is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_person_room_0".equals(tag)) {
          return new ItemPersonRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_room is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_personal_gift_0".equals(tag)) {
          return new ItemPersonalGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_gift is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_personal_medal_0".equals(tag)) {
          return new ItemPersonalMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_medal is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_pk_mic_0".equals(tag)) {
          return new ItemPkMicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_mic is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_pk_record_0".equals(tag)) {
          return new ItemPkRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_record is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/item_pk_user_0".equals(tag)) {
          return new ItemPkUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_user is invalid. Received: " + tag);
      }
    }
    // Only ids outside 251-300 reach this line, and they yield null rather than an exception. Null
    // therefore means the id is not one this method handles. An id it does handle, paired with a
    // mismatched or null tag, always throws instead.
    return null;
  }

}
