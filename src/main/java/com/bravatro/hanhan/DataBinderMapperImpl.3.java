package com.bravatro.hanhan;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.databinding.CircleImageItemViewBindingImpl;
import com.bravatro.hanhan.databinding.DialogAllServiceFortuneCatBindingImpl;
import com.bravatro.hanhan.databinding.DialogBirthUpdateBindingImpl;
import com.bravatro.hanhan.databinding.DialogBlindBannerNotifyBindingImpl;
import com.bravatro.hanhan.databinding.DialogBlindDateJoinListBindingImpl;
import com.bravatro.hanhan.databinding.DialogBottomFaceBindingImpl;
import com.bravatro.hanhan.databinding.DialogBoxHelpBindingImpl;
import com.bravatro.hanhan.databinding.DialogBoxJackpotBindingImpl;
import com.bravatro.hanhan.databinding.DialogBoxMoreBindingImpl;
import com.bravatro.hanhan.databinding.DialogBoxNotifyBindingImpl;
import com.bravatro.hanhan.databinding.DialogBoxResultBindingImpl;
import com.bravatro.hanhan.databinding.DialogBuyCarBindingImpl;
import com.bravatro.hanhan.databinding.DialogBuyKeyBindingImpl;
import com.bravatro.hanhan.databinding.DialogCartoonLoadBindingImpl;
import com.bravatro.hanhan.databinding.DialogChargeDiyBindingImpl;
import com.bravatro.hanhan.databinding.DialogCircleFeedBackBindingImpl;
import com.bravatro.hanhan.databinding.DialogCircleOperationBindingImpl;
import com.bravatro.hanhan.databinding.DialogCircleReportBindingImpl;
import com.bravatro.hanhan.databinding.DialogCollectionRoomBindingImpl;
import com.bravatro.hanhan.databinding.DialogConveneBindingImpl;
import com.bravatro.hanhan.databinding.DialogCustomWalletBindingImpl;
import com.bravatro.hanhan.databinding.DialogDiyPriceBindingImpl;
import com.bravatro.hanhan.databinding.DialogEnterRoom2BindingImpl;
import com.bravatro.hanhan.databinding.DialogEnterRoomBindingImpl;
import com.bravatro.hanhan.databinding.DialogErbanUpdateBindingImpl;
import com.bravatro.hanhan.databinding.DialogFeelingBindingImpl;
import com.bravatro.hanhan.databinding.DialogFirstChargeBindingImpl;
import com.bravatro.hanhan.databinding.DialogFmLinkLineBindingImpl;
import com.bravatro.hanhan.databinding.DialogGiftAllServiceBindingImpl;
import com.bravatro.hanhan.databinding.DialogGiftAllServiceLevelFourBindingImpl;
import com.bravatro.hanhan.databinding.DialogGiftAllServiceLevelOneBindingImpl;
import com.bravatro.hanhan.databinding.DialogGiftAllServiceLevelThreeBindingImpl;
import com.bravatro.hanhan.databinding.DialogGiftAllServiceLevelTwoBindingImpl;
import com.bravatro.hanhan.databinding.DialogGiftAllServiceLuckyBagBindingImpl;
import com.bravatro.hanhan.databinding.DialogGiftPackageBindingImpl;
import com.bravatro.hanhan.databinding.DialogGoldGuardOpenBindingImpl;
import com.bravatro.hanhan.databinding.DialogGuardBindingImpl;
import com.bravatro.hanhan.databinding.DialogGuestCardBindingImpl;
import com.bravatro.hanhan.databinding.DialogHelpVoiceBindingImpl;
import com.bravatro.hanhan.databinding.DialogHitMonsterNoticeBindingImpl;
import com.bravatro.hanhan.databinding.DialogInputRoomPwdBindingImpl;
import com.bravatro.hanhan.databinding.DialogKeyDeficiencyBindingImpl;
import com.bravatro.hanhan.databinding.DialogLevelUpBindingImpl;
import com.bravatro.hanhan.databinding.DialogNewPlateBindingImpl;
import com.bravatro.hanhan.databinding.DialogPkAddTimeBindingImpl;
import com.bravatro.hanhan.databinding.DialogPkBindingImpl;
import com.bravatro.hanhan.databinding.DialogPkTimeBindingImpl;
import com.bravatro.hanhan.databinding.DialogPkingBindingImpl;
import com.bravatro.hanhan.databinding.DialogPubHeadLineBindingImpl;
import com.bravatro.hanhan.databinding.DialogRobotWelcomeBindingImpl;

