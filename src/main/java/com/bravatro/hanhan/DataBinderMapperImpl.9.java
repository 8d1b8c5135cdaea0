package com.bravatro.hanhan;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.databinding.LayoutFloatingMusicPlayerBindingImpl;
import com.bravatro.hanhan.databinding.LayoutGamehomeBottomBindingImpl;
import com.bravatro.hanhan.databinding.LayoutGiftListHeaderBindingImpl;
import com.bravatro.hanhan.databinding.LayoutHomeNoticeBindingImpl;
import com.bravatro.hanhan.databinding.LayoutMeTeenagerModeBindingImpl;
import com.bravatro.hanhan.databinding.LayoutPkSmallBindingImpl;
import com.bravatro.hanhan.databinding.LayoutRefreshRvBindingImpl;
import com.bravatro.hanhan.databinding.LayoutRoomCheckinDialogBindingImpl;
import com.bravatro.hanhan.databinding.LayoutRoomManagerContentBindingImpl;
import com.bravatro.hanhan.databinding.LayoutRoomMoreBindingImpl;
import com.bravatro.hanhan.databinding.LayoutRoomTitleFmBindingImpl;
import com.bravatro.hanhan.databinding.LayoutRoomTitleLicenseBindingImpl;
import com.bravatro.hanhan.databinding.LayoutRoomTitleNormalBindingImpl;
import com.bravatro.hanhan.databinding.LayoutSimpleAudioBarBindingImpl;
import com.bravatro.hanhan.databinding.LayoutUserFamilyBindingImpl;
import com.bravatro.hanhan.databinding.ListItemFindStarFamilyListBindingImpl;
import com.bravatro.hanhan.databinding.ListItemFriendBindingImpl;
import com.bravatro.hanhan.databinding.ListItemMagicWallInfoBindingImpl;
import com.bravatro.hanhan.databinding.ListItemPriceBindingImpl;
import com.bravatro.hanhan.databinding.ListItemPriceRecordBindingImpl;
import com.bravatro.hanhan.databinding.ListItemRecommendUserBindingImpl;
import com.bravatro.hanhan.databinding.ListItemRoomBlackBindingImpl;
import com.bravatro.hanhan.databinding.ListItemRoomVisitBindingImpl;
import com.bravatro.hanhan.databinding.ListItemVisitBindingImpl;
import com.bravatro.hanhan.databinding.NimSubscriptionBindingImpl;
import com.bravatro.hanhan.databinding.RedPacketDialogBindingImpl;
import com.bravatro.hanhan.databinding.ViewSubcribeOpenLiveTipsBindingImpl;
import com.bravatro.hanhan.databinding.WalletFragmentRedbagBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIdLookup;

  static {
    // Sized for the 378 internal ids used by the range methods, 1 to 378.
    layoutIdLookup = new SparseIntArray(378);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below. Mappers returned here are consulted
    // along with this one, so layouts and ids from the base adapters library can also be resolved.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutIdLookup {
    /**
     * HashMap(378) rounds its table up to 512 buckets, and the 0.75 load factor gives a threshold
     * of 384. All 378 tags therefore fit without a resize. The nested holder class is initialised
     * on first use, so this map is built only when getLayoutId first runs.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(378);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null when the id has no entry in idToName.
    String tmpVal = BindingNameLookup.idToName.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so internal ids start at 1 and 0
    // means "not one of this module's layouts". In that case the method returns null without
    // reading the tag.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag selects the layout variant for the binding class. It is read once and passed to
      // every range method, so a missing tag fails here before any binding is chosen.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binding creation is split into groups of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: id 1 gives (1 - 1) / 50 = 0 and id 50 gives 49 / 50 = 0, so both go
        // here. Id 51 gives 1, and id 378 gives 377 / 50 = 7.
        case 0: {
          return createBinding1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBinding51To100(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBinding101To150(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBinding151To200(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBinding201To250(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return createBinding251To300(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return createBinding301To350(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7: {
          return createBinding351To378(bindingComponent, view, localizedLayoutId, tag);
        }
        // Reached only for ids of 401 and above. Ids 379 to 400 still give 7 and go to
        // createBinding351To378, which returns null for them.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag map to 0, the same "no layout" value used by
    // layoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // Only the first view's tag is checked. A missing tag throws only when the layout id belongs
    // to this module.
    if(localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Maps internal ids 351 to 378 to their binding classes. Each case binds only when the view tag
   * equals the exact "layout/<name>_0" string for that id. Any other tag, null included, throws
   * IllegalArgumentException naming the layout and the tag received, so a view is never bound to
   * another layout's class. Ids outside 351..378 fall through and return null.
   */
  private final ViewDataBinding createBinding351To378(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case 351: {
        if ("layout/layout_floating_music_player_0".equals(tag)) {
          return new LayoutFloatingMusicPlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_floating_music_player is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/layout_gamehome_bottom_0".equals(tag)) {
          return new LayoutGamehomeBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_gamehome_bottom is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/layout_gift_list_header_0".equals(tag)) {
          return new LayoutGiftListHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_list_header is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/layout_home_notice_0".equals(tag)) {
          return new LayoutHomeNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_notice is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/layout_me_teenager_mode_0".equals(tag)) {
          return new LayoutMeTeenagerModeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_me_teenager_mode is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/layout_pk_small_0".equals(tag)) {
          return new LayoutPkSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pk_small is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/layout_refresh_rv_0".equals(tag)) {
          return new LayoutRefreshRvBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_refresh_rv is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/layout_room_checkin_dialog_0".equals(tag)) {
          return new LayoutRoomCheckinDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_checkin_dialog is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/layout_room_manager_content_0".equals(tag)) {
          return new LayoutRoomManagerContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_manager_content is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/layout_room_more_0".equals(tag)) {
          return new LayoutRoomMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_more is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/layout_room_title_fm_0".equals(tag)) {
          return new LayoutRoomTitleFmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_fm is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/layout_room_title_license_0".equals(tag)) {
          return new LayoutRoomTitleLicenseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_license is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/layout_room_title_normal_0".equals(tag)) {
          return new LayoutRoomTitleNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_normal is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/layout_simple_audio_bar_0".equals(tag)) {
          return new LayoutSimpleAudioBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_audio_bar is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/layout_user_family_0".equals(tag)) {
          return new LayoutUserFamilyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_family is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/list_item_find_star_family_list_0".equals(tag)) {
          return new ListItemFindStarFamilyListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_find_star_family_list is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/list_item_friend_0".equals(tag)) {
          return new ListItemFriendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_friend is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/list_item_magic_wall_info_0".equals(tag)) {
          return new ListItemMagicWallInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_magic_wall_info is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/list_item_price_0".equals(tag)) {
          return new ListItemPriceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_price is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/list_item_price_record_0".equals(tag)) {
          return new ListItemPriceRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_price_record is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/list_item_recommend_user_0".equals(tag)) {
          return new ListItemRecommendUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recommend_user is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/list_item_room_black_0".equals(tag)) {
          return new ListItemRoomBlackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_room_black is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/list_item_room_visit_0".equals(tag)) {
          return new ListItemRoomVisitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_room_visit is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/list_item_visit_0".equals(tag)) {
          return new ListItemVisitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_visit is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/nim_subscription_0".equals(tag)) {
          return new NimSubscriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nim_subscription is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/red_packet_dialog_0".equals(tag)) {
          return new RedPacketDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for red_packet_dialog is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/view_subcribe_open_live_tips_0".equals(tag)) {
          return new ViewSubcribeOpenLiveTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_subcribe_open_live_tips is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/wallet_fragment_redbag_0".equals(tag)) {
          return new WalletFragmentRedbagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wallet_fragment_redbag is invalid. Received: " + tag);
      }
    }
    return null;
  }

}
