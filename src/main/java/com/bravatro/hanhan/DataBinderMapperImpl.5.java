package com.bravatro.hanhan;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.databinding.ActivityMyVoiceBindingImpl;
import com.bravatro.hanhan.databinding.ActivityNewCircleBindingImpl;
import com.bravatro.hanhan.databinding.ActivityPersonVideoBindingImpl;
import com.bravatro.hanhan.databinding.ActivityPersonalGiftBindingImpl;
import com.bravatro.hanhan.databinding.ActivityPersonalMedalBindingImpl;
import com.bravatro.hanhan.databinding.ActivityPkRecordBindingImpl;
import com.bravatro.hanhan.databinding.ActivityPreviewPhotoBindingImpl;
import com.bravatro.hanhan.databinding.ActivityPreviewVideoBindingImpl;
import com.bravatro.hanhan.databinding.ActivityPrivacyPolicyBindingImpl;
import com.bravatro.hanhan.databinding.ActivityProxyChargeBindingImpl;
import com.bravatro.hanhan.databinding.ActivityPublicChatHallAitFriendsBindingImpl;
import com.bravatro.hanhan.databinding.ActivityPublicChatHallSearchFriendsBindingImpl;
import com.bravatro.hanhan.databinding.ActivityPublishBindingImpl;
import com.bravatro.hanhan.databinding.ActivityReciveOrderBindingImpl;
import com.bravatro.hanhan.databinding.ActivityRecommendUsersBindingImpl;
import com.bravatro.hanhan.databinding.ActivityRecordBindingImpl;
import com.bravatro.hanhan.databinding.ActivityRedRecordBindingImpl;
import com.bravatro.hanhan.databinding.ActivityRegisterBindingImpl;
import com.bravatro.hanhan.databinding.ActivityRoomBgBindingImpl;
import com.bravatro.hanhan.databinding.ActivityRoomConsortiumManagerBindingImpl;
import com.bravatro.hanhan.databinding.ActivityRoomFeedBackBindingImpl;
import com.bravatro.hanhan.databinding.ActivityRoomInfoEditBindingImpl;
import com.bravatro.hanhan.databinding.ActivityRoomManagerBindingImpl;
import com.bravatro.hanhan.databinding.ActivityRoomSettingBindingImpl;
import com.bravatro.hanhan.databinding.ActivityRoomTitleEditBindingImpl;
import com.bravatro.hanhan.databinding.ActivityRoomVisitorListBindingImpl;
import com.bravatro.hanhan.databinding.ActivitySearchVideoBindingImpl;
import com.bravatro.hanhan.databinding.ActivitySelectFriendBindingImpl;
import com.bravatro.hanhan.databinding.ActivitySelectLocationBindingImpl;
import com.bravatro.hanhan.databinding.ActivitySelectUserBindingImpl;
import com.bravatro.hanhan.databinding.ActivitySettingBindingImpl;
import com.bravatro.hanhan.databinding.ActivityShareroomtofriendBindingImpl;
import com.bravatro.hanhan.databinding.ActivitySilverBeanRecordBindingImpl;
import com.bravatro.hanhan.databinding.ActivityTeamManagementBindingImpl;
import com.bravatro.hanhan.databinding.ActivityTeamMemberListBindingImpl;
import com.bravatro.hanhan.databinding.ActivityTeamMemberSearchListBindingImpl;
import com.bravatro.hanhan.databinding.ActivityTeamWeeklyBillBindingImpl;
import com.bravatro.hanhan.databinding.ActivityTeamWeeklyBillSearchBindingImpl;
import com.bravatro.hanhan.databinding.ActivityTeenagerModeBindingImpl;
import com.bravatro.hanhan.databinding.ActivityTeenagerPwdBindingImpl;
import com.bravatro.hanhan.databinding.ActivityTopicDetailBindingImpl;
import com.bravatro.hanhan.databinding.ActivityTopicSearchBindingImpl;
import com.bravatro.hanhan.databinding.ActivityUpdateTeamNameBindingImpl;
import com.bravatro.hanhan.databinding.ActivityVerifyPhoneBindingImpl;
import com.bravatro.hanhan.databinding.ActivityVisitorBindingImpl;
import com.bravatro.hanhan.databinding.ActivityVlayoutDemoBindingImpl;
import com.bravatro.hanhan.databinding.ActivityWaitMatchBindingImpl;
import com.bravatro.hanhan.databinding.ActivityWithdrawBillsBindingImpl;
import com.bravatro.hanhan.databinding.AllRedPacketDialogBindingImpl;
import com.bravatro.hanhan.databinding.AvroomMusicPlayerLayoutBindingImpl;

