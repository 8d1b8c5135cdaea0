package com.bravatro.hanhan;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Binding mapper for this module's layouts. The tag table sits in the nested LayoutIdLookup class
 * rather than in a static field of this class. Java initializes a nested class on its first active
 * use, and reading the non-constant field layoutIds counts as one. So the 378 puts below run when
 * a tag is first looked up, not when DataBinderMapperImpl itself is loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout tags to layout resource ids.
  private static class LayoutIdLookup {
    /**
     * The capacity of 378 equals the number of puts below. HashMap rounds it up to a 512-slot
     * table, and with the default 0.75 load factor it resizes only after 512 * 0.75 = 384 entries.
     * All 378 entries therefore go in without a rehash. Adding up to 6 more layouts keeps that
     * true. The 385th entry triggers one resize to 1024 slots, which costs time once during init
     * and changes no lookup result. The final modifier fixes only the reference; the map itself
     * stays mutable, and within the shown code it is written only by the static block.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(378);

    static {
      // Every key is "layout/" + the layout resource name + "_0", and its value is the matching
      // R.layout int, autoboxed to Integer. For example, "layout/activity_account_add_0" maps to
      // R.layout.activity_account_add. The static block runs exactly once, under the JVM's
      // class-initialization lock. Any thread that reads layoutIds therefore sees all entries,
      // even when the first lookups happen on several threads at once. HashMap.put silently
      // replaces an existing value, so a duplicated key would keep only the later resource id with
      // no error. The entries are kept in alphabetical order of resource name, which makes such a
      // duplicate easy to spot. HashMap.get is an exact, case-sensitive string match and returns
      // null for any tag not listed here. Unboxing that null straight into an int would throw
      // NullPointerException, so a lookup has to test for null first.
      layoutIds.put("layout/activity_account_add_0", com.bravatro.hanhan.R.layout.activity_account_add);
      layoutIds.put("layout/activity_account_manager_0", com.bravatro.hanhan.R.layout.activity_account_manager);
      layoutIds.put("layout/activity_account_select_0", com.bravatro.hanhan.R.layout.activity_account_select);
      layoutIds.put("layout/activity_add_music_list_0", com.bravatro.hanhan.R.layout.activity_add_music_list);
      layoutIds.put("layout/activity_add_team_member_0", com.bravatro.hanhan.R.layout.activity_add_team_member);
      layoutIds.put("layout/activity_add_team_member_search_list_0", com.bravatro.hanhan.R.layout.activity_add_team_member_search_list);
      layoutIds.put("layout/activity_add_video_0", com.bravatro.hanhan.R.layout.activity_add_video);
      layoutIds.put("layout/activity_addinfo_0", com.bravatro.hanhan.R.layout.activity_addinfo);
      // The digit here belongs to the resource name activity_addinfo2, so the key is
      // "layout/activity_addinfo2_0". Only the final "_0" is the suffix shared by every key. The
      // next line's "layout/activity_app_info_0" shows the same rule for a name without a digit.
      layoutIds.put("layout/activity_addinfo2_0", com.bravatro.hanhan.R.layout.activity_addinfo2);
      layoutIds.put("layout/activity_app_info_0", com.bravatro.hanhan.R.layout.activity_app_info);
      layoutIds.put("layout/activity_attention_home_0", com.bravatro.hanhan.R.layout.activity_attention_home);
      layoutIds.put("layout/activity_audiorecord_0", com.bravatro.hanhan.R.layout.activity_audiorecord);
      layoutIds.put("layout/activity_bill_record_0", com.bravatro.hanhan.R.layout.activity_bill_record);
      layoutIds.put("layout/activity_bills_0", com.bravatro.hanhan.R.layout.activity_bills);
      layoutIds.put("layout/activity_bills_gift_0", com.bravatro.hanhan.R.layout.activity_bills_gift);
      layoutIds.put("layout/activity_bubble_rank_0", com.bravatro.hanhan.R.layout.activity_bubble_rank);
      layoutIds.put("layout/activity_buglyupgrade_0", com.bravatro.hanhan.R.layout.activity_buglyupgrade);
      layoutIds.put("layout/activity_cartoon_avatar_0", com.bravatro.hanhan.R.layout.activity_cartoon_avatar);
      layoutIds.put("layout/activity_change_account_0", com.bravatro.hanhan.R.layout.activity_change_account);
      layoutIds.put("layout/activity_chat_room_0", com.bravatro.hanhan.R.layout.activity_chat_room);
      layoutIds.put("layout/activity_circle_detail_0", com.bravatro.hanhan.R.layout.activity_circle_detail);
      layoutIds.put("layout/activity_circle_photo_show_0", com.bravatro.hanhan.R.layout.activity_circle_photo_show);
      layoutIds.put("layout/activity_contact_us_0", com.bravatro.hanhan.R.layout.activity_contact_us);
      layoutIds.put("layout/activity_create_team_message_0", com.bravatro.hanhan.R.layout.activity_create_team_message);
      layoutIds.put("layout/activity_customerservice_0", com.bravatro.hanhan.R.layout.activity_customerservice);
      layoutIds.put("layout/activity_decoration_store_0", com.bravatro.hanhan.R.layout.activity_decoration_store);
      layoutIds.put("layout/activity_exchange_gold_0", com.bravatro.hanhan.R.layout.activity_exchange_gold);
      layoutIds.put("layout/activity_forger_teenager_pwd_0", com.bravatro.hanhan.R.layout.activity_forger_teenager_pwd);
      layoutIds.put("layout/activity_forget_psw_0", com.bravatro.hanhan.R.layout.activity_forget_psw);
      layoutIds.put("layout/activity_friend_black_list_manage_0", com.bravatro.hanhan.R.layout.activity_friend_black_list_manage);
      layoutIds.put("layout/activity_gender_update_0", com.bravatro.hanhan.R.layout.activity_gender_update);
      layoutIds.put("layout/activity_gold_bean_record_0", com.bravatro.hanhan.R.layout.activity_gold_bean_record);
      layoutIds.put("layout/activity_gold_box_0", com.bravatro.hanhan.R.layout.activity_gold_box);
      layoutIds.put("layout/activity_gold_tree_0", com.bravatro.hanhan.R.layout.activity_gold_tree);
      layoutIds.put("layout/activity_group_info_0", com.bravatro.hanhan.R.layout.activity_group_info);
      layoutIds.put("layout/activity_home_search_0", com.bravatro.hanhan.R.layout.activity_home_search);
      layoutIds.put("layout/activity_im_chat_setting_0", com.bravatro.hanhan.R.layout.activity_im_chat_setting);
      layoutIds.put("layout/activity_information_0", com.bravatro.hanhan.R.layout.activity_information);
      layoutIds.put("layout/activity_input_code_0", com.bravatro.hanhan.R.layout.activity_input_code);
      layoutIds.put("layout/activity_invite_code_0", com.bravatro.hanhan.R.layout.activity_invite_code);
      layoutIds.put("layout/activity_lab_detail_0", com.bravatro.hanhan.R.layout.activity_lab_detail);
      layoutIds.put("layout/activity_local_music_list_0", com.bravatro.hanhan.R.layout.activity_local_music_list);
      // Same rule as above: the key is the resource name activity_login2 followed by "_0", giving
      // "layout/activity_login2_0". No key ends in "2_0" because of the suffix alone.
      layoutIds.put("layout/activity_login2_0", com.bravatro.hanhan.R.layout.activity_login2);
      layoutIds.put("layout/activity_logout_code_0", com.bravatro.hanhan.R.layout.activity_logout_code);
      layoutIds.put("layout/activity_lucky_money_creation_0", com.bravatro.hanhan.R.layout.activity_lucky_money_creation);
      layoutIds.put("layout/activity_lucky_money_detail_0", com.bravatro.hanhan.R.layout.activity_lucky_money_detail);
      layoutIds.put("layout/activity_me_circle_0", com.bravatro.hanhan.R.layout.activity_me_circle);
      layoutIds.put("layout/activity_modify_pwd_0", com.bravatro.hanhan.R.layout.activity_modify_pwd);
      layoutIds.put("layout/activity_my_decoration_0", com.bravatro.hanhan.R.layout.activity_my_decoration);
      layoutIds.put("layout/activity_my_labels_0", com.bravatro.hanhan.R.layout.activity_my_labels);
      layoutIds.put("layout/activity_my_voice_0", com.bravatro.hanhan.R.layout.activity_my_voice);
      layoutIds.put("layout/activity_new_circle_0", com.bravatro.hanhan.R.layout.activity_new_circle);
      layoutIds.put("layout/activity_person_video_0", com.bravatro.hanhan.R.layout.activity_person_video);
      layoutIds.put("layout/activity_personal_gift_0", com.bravatro.hanhan.R.layout.activity_personal_gift);
      layoutIds.put("layout/activity_personal_medal_0", com.bravatro.hanhan.R.layout.activity_personal_medal);
      layoutIds.put("layout/activity_pk_record_0", com.bravatro.hanhan.R.layout.activity_pk_record);
      layoutIds.put("layout/activity_preview_photo_0", com.bravatro.hanhan.R.layout.activity_preview_photo);
      layoutIds.put("layout/activity_preview_video_0", com.bravatro.hanhan.R.layout.activity_preview_video);
      layoutIds.put("layout/activity_privacy_policy_0", com.bravatro.hanhan.R.layout.activity_privacy_policy);
      layoutIds.put("layout/activity_proxy_charge_0", com.bravatro.hanhan.R.layout.activity_proxy_charge);
      layoutIds.put("layout/activity_public_chat_hall_ait_friends_0", com.bravatro.hanhan.R.layout.activity_public_chat_hall_ait_friends);
      layoutIds.put("layout/activity_public_chat_hall_search_friends_0", com.bravatro.hanhan.R.layout.activity_public_chat_hall_search_friends);
      layoutIds.put("layout/activity_publish_0", com.bravatro.hanhan.R.layout.activity_publish);
      layoutIds.put("layout/activity_recive_order_0", com.bravatro.hanhan.R.layout.activity_recive_order);
      layoutIds.put("layout/activity_recommend_users_0", com.bravatro.hanhan.R.layout.activity_recommend_users);
      layoutIds.put("layout/activity_record_0", com.bravatro.hanhan.R.layout.activity_record);
      layoutIds.put("layout/activity_red_record_0", com.bravatro.hanhan.R.layout.activity_red_record);
      layoutIds.put("layout/activity_register_0", com.bravatro.hanhan.R.layout.activity_register);
      layoutIds.put("layout/activity_room_bg_0", com.bravatro.hanhan.R.layout.activity_room_bg);
      layoutIds.put("layout/activity_room_consortium_manager_0", com.bravatro.hanhan.R.layout.activity_room_consortium_manager);
      layoutIds.put("layout/activity_room_feed_back_0", com.bravatro.hanhan.R.layout.activity_room_feed_back);
      layoutIds.put("layout/activity_room_info_edit_0", com.bravatro.hanhan.R.layout.activity_room_info_edit);
      layoutIds.put("layout/activity_room_manager_0", com.bravatro.hanhan.R.layout.activity_room_manager);
      layoutIds.put("layout/activity_room_setting_0", com.bravatro.hanhan.R.layout.activity_room_setting);
      layoutIds.put("layout/activity_room_title_edit_0", com.bravatro.hanhan.R.layout.activity_room_title_edit);
      layoutIds.put("layout/activity_room_visitor_list_0", com.bravatro.hanhan.R.layout.activity_room_visitor_list);
      layoutIds.put("layout/activity_search_video_0", com.bravatro.hanhan.R.layout.activity_search_video);
      layoutIds.put("layout/activity_select_friend_0", com.bravatro.hanhan.R.layout.activity_select_friend);
      layoutIds.put("layout/activity_select_location_0", com.bravatro.hanhan.R.layout.activity_select_location);
      layoutIds.put("layout/activity_select_user_0", com.bravatro.hanhan.R.layout.activity_select_user);
      layoutIds.put("layout/activity_setting_0", com.bravatro.hanhan.R.layout.activity_setting);
      layoutIds.put("layout/activity_shareroomtofriend_0", com.bravatro.hanhan.R.layout.activity_shareroomtofriend);
      layoutIds.put("layout/activity_silver_bean_record_0", com.bravatro.hanhan.R.layout.activity_silver_bean_record);
      layoutIds.put("layout/activity_team_management_0", com.bravatro.hanhan.R.layout.activity_team_management);
      layoutIds.put("layout/activity_team_member_list_0", com.bravatro.hanhan.R.layout.activity_team_member_list);
      layoutIds.put("layout/activity_team_member_search_list_0", com.bravatro.hanhan.R.layout.activity_team_member_search_list);
      layoutIds.put("layout/activity_team_weekly_bill_0", com.bravatro.hanhan.R.layout.activity_team_weekly_bill);
      layoutIds.put("layout/activity_team_weekly_bill_search_0", com.bravatro.hanhan.R.layout.activity_team_weekly_bill_search);
      layoutIds.put("layout/activity_teenager_mode_0", com.bravatro.hanhan.R.layout.activity_teenager_mode);
      layoutIds.put("layout/activity_teenager_pwd_0", com.bravatro.hanhan.R.layout.activity_teenager_pwd);
      layoutIds.put("layout/activity_topic_detail_0", com.bravatro.hanhan.R.layout.activity_topic_detail);
      layoutIds.put("layout/activity_topic_search_0", com.bravatro.hanhan.R.layout.activity_topic_search);
      layoutIds.put("layout/activity_update_team_name_0", com.bravatro.hanhan.R.layout.activity_update_team_name);
      layoutIds.put("layout/activity_verify_phone_0", com.bravatro.hanhan.R.layout.activity_verify_phone);
      layoutIds.put("layout/activity_visitor_0", com.bravatro.hanhan.R.layout.activity_visitor);
      layoutIds.put("layout/activity_vlayout_demo_0", com.bravatro.hanhan.R.layout.activity_vlayout_demo);
      layoutIds.put("layout/activity_wait_match_0", com.bravatro.hanhan.R.layout.activity_wait_match);
      layoutIds.put("layout/activity_withdraw_bills_0", com.bravatro.hanhan.R.layout.activity_withdraw_bills);
      // Entries from here on are no longer prefixed "activity_". The map does not care about
      // prefixes; they are only where the alphabetical order continues. Layouts named dialog_,
      // fragment_, item_, layout_, list_item_ and others are looked up the same way.
      layoutIds.put("layout/all_red_packet_dialog_0", com.bravatro.hanhan.R.layout.all_red_packet_dialog);
      layoutIds.put("layout/avroom_music_player_layout_0", com.bravatro.hanhan.R.layout.avroom_music_player_layout);
      layoutIds.put("layout/circle_image_item_view_0", com.bravatro.hanhan.R.layout.circle_image_item_view);
      layoutIds.put("layout/dialog_all_service_fortune_cat_0", com.bravatro.hanhan.R.layout.dialog_all_service_fortune_cat);
      layoutIds.put("layout/dialog_birth_update_0", com.bravatro.hanhan.R.layout.dialog_birth_update);
      layoutIds.put("layout/dialog_blind_banner_notify_0", com.bravatro.hanhan.R.layout.dialog_blind_banner_notify);
      layoutIds.put("layout/dialog_blind_date_join_list_0", com.bravatro.hanhan.R.layout.dialog_blind_date_join_list);
      layoutIds.put("layout/dialog_bottom_face_0", com.bravatro.hanhan.R.layout.dialog_bottom_face);
      layoutIds.put("layout/dialog_box_help_0", com.bravatro.hanhan.R.layout.dialog_box_help);
      layoutIds.put("layout/dialog_box_jackpot_0", com.bravatro.hanhan.R.layout.dialog_box_jackpot);
      layoutIds.put("layout/dialog_box_more_0", com.bravatro.hanhan.R.layout.dialog_box_more);
      layoutIds.put("layout/dialog_box_notify_0", com.bravatro.hanhan.R.layout.dialog_box_notify);
      layoutIds.put("layout/dialog_box_result_0", com.bravatro.hanhan.R.layout.dialog_box_result);
      layoutIds.put("layout/dialog_buy_car_0", com.bravatro.hanhan.R.layout.dialog_buy_car);
      layoutIds.put("layout/dialog_buy_key_0", com.bravatro.hanhan.R.layout.dialog_buy_key);
      layoutIds.put("layout/dialog_cartoon_load_0", com.bravatro.hanhan.R.layout.dialog_cartoon_load);
      layoutIds.put("layout/dialog_charge_diy_0", com.bravatro.hanhan.R.layout.dialog_charge_diy);
      layoutIds.put("layout/dialog_circle_feed_back_0", com.bravatro.hanhan.R.layout.dialog_circle_feed_back);
      layoutIds.put("layout/dialog_circle_operation_0", com.bravatro.hanhan.R.layout.dialog_circle_operation);
      layoutIds.put("layout/dialog_circle_report_0", com.bravatro.hanhan.R.layout.dialog_circle_report);
      layoutIds.put("layout/dialog_collection_room_0", com.bravatro.hanhan.R.layout.dialog_collection_room);
      layoutIds.put("layout/dialog_convene_0", com.bravatro.hanhan.R.layout.dialog_convene);
      layoutIds.put("layout/dialog_custom_wallet_0", com.bravatro.hanhan.R.layout.dialog_custom_wallet);
      layoutIds.put("layout/dialog_diy_price_0", com.bravatro.hanhan.R.layout.dialog_diy_price);
      layoutIds.put("layout/dialog_enter_room_0", com.bravatro.hanhan.R.layout.dialog_enter_room);
      // Both "dialog_enter_room" and "dialog_enter_room2" are separate keys. The whole string must
      // match, so a tag built for one never resolves to the other's resource id.
      layoutIds.put("layout/dialog_enter_room2_0", com.bravatro.hanhan.R.layout.dialog_enter_room2);
      layoutIds.put("layout/dialog_erban_update_0", com.bravatro.hanhan.R.layout.dialog_erban_update);
      layoutIds.put("layout/dialog_feeling_0", com.bravatro.hanhan.R.layout.dialog_feeling);
      layoutIds.put("layout/dialog_first_charge_0", com.bravatro.hanhan.R.layout.dialog_first_charge);
      layoutIds.put("layout/dialog_fm_link_line_0", com.bravatro.hanhan.R.layout.dialog_fm_link_line);
      layoutIds.put("layout/dialog_gift_all_service_0", com.bravatro.hanhan.R.layout.dialog_gift_all_service);
      layoutIds.put("layout/dialog_gift_all_service_level_four_0", com.bravatro.hanhan.R.layout.dialog_gift_all_service_level_four);
      layoutIds.put("layout/dialog_gift_all_service_level_one_0", com.bravatro.hanhan.R.layout.dialog_gift_all_service_level_one);
      layoutIds.put("layout/dialog_gift_all_service_level_three_0", com.bravatro.hanhan.R.layout.dialog_gift_all_service_level_three);
      layoutIds.put("layout/dialog_gift_all_service_level_two_0", com.bravatro.hanhan.R.layout.dialog_gift_all_service_level_two);
      layoutIds.put("layout/dialog_gift_all_service_lucky_bag_0", com.bravatro.hanhan.R.layout.dialog_gift_all_service_lucky_bag);
      layoutIds.put("layout/dialog_gift_package_0", com.bravatro.hanhan.R.layout.dialog_gift_package);
      layoutIds.put("layout/dialog_gold_guard_open_0", com.bravatro.hanhan.R.layout.dialog_gold_guard_open);
      layoutIds.put("layout/dialog_guard_0", com.bravatro.hanhan.R.layout.dialog_guard);
      layoutIds.put("layout/dialog_guest_card_0", com.bravatro.hanhan.R.layout.dialog_guest_card);
      layoutIds.put("layout/dialog_help_voice_0", com.bravatro.hanhan.R.layout.dialog_help_voice);
      layoutIds.put("layout/dialog_hit_monster_notice_0", com.bravatro.hanhan.R.layout.dialog_hit_monster_notice);
      layoutIds.put("layout/dialog_input_room_pwd_0", com.bravatro.hanhan.R.layout.dialog_input_room_pwd);
      layoutIds.put("layout/dialog_key_deficiency_0", com.bravatro.hanhan.R.layout.dialog_key_deficiency);
      layoutIds.put("layout/dialog_level_up_0", com.bravatro.hanhan.R.layout.dialog_level_up);
      layoutIds.put("layout/dialog_new_plate_0", com.bravatro.hanhan.R.layout.dialog_new_plate);
      layoutIds.put("layout/dialog_pk_0", com.bravatro.hanhan.R.layout.dialog_pk);
      layoutIds.put("layout/dialog_pk_add_time_0", com.bravatro.hanhan.R.layout.dialog_pk_add_time);
      layoutIds.put("layout/dialog_pk_time_0", com.bravatro.hanhan.R.layout.dialog_pk_time);
      layoutIds.put("layout/dialog_pking_0", com.bravatro.hanhan.R.layout.dialog_pking);
      layoutIds.put("layout/dialog_pub_head_line_0", com.bravatro.hanhan.R.layout.dialog_pub_head_line);
      layoutIds.put("layout/dialog_robot_welcome_0", com.bravatro.hanhan.R.layout.dialog_robot_welcome);
      layoutIds.put("layout/dialog_room_gift_history_0", com.bravatro.hanhan.R.layout.dialog_room_gift_history);
      layoutIds.put("layout/dialog_room_more_0", com.bravatro.hanhan.R.layout.dialog_room_more);
      layoutIds.put("layout/dialog_room_nameplate_0", com.bravatro.hanhan.R.layout.dialog_room_nameplate);
      layoutIds.put("layout/dialog_room_pwd_0", com.bravatro.hanhan.R.layout.dialog_room_pwd);
      layoutIds.put("layout/dialog_room_set_pwd_0", com.bravatro.hanhan.R.layout.dialog_room_set_pwd);
      layoutIds.put("layout/dialog_room_up_micro_0", com.bravatro.hanhan.R.layout.dialog_room_up_micro);
      layoutIds.put("layout/dialog_select_gender_0", com.bravatro.hanhan.R.layout.dialog_select_gender);
      layoutIds.put("layout/dialog_select_topic_0", com.bravatro.hanhan.R.layout.dialog_select_topic);
      layoutIds.put("layout/dialog_send_redpacket_0", com.bravatro.hanhan.R.layout.dialog_send_redpacket);
      layoutIds.put("layout/dialog_share_0", com.bravatro.hanhan.R.layout.dialog_share);
      layoutIds.put("layout/dialog_share_home_0", com.bravatro.hanhan.R.layout.dialog_share_home);
      layoutIds.put("layout/dialog_sys_notify_0", com.bravatro.hanhan.R.layout.dialog_sys_notify);
      layoutIds.put("layout/dialog_team_pk_draw_0", com.bravatro.hanhan.R.layout.dialog_team_pk_draw);
      layoutIds.put("layout/dialog_team_pk_win_0", com.bravatro.hanhan.R.layout.dialog_team_pk_win);
      layoutIds.put("layout/dialog_top_line_success_0", com.bravatro.hanhan.R.layout.dialog_top_line_success);
      layoutIds.put("layout/dialog_up_mic_0", com.bravatro.hanhan.R.layout.dialog_up_mic);
      layoutIds.put("layout/dialog_user_info_0", com.bravatro.hanhan.R.layout.dialog_user_info);
      layoutIds.put("layout/dialog_vip_open_hint_0", com.bravatro.hanhan.R.layout.dialog_vip_open_hint);
      layoutIds.put("layout/dialog_vip_room_open_0", com.bravatro.hanhan.R.layout.dialog_vip_room_open);
      layoutIds.put("layout/dialog_who_can_see_0", com.bravatro.hanhan.R.layout.dialog_who_can_see);
      layoutIds.put("layout/fragment_attention_room_0", com.bravatro.hanhan.R.layout.fragment_attention_room);
      layoutIds.put("layout/fragment_baseroom_0", com.bravatro.hanhan.R.layout.fragment_baseroom);
      layoutIds.put("layout/fragment_blinddate_0", com.bravatro.hanhan.R.layout.fragment_blinddate);
      layoutIds.put("layout/fragment_box_help_0", com.bravatro.hanhan.R.layout.fragment_box_help);
      layoutIds.put("layout/fragment_box_prize_0", com.bravatro.hanhan.R.layout.fragment_box_prize);
      layoutIds.put("layout/fragment_box_prize_record_0", com.bravatro.hanhan.R.layout.fragment_box_prize_record);
      layoutIds.put("layout/fragment_box_rank_list_0", com.bravatro.hanhan.R.layout.fragment_box_rank_list);
      layoutIds.put("layout/fragment_chatroom_game_main_0", com.bravatro.hanhan.R.layout.fragment_chatroom_game_main);
      layoutIds.put("layout/fragment_circle_comment_0", com.bravatro.hanhan.R.layout.fragment_circle_comment);
      layoutIds.put("layout/fragment_circle_content_0", com.bravatro.hanhan.R.layout.fragment_circle_content);
      layoutIds.put("layout/fragment_circle_detail_0", com.bravatro.hanhan.R.layout.fragment_circle_detail);
      layoutIds.put("layout/fragment_circle_find_0", com.bravatro.hanhan.R.layout.fragment_circle_find);
      layoutIds.put("layout/fragment_circle_plaza_0", com.bravatro.hanhan.R.layout.fragment_circle_plaza);
      layoutIds.put("layout/fragment_common_web_view_0", com.bravatro.hanhan.R.layout.fragment_common_web_view);
      layoutIds.put("layout/fragment_contacts_0", com.bravatro.hanhan.R.layout.fragment_contacts);
      layoutIds.put("layout/fragment_entertain_0", com.bravatro.hanhan.R.layout.fragment_entertain);
      layoutIds.put("layout/fragment_find_0", com.bravatro.hanhan.R.layout.fragment_find);
      // The resource fragment_find_2 gives the key "layout/fragment_find_2_0", which contains "_2"
      // before the suffix. Recovering the resource name from a key means dropping the "layout/"
      // prefix and only the last "_0". Splitting at the first or any other underscore would give
      // the wrong name, for example "fragment" or "fragment_find".
      layoutIds.put("layout/fragment_find_2_0", com.bravatro.hanhan.R.layout.fragment_find_2);
      layoutIds.put("layout/fragment_gift_panel_0", com.bravatro.hanhan.R.layout.fragment_gift_panel);
      layoutIds.put("layout/fragment_gift_record_0", com.bravatro.hanhan.R.layout.fragment_gift_record);
      layoutIds.put("layout/fragment_guard_detail_0", com.bravatro.hanhan.R.layout.fragment_guard_detail);
      layoutIds.put("layout/fragment_guardian_rank_0", com.bravatro.hanhan.R.layout.fragment_guardian_rank);
      layoutIds.put("layout/fragment_hotparty_0", com.bravatro.hanhan.R.layout.fragment_hotparty);
      layoutIds.put("layout/fragment_index_0", com.bravatro.hanhan.R.layout.fragment_index);
      layoutIds.put("layout/fragment_index_sub_list_0", com.bravatro.hanhan.R.layout.fragment_index_sub_list);
      layoutIds.put("layout/fragment_me_0", com.bravatro.hanhan.R.layout.fragment_me);
      layoutIds.put("layout/fragment_mix_friend_list_0", com.bravatro.hanhan.R.layout.fragment_mix_friend_list);
      layoutIds.put("layout/fragment_msg_root_0", com.bravatro.hanhan.R.layout.fragment_msg_root);
      layoutIds.put("layout/fragment_my_bg_wall_0", com.bravatro.hanhan.R.layout.fragment_my_bg_wall);
      layoutIds.put("layout/fragment_my_bubble_0", com.bravatro.hanhan.R.layout.fragment_my_bubble);
      layoutIds.put("layout/fragment_my_car_0", com.bravatro.hanhan.R.layout.fragment_my_car);
      layoutIds.put("layout/fragment_my_head_wear_0", com.bravatro.hanhan.R.layout.fragment_my_head_wear);
      layoutIds.put("layout/fragment_my_plate_0", com.bravatro.hanhan.R.layout.fragment_my_plate);
      layoutIds.put("layout/fragment_nearby_0", com.bravatro.hanhan.R.layout.fragment_nearby);
      layoutIds.put("layout/fragment_person_0", com.bravatro.hanhan.R.layout.fragment_person);
      layoutIds.put("layout/fragment_person_acty_0", com.bravatro.hanhan.R.layout.fragment_person_acty);
      layoutIds.put("layout/fragment_person_kaihei_0", com.bravatro.hanhan.R.layout.fragment_person_kaihei);
      layoutIds.put("layout/fragment_personal_home_page_0", com.bravatro.hanhan.R.layout.fragment_personal_home_page);
      layoutIds.put("layout/fragment_personal_homepage_user_info_0", com.bravatro.hanhan.R.layout.fragment_personal_homepage_user_info);
      layoutIds.put("layout/fragment_pk_0", com.bravatro.hanhan.R.layout.fragment_pk);
      layoutIds.put("layout/fragment_playing_movie_list_0", com.bravatro.hanhan.R.layout.fragment_playing_movie_list);
      layoutIds.put("layout/fragment_public_chat_hall_my_mesage_0", com.bravatro.hanhan.R.layout.fragment_public_chat_hall_my_mesage);
      layoutIds.put("layout/fragment_recreation_square_0", com.bravatro.hanhan.R.layout.fragment_recreation_square);
      layoutIds.put("layout/fragment_recycler_view_bind_no_bg_0", com.bravatro.hanhan.R.layout.fragment_recycler_view_bind_no_bg);
      layoutIds.put("layout/fragment_red_record_0", com.bravatro.hanhan.R.layout.fragment_red_record);
      // The key string and the R.layout field name are written separately, and each must match the
      // layout file name exactly, spelling included. If that layout file is renamed, the R.layout
      // reference here stops compiling. The string key, however, is not checked by the compiler
      // and has to be changed by hand to the new name plus "_0". Otherwise the new tag will not be
      // found.
      layoutIds.put("layout/fragment_rexylerview_bind_0", com.bravatro.hanhan.R.layout.fragment_rexylerview_bind);
      layoutIds.put("layout/fragment_room_common_0", com.bravatro.hanhan.R.layout.fragment_room_common);
      layoutIds.put("layout/fragment_room_contribute_0", com.bravatro.hanhan.R.layout.fragment_room_contribute);
      layoutIds.put("layout/fragment_room_contribute_tab_0", com.bravatro.hanhan.R.layout.fragment_room_contribute_tab);
      layoutIds.put("layout/fragment_room_rank_0", com.bravatro.hanhan.R.layout.fragment_room_rank);
      layoutIds.put("layout/fragment_room_rank_list_0", com.bravatro.hanhan.R.layout.fragment_room_rank_list);
      layoutIds.put("layout/fragment_room_recommend_0", com.bravatro.hanhan.R.layout.fragment_room_recommend);
      layoutIds.put("layout/fragment_search_room_0", com.bravatro.hanhan.R.layout.fragment_search_room);
      layoutIds.put("layout/fragment_search_user_0", com.bravatro.hanhan.R.layout.fragment_search_user);
      layoutIds.put("layout/fragment_silver_bean_income_0", com.bravatro.hanhan.R.layout.fragment_silver_bean_income);
      layoutIds.put("layout/fragment_silver_record_0", com.bravatro.hanhan.R.layout.fragment_silver_record);
      layoutIds.put("layout/fragment_team_list_0", com.bravatro.hanhan.R.layout.fragment_team_list);
      layoutIds.put("layout/fragment_visitor_list_0", com.bravatro.hanhan.R.layout.fragment_visitor_list);
      // "fragment_xrexylerview" and "fragment_rexylerview_bind" are distinct resource names with
      // distinct keys. As elsewhere, the string has to match the file name character for character
      // for the lookup to hit.
      layoutIds.put("layout/fragment_xrexylerview_0", com.bravatro.hanhan.R.layout.fragment_xrexylerview);
      layoutIds.put("layout/head_fragment_hot_0", com.bravatro.hanhan.R.layout.head_fragment_hot);
      layoutIds.put("layout/header_index_hot_0", com.bravatro.hanhan.R.layout.header_index_hot);
      layoutIds.put("layout/header_team_currency_bill_0", com.bravatro.hanhan.R.layout.header_team_currency_bill);
      layoutIds.put("layout/include_personal_homepage_bottom_0", com.bravatro.hanhan.R.layout.include_personal_homepage_bottom);
      layoutIds.put("layout/include_personal_homepage_header_0", com.bravatro.hanhan.R.layout.include_personal_homepage_header);
      layoutIds.put("layout/include_personal_homepage_toolbar_0", com.bravatro.hanhan.R.layout.include_personal_homepage_toolbar);
      layoutIds.put("layout/item_add_team_member_0", com.bravatro.hanhan.R.layout.item_add_team_member);
      layoutIds.put("layout/item_add_video_0", com.bravatro.hanhan.R.layout.item_add_video);
      layoutIds.put("layout/item_attention_home_0", com.bravatro.hanhan.R.layout.item_attention_home);
      layoutIds.put("layout/item_audience_list_0", com.bravatro.hanhan.R.layout.item_audience_list);
      layoutIds.put("layout/item_bg_0", com.bravatro.hanhan.R.layout.item_bg);
      layoutIds.put("layout/item_bg_bubble_0", com.bravatro.hanhan.R.layout.item_bg_bubble);
      layoutIds.put("layout/item_bg_wall_0", com.bravatro.hanhan.R.layout.item_bg_wall);
      layoutIds.put("layout/item_bill_record_0", com.bravatro.hanhan.R.layout.item_bill_record);
      layoutIds.put("layout/item_black_gold_record_0", com.bravatro.hanhan.R.layout.item_black_gold_record);
      layoutIds.put("layout/item_black_record_income_0", com.bravatro.hanhan.R.layout.item_black_record_income);
      layoutIds.put("layout/item_black_record_out_0", com.bravatro.hanhan.R.layout.item_black_record_out);
      layoutIds.put("layout/item_box_jackpot_0", com.bravatro.hanhan.R.layout.item_box_jackpot);
      layoutIds.put("layout/item_box_rank_0", com.bravatro.hanhan.R.layout.item_box_rank);
      layoutIds.put("layout/item_box_result_0", com.bravatro.hanhan.R.layout.item_box_result);
      layoutIds.put("layout/item_car_shop_0", com.bravatro.hanhan.R.layout.item_car_shop);
      layoutIds.put("layout/item_change_account_list_0", com.bravatro.hanhan.R.layout.item_change_account_list);
      layoutIds.put("layout/item_circle_0", com.bravatro.hanhan.R.layout.item_circle);
      layoutIds.put("layout/item_circle_comment_0", com.bravatro.hanhan.R.layout.item_circle_comment);
      layoutIds.put("layout/item_circle_in_user_info_0", com.bravatro.hanhan.R.layout.item_circle_in_user_info);
      layoutIds.put("layout/item_circle_video_0", com.bravatro.hanhan.R.layout.item_circle_video);
      layoutIds.put("layout/item_emoticon_0", com.bravatro.hanhan.R.layout.item_emoticon);
      layoutIds.put("layout/item_find_adv_0", com.bravatro.hanhan.R.layout.item_find_adv);
      layoutIds.put("layout/item_friend_black_list_manage_0", com.bravatro.hanhan.R.layout.item_friend_black_list_manage);
      layoutIds.put("layout/item_game_info_grid_0", com.bravatro.hanhan.R.layout.item_game_info_grid);
      layoutIds.put("layout/item_game_info_linear_0", com.bravatro.hanhan.R.layout.item_game_info_linear);
      layoutIds.put("layout/item_game_user_info_0", com.bravatro.hanhan.R.layout.item_game_user_info);
      layoutIds.put("layout/item_gift_0", com.bravatro.hanhan.R.layout.item_gift);
      layoutIds.put("layout/item_gift_member_0", com.bravatro.hanhan.R.layout.item_gift_member);
      layoutIds.put("layout/item_gift_mic_user_0", com.bravatro.hanhan.R.layout.item_gift_mic_user);
      layoutIds.put("layout/item_gift_record_0", com.bravatro.hanhan.R.layout.item_gift_record);
      layoutIds.put("layout/item_gold_record_0", com.bravatro.hanhan.R.layout.item_gold_record);
      layoutIds.put("layout/item_head_wear_0", com.bravatro.hanhan.R.layout.item_head_wear);
      layoutIds.put("layout/item_headline_hot_0", com.bravatro.hanhan.R.layout.item_headline_hot);
      layoutIds.put("layout/item_headline_notice_0", com.bravatro.hanhan.R.layout.item_headline_notice);
      layoutIds.put("layout/item_help_voice_0", com.bravatro.hanhan.R.layout.item_help_voice);
      layoutIds.put("layout/item_home_together_watch_0", com.bravatro.hanhan.R.layout.item_home_together_watch);
      layoutIds.put("layout/item_image_0", com.bravatro.hanhan.R.layout.item_image);
      layoutIds.put("layout/item_index_hot_circle_0", com.bravatro.hanhan.R.layout.item_index_hot_circle);
      layoutIds.put("layout/item_index_hot_com_room_0", com.bravatro.hanhan.R.layout.item_index_hot_com_room);
      layoutIds.put("layout/item_index_hot_mingren_0", com.bravatro.hanhan.R.layout.item_index_hot_mingren);
      layoutIds.put("layout/item_index_hot_person_room_0", com.bravatro.hanhan.R.layout.item_index_hot_person_room);
      layoutIds.put("layout/item_index_hot_user_0", com.bravatro.hanhan.R.layout.item_index_hot_user);
      layoutIds.put("layout/item_lab_detail_0", com.bravatro.hanhan.R.layout.item_lab_detail);
      layoutIds.put("layout/item_label_list_0", com.bravatro.hanhan.R.layout.item_label_list);
      layoutIds.put("layout/item_list_fm_link_line_0", com.bravatro.hanhan.R.layout.item_list_fm_link_line);
      layoutIds.put("layout/item_lucky_money_member_list_0", com.bravatro.hanhan.R.layout.item_lucky_money_member_list);
      layoutIds.put("layout/item_medal_level_0", com.bravatro.hanhan.R.layout.item_medal_level);
      layoutIds.put("layout/item_mix_friend_0", com.bravatro.hanhan.R.layout.item_mix_friend);
      layoutIds.put("layout/item_movie_list_0", com.bravatro.hanhan.R.layout.item_movie_list);
      layoutIds.put("layout/item_movie_room_user_0", com.bravatro.hanhan.R.layout.item_movie_room_user);
      layoutIds.put("layout/item_msg_chat_0", com.bravatro.hanhan.R.layout.item_msg_chat);
      layoutIds.put("layout/item_msg_following_rv_0", com.bravatro.hanhan.R.layout.item_msg_following_rv);
      layoutIds.put("layout/item_my_bg_0", com.bravatro.hanhan.R.layout.item_my_bg);
      layoutIds.put("layout/item_my_head_wear_0", com.bravatro.hanhan.R.layout.item_my_head_wear);
      layoutIds.put("layout/item_my_plate_0", com.bravatro.hanhan.R.layout.item_my_plate);
      layoutIds.put("layout/item_nearby_list_0", com.bravatro.hanhan.R.layout.item_nearby_list);
      layoutIds.put("layout/item_party_normal_0", com.bravatro.hanhan.R.layout.item_party_normal);
      layoutIds.put("layout/item_person_acty_rv_0", com.bravatro.hanhan.R.layout.item_person_acty_rv);
      layoutIds.put("layout/item_person_kaihei_rv_0", com.bravatro.hanhan.R.layout.item_person_kaihei_rv);
      layoutIds.put("layout/item_person_room_0", com.bravatro.hanhan.R.layout.item_person_room);
      layoutIds.put("layout/item_personal_gift_0", com.bravatro.hanhan.R.layout.item_personal_gift);
      layoutIds.put("layout/item_personal_medal_0", com.bravatro.hanhan.R.layout.item_personal_medal);
      layoutIds.put("layout/item_pk_mic_0", com.bravatro.hanhan.R.layout.item_pk_mic);
      layoutIds.put("layout/item_pk_record_0", com.bravatro.hanhan.R.layout.item_pk_record);
      layoutIds.put("layout/item_pk_user_0", com.bravatro.hanhan.R.layout.item_pk_user);
      // The four pk_user variants differ only by the "_small" and "_two" parts of the name. Each
      // needs its own entry, because a tag for one variant never matches another variant's key.
      layoutIds.put("layout/item_pk_user_small_0", com.bravatro.hanhan.R.layout.item_pk_user_small);
      layoutIds.put("layout/item_pk_user_two_0", com.bravatro.hanhan.R.layout.item_pk_user_two);
      layoutIds.put("layout/item_pk_user_two_small_0", com.bravatro.hanhan.R.layout.item_pk_user_two_small);
      layoutIds.put("layout/item_publish_image_0", com.bravatro.hanhan.R.layout.item_publish_image);
      layoutIds.put("layout/item_recent_recommend_user_0", com.bravatro.hanhan.R.layout.item_recent_recommend_user);
      layoutIds.put("layout/item_recommend_circle_0", com.bravatro.hanhan.R.layout.item_recommend_circle);
      layoutIds.put("layout/item_recommend_room_0", com.bravatro.hanhan.R.layout.item_recommend_room);
      layoutIds.put("layout/item_record_0", com.bravatro.hanhan.R.layout.item_record);
      layoutIds.put("layout/item_red_packet_detail_0", com.bravatro.hanhan.R.layout.item_red_packet_detail);
      layoutIds.put("layout/item_red_receive_record_0", com.bravatro.hanhan.R.layout.item_red_receive_record);
      layoutIds.put("layout/item_red_send_record_0", com.bravatro.hanhan.R.layout.item_red_send_record);
      layoutIds.put("layout/item_room_consortium_list_0", com.bravatro.hanhan.R.layout.item_room_consortium_list);
      layoutIds.put("layout/item_room_consortium_select_list_0", com.bravatro.hanhan.R.layout.item_room_consortium_select_list);
      layoutIds.put("layout/item_room_consortium_selected_list_0", com.bravatro.hanhan.R.layout.item_room_consortium_selected_list);
      layoutIds.put("layout/item_room_nameplate_dialog_0", com.bravatro.hanhan.R.layout.item_room_nameplate_dialog);
      layoutIds.put("layout/item_room_playing_0", com.bravatro.hanhan.R.layout.item_room_playing);
      layoutIds.put("layout/item_room_theme_0", com.bravatro.hanhan.R.layout.item_room_theme);
      layoutIds.put("layout/item_search_room_0", com.bravatro.hanhan.R.layout.item_search_room);
      layoutIds.put("layout/item_search_user_0", com.bravatro.hanhan.R.layout.item_search_user);
      layoutIds.put("layout/item_share_friends_0", com.bravatro.hanhan.R.layout.item_share_friends);
      layoutIds.put("layout/item_shareroomtofriend_0", com.bravatro.hanhan.R.layout.item_shareroomtofriend);
      layoutIds.put("layout/item_shareroomtofriend_head_0", com.bravatro.hanhan.R.layout.item_shareroomtofriend_head);
      layoutIds.put("layout/item_silver_gold_record_0", com.bravatro.hanhan.R.layout.item_silver_gold_record);
      layoutIds.put("layout/item_silver_record_0", com.bravatro.hanhan.R.layout.item_silver_record);
      layoutIds.put("layout/item_silver_record_activity_0", com.bravatro.hanhan.R.layout.item_silver_record_activity);
      layoutIds.put("layout/item_silver_record_gift_0", com.bravatro.hanhan.R.layout.item_silver_record_gift);
      layoutIds.put("layout/item_silver_record_red_package_0", com.bravatro.hanhan.R.layout.item_silver_record_red_package);
      layoutIds.put("layout/item_silver_record_settle_0", com.bravatro.hanhan.R.layout.item_silver_record_settle);
      layoutIds.put("layout/item_team_list_0", com.bravatro.hanhan.R.layout.item_team_list);
      layoutIds.put("layout/item_team_member_list_0", com.bravatro.hanhan.R.layout.item_team_member_list);
      // The key copies the resource name exactly as spelled, including "transcation". It must stay
      // identical to the file name for this entry to be found.
      layoutIds.put("layout/item_team_weekly_bill_transcation_record_0", com.bravatro.hanhan.R.layout.item_team_weekly_bill_transcation_record);
      layoutIds.put("layout/item_thumb_photo_0", com.bravatro.hanhan.R.layout.item_thumb_photo);
      layoutIds.put("layout/item_topic_0", com.bravatro.hanhan.R.layout.item_topic);
      layoutIds.put("layout/item_topic_image_0", com.bravatro.hanhan.R.layout.item_topic_image);
      layoutIds.put("layout/item_topic_list_0", com.bravatro.hanhan.R.layout.item_topic_list);
      layoutIds.put("layout/item_topic_search_0", com.bravatro.hanhan.R.layout.item_topic_search);
      layoutIds.put("layout/item_user_car_0", com.bravatro.hanhan.R.layout.item_user_car);
      layoutIds.put("layout/item_user_card_circle_0", com.bravatro.hanhan.R.layout.item_user_card_circle);
      layoutIds.put("layout/item_user_rank_0", com.bravatro.hanhan.R.layout.item_user_rank);
      layoutIds.put("layout/item_video_0", com.bravatro.hanhan.R.layout.item_video);
      layoutIds.put("layout/item_wheel_gift_0", com.bravatro.hanhan.R.layout.item_wheel_gift);
      // The key copies the resource name exactly as spelled, "item_wheel_merber". Changing only
      // the string or only the file name would leave the tag unresolved.
      layoutIds.put("layout/item_wheel_merber_0", com.bravatro.hanhan.R.layout.item_wheel_merber);
      layoutIds.put("layout/layout_attention_circle_footer_0", com.bravatro.hanhan.R.layout.layout_attention_circle_footer);
      layoutIds.put("layout/layout_audio_bar_0", com.bravatro.hanhan.R.layout.layout_audio_bar);
      layoutIds.put("layout/layout_circle_chat_hall_text_0", com.bravatro.hanhan.R.layout.layout_circle_chat_hall_text);
      layoutIds.put("layout/layout_circle_content_0", com.bravatro.hanhan.R.layout.layout_circle_content);
      layoutIds.put("layout/layout_circle_info_0", com.bravatro.hanhan.R.layout.layout_circle_info);
      layoutIds.put("layout/layout_circle_list_empty_0", com.bravatro.hanhan.R.layout.layout_circle_list_empty);
      layoutIds.put("layout/layout_empty_attention_circle_0", com.bravatro.hanhan.R.layout.layout_empty_attention_circle);
      layoutIds.put("layout/layout_face_view_0", com.bravatro.hanhan.R.layout.layout_face_view);
      layoutIds.put("layout/layout_floating_music_player_0", com.bravatro.hanhan.R.layout.layout_floating_music_player);
      layoutIds.put("layout/layout_gamehome_bottom_0", com.bravatro.hanhan.R.layout.layout_gamehome_bottom);
      layoutIds.put("layout/layout_gift_list_header_0", com.bravatro.hanhan.R.layout.layout_gift_list_header);
      layoutIds.put("layout/layout_home_notice_0", com.bravatro.hanhan.R.layout.layout_home_notice);
      layoutIds.put("layout/layout_me_teenager_mode_0", com.bravatro.hanhan.R.layout.layout_me_teenager_mode);
      layoutIds.put("layout/layout_pk_small_0", com.bravatro.hanhan.R.layout.layout_pk_small);
      layoutIds.put("layout/layout_refresh_rv_0", com.bravatro.hanhan.R.layout.layout_refresh_rv);
      layoutIds.put("layout/layout_room_checkin_dialog_0", com.bravatro.hanhan.R.layout.layout_room_checkin_dialog);
      layoutIds.put("layout/layout_room_manager_content_0", com.bravatro.hanhan.R.layout.layout_room_manager_content);
      layoutIds.put("layout/layout_room_more_0", com.bravatro.hanhan.R.layout.layout_room_more);
      layoutIds.put("layout/layout_room_title_fm_0", com.bravatro.hanhan.R.layout.layout_room_title_fm);
      layoutIds.put("layout/layout_room_title_license_0", com.bravatro.hanhan.R.layout.layout_room_title_license);
      layoutIds.put("layout/layout_room_title_normal_0", com.bravatro.hanhan.R.layout.layout_room_title_normal);
      layoutIds.put("layout/layout_simple_audio_bar_0", com.bravatro.hanhan.R.layout.layout_simple_audio_bar);
      layoutIds.put("layout/layout_user_family_0", com.bravatro.hanhan.R.layout.layout_user_family);
      layoutIds.put("layout/list_item_find_star_family_list_0", com.bravatro.hanhan.R.layout.list_item_find_star_family_list);
      layoutIds.put("layout/list_item_friend_0", com.bravatro.hanhan.R.layout.list_item_friend);
      layoutIds.put("layout/list_item_magic_wall_info_0", com.bravatro.hanhan.R.layout.list_item_magic_wall_info);
      layoutIds.put("layout/list_item_price_0", com.bravatro.hanhan.R.layout.list_item_price);
      layoutIds.put("layout/list_item_price_record_0", com.bravatro.hanhan.R.layout.list_item_price_record);
      layoutIds.put("layout/list_item_recommend_user_0", com.bravatro.hanhan.R.layout.list_item_recommend_user);
      layoutIds.put("layout/list_item_room_black_0", com.bravatro.hanhan.R.layout.list_item_room_black);
      layoutIds.put("layout/list_item_room_visit_0", com.bravatro.hanhan.R.layout.list_item_room_visit);
      layoutIds.put("layout/list_item_visit_0", com.bravatro.hanhan.R.layout.list_item_visit);
      // This key follows the same "layout/<name>_0" form as the rest. It resolves like any other
      // entry no matter which part of the app uses the layout.
      layoutIds.put("layout/nim_subscription_0", com.bravatro.hanhan.R.layout.nim_subscription);
      layoutIds.put("layout/red_packet_dialog_0", com.bravatro.hanhan.R.layout.red_packet_dialog);
      layoutIds.put("layout/view_subcribe_open_live_tips_0", com.bravatro.hanhan.R.layout.view_subcribe_open_live_tips);
      // This is the 378th and last put, which matches the initial capacity on the map declaration.
      // If a layout is removed, only its line needs to go; a smaller count needs no other change
      // here.
      layoutIds.put("layout/wallet_fragment_redbag_0", com.bravatro.hanhan.R.layout.wallet_fragment_redbag);
    }
  }

}
