package com.bravatro.hanhan;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.databinding.FragmentMyCarBindingImpl;
import com.bravatro.hanhan.databinding.FragmentMyHeadWearBindingImpl;
import com.bravatro.hanhan.databinding.FragmentMyPlateBindingImpl;
import com.bravatro.hanhan.databinding.FragmentNearbyBindingImpl;
import com.bravatro.hanhan.databinding.FragmentPersonActyBindingImpl;
import com.bravatro.hanhan.databinding.FragmentPersonBindingImpl;
import com.bravatro.hanhan.databinding.FragmentPersonKaiheiBindingImpl;
import com.bravatro.hanhan.databinding.FragmentPersonalHomePageBindingImpl;
import com.bravatro.hanhan.databinding.FragmentPersonalHomepageUserInfoBindingImpl;
import com.bravatro.hanhan.databinding.FragmentPkBindingImpl;
import com.bravatro.hanhan.databinding.FragmentPlayingMovieListBindingImpl;
import com.bravatro.hanhan.databinding.FragmentPublicChatHallMyMesageBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRecreationSquareBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRecyclerViewBindNoBgBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRedRecordBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRexylerviewBindBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRoomCommonBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRoomContributeBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRoomContributeTabBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRoomRankBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRoomRankListBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRoomRecommendBindingImpl;
import com.bravatro.hanhan.databinding.FragmentSearchRoomBindingImpl;
import com.bravatro.hanhan.databinding.FragmentSearchUserBindingImpl;
import com.bravatro.hanhan.databinding.FragmentSilverBeanIncomeBindingImpl;
import com.bravatro.hanhan.databinding.FragmentSilverRecordBindingImpl;
import com.bravatro.hanhan.databinding.FragmentTeamListBindingImpl;
import com.bravatro.hanhan.databinding.FragmentVisitorListBindingImpl;
import com.bravatro.hanhan.databinding.FragmentXrexylerviewBindingImpl;
import com.bravatro.hanhan.databinding.HeadFragmentHotBindingImpl;
import com.bravatro.hanhan.databinding.HeaderIndexHotBindingImpl;
import com.bravatro.hanhan.databinding.HeaderTeamCurrencyBillBindingImpl;
import com.bravatro.hanhan.databinding.IncludePersonalHomepageBottomBindingImpl;
import com.bravatro.hanhan.databinding.IncludePersonalHomepageHeaderBindingImpl;
import com.bravatro.hanhan.databinding.IncludePersonalHomepageToolbarBindingImpl;
import com.bravatro.hanhan.databinding.ItemAddTeamMemberBindingImpl;
import com.bravatro.hanhan.databinding.ItemAddVideoBindingImpl;
import com.bravatro.hanhan.databinding.ItemAttentionHomeBindingImpl;
import com.bravatro.hanhan.databinding.ItemAudienceListBindingImpl;
import com.bravatro.hanhan.databinding.ItemBgBindingImpl;
import com.bravatro.hanhan.databinding.ItemBgBubbleBindingImpl;
import com.bravatro.hanhan.databinding.ItemBgWallBindingImpl;
import com.bravatro.hanhan.databinding.ItemBillRecordBindingImpl;
import com.bravatro.hanhan.databinding.ItemBlackGoldRecordBindingImpl;
import com.bravatro.hanhan.databinding.ItemBlackRecordIncomeBindingImpl;
import com.bravatro.hanhan.databinding.ItemBlackRecordOutBindingImpl;
import com.bravatro.hanhan.databinding.ItemBoxJackpotBindingImpl;
import com.bravatro.hanhan.databinding.ItemBoxRankBindingImpl;
import com.bravatro.hanhan.databinding.ItemBoxResultBindingImpl;
import com.bravatro.hanhan.databinding.ItemCarShopBindingImpl;

