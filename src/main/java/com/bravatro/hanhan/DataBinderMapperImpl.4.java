package com.bravatro.hanhan;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.databinding.ItemPkUserSmallBindingImpl;
import com.bravatro.hanhan.databinding.ItemPkUserTwoBindingImpl;
import com.bravatro.hanhan.databinding.ItemPkUserTwoSmallBindingImpl;
import com.bravatro.hanhan.databinding.ItemPublishImageBindingImpl;
import com.bravatro.hanhan.databinding.ItemRecentRecommendUserBindingImpl;
import com.bravatro.hanhan.databinding.ItemRecommendCircleBindingImpl;
import com.bravatro.hanhan.databinding.ItemRecommendRoomBindingImpl;
import com.bravatro.hanhan.databinding.ItemRecordBindingImpl;
import com.bravatro.hanhan.databinding.ItemRedPacketDetailBindingImpl;
import com.bravatro.hanhan.databinding.ItemRedReceiveRecordBindingImpl;
import com.bravatro.hanhan.databinding.ItemRedSendRecordBindingImpl;
import com.bravatro.hanhan.databinding.ItemRoomConsortiumListBindingImpl;
import com.bravatro.hanhan.databinding.ItemRoomConsortiumSelectListBindingImpl;
import com.bravatro.hanhan.databinding.ItemRoomConsortiumSelectedListBindingImpl;
import com.bravatro.hanhan.databinding.ItemRoomNameplateDialogBindingImpl;
import com.bravatro.hanhan.databinding.ItemRoomPlayingBindingImpl;
import com.bravatro.hanhan.databinding.ItemRoomThemeBindingImpl;
import com.bravatro.hanhan.databinding.ItemSearchRoomBindingImpl;
import com.bravatro.hanhan.databinding.ItemSearchUserBindingImpl;
import com.bravatro.hanhan.databinding.ItemShareFriendsBindingImpl;
import com.bravatro.hanhan.databinding.ItemShareroomtofriendBindingImpl;
import com.bravatro.hanhan.databinding.ItemShareroomtofriendHeadBindingImpl;
import com.bravatro.hanhan.databinding.ItemSilverGoldRecordBindingImpl;
import com.bravatro.hanhan.databinding.ItemSilverRecordActivityBindingImpl;
import com.bravatro.hanhan.databinding.ItemSilverRecordBindingImpl;
import com.bravatro.hanhan.databinding.ItemSilverRecordGiftBindingImpl;
import com.bravatro.hanhan.databinding.ItemSilverRecordRedPackageBindingImpl;
import com.bravatro.hanhan.databinding.ItemSilverRecordSettleBindingImpl;
import com.bravatro.hanhan.databinding.ItemTeamListBindingImpl;
import com.bravatro.hanhan.databinding.ItemTeamMemberListBindingImpl;
import com.bravatro.hanhan.databinding.ItemTeamWeeklyBillTranscationRecordBindingImpl;
import com.bravatro.hanhan.databinding.ItemThumbPhotoBindingImpl;
import com.bravatro.hanhan.databinding.ItemTopicBindingImpl;
import com.bravatro.hanhan.databinding.ItemTopicImageBindingImpl;
import com.bravatro.hanhan.databinding.ItemTopicListBindingImpl;
import com.bravatro.hanhan.databinding.ItemTopicSearchBindingImpl;
import com.bravatro.hanhan.databinding.ItemUserCarBindingImpl;
import com.bravatro.hanhan.databinding.ItemUserCardCircleBindingImpl;
import com.bravatro.hanhan.databinding.ItemUserRankBindingImpl;
import com.bravatro.hanhan.databinding.ItemVideoBindingImpl;
import com.bravatro.hanhan.databinding.ItemWheelGiftBindingImpl;
import com.bravatro.hanhan.databinding.ItemWheelMerberBindingImpl;
import com.bravatro.hanhan.databinding.LayoutAttentionCircleFooterBindingImpl;
import com.bravatro.hanhan.databinding.LayoutAudioBarBindingImpl;
import com.bravatro.hanhan.databinding.LayoutCircleChatHallTextBindingImpl;
import com.bravatro.hanhan.databinding.LayoutCircleContentBindingImpl;
import com.bravatro.hanhan.databinding.LayoutCircleInfoBindingImpl;
import com.bravatro.hanhan.databinding.LayoutCircleListEmptyBindingImpl;
import com.bravatro.hanhan.databinding.LayoutEmptyAttentionCircleBindingImpl;
import com.bravatro.hanhan.databinding.LayoutFaceViewBindingImpl;