/**
 * Maps a numeric layout id plus the root view's tag to a concrete ViewDataBinding. In the method
 * shown, every branch either returns a new binding built from bindingComponent and root, or throws
 * IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 51..100 after checking the root view's tag.
    private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View root,
            int layoutId, Object tag) {
        // Each case number, its tag literal and its binding class form one fixed triple. Changing
        // one without the other two makes that id either build the wrong binding type or throw for
        // every valid view. The ids run 51 to 100 with no gaps and no duplicates, one layout per
        // id.
        switch(layoutId) {
            // Each case body is a braced block, so nothing declared in it is visible to other
            // cases. Every path in the block ends in return or throw, so control never falls
            // through into the next case.
            case 51: {
                // The literal is the receiver of equals, so a null tag never throws here. It just
                // fails the match and reaches the exception below with "Received: null". The match
                // is exact and case-sensitive, so the root view's tag must carry both the
                // "layout/" prefix and the "_0" suffix. A tag such as "layout/activity_my_voice"
                // without the suffix is rejected.
                if ("layout/activity_my_voice_0".equals(tag)) {
                    // A new binding object is created on every call and nothing is cached. Two
                    // calls with the same root and tag therefore return two distinct instances.
                    return new ActivityMyVoiceBindingImpl(bindingComponent, root);
                }
                // A known id with a wrong or missing tag is a hard failure, not a null return.
                // That keeps the two outcomes apart: null means "id not in this range", and the
                // exception means "id known, but the view does not match". The message names the
                // expected layout and echoes the tag it got. For example, if case 51 receives
                // "layout/activity_publish_0", the message shows which layout the root actually
                // came from.
                throw new IllegalArgumentException("The tag for activity_my_voice is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/activity_new_circle_0".equals(tag)) {
                    return new ActivityNewCircleBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_new_circle is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/activity_person_video_0".equals(tag)) {
                    return new ActivityPersonVideoBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_person_video is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/activity_personal_gift_0".equals(tag)) {
                    return new ActivityPersonalGiftBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_personal_gift is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/activity_personal_medal_0".equals(tag)) {
                    return new ActivityPersonalMedalBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_personal_medal is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/activity_pk_record_0".equals(tag)) {
                    return new ActivityPkRecordBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_pk_record is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/activity_preview_photo_0".equals(tag)) {
                    return new ActivityPreviewPhotoBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_preview_photo is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/activity_preview_video_0".equals(tag)) {
                    return new ActivityPreviewVideoBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_preview_video is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/activity_privacy_policy_0".equals(tag)) {
                    return new ActivityPrivacyPolicyBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/activity_proxy_charge_0".equals(tag)) {
                    return new ActivityProxyChargeBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_proxy_charge is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/activity_public_chat_hall_ait_friends_0".equals(tag)) {
                    return new ActivityPublicChatHallAitFriendsBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_public_chat_hall_ait_friends is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/activity_public_chat_hall_search_friends_0".equals(tag)) {
                    return new ActivityPublicChatHallSearchFriendsBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_public_chat_hall_search_friends is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/activity_publish_0".equals(tag)) {
                    return new ActivityPublishBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/activity_recive_order_0".equals(tag)) {
                    return new ActivityReciveOrderBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_recive_order is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/activity_recommend_users_0".equals(tag)) {
                    return new ActivityRecommendUsersBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_recommend_users is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/activity_record_0".equals(tag)) {
                    return new ActivityRecordBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/activity_red_record_0".equals(tag)) {
                    return new ActivityRedRecordBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_red_record is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/activity_room_bg_0".equals(tag)) {
                    return new ActivityRoomBgBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_room_bg is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/activity_room_consortium_manager_0".equals(tag)) {
                    return new ActivityRoomConsortiumManagerBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_room_consortium_manager is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/activity_room_feed_back_0".equals(tag)) {
                    return new ActivityRoomFeedBackBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_room_feed_back is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/activity_room_info_edit_0".equals(tag)) {
                    return new ActivityRoomInfoEditBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_room_info_edit is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/activity_room_manager_0".equals(tag)) {
                    return new ActivityRoomManagerBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_room_manager is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/activity_room_setting_0".equals(tag)) {
                    return new ActivityRoomSettingBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_room_setting is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/activity_room_title_edit_0".equals(tag)) {
                    return new ActivityRoomTitleEditBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_room_title_edit is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/activity_room_visitor_list_0".equals(tag)) {
                    return new ActivityRoomVisitorListBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_room_visitor_list is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/activity_search_video_0".equals(tag)) {
                    return new ActivitySearchVideoBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_search_video is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/activity_select_friend_0".equals(tag)) {
                    return new ActivitySelectFriendBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_select_friend is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/activity_select_location_0".equals(tag)) {
                    return new ActivitySelectLocationBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/activity_select_user_0".equals(tag)) {
                    return new ActivitySelectUserBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_select_user is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case 82: {
                if ("layout/activity_shareroomtofriend_0".equals(tag)) {
                    return new ActivityShareroomtofriendBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_shareroomtofriend is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout/activity_silver_bean_record_0".equals(tag)) {
                    return new ActivitySilverBeanRecordBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_silver_bean_record is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/activity_team_management_0".equals(tag)) {
                    return new ActivityTeamManagementBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_team_management is invalid. Received: " + tag);
            }
            case 85: {
                if ("layout/activity_team_member_list_0".equals(tag)) {
                    return new ActivityTeamMemberListBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_team_member_list is invalid. Received: " + tag);
            }
            case 86: {
                if ("layout/activity_team_member_search_list_0".equals(tag)) {
                    return new ActivityTeamMemberSearchListBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_team_member_search_list is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/activity_team_weekly_bill_0".equals(tag)) {
                    return new ActivityTeamWeeklyBillBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_team_weekly_bill is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/activity_team_weekly_bill_search_0".equals(tag)) {
                    return new ActivityTeamWeeklyBillSearchBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_team_weekly_bill_search is invalid. Received: " + tag);
            }
            case 89: {
                if ("layout/activity_teenager_mode_0".equals(tag)) {
                    return new ActivityTeenagerModeBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_teenager_mode is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/activity_teenager_pwd_0".equals(tag)) {
                    return new ActivityTeenagerPwdBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_teenager_pwd is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/activity_topic_detail_0".equals(tag)) {
                    return new ActivityTopicDetailBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
            }
            case 92: {
                if ("layout/activity_topic_search_0".equals(tag)) {
                    return new ActivityTopicSearchBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_topic_search is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/activity_update_team_name_0".equals(tag)) {
                    return new ActivityUpdateTeamNameBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_update_team_name is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/activity_verify_phone_0".equals(tag)) {
                    return new ActivityVerifyPhoneBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/activity_visitor_0".equals(tag)) {
                    return new ActivityVisitorBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_visitor is invalid. Received: " + tag);
            }
            case 96: {
                if ("layout/activity_vlayout_demo_0".equals(tag)) {
                    return new ActivityVlayoutDemoBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_vlayout_demo is invalid. Received: " + tag);
            }
            case 97: {
                if ("layout/activity_wait_match_0".equals(tag)) {
                    return new ActivityWaitMatchBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_wait_match is invalid. Received: " + tag);
            }
            case 98: {
                if ("layout/activity_withdraw_bills_0".equals(tag)) {
                    return new ActivityWithdrawBillsBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw_bills is invalid. Received: " + tag);
            }
            // A name outside the "activity_" pattern follows the same rule. The expected tag is
            // still "layout/" plus the layout name plus "_0".
            case 99: {
                if ("layout/all_red_packet_dialog_0".equals(tag)) {
                    return new AllRedPacketDialogBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for all_red_packet_dialog is invalid. Received: " + tag);
            }
            // This is the highest id the switch handles. Adding a layout means adding a case with
            // its own id, tag literal and class, and widening the range named above the method to
            // match. Otherwise the new id falls through to the null return.
            case 100: {
                if ("layout/avroom_music_player_layout_0".equals(tag)) {
                    return new AvroomMusicPlayerLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for avroom_music_player_layout is invalid. Received: " + tag);
            }
        }
        // Only an id that matches no case reaches this line, so any layoutId below 51 or above 100
        // yields null rather than an exception. Callers must treat null as "not handled by this
        // method" and must not dereference the result unchecked.
        return null;
    }
}