/**
 * Maps a layout id, together with the tag found on that layout's root view, to the binding class
 * for that layout. The id chooses the case, and the tag only confirms that the view really belongs
 * to that layout before the binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 201..250 after checking the root view's tag.
    private final ViewDataBinding out(DataBindingComponent dataBindingComponent, View view, int layoutId, Object o) {
        // Each case ties one layout id to exactly one tag string and one binding class, and the
        // three must stay in step. If ids are renumbered without moving the tag and the
        // constructor with them, a valid view makes the check throw, or a matching tag builds the
        // binding for a different layout.
        switch (layoutId) {
            // The accepted tag is "layout/", then the layout name, then "_0". Only that exact
            // string passes. For example, id 201 accepts "layout/fragment_my_car_0" but throws for
            // "layout/fragment_my_car_1" or "fragment_my_car_0" without the prefix.
            case 201: {
                // The literal sits on the left of equals, so a null tag does not throw
                // NullPointerException here. A null tag falls through to the
                // IllegalArgumentException below, and its message reads "Received: null".
                if ("layout/fragment_my_car_0".equals(o)) {
                    // The binding is built around the given view. dataBindingComponent is passed
                    // through as received and is not checked for null in this method.
                    return new FragmentMyCarBindingImpl(dataBindingComponent, view);
                }
                // Throwing here, rather than returning null, keeps two cases apart. Here the id is
                // in this range but the view carries another tag. At the end of the method the id
                // is one this method does not cover at all.
                throw new IllegalArgumentException("The tag for fragment_my_car is invalid. Received: " + o);
            }
            case 202: {
                if ("layout/fragment_my_head_wear_0".equals(o)) {
                    return new FragmentMyHeadWearBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_head_wear is invalid. Received: " + o);
            }
            case 203: {
                if ("layout/fragment_my_plate_0".equals(o)) {
                    return new FragmentMyPlateBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_plate is invalid. Received: " + o);
            }
            case 204: {
                if ("layout/fragment_nearby_0".equals(o)) {
                    return new FragmentNearbyBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + o);
            }
            case 205: {
                if ("layout/fragment_person_0".equals(o)) {
                    return new FragmentPersonBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + o);
            }
            case 206: {
                if ("layout/fragment_person_acty_0".equals(o)) {
                    return new FragmentPersonActyBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_person_acty is invalid. Received: " + o);
            }
            case 207: {
                if ("layout/fragment_person_kaihei_0".equals(o)) {
                    return new FragmentPersonKaiheiBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_person_kaihei is invalid. Received: " + o);
            }
            case 208: {
                if ("layout/fragment_personal_home_page_0".equals(o)) {
                    return new FragmentPersonalHomePageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_personal_home_page is invalid. Received: " + o);
            }
            case 209: {
                if ("layout/fragment_personal_homepage_user_info_0".equals(o)) {
                    return new FragmentPersonalHomepageUserInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_personal_homepage_user_info is invalid. Received: " + o);
            }
            case 210: {
                if ("layout/fragment_pk_0".equals(o)) {
                    return new FragmentPkBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pk is invalid. Received: " + o);
            }
            case 211: {
                if ("layout/fragment_playing_movie_list_0".equals(o)) {
                    return new FragmentPlayingMovieListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_playing_movie_list is invalid. Received: " + o);
            }
            case 212: {
                if ("layout/fragment_public_chat_hall_my_mesage_0".equals(o)) {
                    return new FragmentPublicChatHallMyMesageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_public_chat_hall_my_mesage is invalid. Received: " + o);
            }
            case 213: {
                if ("layout/fragment_recreation_square_0".equals(o)) {
                    return new FragmentRecreationSquareBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recreation_square is invalid. Received: " + o);
            }
            case 214: {
                if ("layout/fragment_recycler_view_bind_no_bg_0".equals(o)) {
                    return new FragmentRecyclerViewBindNoBgBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recycler_view_bind_no_bg is invalid. Received: " + o);
            }
            case 215: {
                if ("layout/fragment_red_record_0".equals(o)) {
                    return new FragmentRedRecordBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_red_record is invalid. Received: " + o);
            }
            case 216: {
                if ("layout/fragment_rexylerview_bind_0".equals(o)) {
                    return new FragmentRexylerviewBindBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rexylerview_bind is invalid. Received: " + o);
            }
            case 217: {
                if ("layout/fragment_room_common_0".equals(o)) {
                    return new FragmentRoomCommonBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_common is invalid. Received: " + o);
            }
            case 218: {
                if ("layout/fragment_room_contribute_0".equals(o)) {
                    return new FragmentRoomContributeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_contribute is invalid. Received: " + o);
            }
            case 219: {
                if ("layout/fragment_room_contribute_tab_0".equals(o)) {
                    return new FragmentRoomContributeTabBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_contribute_tab is invalid. Received: " + o);
            }
            case 220: {
                if ("layout/fragment_room_rank_0".equals(o)) {
                    return new FragmentRoomRankBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_rank is invalid. Received: " + o);
            }
            case 221: {
                if ("layout/fragment_room_rank_list_0".equals(o)) {
                    return new FragmentRoomRankListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_rank_list is invalid. Received: " + o);
            }
            case 222: {
                if ("layout/fragment_room_recommend_0".equals(o)) {
                    return new FragmentRoomRecommendBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_recommend is invalid. Received: " + o);
            }
            case 223: {
                if ("layout/fragment_search_room_0".equals(o)) {
                    return new FragmentSearchRoomBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_room is invalid. Received: " + o);
            }
            case 224: {
                if ("layout/fragment_search_user_0".equals(o)) {
                    return new FragmentSearchUserBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + o);
            }
            case 225: {
                if ("layout/fragment_silver_bean_income_0".equals(o)) {
                    return new FragmentSilverBeanIncomeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_silver_bean_income is invalid. Received: " + o);
            }
            case 226: {
                // fragment_rexylerview_bind (216) and fragment_xrexylerview (229) are separate
                // layouts with separate ids and binding classes. A tag from one never passes the
                // check of the other.
                if ("layout/fragment_silver_record_0".equals(o)) {
                    return new FragmentSilverRecordBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_silver_record is invalid. Received: " + o);
            }
            case 227: {
                if ("layout/fragment_team_list_0".equals(o)) {
                    return new FragmentTeamListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_team_list is invalid. Received: " + o);
            }
            case 228: {
                if ("layout/fragment_visitor_list_0".equals(o)) {
                    return new FragmentVisitorListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_visitor_list is invalid. Received: " + o);
            }
            // The three include_personal_homepage_* layouts (233 to 235) each get their own
            // binding class. A view tagged for one of them fails the check in the other two cases.
            case 229: {
                if ("layout/fragment_xrexylerview_0".equals(o)) {
                    return new FragmentXrexylerviewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_xrexylerview is invalid. Received: " + o);
            }
            case 230: {
                // item_bg, item_bg_bubble and item_bg_wall (240 to 242) share a prefix, but equals
                // compares whole strings. So "layout/item_bg_bubble_0" never satisfies the item_bg
                // case.
                if ("layout/head_fragment_hot_0".equals(o)) {
                    return new HeadFragmentHotBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for head_fragment_hot is invalid. Received: " + o);
            }
            case 231: {
                if ("layout/header_index_hot_0".equals(o)) {
                    return new HeaderIndexHotBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for header_index_hot is invalid. Received: " + o);
            }
            case 232: {
                if ("layout/header_team_currency_bill_0".equals(o)) {
                    return new HeaderTeamCurrencyBillBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for header_team_currency_bill is invalid. Received: " + o);
            }
            case 233: {
                if ("layout/include_personal_homepage_bottom_0".equals(o)) {
                    return new IncludePersonalHomepageBottomBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_personal_homepage_bottom is invalid. Received: " + o);
            }
            case 234: {
                if ("layout/include_personal_homepage_header_0".equals(o)) {
                    return new IncludePersonalHomepageHeaderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_personal_homepage_header is invalid. Received: " + o);
            }
            case 235: {
                if ("layout/include_personal_homepage_toolbar_0".equals(o)) {
                    return new IncludePersonalHomepageToolbarBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_personal_homepage_toolbar is invalid. Received: " + o);
            }
            case 236: {
                if ("layout/item_add_team_member_0".equals(o)) {
                    return new ItemAddTeamMemberBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_add_team_member is invalid. Received: " + o);
            }
            case 237: {
                if ("layout/item_add_video_0".equals(o)) {
                    return new ItemAddVideoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_add_video is invalid. Received: " + o);
            }
            case 238: {
                if ("layout/item_attention_home_0".equals(o)) {
                    return new ItemAttentionHomeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_attention_home is invalid. Received: " + o);
            }
            case 239: {
                if ("layout/item_audience_list_0".equals(o)) {
                    return new ItemAudienceListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_audience_list is invalid. Received: " + o);
            }
            case 240: {
                if ("layout/item_bg_0".equals(o)) {
                    return new ItemBgBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bg is invalid. Received: " + o);
            }
            case 241: {
                if ("layout/item_bg_bubble_0".equals(o)) {
                    return new ItemBgBubbleBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bg_bubble is invalid. Received: " + o);
            }
            case 242: {
                if ("layout/item_bg_wall_0".equals(o)) {
                    return new ItemBgWallBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bg_wall is invalid. Received: " + o);
            }
            case 243: {
                if ("layout/item_bill_record_0".equals(o)) {
                    return new ItemBillRecordBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bill_record is invalid. Received: " + o);
            }
            case 244: {
                if ("layout/item_black_gold_record_0".equals(o)) {
                    return new ItemBlackGoldRecordBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_black_gold_record is invalid. Received: " + o);
            }
            case 245: {
                if ("layout/item_black_record_income_0".equals(o)) {
                    return new ItemBlackRecordIncomeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_black_record_income is invalid. Received: " + o);
            }
            case 246: {
                if ("layout/item_black_record_out_0".equals(o)) {
                    return new ItemBlackRecordOutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_black_record_out is invalid. Received: " + o);
            }
            case 247: {
                if ("layout/item_box_jackpot_0".equals(o)) {
                    return new ItemBoxJackpotBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_box_jackpot is invalid. Received: " + o);
            }
            case 248: {
                if ("layout/item_box_rank_0".equals(o)) {
                    return new ItemBoxRankBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_box_rank is invalid. Received: " + o);
            }
            case 249: {
                if ("layout/item_box_result_0".equals(o)) {
                    return new ItemBoxResultBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_box_result is invalid. Received: " + o);
            }
            // This is the highest id handled here. Adding a layout after item_car_shop means
            // adding a case with id 251, its tag and its constructor together. Otherwise that id
            // reaches the null return at the end.
            case 250: {
                if ("layout/item_car_shop_0".equals(o)) {
                    return new ItemCarShopBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_car_shop is invalid. Received: " + o);
            }
        }
        // Ids below 201 or above 250 reach this line without any tag check. So does any id in that
        // range that has no case. Null means the id was not handled here, so a caller must test
        // for it before using the result.
        return null;
    }

}