/**
 * Maps a localized layout id and the root view's tag to the matching binding class. Each case
 * pairs an id with one layout name, and that name appears three times: in the tag literal, in the
 * binding class and in the error message. Changing one without the others makes that id either
 * throw on valid views or build the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Handles the localized layout ids 101..150; any other id yields null
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The cases run in ascending id order, which matches the alphabetical order of the layout
    // names. For example, circle_image_item_view sorts before every dialog_ name and gets 101. A
    // new layout's id has to fit that sequence, not just be appended.
    switch(localizedLayoutId) {
      case  101: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. A view with no tag therefore reaches the throw below rather than
        // crashing here. The match is exact and case-sensitive, including the "layout/" prefix and
        // the "_0" suffix, so a tag differing only in suffix is rejected.
        if ("layout/circle_image_item_view_0".equals(tag)) {
          return new CircleImageItemViewBindingImpl(component, view);
        }
        // A known id with a mismatched tag is treated as an error rather than returning null. This
        // keeps "this view was inflated from a different layout" apart from "this id is not
        // handled here". The message echoes the received tag, which prints as "null" when the view
        // had none.
        throw new IllegalArgumentException("The tag for circle_image_item_view is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/dialog_all_service_fortune_cat_0".equals(tag)) {
          return new DialogAllServiceFortuneCatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_all_service_fortune_cat is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/dialog_birth_update_0".equals(tag)) {
          return new DialogBirthUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_birth_update is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/dialog_blind_banner_notify_0".equals(tag)) {
          return new DialogBlindBannerNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_blind_banner_notify is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/dialog_blind_date_join_list_0".equals(tag)) {
          return new DialogBlindDateJoinListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_blind_date_join_list is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/dialog_bottom_face_0".equals(tag)) {
          return new DialogBottomFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_face is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/dialog_box_help_0".equals(tag)) {
          return new DialogBoxHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_box_help is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/dialog_box_jackpot_0".equals(tag)) {
          return new DialogBoxJackpotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_box_jackpot is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/dialog_box_more_0".equals(tag)) {
          return new DialogBoxMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_box_more is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/dialog_box_notify_0".equals(tag)) {
          return new DialogBoxNotifyBindingImpl(component, view);
        }
        // Plain string ordering puts dialog_enter_room before dialog_enter_room2, because the
        // shorter name is a prefix of the longer one. So enter_room is 123 and enter_room2 is 124,
        // even though the classes are imported in the reverse order.
        throw new IllegalArgumentException("The tag for dialog_box_notify is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/dialog_box_result_0".equals(tag)) {
          return new DialogBoxResultBindingImpl(component, view);
        }
        // The gift_all_service group spans 129 to 134. The bare name comes first, and the level
        // variants follow in alphabetical order of their word (four, one, three, two), not numeric
        // order. So level_one is 131 and level_four is 130.
        throw new IllegalArgumentException("The tag for dialog_box_result is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/dialog_buy_car_0".equals(tag)) {
          return new DialogBuyCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_car is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/dialog_buy_key_0".equals(tag)) {
          return new DialogBuyKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_key is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/dialog_cartoon_load_0".equals(tag)) {
          // dialog_pk, dialog_pk_add_time, dialog_pk_time and dialog_pking are four separate
          // layouts with ids 145 to 148. The underscore sorts before letters, so the _add_time and
          // _time variants come before pking. Each tag is matched in full, so a view from one of
          // them can never satisfy another's check.
          return new DialogCartoonLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cartoon_load is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/dialog_charge_diy_0".equals(tag)) {
          return new DialogChargeDiyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_charge_diy is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/dialog_circle_feed_back_0".equals(tag)) {
          return new DialogCircleFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_circle_feed_back is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/dialog_circle_operation_0".equals(tag)) {
          return new DialogCircleOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_circle_operation is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/dialog_circle_report_0".equals(tag)) {
          return new DialogCircleReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_circle_report is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/dialog_collection_room_0".equals(tag)) {
          return new DialogCollectionRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_collection_room is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/dialog_convene_0".equals(tag)) {
          return new DialogConveneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_convene is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/dialog_custom_wallet_0".equals(tag)) {
          return new DialogCustomWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_wallet is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/dialog_diy_price_0".equals(tag)) {
          return new DialogDiyPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diy_price is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/dialog_enter_room_0".equals(tag)) {
          return new DialogEnterRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enter_room is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/dialog_enter_room2_0".equals(tag)) {
          return new DialogEnterRoom2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enter_room2 is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/dialog_erban_update_0".equals(tag)) {
          return new DialogErbanUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_erban_update is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/dialog_feeling_0".equals(tag)) {
          return new DialogFeelingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feeling is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/dialog_first_charge_0".equals(tag)) {
          return new DialogFirstChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_charge is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/dialog_fm_link_line_0".equals(tag)) {
          return new DialogFmLinkLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fm_link_line is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/dialog_gift_all_service_0".equals(tag)) {
          return new DialogGiftAllServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_all_service is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/dialog_gift_all_service_level_four_0".equals(tag)) {
          return new DialogGiftAllServiceLevelFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_all_service_level_four is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/dialog_gift_all_service_level_one_0".equals(tag)) {
          return new DialogGiftAllServiceLevelOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_all_service_level_one is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/dialog_gift_all_service_level_three_0".equals(tag)) {
          return new DialogGiftAllServiceLevelThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_all_service_level_three is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/dialog_gift_all_service_level_two_0".equals(tag)) {
          return new DialogGiftAllServiceLevelTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_all_service_level_two is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/dialog_gift_all_service_lucky_bag_0".equals(tag)) {
          return new DialogGiftAllServiceLuckyBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_all_service_lucky_bag is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/dialog_gift_package_0".equals(tag)) {
          return new DialogGiftPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_package is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/dialog_gold_guard_open_0".equals(tag)) {
          return new DialogGoldGuardOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gold_guard_open is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/dialog_guard_0".equals(tag)) {
          return new DialogGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guard is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/dialog_guest_card_0".equals(tag)) {
          return new DialogGuestCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guest_card is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/dialog_help_voice_0".equals(tag)) {
          return new DialogHelpVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_help_voice is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/dialog_hit_monster_notice_0".equals(tag)) {
          return new DialogHitMonsterNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hit_monster_notice is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/dialog_input_room_pwd_0".equals(tag)) {
          return new DialogInputRoomPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_room_pwd is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/dialog_key_deficiency_0".equals(tag)) {
          return new DialogKeyDeficiencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_key_deficiency is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/dialog_level_up_0".equals(tag)) {
          return new DialogLevelUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_level_up is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/dialog_new_plate_0".equals(tag)) {
          return new DialogNewPlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_plate is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/dialog_pk_0".equals(tag)) {
          return new DialogPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/dialog_pk_add_time_0".equals(tag)) {
          return new DialogPkAddTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_add_time is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/dialog_pk_time_0".equals(tag)) {
          return new DialogPkTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_time is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/dialog_pking_0".equals(tag)) {
          return new DialogPkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pking is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/dialog_pub_head_line_0".equals(tag)) {
          return new DialogPubHeadLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pub_head_line is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/dialog_robot_welcome_0".equals(tag)) {
          return new DialogRobotWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_robot_welcome is invalid. Received: " + tag);
      }
    }
    // Only ids outside 101..150 reach here, since every case either returns or throws. Returning
    // null instead of throwing lets the caller tell an id this method does not know from a bad tag
    // on an id it does know.
    return null;
  }
}
