package com.bravatro.hanhan;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.databinding.ActivityAccountAddBindingImpl;
import com.bravatro.hanhan.databinding.ActivityAccountManagerBindingImpl;
import com.bravatro.hanhan.databinding.ActivityAccountSelectBindingImpl;
import com.bravatro.hanhan.databinding.ActivityAddMusicListBindingImpl;
import com.bravatro.hanhan.databinding.ActivityAddTeamMemberBindingImpl;
import com.bravatro.hanhan.databinding.ActivityAddTeamMemberSearchListBindingImpl;
import com.bravatro.hanhan.databinding.ActivityAddVideoBindingImpl;
import com.bravatro.hanhan.databinding.ActivityAddinfo2BindingImpl;
import com.bravatro.hanhan.databinding.ActivityAddinfoBindingImpl;
import com.bravatro.hanhan.databinding.ActivityAppInfoBindingImpl;
import com.bravatro.hanhan.databinding.ActivityAttentionHomeBindingImpl;
import com.bravatro.hanhan.databinding.ActivityAudiorecordBindingImpl;
import com.bravatro.hanhan.databinding.ActivityBillRecordBindingImpl;
import com.bravatro.hanhan.databinding.ActivityBillsBindingImpl;
import com.bravatro.hanhan.databinding.ActivityBillsGiftBindingImpl;
import com.bravatro.hanhan.databinding.ActivityBubbleRankBindingImpl;
import com.bravatro.hanhan.databinding.ActivityBuglyupgradeBindingImpl;
import com.bravatro.hanhan.databinding.ActivityCartoonAvatarBindingImpl;
import com.bravatro.hanhan.databinding.ActivityChangeAccountBindingImpl;
import com.bravatro.hanhan.databinding.ActivityChatRoomBindingImpl;
import com.bravatro.hanhan.databinding.ActivityCircleDetailBindingImpl;
import com.bravatro.hanhan.databinding.ActivityCirclePhotoShowBindingImpl;
import com.bravatro.hanhan.databinding.ActivityContactUsBindingImpl;
import com.bravatro.hanhan.databinding.ActivityCreateTeamMessageBindingImpl;
import com.bravatro.hanhan.databinding.ActivityCustomerserviceBindingImpl;
import com.bravatro.hanhan.databinding.ActivityDecorationStoreBindingImpl;
import com.bravatro.hanhan.databinding.ActivityExchangeGoldBindingImpl;
import com.bravatro.hanhan.databinding.ActivityForgerTeenagerPwdBindingImpl;
import com.bravatro.hanhan.databinding.ActivityForgetPswBindingImpl;
import com.bravatro.hanhan.databinding.ActivityFriendBlackListManageBindingImpl;
import com.bravatro.hanhan.databinding.ActivityGenderUpdateBindingImpl;
import com.bravatro.hanhan.databinding.ActivityGoldBeanRecordBindingImpl;
import com.bravatro.hanhan.databinding.ActivityGoldBoxBindingImpl;
import com.bravatro.hanhan.databinding.ActivityGoldTreeBindingImpl;
import com.bravatro.hanhan.databinding.ActivityGroupInfoBindingImpl;
import com.bravatro.hanhan.databinding.ActivityHomeSearchBindingImpl;
import com.bravatro.hanhan.databinding.ActivityImChatSettingBindingImpl;
import com.bravatro.hanhan.databinding.ActivityInformationBindingImpl;
import com.bravatro.hanhan.databinding.ActivityInputCodeBindingImpl;
import com.bravatro.hanhan.databinding.ActivityInviteCodeBindingImpl;
import com.bravatro.hanhan.databinding.ActivityLabDetailBindingImpl;
import com.bravatro.hanhan.databinding.ActivityLocalMusicListBindingImpl;
import com.bravatro.hanhan.databinding.ActivityLogin2BindingImpl;
import com.bravatro.hanhan.databinding.ActivityLogoutCodeBindingImpl;
import com.bravatro.hanhan.databinding.ActivityLuckyMoneyCreationBindingImpl;
import com.bravatro.hanhan.databinding.ActivityLuckyMoneyDetailBindingImpl;
import com.bravatro.hanhan.databinding.ActivityMeCircleBindingImpl;
import com.bravatro.hanhan.databinding.ActivityModifyPwdBindingImpl;
import com.bravatro.hanhan.databinding.ActivityMyDecorationBindingImpl;
import com.bravatro.hanhan.databinding.ActivityMyLabelsBindingImpl;

