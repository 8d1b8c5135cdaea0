package com.bravatro.hanhan;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.databinding.DialogRoomGiftHistoryBindingImpl;
import com.bravatro.hanhan.databinding.DialogRoomMoreBindingImpl;
import com.bravatro.hanhan.databinding.DialogRoomNameplateBindingImpl;
import com.bravatro.hanhan.databinding.DialogRoomPwdBindingImpl;
import com.bravatro.hanhan.databinding.DialogRoomSetPwdBindingImpl;
import com.bravatro.hanhan.databinding.DialogRoomUpMicroBindingImpl;
import com.bravatro.hanhan.databinding.DialogSelectGenderBindingImpl;
import com.bravatro.hanhan.databinding.DialogSelectTopicBindingImpl;
import com.bravatro.hanhan.databinding.DialogSendRedpacketBindingImpl;
import com.bravatro.hanhan.databinding.DialogShareBindingImpl;
import com.bravatro.hanhan.databinding.DialogShareHomeBindingImpl;
import com.bravatro.hanhan.databinding.DialogSysNotifyBindingImpl;
import com.bravatro.hanhan.databinding.DialogTeamPkDrawBindingImpl;
import com.bravatro.hanhan.databinding.DialogTeamPkWinBindingImpl;
import com.bravatro.hanhan.databinding.DialogTopLineSuccessBindingImpl;
import com.bravatro.hanhan.databinding.DialogUpMicBindingImpl;
import com.bravatro.hanhan.databinding.DialogUserInfoBindingImpl;
import com.bravatro.hanhan.databinding.DialogVipOpenHintBindingImpl;
import com.bravatro.hanhan.databinding.DialogVipRoomOpenBindingImpl;
import com.bravatro.hanhan.databinding.DialogWhoCanSeeBindingImpl;
import com.bravatro.hanhan.databinding.FragmentAttentionRoomBindingImpl;
import com.bravatro.hanhan.databinding.FragmentBaseroomBindingImpl;
import com.bravatro.hanhan.databinding.FragmentBlinddateBindingImpl;
import com.bravatro.hanhan.databinding.FragmentBoxHelpBindingImpl;
import com.bravatro.hanhan.databinding.FragmentBoxPrizeBindingImpl;
import com.bravatro.hanhan.databinding.FragmentBoxPrizeRecordBindingImpl;
import com.bravatro.hanhan.databinding.FragmentBoxRankListBindingImpl;
import com.bravatro.hanhan.databinding.FragmentChatroomGameMainBindingImpl;
import com.bravatro.hanhan.databinding.FragmentCircleCommentBindingImpl;
import com.bravatro.hanhan.databinding.FragmentCircleContentBindingImpl;
import com.bravatro.hanhan.databinding.FragmentCircleDetailBindingImpl;
import com.bravatro.hanhan.databinding.FragmentCircleFindBindingImpl;
import com.bravatro.hanhan.databinding.FragmentCirclePlazaBindingImpl;
import com.bravatro.hanhan.databinding.FragmentCommonWebViewBindingImpl;
import com.bravatro.hanhan.databinding.FragmentContactsBindingImpl;
import com.bravatro.hanhan.databinding.FragmentEntertainBindingImpl;
import com.bravatro.hanhan.databinding.FragmentFind2BindingImpl;
import com.bravatro.hanhan.databinding.FragmentFindBindingImpl;
import com.bravatro.hanhan.databinding.FragmentGiftPanelBindingImpl;
import com.bravatro.hanhan.databinding.FragmentGiftRecordBindingImpl;
import com.bravatro.hanhan.databinding.FragmentGuardDetailBindingImpl;
import com.bravatro.hanhan.databinding.FragmentGuardianRankBindingImpl;
import com.bravatro.hanhan.databinding.FragmentHotpartyBindingImpl;
import com.bravatro.hanhan.databinding.FragmentIndexBindingImpl;
import com.bravatro.hanhan.databinding.FragmentIndexSubListBindingImpl;
import com.bravatro.hanhan.databinding.FragmentMeBindingImpl;
import com.bravatro.hanhan.databinding.FragmentMixFriendListBindingImpl;
import com.bravatro.hanhan.databinding.FragmentMsgRootBindingImpl;
import com.bravatro.hanhan.databinding.FragmentMyBgWallBindingImpl;
import com.bravatro.hanhan.databinding.FragmentMyBubbleBindingImpl;