/**
 * Turns a numeric layout id plus the root view's tag into the generated binding class for that
 * layout. Each id resolves to at most one binding class, and the id and the tag must agree before
 * anything is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 301..350 after checking the root view's tag.
  private final ViewDataBinding key(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Ids are matched one by one, with no arithmetic on the id. Adding a layout means adding its
    // own case with its own tag and class. Every case either returns or throws, so cases never
    // fall through into each other even though none has a break.
    switch(localizedLayoutId) {
      // In each case the tag literal, the error text and the binding class all follow from one
      // layout file name, and they have to change together. For example, 301 pairs
      // "layout/item_pk_user_small_0" with ItemPkUserSmallBindingImpl and names item_pk_user_small
      // in its message.
      case  301: {
        // The literal is the receiver of equals, so a null tag yields false rather than a
        // NullPointerException. It then reaches the throw below, whose message reads "Received:
        // null". Only the exact "_0" form is accepted; any other suffix for the same layout is
        // rejected.
        if ("layout/item_pk_user_small_0".equals(tag)) {
          // A new binding object is built on every call; nothing in this method caches or reuses
          // one per view.
          return new ItemPkUserSmallBindingImpl(component, view);
        }
        // A known id with the wrong tag is treated as an error, not a miss. It throws rather than
        // returning null, so a view inflated from one layout is never bound with another layout's
        // class.
        throw new IllegalArgumentException("The tag for item_pk_user_small is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/item_pk_user_two_0".equals(tag)) {
          return new ItemPkUserTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_user_two is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/item_pk_user_two_small_0".equals(tag)) {
          return new ItemPkUserTwoSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_user_two_small is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/item_publish_image_0".equals(tag)) {
          return new ItemPublishImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_image is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/item_recent_recommend_user_0".equals(tag)) {
          return new ItemRecentRecommendUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_recommend_user is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/item_recommend_circle_0".equals(tag)) {
          return new ItemRecommendCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_circle is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/item_recommend_room_0".equals(tag)) {
          return new ItemRecommendRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_room is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/item_record_0".equals(tag)) {
          return new ItemRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/item_red_packet_detail_0".equals(tag)) {
          return new ItemRedPacketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_packet_detail is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/item_red_receive_record_0".equals(tag)) {
          return new ItemRedReceiveRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_receive_record is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/item_red_send_record_0".equals(tag)) {
          return new ItemRedSendRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_send_record is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/item_room_consortium_list_0".equals(tag)) {
          return new ItemRoomConsortiumListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_consortium_list is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/item_room_consortium_select_list_0".equals(tag)) {
          return new ItemRoomConsortiumSelectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_consortium_select_list is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/item_room_consortium_selected_list_0".equals(tag)) {
          return new ItemRoomConsortiumSelectedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_consortium_selected_list is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/item_room_nameplate_dialog_0".equals(tag)) {
          return new ItemRoomNameplateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_nameplate_dialog is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/item_room_playing_0".equals(tag)) {
          return new ItemRoomPlayingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_playing is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/item_room_theme_0".equals(tag)) {
          return new ItemRoomThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_theme is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/item_search_room_0".equals(tag)) {
          return new ItemSearchRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_room is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/item_search_user_0".equals(tag)) {
          return new ItemSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/item_share_friends_0".equals(tag)) {
          return new ItemShareFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_friends is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/item_shareroomtofriend_0".equals(tag)) {
          return new ItemShareroomtofriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shareroomtofriend is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/item_shareroomtofriend_head_0".equals(tag)) {
          return new ItemShareroomtofriendHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shareroomtofriend_head is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/item_silver_gold_record_0".equals(tag)) {
          return new ItemSilverGoldRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_gold_record is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/item_silver_record_0".equals(tag)) {
          return new ItemSilverRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_record is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/item_silver_record_activity_0".equals(tag)) {
          return new ItemSilverRecordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_record_activity is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/item_silver_record_gift_0".equals(tag)) {
          return new ItemSilverRecordGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_record_gift is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/item_silver_record_red_package_0".equals(tag)) {
          return new ItemSilverRecordRedPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_record_red_package is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/item_silver_record_settle_0".equals(tag)) {
          return new ItemSilverRecordSettleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_record_settle is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/item_team_list_0".equals(tag)) {
          return new ItemTeamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_list is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/item_team_member_list_0".equals(tag)) {
          return new ItemTeamMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_member_list is invalid. Received: " + tag);
      }
      case  331: {
        // The tag must match the layout file name exactly as it is spelled, and the class name is
        // formed from that same spelling. Renaming only one of the three breaks the match at run
        // time, not at compile time.
        if ("layout/item_team_weekly_bill_transcation_record_0".equals(tag)) {
          return new ItemTeamWeeklyBillTranscationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_weekly_bill_transcation_record is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/item_thumb_photo_0".equals(tag)) {
          return new ItemThumbPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thumb_photo is invalid. Received: " + tag);
      }
      case  333: {
        // Tags are compared whole, never by prefix. Id 333 with "layout/item_topic_image_0" still
        // throws, even though that tag is the right one for 334 below.
        if ("layout/item_topic_0".equals(tag)) {
          return new ItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/item_topic_image_0".equals(tag)) {
          return new ItemTopicImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_image is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/item_topic_list_0".equals(tag)) {
          return new ItemTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_list is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/item_topic_search_0".equals(tag)) {
          return new ItemTopicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_search is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/item_user_car_0".equals(tag)) {
          return new ItemUserCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_car is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/item_user_card_circle_0".equals(tag)) {
          return new ItemUserCardCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_card_circle is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/item_user_rank_0".equals(tag)) {
          return new ItemUserRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_rank is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/item_video_0".equals(tag)) {
          return new ItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/item_wheel_gift_0".equals(tag)) {
          return new ItemWheelGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wheel_gift is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/item_wheel_merber_0".equals(tag)) {
          return new ItemWheelMerberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wheel_merber is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/layout_attention_circle_footer_0".equals(tag)) {
          return new LayoutAttentionCircleFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_attention_circle_footer is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/layout_audio_bar_0".equals(tag)) {
          return new LayoutAudioBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_audio_bar is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/layout_circle_chat_hall_text_0".equals(tag)) {
          return new LayoutCircleChatHallTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_chat_hall_text is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/layout_circle_content_0".equals(tag)) {
          return new LayoutCircleContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_content is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/layout_circle_info_0".equals(tag)) {
          return new LayoutCircleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_info is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/layout_circle_list_empty_0".equals(tag)) {
          return new LayoutCircleListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_list_empty is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/layout_empty_attention_circle_0".equals(tag)) {
          return new LayoutEmptyAttentionCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_attention_circle is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/layout_face_view_0".equals(tag)) {
          return new LayoutFaceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_face_view is invalid. Received: " + tag);
      }
    }
    // Reached only when the id is outside 301..350. Null here means this method has no binding for
    // the id. That is different from the exceptions above, which mean the id matched but the tag
    // did not.
    return null;
  }

}