/**
 * Maps a numeric layout id plus the tag found on a root view to the generated binding class for
 * that layout. Ids 1 through 50 each stand for exactly one activity layout, listed in character
 * order of the layout names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds a new binding for the view on every call, since nothing here is cached or reused. Every
   * id in 1..50 either returns a binding or throws. Any other id, such as 0 or 51, falls out of
   * the switch and returns null. Callers must therefore handle a null result separately from the
   * exception.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // The case number, the tag literal, the binding class and the layout name in the message must
    // all name the same layout. If an id is routed to the wrong case, the tag check below throws
    // instead of building a mismatched binding.
    switch(layoutId) {
      case 1: {
        // The literal is the receiver of equals, so a null tag returns false rather than throwing
        // NullPointerException. A null tag reaches the throw below like any other mismatch.
        if ("layout/activity_account_add_0".equals(tag)) {
          return new ActivityAccountAddBindingImpl(bindingComponent, view);
        }
        // Thrown before any binding constructor runs, so no half-built binding is left attached to
        // the view. String concatenation turns a null tag into "Received: null".
        throw new IllegalArgumentException("The tag for activity_account_add is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_account_manager_0".equals(tag)) {
          return new ActivityAccountManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_account_select_0".equals(tag)) {
          return new ActivityAccountSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_select is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_add_music_list_0".equals(tag)) {
          return new ActivityAddMusicListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_music_list is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_add_team_member_0".equals(tag)) {
          return new ActivityAddTeamMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_team_member is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_add_team_member_search_list_0".equals(tag)) {
          return new ActivityAddTeamMemberSearchListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_team_member_search_list is invalid. Received: " + tag);
      }
      // The numbering is plain character order, and '_' sorts before 'i'. That is why
      // activity_add_video (7) comes before activity_addinfo (8) even though both begin with
      // "add". A new layout inserted by name would shift every later number.
      case 7: {
        if ("layout/activity_add_video_0".equals(tag)) {
          return new ActivityAddVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_video is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_addinfo_0".equals(tag)) {
          return new ActivityAddinfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_addinfo is invalid. Received: " + tag);
      }
      case 9: {
        // A name that is a prefix of another sorts first, so activity_addinfo (8) takes the lower
        // number and activity_addinfo2 (9) follows it directly.
        if ("layout/activity_addinfo2_0".equals(tag)) {
          return new ActivityAddinfo2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_addinfo2 is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_app_info_0".equals(tag)) {
          return new ActivityAppInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_info is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_attention_home_0".equals(tag)) {
          return new ActivityAttentionHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_attention_home is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_audiorecord_0".equals(tag)) {
          return new ActivityAudiorecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_audiorecord is invalid. Received: " + tag);
      }
      case 13: {
        // activity_bill_record (13) sorts before activity_bills (14) because '_' comes before 's'.
        // activity_bills in turn sorts before activity_bills_gift (15) as its prefix.
        if ("layout/activity_bill_record_0".equals(tag)) {
          return new ActivityBillRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_record is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_bills_0".equals(tag)) {
          return new ActivityBillsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bills is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_bills_gift_0".equals(tag)) {
          return new ActivityBillsGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bills_gift is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_bubble_rank_0".equals(tag)) {
          return new ActivityBubbleRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bubble_rank is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_buglyupgrade_0".equals(tag)) {
          return new ActivityBuglyupgradeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buglyupgrade is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_cartoon_avatar_0".equals(tag)) {
          return new ActivityCartoonAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cartoon_avatar is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_change_account_0".equals(tag)) {
          return new ActivityChangeAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_account is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_chat_room_0".equals(tag)) {
          return new ActivityChatRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_circle_detail_0".equals(tag)) {
          return new ActivityCircleDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_detail is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_circle_photo_show_0".equals(tag)) {
          return new ActivityCirclePhotoShowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_photo_show is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_create_team_message_0".equals(tag)) {
          return new ActivityCreateTeamMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_team_message is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_customerservice_0".equals(tag)) {
          return new ActivityCustomerserviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customerservice is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_decoration_store_0".equals(tag)) {
          return new ActivityDecorationStoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_decoration_store is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_exchange_gold_0".equals(tag)) {
          return new ActivityExchangeGoldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_gold is invalid. Received: " + tag);
      }
      case 28: {
        // activity_forger_teenager_pwd (28) comes before activity_forget_psw (29) because the
        // names first differ at 'r' versus 't'. Keep the spelling exactly as written, since the
        // tag literal must match the tag character for character.
        if ("layout/activity_forger_teenager_pwd_0".equals(tag)) {
          return new ActivityForgerTeenagerPwdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forger_teenager_pwd is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_forget_psw_0".equals(tag)) {
          return new ActivityForgetPswBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_psw is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_friend_black_list_manage_0".equals(tag)) {
          return new ActivityFriendBlackListManageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_black_list_manage is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_gender_update_0".equals(tag)) {
          return new ActivityGenderUpdateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gender_update is invalid. Received: " + tag);
      }
      case 32: {
        // The three activity_gold_* layouts are ordered by the word after "gold_": bean (32), box
        // (33), then tree (34). The 'e' in "bean" sorts before the 'o' in "box".
        if ("layout/activity_gold_bean_record_0".equals(tag)) {
          return new ActivityGoldBeanRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gold_bean_record is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_gold_box_0".equals(tag)) {
          return new ActivityGoldBoxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gold_box is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_gold_tree_0".equals(tag)) {
          return new ActivityGoldTreeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gold_tree is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_group_info_0".equals(tag)) {
          return new ActivityGroupInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_info is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_home_search_0".equals(tag)) {
          return new ActivityHomeSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
      }
      case 37: {
        // activity_im_chat_setting (37) precedes the three "in" names because 'm' sorts before
        // 'n'. Those follow as information (38), input_code (39) and invite_code (40), ordered by
        // their third letter.
        if ("layout/activity_im_chat_setting_0".equals(tag)) {
          return new ActivityImChatSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_chat_setting is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_information_0".equals(tag)) {
          return new ActivityInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_input_code_0".equals(tag)) {
          return new ActivityInputCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_code is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_invite_code_0".equals(tag)) {
          return new ActivityInviteCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_code is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_lab_detail_0".equals(tag)) {
          return new ActivityLabDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_lab_detail is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_local_music_list_0".equals(tag)) {
          return new ActivityLocalMusicListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_music_list is invalid. Received: " + tag);
      }
      case 43: {
        // activity_login2 (43) sorts before activity_logout_code (44) because the names first
        // differ at 'i' versus 'o'. The trailing "2" belongs to the layout name, so the tag reads
        // "layout/activity_login2_0".
        if ("layout/activity_login2_0".equals(tag)) {
          return new ActivityLogin2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login2 is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_logout_code_0".equals(tag)) {
          return new ActivityLogoutCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_code is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_lucky_money_creation_0".equals(tag)) {
          return new ActivityLuckyMoneyCreationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_lucky_money_creation is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_lucky_money_detail_0".equals(tag)) {
          return new ActivityLuckyMoneyDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_lucky_money_detail is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_me_circle_0".equals(tag)) {
          return new ActivityMeCircleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_circle is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_modify_pwd_0".equals(tag)) {
          return new ActivityModifyPwdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_my_decoration_0".equals(tag)) {
          return new ActivityMyDecorationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_decoration is invalid. Received: " + tag);
      }
      case 50: {
        // The last case, 50, is the upper bound of the accepted ids. A layout added at the end of
        // the order would need 51 and its own case here. Without that case the id would reach the
        // null return below instead of throwing.
        if ("layout/activity_my_labels_0".equals(tag)) {
          return new ActivityMyLabelsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_labels is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case above. No tag check is made on this path, so a wrong tag
    // on such a view does not throw either.
    return null;
  }

}