/*
 * Maps layout ids in the range 151 to 200 to their generated binding
 * implementations, checking that the supplied tag matches the expected
 * layout tag for each one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one layout id, but only for ids 151 through 200. Each case compares the
   * tag with one exact expected string. On a match it returns a new binding instance; the method
   * keeps no cache, so two calls with the same view give two separate objects. On a mismatch it
   * throws IllegalArgumentException naming the layout and the tag it received. Any id outside the
   * range returns null. So null means "not an id this method knows", and an exception means "a
   * known id whose view carries the wrong tag".
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // The switch has no default. Every case ends in either a return or a throw, so control never
    // falls through from one layout's case into the next.
    switch(internalId) {
          // The ids run without gaps from 151 to 200, one per layout, in alphabetical order of
          // layout name. Each id must stay paired with its own tag string and binding class, or a
          // view would be bound by the wrong implementation.
          case  151: {
            // The string literal is the receiver of equals, so a null tag gives false here instead
            // of a NullPointerException. It then reaches the throw below, and the message reads
            // "Received: null". Every case below follows this same pattern.
            if ("layout/dialog_room_gift_history_0".equals(tag)) {
              // The component and view are passed on as given; nothing here checks them beyond the
              // tag.
              return new DialogRoomGiftHistoryBindingImpl(bindingComponent, view);
            }
            // A wrong tag for a known id is treated as an error rather than returning null. That
            // keeps it distinct from the null returned for ids this method does not handle.
            throw new IllegalArgumentException("The tag for dialog_room_gift_history is invalid. Received: " + tag);
          }
          case  152: {
            if ("layout/dialog_room_more_0".equals(tag)) {
              return new DialogRoomMoreBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_more is invalid. Received: " + tag);
          }
          case  153: {
            if ("layout/dialog_room_nameplate_0".equals(tag)) {
              return new DialogRoomNameplateBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_nameplate is invalid. Received: " + tag);
          }
          case  154: {
            if ("layout/dialog_room_pwd_0".equals(tag)) {
              return new DialogRoomPwdBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_pwd is invalid. Received: " + tag);
          }
          case  155: {
            if ("layout/dialog_room_set_pwd_0".equals(tag)) {
              return new DialogRoomSetPwdBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_set_pwd is invalid. Received: " + tag);
          }
          case  156: {
            if ("layout/dialog_room_up_micro_0".equals(tag)) {
              return new DialogRoomUpMicroBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_up_micro is invalid. Received: " + tag);
          }
          case  157: {
            if ("layout/dialog_select_gender_0".equals(tag)) {
              return new DialogSelectGenderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_gender is invalid. Received: " + tag);
          }
          case  158: {
            if ("layout/dialog_select_topic_0".equals(tag)) {
              return new DialogSelectTopicBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_topic is invalid. Received: " + tag);
          }
          case  159: {
            if ("layout/dialog_send_redpacket_0".equals(tag)) {
              return new DialogSendRedpacketBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_send_redpacket is invalid. Received: " + tag);
          }
          case  160: {
            // Only the exact "layout/dialog_share_0" string matches here.
            // "layout/dialog_share_home_0" shares the same prefix but fails this equals, and it is
            // handled by id 161 instead.
            if ("layout/dialog_share_0".equals(tag)) {
              return new DialogShareBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
          }
          case  161: {
            if ("layout/dialog_share_home_0".equals(tag)) {
              return new DialogShareHomeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_share_home is invalid. Received: " + tag);
          }
          case  162: {
            if ("layout/dialog_sys_notify_0".equals(tag)) {
              return new DialogSysNotifyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sys_notify is invalid. Received: " + tag);
          }
          case  163: {
            if ("layout/dialog_team_pk_draw_0".equals(tag)) {
              return new DialogTeamPkDrawBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_team_pk_draw is invalid. Received: " + tag);
          }
          case  164: {
            if ("layout/dialog_team_pk_win_0".equals(tag)) {
              return new DialogTeamPkWinBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_team_pk_win is invalid. Received: " + tag);
          }
          case  165: {
            if ("layout/dialog_top_line_success_0".equals(tag)) {
              return new DialogTopLineSuccessBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_top_line_success is invalid. Received: " + tag);
          }
          case  166: {
            if ("layout/dialog_up_mic_0".equals(tag)) {
              return new DialogUpMicBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_up_mic is invalid. Received: " + tag);
          }
          case  167: {
            if ("layout/dialog_user_info_0".equals(tag)) {
              return new DialogUserInfoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_user_info is invalid. Received: " + tag);
          }
          case  168: {
            if ("layout/dialog_vip_open_hint_0".equals(tag)) {
              return new DialogVipOpenHintBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_vip_open_hint is invalid. Received: " + tag);
          }
          case  169: {
            if ("layout/dialog_vip_room_open_0".equals(tag)) {
              return new DialogVipRoomOpenBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_vip_room_open is invalid. Received: " + tag);
          }
          case  170: {
            if ("layout/dialog_who_can_see_0".equals(tag)) {
              return new DialogWhoCanSeeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_who_can_see is invalid. Received: " + tag);
          }
          case  171: {
            if ("layout/fragment_attention_room_0".equals(tag)) {
              return new FragmentAttentionRoomBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_attention_room is invalid. Received: " + tag);
          }
          case  172: {
            if ("layout/fragment_baseroom_0".equals(tag)) {
              return new FragmentBaseroomBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_baseroom is invalid. Received: " + tag);
          }
          case  173: {
            if ("layout/fragment_blinddate_0".equals(tag)) {
              return new FragmentBlinddateBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_blinddate is invalid. Received: " + tag);
          }
          case  174: {
            if ("layout/fragment_box_help_0".equals(tag)) {
              return new FragmentBoxHelpBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_box_help is invalid. Received: " + tag);
          }
          case  175: {
            if ("layout/fragment_box_prize_0".equals(tag)) {
              return new FragmentBoxPrizeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_box_prize is invalid. Received: " + tag);
          }
          case  176: {
            if ("layout/fragment_box_prize_record_0".equals(tag)) {
              return new FragmentBoxPrizeRecordBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_box_prize_record is invalid. Received: " + tag);
          }
          case  177: {
            if ("layout/fragment_box_rank_list_0".equals(tag)) {
              return new FragmentBoxRankListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_box_rank_list is invalid. Received: " + tag);
          }
          case  178: {
            if ("layout/fragment_chatroom_game_main_0".equals(tag)) {
              return new FragmentChatroomGameMainBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_chatroom_game_main is invalid. Received: " + tag);
          }
          case  179: {
            if ("layout/fragment_circle_comment_0".equals(tag)) {
              return new FragmentCircleCommentBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_circle_comment is invalid. Received: " + tag);
          }
          case  180: {
            if ("layout/fragment_circle_content_0".equals(tag)) {
              return new FragmentCircleContentBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_circle_content is invalid. Received: " + tag);
          }
          case  181: {
            if ("layout/fragment_circle_detail_0".equals(tag)) {
              return new FragmentCircleDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_circle_detail is invalid. Received: " + tag);
          }
          case  182: {
            if ("layout/fragment_circle_find_0".equals(tag)) {
              return new FragmentCircleFindBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_circle_find is invalid. Received: " + tag);
          }
          case  183: {
            if ("layout/fragment_circle_plaza_0".equals(tag)) {
              return new FragmentCirclePlazaBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_circle_plaza is invalid. Received: " + tag);
          }
          case  184: {
            if ("layout/fragment_common_web_view_0".equals(tag)) {
              return new FragmentCommonWebViewBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_common_web_view is invalid. Received: " + tag);
          }
          case  185: {
            if ("layout/fragment_contacts_0".equals(tag)) {
              return new FragmentContactsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
          }
          case  186: {
            if ("layout/fragment_entertain_0".equals(tag)) {
              return new FragmentEntertainBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_entertain is invalid. Received: " + tag);
          }
          case  187: {
            // The match is exact, not by prefix. "layout/fragment_find_2_0" therefore does not
            // satisfy this case, and a view tagged for fragment_find_2 but reached with id 187
            // throws here.
            if ("layout/fragment_find_0".equals(tag)) {
              return new FragmentFindBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
          }
          case  188: {
            // The layout name keeps the underscore before the 2, while the binding class drops it
            // (FragmentFind2BindingImpl). Renaming one side does not rename the other, so both the
            // tag string and the constructor must be kept in step.
            if ("layout/fragment_find_2_0".equals(tag)) {
              return new FragmentFind2BindingImpl(bindingComponent, view);
            }
            // The message uses the bare layout name, without the "layout/" prefix or the "_0"
            // suffix, while the check above uses the full tag.
            throw new IllegalArgumentException("The tag for fragment_find_2 is invalid. Received: " + tag);
          }
          case  189: {
            if ("layout/fragment_gift_panel_0".equals(tag)) {
              return new FragmentGiftPanelBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gift_panel is invalid. Received: " + tag);
          }
          case  190: {
            if ("layout/fragment_gift_record_0".equals(tag)) {
              return new FragmentGiftRecordBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gift_record is invalid. Received: " + tag);
          }
          case  191: {
            if ("layout/fragment_guard_detail_0".equals(tag)) {
              return new FragmentGuardDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_guard_detail is invalid. Received: " + tag);
          }
          case  192: {
            if ("layout/fragment_guardian_rank_0".equals(tag)) {
              return new FragmentGuardianRankBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_guardian_rank is invalid. Received: " + tag);
          }
          case  193: {
            if ("layout/fragment_hotparty_0".equals(tag)) {
              return new FragmentHotpartyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotparty is invalid. Received: " + tag);
          }
          case  194: {
            if ("layout/fragment_index_0".equals(tag)) {
              return new FragmentIndexBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
          }
          case  195: {
            // "layout/fragment_index_0" (id 194) and this tag share the fragment_index prefix.
            // Exact comparison keeps them apart, so each id accepts only its own tag.
            if ("layout/fragment_index_sub_list_0".equals(tag)) {
              return new FragmentIndexSubListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_index_sub_list is invalid. Received: " + tag);
          }
          case  196: {
            if ("layout/fragment_me_0".equals(tag)) {
              return new FragmentMeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
          }
          case  197: {
            if ("layout/fragment_mix_friend_list_0".equals(tag)) {
              return new FragmentMixFriendListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mix_friend_list is invalid. Received: " + tag);
          }
          case  198: {
            if ("layout/fragment_msg_root_0".equals(tag)) {
              return new FragmentMsgRootBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_msg_root is invalid. Received: " + tag);
          }
          case  199: {
            if ("layout/fragment_my_bg_wall_0".equals(tag)) {
              return new FragmentMyBgWallBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_bg_wall is invalid. Received: " + tag);
          }
          // This is the highest id handled here. A layout added after fragment_my_bubble falls
          // outside this switch and gets null from this method. If the range changes, the range
          // stated in the class comment has to change with it.
          case  200: {
            // Every tag accepted in this method ends in "_0". A tag for the same layout with any
            // other suffix fails this comparison and throws, the same as a tag for an unrelated
            // layout.
            if ("layout/fragment_my_bubble_0".equals(tag)) {
              return new FragmentMyBubbleBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_bubble is invalid. Received: " + tag);
          }
      }
    // Only reached when internalId matched none of the cases from 151 to 200. A zero, a negative
    // value, or any larger id all come here, and none of them throw. A known id with a bad tag
    // never gets this far, because its case has already thrown.
    return null;
  }

}
