/*
 * Resolves this module's data-binding layouts to their generated binding classes. layoutIdLookup
 * turns a layout resource id into a code from 1 to 385. getDataBinder picks one of eight switch
 * methods by (code - 1) / 50, and that method checks the root view's tag against the exact
 * "layout/<name>_0" string before constructing the matching BindingImpl. getLayoutId runs the
 * reverse path, from such a tag to the resource id, through LayoutIdLookup, and
 * convertBrIdToString names binding variable ids through BindingNameLookup. All three tables are
 * filled in static blocks and only read afterwards; the two nested ones are filled on first use.
 */
package com.bravatro.hanhan;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import android.util.SparseArray;
import android.view.View;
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
import com.bravatro.hanhan.databinding.FragmentRoomBlinddateBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRoomFmBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRoomGameBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRoomHomepartyBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRoomMovieBindingImpl;
import com.bravatro.hanhan.databinding.LayoutRoomFmContentBindingImpl;
import com.bravatro.hanhan.databinding.LayoutRoomPkViewBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Static lookup table that maps layout resource ids to local layout codes.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Sized to 385 because the static block below puts exactly 385 entries, so the array never has
   * to grow while the class initialises. Keep this number equal to the entry count when entries
   * are added or removed; a smaller value still works but reallocates during the fill.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(385);

  static {
    // Codes start at 1 and never use 0, because SparseIntArray.get returns 0 for a key that was
    // never put, and getDataBinder treats a code that is not above 0 as an unknown layout. Each
    // code must equal the case label that builds its layout, and the code also selects the switch
    // method: for activity_account_add, (1 - 1) / 50 = 0 routes to createLayoutBinding, case 1.
    // The field is written only in this block, which the JVM runs once before any method of the
    // class can read the field.
    layoutIdLookup.put(R.layout.activity_account_add, 1);
    layoutIdLookup.put(R.layout.activity_account_manager, 2);
    layoutIdLookup.put(R.layout.activity_account_select, 3);
    layoutIdLookup.put(R.layout.activity_add_music_list, 4);
    layoutIdLookup.put(R.layout.activity_add_team_member, 5);
    layoutIdLookup.put(R.layout.activity_add_team_member_search_list, 6);
    layoutIdLookup.put(R.layout.activity_add_video, 7);
    // activity_addinfo takes 8 and activity_addinfo2 takes 9, so the name without the digit comes
    // first here, even though the imports list the Addinfo2 class first. Only the pairing of code
    // and case label matters: case 8 builds ActivityAddinfoBindingImpl and case 9 builds
    // ActivityAddinfo2BindingImpl, each after matching its own "_0" tag. If these two codes were
    // swapped without swapping the cases, each layout's view would be checked against the other
    // layout's tag and would throw IllegalArgumentException.
    layoutIdLookup.put(R.layout.activity_addinfo, 8);
    layoutIdLookup.put(R.layout.activity_addinfo2, 9);
    layoutIdLookup.put(R.layout.activity_app_info, 10);
    layoutIdLookup.put(R.layout.activity_attention_home, 11);
    layoutIdLookup.put(R.layout.activity_audiorecord, 12);
    layoutIdLookup.put(R.layout.activity_bill_record, 13);
    layoutIdLookup.put(R.layout.activity_bills, 14);
    layoutIdLookup.put(R.layout.activity_bills_gift, 15);
    layoutIdLookup.put(R.layout.activity_bubble_rank, 16);
    layoutIdLookup.put(R.layout.activity_buglyupgrade, 17);
    layoutIdLookup.put(R.layout.activity_cartoon_avatar, 18);
    layoutIdLookup.put(R.layout.activity_change_account, 19);
    layoutIdLookup.put(R.layout.activity_chat_room, 20);
    layoutIdLookup.put(R.layout.activity_circle_detail, 21);
    layoutIdLookup.put(R.layout.activity_circle_photo_show, 22);
    layoutIdLookup.put(R.layout.activity_contact_us, 23);
    layoutIdLookup.put(R.layout.activity_create_team_message, 24);
    layoutIdLookup.put(R.layout.activity_customerservice, 25);
    layoutIdLookup.put(R.layout.activity_decoration_store, 26);
    layoutIdLookup.put(R.layout.activity_exchange_gold, 27);
    layoutIdLookup.put(R.layout.activity_forger_teenager_pwd, 28);
    layoutIdLookup.put(R.layout.activity_forget_psw, 29);
    layoutIdLookup.put(R.layout.activity_friend_black_list_manage, 30);
    layoutIdLookup.put(R.layout.activity_gender_update, 31);
    layoutIdLookup.put(R.layout.activity_gold_bean_record, 32);
    layoutIdLookup.put(R.layout.activity_gold_box, 33);
    layoutIdLookup.put(R.layout.activity_gold_tree, 34);
    layoutIdLookup.put(R.layout.activity_group_info, 35);
    layoutIdLookup.put(R.layout.activity_home_search, 36);
    layoutIdLookup.put(R.layout.activity_im_chat_setting, 37);
    layoutIdLookup.put(R.layout.activity_information, 38);
    layoutIdLookup.put(R.layout.activity_input_code, 39);
    layoutIdLookup.put(R.layout.activity_invite_code, 40);
    layoutIdLookup.put(R.layout.activity_lab_detail, 41);
    layoutIdLookup.put(R.layout.activity_local_music_list, 42);
    layoutIdLookup.put(R.layout.activity_login2, 43);
    layoutIdLookup.put(R.layout.activity_logout_code, 44);
    layoutIdLookup.put(R.layout.activity_lucky_money_creation, 45);
    layoutIdLookup.put(R.layout.activity_lucky_money_detail, 46);
    layoutIdLookup.put(R.layout.activity_me_circle, 47);
    layoutIdLookup.put(R.layout.activity_modify_pwd, 48);
    layoutIdLookup.put(R.layout.activity_my_decoration, 49);
    // Code 50 is the last one routed to createLayoutBinding, since (50 - 1) / 50 = 0 in integer
    // division. A layout given code 50 needs its case in that method. A layout given 51 belongs to
    // createLayoutBinding2, and a case added to the wrong method is never reached through
    // getDataBinder.
    layoutIdLookup.put(R.layout.activity_my_labels, 50);
    // Code 51 opens the second block: (51 - 1) / 50 = 1 sends it to createLayoutBinding2, whose
    // case 51 expects the tag "layout/activity_my_voice_0". activity_my_labels, its neighbour at
    // 50, is built by a different method, so the two do not appear together when reading the
    // switches.
    layoutIdLookup.put(R.layout.activity_my_voice, 51);
    layoutIdLookup.put(R.layout.activity_new_circle, 52);
    layoutIdLookup.put(R.layout.activity_person_video, 53);
    layoutIdLookup.put(R.layout.activity_personal_gift, 54);
    layoutIdLookup.put(R.layout.activity_personal_medal, 55);
    layoutIdLookup.put(R.layout.activity_pk_record, 56);
    layoutIdLookup.put(R.layout.activity_preview_photo, 57);
    layoutIdLookup.put(R.layout.activity_preview_video, 58);
    layoutIdLookup.put(R.layout.activity_privacy_policy, 59);
    layoutIdLookup.put(R.layout.activity_proxy_charge, 60);
    layoutIdLookup.put(R.layout.activity_public_chat_hall_ait_friends, 61);
    layoutIdLookup.put(R.layout.activity_public_chat_hall_search_friends, 62);
    layoutIdLookup.put(R.layout.activity_publish, 63);
    layoutIdLookup.put(R.layout.activity_recive_order, 64);
    layoutIdLookup.put(R.layout.activity_recommend_users, 65);
    layoutIdLookup.put(R.layout.activity_record, 66);
    layoutIdLookup.put(R.layout.activity_red_record, 67);
    layoutIdLookup.put(R.layout.activity_register, 68);
    layoutIdLookup.put(R.layout.activity_room_bg, 69);
    layoutIdLookup.put(R.layout.activity_room_consortium_manager, 70);
    layoutIdLookup.put(R.layout.activity_room_feed_back, 71);
    layoutIdLookup.put(R.layout.activity_room_info_edit, 72);
    layoutIdLookup.put(R.layout.activity_room_manager, 73);
    layoutIdLookup.put(R.layout.activity_room_setting, 74);
    layoutIdLookup.put(R.layout.activity_room_title_edit, 75);
    layoutIdLookup.put(R.layout.activity_room_visitor_list, 76);
    layoutIdLookup.put(R.layout.activity_search_video, 77);
    layoutIdLookup.put(R.layout.activity_select_friend, 78);
    layoutIdLookup.put(R.layout.activity_select_location, 79);
    layoutIdLookup.put(R.layout.activity_select_user, 80);
    layoutIdLookup.put(R.layout.activity_setting, 81);
    layoutIdLookup.put(R.layout.activity_shareroomtofriend, 82);
    layoutIdLookup.put(R.layout.activity_silver_bean_record, 83);
    layoutIdLookup.put(R.layout.activity_team_management, 84);
    layoutIdLookup.put(R.layout.activity_team_member_list, 85);
    layoutIdLookup.put(R.layout.activity_team_member_search_list, 86);
    layoutIdLookup.put(R.layout.activity_team_weekly_bill, 87);
    layoutIdLookup.put(R.layout.activity_team_weekly_bill_search, 88);
    layoutIdLookup.put(R.layout.activity_teenager_mode, 89);
    layoutIdLookup.put(R.layout.activity_teenager_pwd, 90);
    layoutIdLookup.put(R.layout.activity_topic_detail, 91);
    layoutIdLookup.put(R.layout.activity_topic_search, 92);
    layoutIdLookup.put(R.layout.activity_update_team_name, 93);
    layoutIdLookup.put(R.layout.activity_verify_phone, 94);
    layoutIdLookup.put(R.layout.activity_visitor, 95);
    layoutIdLookup.put(R.layout.activity_vlayout_demo, 96);
    layoutIdLookup.put(R.layout.activity_wait_match, 97);
    layoutIdLookup.put(R.layout.activity_withdraw_bills, 98);
    layoutIdLookup.put(R.layout.all_red_packet_dialog, 99);
    // Code 100 still gives (100 - 1) / 50 = 1, so avroom_music_player_layout is the last case in
    // createLayoutBinding2, and the next code moves to another method.
    layoutIdLookup.put(R.layout.avroom_music_player_layout, 100);
    // Code 101 gives (101 - 1) / 50 = 2, which getDataBinder routes to createBindingForLayout.
    // That method is second in the file even though it covers the third block of codes. The file
    // order of the switch methods does not follow their code ranges, so look up a code's method by
    // its block number, not by its position.
    layoutIdLookup.put(R.layout.circle_image_item_view, 101);
    layoutIdLookup.put(R.layout.dialog_all_service_fortune_cat, 102);
    layoutIdLookup.put(R.layout.dialog_birth_update, 103);
    layoutIdLookup.put(R.layout.dialog_blind_banner_notify, 104);
    layoutIdLookup.put(R.layout.dialog_blind_date_join_list, 105);
    layoutIdLookup.put(R.layout.dialog_bottom_face, 106);
    layoutIdLookup.put(R.layout.dialog_box_help, 107);
    layoutIdLookup.put(R.layout.dialog_box_jackpot, 108);
    layoutIdLookup.put(R.layout.dialog_box_more, 109);
    layoutIdLookup.put(R.layout.dialog_box_notify, 110);
    layoutIdLookup.put(R.layout.dialog_box_result, 111);
    layoutIdLookup.put(R.layout.dialog_buy_car, 112);
    layoutIdLookup.put(R.layout.dialog_buy_key, 113);
    layoutIdLookup.put(R.layout.dialog_cartoon_load, 114);
    layoutIdLookup.put(R.layout.dialog_charge_diy, 115);
    layoutIdLookup.put(R.layout.dialog_circle_feed_back, 116);
    layoutIdLookup.put(R.layout.dialog_circle_operation, 117);
    layoutIdLookup.put(R.layout.dialog_circle_report, 118);
    layoutIdLookup.put(R.layout.dialog_collection_room, 119);
    layoutIdLookup.put(R.layout.dialog_convene, 120);
    layoutIdLookup.put(R.layout.dialog_custom_wallet, 121);
    layoutIdLookup.put(R.layout.dialog_diy_price, 122);
    // dialog_enter_room takes 123 and dialog_enter_room2 takes 124, the reverse of their import
    // order. Cases 123 and 124 in createBindingForLayout use these same numbers, each with its own
    // tag literal, so a view from one never binds as the other.
    layoutIdLookup.put(R.layout.dialog_enter_room, 123);
    layoutIdLookup.put(R.layout.dialog_enter_room2, 124);
    layoutIdLookup.put(R.layout.dialog_erban_update, 125);
    layoutIdLookup.put(R.layout.dialog_feeling, 126);
    layoutIdLookup.put(R.layout.dialog_first_charge, 127);
    layoutIdLookup.put(R.layout.dialog_fm_link_line, 128);
    layoutIdLookup.put(R.layout.dialog_gift_all_service, 129);
    layoutIdLookup.put(R.layout.dialog_gift_all_service_level_four, 130);
    // The level layouts take codes in the alphabetical order of their names: four is 130, one is
    // 131, three is 132 and two is 133. The case labels in createBindingForLayout follow the same
    // numbers, so the lowest code is not level one.
    layoutIdLookup.put(R.layout.dialog_gift_all_service_level_one, 131);
    layoutIdLookup.put(R.layout.dialog_gift_all_service_level_three, 132);
    layoutIdLookup.put(R.layout.dialog_gift_all_service_level_two, 133);
    layoutIdLookup.put(R.layout.dialog_gift_all_service_lucky_bag, 134);
    layoutIdLookup.put(R.layout.dialog_gift_package, 135);
    layoutIdLookup.put(R.layout.dialog_gold_guard_open, 136);
    layoutIdLookup.put(R.layout.dialog_guard, 137);
    layoutIdLookup.put(R.layout.dialog_guest_card, 138);
    layoutIdLookup.put(R.layout.dialog_help_voice, 139);
    layoutIdLookup.put(R.layout.dialog_hit_monster_notice, 140);
    layoutIdLookup.put(R.layout.dialog_input_room_pwd, 141);
    layoutIdLookup.put(R.layout.dialog_key_deficiency, 142);
    layoutIdLookup.put(R.layout.dialog_level_up, 143);
    layoutIdLookup.put(R.layout.dialog_new_plate, 144);
    layoutIdLookup.put(R.layout.dialog_pk, 145);
    layoutIdLookup.put(R.layout.dialog_pk_add_time, 146);
    layoutIdLookup.put(R.layout.dialog_pk_time, 147);
    layoutIdLookup.put(R.layout.dialog_pking, 148);
    layoutIdLookup.put(R.layout.dialog_pub_head_line, 149);
    // Code 150 is the last one for createBindingForLayout, because (150 - 1) / 50 = 2.
    // dialog_robot_welcome therefore closes that method, and the dialog_room_* layouts that follow
    // in name order continue elsewhere.
    layoutIdLookup.put(R.layout.dialog_robot_welcome, 150);
    // From 151 the codes go to internalGetViewDataBinding1, since (151 - 1) / 50 = 3. Despite its
    // suffix, that method covers 151 to 200, while internalGetViewDataBinding0 covers 251 to 300,
    // so the digit in those names does not follow the order of the codes.
    layoutIdLookup.put(R.layout.dialog_room_gift_history, 151);
    layoutIdLookup.put(R.layout.dialog_room_more, 152);
    layoutIdLookup.put(R.layout.dialog_room_nameplate, 153);
    layoutIdLookup.put(R.layout.dialog_room_pwd, 154);
    layoutIdLookup.put(R.layout.dialog_room_set_pwd, 155);
    layoutIdLookup.put(R.layout.dialog_room_up_micro, 156);
    layoutIdLookup.put(R.layout.dialog_select_gender, 157);
    layoutIdLookup.put(R.layout.dialog_select_topic, 158);
    layoutIdLookup.put(R.layout.dialog_send_redpacket, 159);
    layoutIdLookup.put(R.layout.dialog_share, 160);
    layoutIdLookup.put(R.layout.dialog_share_home, 161);
    layoutIdLookup.put(R.layout.dialog_sys_notify, 162);
    layoutIdLookup.put(R.layout.dialog_team_pk_draw, 163);
    layoutIdLookup.put(R.layout.dialog_team_pk_win, 164);
    layoutIdLookup.put(R.layout.dialog_top_line_success, 165);
    layoutIdLookup.put(R.layout.dialog_up_mic, 166);
    layoutIdLookup.put(R.layout.dialog_user_info, 167);
    layoutIdLookup.put(R.layout.dialog_vip_open_hint, 168);
    layoutIdLookup.put(R.layout.dialog_vip_room_open, 169);
    layoutIdLookup.put(R.layout.dialog_who_can_see, 170);
    layoutIdLookup.put(R.layout.fragment_attention_room, 171);
    layoutIdLookup.put(R.layout.fragment_baseroom, 172);
    layoutIdLookup.put(R.layout.fragment_blinddate, 173);
    layoutIdLookup.put(R.layout.fragment_box_help, 174);
    layoutIdLookup.put(R.layout.fragment_box_prize, 175);
    layoutIdLookup.put(R.layout.fragment_box_prize_record, 176);
    layoutIdLookup.put(R.layout.fragment_box_rank_list, 177);
    layoutIdLookup.put(R.layout.fragment_chatroom_game_main, 178);
    layoutIdLookup.put(R.layout.fragment_circle_comment, 179);
    layoutIdLookup.put(R.layout.fragment_circle_content, 180);
    layoutIdLookup.put(R.layout.fragment_circle_detail, 181);
    layoutIdLookup.put(R.layout.fragment_circle_find, 182);
    layoutIdLookup.put(R.layout.fragment_circle_plaza, 183);
    layoutIdLookup.put(R.layout.fragment_common_web_view, 184);
    layoutIdLookup.put(R.layout.fragment_contacts, 185);
    layoutIdLookup.put(R.layout.fragment_entertain, 186);
    layoutIdLookup.put(R.layout.fragment_find, 187);
    // fragment_find takes 187 and fragment_find_2 takes 188. The second layout's tag is
    // "layout/fragment_find_2_0": its own "_2" stays in the name, followed by the "_0" suffix that
    // every tag in this file carries. Dropping either part would compare against a string that no
    // view from this layout carries.
    layoutIdLookup.put(R.layout.fragment_find_2, 188);
    layoutIdLookup.put(R.layout.fragment_gift_panel, 189);
    layoutIdLookup.put(R.layout.fragment_gift_record, 190);
    layoutIdLookup.put(R.layout.fragment_guard_detail, 191);
    layoutIdLookup.put(R.layout.fragment_guardian_rank, 192);
    layoutIdLookup.put(R.layout.fragment_hotparty, 193);
    layoutIdLookup.put(R.layout.fragment_index, 194);
    layoutIdLookup.put(R.layout.fragment_index_sub_list, 195);
    layoutIdLookup.put(R.layout.fragment_me, 196);
    layoutIdLookup.put(R.layout.fragment_mix_friend_list, 197);
    layoutIdLookup.put(R.layout.fragment_msg_root, 198);
    layoutIdLookup.put(R.layout.fragment_my_bg_wall, 199);
    // Code 200 ends internalGetViewDataBinding1's range, since (200 - 1) / 50 = 3. The
    // fragment_my_* layouts are split here: fragment_my_bg_wall and fragment_my_bubble stay on
    // this side, while fragment_my_car onward are built in the method named out.
    layoutIdLookup.put(R.layout.fragment_my_bubble, 200);
    // Code 201 gives (201 - 1) / 50 = 4, which getDataBinder sends to the method named out, where
    // case 201 expects "layout/fragment_my_car_0".
    layoutIdLookup.put(R.layout.fragment_my_car, 201);
    layoutIdLookup.put(R.layout.fragment_my_head_wear, 202);
    layoutIdLookup.put(R.layout.fragment_my_plate, 203);
    layoutIdLookup.put(R.layout.fragment_nearby, 204);
    // A name sorts before any longer name it is a prefix of, so fragment_person gets 205, ahead of
    // fragment_person_acty at 206 and fragment_person_kaihei at 207. The same rule puts dialog_pk
    // at 145, ahead of dialog_pk_add_time at 146, dialog_pk_time at 147 and dialog_pking at 148.
    layoutIdLookup.put(R.layout.fragment_person, 205);
    layoutIdLookup.put(R.layout.fragment_person_acty, 206);
    layoutIdLookup.put(R.layout.fragment_person_kaihei, 207);
    layoutIdLookup.put(R.layout.fragment_personal_home_page, 208);
    layoutIdLookup.put(R.layout.fragment_personal_homepage_user_info, 209);
    layoutIdLookup.put(R.layout.fragment_pk, 210);
    layoutIdLookup.put(R.layout.fragment_playing_movie_list, 211);
    layoutIdLookup.put(R.layout.fragment_public_chat_hall_my_mesage, 212);
    layoutIdLookup.put(R.layout.fragment_recreation_square, 213);
    layoutIdLookup.put(R.layout.fragment_recycler_view_bind_no_bg, 214);
    layoutIdLookup.put(R.layout.fragment_red_record, 215);
    layoutIdLookup.put(R.layout.fragment_rexylerview_bind, 216);
    layoutIdLookup.put(R.layout.fragment_room_common, 217);
    layoutIdLookup.put(R.layout.fragment_room_contribute, 218);
    layoutIdLookup.put(R.layout.fragment_room_contribute_tab, 219);
    layoutIdLookup.put(R.layout.fragment_room_rank, 220);
    layoutIdLookup.put(R.layout.fragment_room_rank_list, 221);
    layoutIdLookup.put(R.layout.fragment_room_recommend, 222);
    layoutIdLookup.put(R.layout.fragment_search_room, 223);
    layoutIdLookup.put(R.layout.fragment_search_user, 224);
    layoutIdLookup.put(R.layout.fragment_silver_bean_income, 225);
    layoutIdLookup.put(R.layout.fragment_silver_record, 226);
    layoutIdLookup.put(R.layout.fragment_team_list, 227);
    layoutIdLookup.put(R.layout.fragment_visitor_list, 228);
    layoutIdLookup.put(R.layout.fragment_xrexylerview, 229);
    layoutIdLookup.put(R.layout.head_fragment_hot, 230);
    layoutIdLookup.put(R.layout.header_index_hot, 231);
    layoutIdLookup.put(R.layout.header_team_currency_bill, 232);
    layoutIdLookup.put(R.layout.include_personal_homepage_bottom, 233);
    layoutIdLookup.put(R.layout.include_personal_homepage_header, 234);
    layoutIdLookup.put(R.layout.include_personal_homepage_toolbar, 235);
    layoutIdLookup.put(R.layout.item_add_team_member, 236);
    layoutIdLookup.put(R.layout.item_add_video, 237);
    layoutIdLookup.put(R.layout.item_attention_home, 238);
    layoutIdLookup.put(R.layout.item_audience_list, 239);
    layoutIdLookup.put(R.layout.item_bg, 240);
    layoutIdLookup.put(R.layout.item_bg_bubble, 241);
    layoutIdLookup.put(R.layout.item_bg_wall, 242);
    layoutIdLookup.put(R.layout.item_bill_record, 243);
    layoutIdLookup.put(R.layout.item_black_gold_record, 244);
    layoutIdLookup.put(R.layout.item_black_record_income, 245);
    layoutIdLookup.put(R.layout.item_black_record_out, 246);
    layoutIdLookup.put(R.layout.item_box_jackpot, 247);
    layoutIdLookup.put(R.layout.item_box_rank, 248);
    layoutIdLookup.put(R.layout.item_box_result, 249);
    layoutIdLookup.put(R.layout.item_car_shop, 250);
    // Code 251 gives (251 - 1) / 50 = 5 and so goes to internalGetViewDataBinding0, while
    // item_car_shop at 250 is the last code handled by out. The item_* layouts therefore span
    // three switch methods: out, internalGetViewDataBinding0 and key.
    layoutIdLookup.put(R.layout.item_change_account_list, 251);
    layoutIdLookup.put(R.layout.item_circle, 252);
    layoutIdLookup.put(R.layout.item_circle_comment, 253);
    layoutIdLookup.put(R.layout.item_circle_in_user_info, 254);
    layoutIdLookup.put(R.layout.item_circle_video, 255);
    layoutIdLookup.put(R.layout.item_emoticon, 256);
    layoutIdLookup.put(R.layout.item_find_adv, 257);
    layoutIdLookup.put(R.layout.item_friend_black_list_manage, 258);
    layoutIdLookup.put(R.layout.item_game_info_grid, 259);
    layoutIdLookup.put(R.layout.item_game_info_linear, 260);
    layoutIdLookup.put(R.layout.item_game_user_info, 261);
    layoutIdLookup.put(R.layout.item_gift, 262);
    layoutIdLookup.put(R.layout.item_gift_member, 263);
    layoutIdLookup.put(R.layout.item_gift_mic_user, 264);
    layoutIdLookup.put(R.layout.item_gift_record, 265);
    layoutIdLookup.put(R.layout.item_gold_record, 266);
    layoutIdLookup.put(R.layout.item_head_wear, 267);
    layoutIdLookup.put(R.layout.item_headline_hot, 268);
    layoutIdLookup.put(R.layout.item_headline_notice, 269);
    layoutIdLookup.put(R.layout.item_help_voice, 270);
    layoutIdLookup.put(R.layout.item_home_together_watch, 271);
    layoutIdLookup.put(R.layout.item_image, 272);
    layoutIdLookup.put(R.layout.item_index_hot_circle, 273);
    layoutIdLookup.put(R.layout.item_index_hot_com_room, 274);
    layoutIdLookup.put(R.layout.item_index_hot_mingren, 275);
    layoutIdLookup.put(R.layout.item_index_hot_person_room, 276);
    layoutIdLookup.put(R.layout.item_index_hot_user, 277);
    layoutIdLookup.put(R.layout.item_lab_detail, 278);
    layoutIdLookup.put(R.layout.item_label_list, 279);
    layoutIdLookup.put(R.layout.item_list_fm_link_line, 280);
    layoutIdLookup.put(R.layout.item_lucky_money_member_list, 281);
    layoutIdLookup.put(R.layout.item_medal_level, 282);
    layoutIdLookup.put(R.layout.item_mix_friend, 283);
    layoutIdLookup.put(R.layout.item_movie_list, 284);
    layoutIdLookup.put(R.layout.item_movie_room_user, 285);
    layoutIdLookup.put(R.layout.item_msg_chat, 286);
    layoutIdLookup.put(R.layout.item_msg_following_rv, 287);
    layoutIdLookup.put(R.layout.item_my_bg, 288);
    layoutIdLookup.put(R.layout.item_my_head_wear, 289);
    layoutIdLookup.put(R.layout.item_my_plate, 290);
    layoutIdLookup.put(R.layout.item_nearby_list, 291);
    layoutIdLookup.put(R.layout.item_party_normal, 292);
    layoutIdLookup.put(R.layout.item_person_acty_rv, 293);
    layoutIdLookup.put(R.layout.item_person_kaihei_rv, 294);
    layoutIdLookup.put(R.layout.item_person_room, 295);
    layoutIdLookup.put(R.layout.item_personal_gift, 296);
    layoutIdLookup.put(R.layout.item_personal_medal, 297);
    layoutIdLookup.put(R.layout.item_pk_mic, 298);
    layoutIdLookup.put(R.layout.item_pk_record, 299);
    layoutIdLookup.put(R.layout.item_pk_user, 300);
    // item_pk_user at 300 is the last code of internalGetViewDataBinding0. Its variants
    // item_pk_user_small, item_pk_user_two and item_pk_user_two_small, at 301 to 303, fall into
    // the method named key, because (301 - 1) / 50 = 6. Changes to the pk user layouts therefore
    // touch two switch methods.
    layoutIdLookup.put(R.layout.item_pk_user_small, 301);
    layoutIdLookup.put(R.layout.item_pk_user_two, 302);
    layoutIdLookup.put(R.layout.item_pk_user_two_small, 303);
    layoutIdLookup.put(R.layout.item_publish_image, 304);
    layoutIdLookup.put(R.layout.item_recent_recommend_user, 305);
    layoutIdLookup.put(R.layout.item_recommend_circle, 306);
    layoutIdLookup.put(R.layout.item_recommend_room, 307);
    layoutIdLookup.put(R.layout.item_record, 308);
    layoutIdLookup.put(R.layout.item_red_packet_detail, 309);
    layoutIdLookup.put(R.layout.item_red_receive_record, 310);
    layoutIdLookup.put(R.layout.item_red_send_record, 311);
    layoutIdLookup.put(R.layout.item_room_consortium_list, 312);
    layoutIdLookup.put(R.layout.item_room_consortium_select_list, 313);
    layoutIdLookup.put(R.layout.item_room_consortium_selected_list, 314);
    layoutIdLookup.put(R.layout.item_room_nameplate_dialog, 315);
    layoutIdLookup.put(R.layout.item_room_playing, 316);
    layoutIdLookup.put(R.layout.item_room_theme, 317);
    layoutIdLookup.put(R.layout.item_search_room, 318);
    layoutIdLookup.put(R.layout.item_search_user, 319);
    layoutIdLookup.put(R.layout.item_share_friends, 320);
    layoutIdLookup.put(R.layout.item_shareroomtofriend, 321);
    layoutIdLookup.put(R.layout.item_shareroomtofriend_head, 322);
    layoutIdLookup.put(R.layout.item_silver_gold_record, 323);
    layoutIdLookup.put(R.layout.item_silver_record, 324);
    layoutIdLookup.put(R.layout.item_silver_record_activity, 325);
    layoutIdLookup.put(R.layout.item_silver_record_gift, 326);
    layoutIdLookup.put(R.layout.item_silver_record_red_package, 327);
    layoutIdLookup.put(R.layout.item_silver_record_settle, 328);
    layoutIdLookup.put(R.layout.item_team_list, 329);
    layoutIdLookup.put(R.layout.item_team_member_list, 330);
    layoutIdLookup.put(R.layout.item_team_weekly_bill_transcation_record, 331);
    layoutIdLookup.put(R.layout.item_thumb_photo, 332);
    layoutIdLookup.put(R.layout.item_topic, 333);
    layoutIdLookup.put(R.layout.item_topic_image, 334);
    layoutIdLookup.put(R.layout.item_topic_list, 335);
    layoutIdLookup.put(R.layout.item_topic_search, 336);
    layoutIdLookup.put(R.layout.item_user_car, 337);
    layoutIdLookup.put(R.layout.item_user_card_circle, 338);
    layoutIdLookup.put(R.layout.item_user_rank, 339);
    layoutIdLookup.put(R.layout.item_video, 340);
    layoutIdLookup.put(R.layout.item_wheel_gift, 341);
    layoutIdLookup.put(R.layout.item_wheel_merber, 342);
    layoutIdLookup.put(R.layout.layout_attention_circle_footer, 343);
    layoutIdLookup.put(R.layout.layout_audio_bar, 344);
    layoutIdLookup.put(R.layout.layout_circle_chat_hall_text, 345);
    layoutIdLookup.put(R.layout.layout_circle_content, 346);
    layoutIdLookup.put(R.layout.layout_circle_info, 347);
    layoutIdLookup.put(R.layout.layout_circle_list_empty, 348);
    layoutIdLookup.put(R.layout.layout_empty_attention_circle, 349);
    layoutIdLookup.put(R.layout.layout_face_view, 350);
    // Code 351 gives (351 - 1) / 50 = 7 and starts createBinding351To378's range. Despite that
    // method's name, the range ends at 385 and includes the room layouts appended at the end of
    // this block.
    layoutIdLookup.put(R.layout.layout_floating_music_player, 351);
    layoutIdLookup.put(R.layout.layout_gamehome_bottom, 352);
    layoutIdLookup.put(R.layout.layout_gift_list_header, 353);
    layoutIdLookup.put(R.layout.layout_home_notice, 354);
    layoutIdLookup.put(R.layout.layout_me_teenager_mode, 355);
    layoutIdLookup.put(R.layout.layout_pk_small, 356);
    layoutIdLookup.put(R.layout.layout_refresh_rv, 357);
    layoutIdLookup.put(R.layout.layout_room_checkin_dialog, 358);
    layoutIdLookup.put(R.layout.layout_room_manager_content, 359);
    layoutIdLookup.put(R.layout.layout_room_more, 360);
    layoutIdLookup.put(R.layout.layout_room_title_fm, 361);
    layoutIdLookup.put(R.layout.layout_room_title_license, 362);
    layoutIdLookup.put(R.layout.layout_room_title_normal, 363);
    layoutIdLookup.put(R.layout.layout_simple_audio_bar, 364);
    layoutIdLookup.put(R.layout.layout_user_family, 365);
    layoutIdLookup.put(R.layout.list_item_find_star_family_list, 366);
    layoutIdLookup.put(R.layout.list_item_friend, 367);
    layoutIdLookup.put(R.layout.list_item_magic_wall_info, 368);
    layoutIdLookup.put(R.layout.list_item_price, 369);
    layoutIdLookup.put(R.layout.list_item_price_record, 370);
    layoutIdLookup.put(R.layout.list_item_recommend_user, 371);
    layoutIdLookup.put(R.layout.list_item_room_black, 372);
    layoutIdLookup.put(R.layout.list_item_room_visit, 373);
    layoutIdLookup.put(R.layout.list_item_visit, 374);
    layoutIdLookup.put(R.layout.nim_subscription, 375);
    layoutIdLookup.put(R.layout.red_packet_dialog, 376);
    layoutIdLookup.put(R.layout.view_subcribe_open_live_tips, 377);
    // 378 is the last code in the alphabetical run of layout names. wallet_fragment_redbag is the
    // final case before the appended room cases in createBinding351To378.
    layoutIdLookup.put(R.layout.wallet_fragment_redbag, 378);
    // Room layouts added after the alphabetical run, codes 379 to 385.
    layoutIdLookup.put(R.layout.fragment_room_blinddate, 379);
    // fragment_room_fm at 380 is out of alphabetical order with its neighbours. Lookups go by the
    // SparseIntArray key, so a put's position in this block has no effect; only its second
    // argument decides the code and therefore the case that builds the binding.
    layoutIdLookup.put(R.layout.fragment_room_fm, 380);
    layoutIdLookup.put(R.layout.fragment_room_game, 381);
    layoutIdLookup.put(R.layout.fragment_room_homeparty, 382);
    layoutIdLookup.put(R.layout.fragment_room_movie, 383);
    layoutIdLookup.put(R.layout.layout_room_fm_content, 384);
    // 385 is the highest code, and (385 - 1) / 50 = 7 puts it in the same block as 351.
    // createBinding351To378 carries cases up to 385, so a code added after this line needs a
    // matching case there. Its tag must also appear in LayoutIdLookup, or getLayoutId will not
    // find it.
    layoutIdLookup.put(R.layout.layout_room_pk_view, 385);
  }

  /**
   * Builds the binding for codes 1 to 50, the block getDataBinder routes here when (code - 1) / 50
   * is 0. Each case compares the root view's tag with its layout's literal tag and, on a match,
   * constructs a new BindingImpl from the component and view, so every call yields a fresh object
   * and nothing is cached. A tag that does not match throws IllegalArgumentException naming the
   * expected layout and the received tag. A code outside 1 to 50 skips every case and returns
   * null.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Every case block ends in a return or a throw, so no case falls through into the next, even
    // though none has a break. A new case must keep that shape, or control would run on into the
    // following case's tag check.
    switch(layoutId) {
      case 1: {
        // The literal is the receiver of equals, so a null tag fails the comparison and reaches
        // the throw instead of raising a NullPointerException. getDataBinder, the only caller in
        // this file, already rejects a null tag before dispatching. Equality is exact, so a tag
        // with another suffix, such as "layout/activity_account_add_1", also fails.
        if ("layout/activity_account_add_0".equals(tag)) {
          // The view passed to the constructor is the one whose tag was just checked. The
          // component is passed on unchanged from getDataBinder, so whatever that method received,
          // null included, reaches the binding as is.
          return new ActivityAccountAddBindingImpl(bindingComponent, view);
        }
        // String concatenation renders the tag through its toString, so the message shows exactly
        // what the view carried. For example, a view inflated from activity_bills but bound with
        // activity_account_add's id yields "Received: layout/activity_bills_0", which points
        // straight at the mismatched layout.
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
        // activity_add_team_member_search_list (6) and activity_team_member_search_list (86) are
        // different layouts in different blocks, with different tags and classes. The long shared
        // suffix does not matter, because equals compares the whole string.
        if ("layout/activity_add_team_member_search_list_0".equals(tag)) {
          return new ActivityAddTeamMemberSearchListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_team_member_search_list is invalid. Received: " + tag);
      }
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
        // activity_forger_teenager_pwd (28) and activity_teenager_pwd (90) are distinct layouts
        // handled by different methods. The tag literal for 28 uses the layout name as it stands
        // and must equal the corresponding key in LayoutIdLookup character for character, or
        // getLayoutId and this check would disagree.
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
      // The layout's own trailing digit comes before the tag suffix, giving
      // "layout/activity_login2_0". No table in this file holds a tag for a layout named without
      // the digit.
      case 43: {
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
      // Case 50 is the last label in this switch. Codes 51 to 100 are in createLayoutBinding2, so
      // a case 51 added here alone would never be reached, because getDataBinder computes block 1
      // for it.
      case 50: {
        if ("layout/activity_my_labels_0".equals(tag)) {
          return new ActivityMyLabelsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_labels is invalid. Received: " + tag);
      }
    }
    // Reached only for codes outside 1 to 50. getDataBinder never routes such a code here, because
    // its block number would differ, so null comes back only if the method is called with a code
    // from another block.
    return null;
  }

  // Handles the localized layout ids 101..150; any other id yields null
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Example trace: R.layout.dialog_box_help maps to 107, (107 - 1) / 50 = 2 selects this method,
    // and the tag "layout/dialog_box_help_0" yields DialogBoxHelpBindingImpl. The component
    // parameter here is the same object getDataBinder received as bindingComponent. This block
    // holds circle_image_item_view and the dialog_* layouts up to dialog_robot_welcome.
    switch(localizedLayoutId) {
      // Case 101 pairs the tag "layout/circle_image_item_view_0" with
      // CircleImageItemViewBindingImpl. The code chosen from the resource id picks the case, and
      // the tag only confirms that the view came from that same layout.
      case  101: {
        if ("layout/circle_image_item_view_0".equals(tag)) {
          return new CircleImageItemViewBindingImpl(component, view);
        }
        // The throw happens before any constructor runs, so a wrong tag creates no binding object.
        // The exception is unchecked and passes out through getDataBinder, which does not catch
        // it.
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
        // dialog_box_help at 107 and fragment_box_help at 174 are separate layouts with separate
        // tags and classes. A view inflated from one and bound with the other's resource id fails
        // this equals check and throws, instead of being bound to the wrong class.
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
        throw new IllegalArgumentException("The tag for dialog_box_notify is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/dialog_box_result_0".equals(tag)) {
          return new DialogBoxResultBindingImpl(component, view);
        }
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
      // "layout/dialog_pk_0" shares a prefix with "layout/dialog_pk_time_0" (147) and
      // "layout/dialog_pking_0" (148). equals compares the whole string, so a prefix match never
      // counts, and each of these views binds only under its own code.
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
    // Reached for codes this switch has no case for. From getDataBinder that cannot happen,
    // because every code from 101 to 150 is in the table and each has a case here.
    return null;
  }

  // Creates the binding for layout ids 301..350 after checking the root view's tag.
  private final ViewDataBinding key(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Trace: R.layout.item_video maps to 340, (340 - 1) / 50 = 6 selects this method, and the tag
    // "layout/item_video_0" yields ItemVideoBindingImpl. The block mixes the last item_* layouts
    // (301 to 342) with the first layout_* layouts (343 to 350). The remaining layout_* names
    // continue at 351 in createBinding351To378.
    switch(localizedLayoutId) {
      case  301: {
        if ("layout/item_pk_user_small_0".equals(tag)) {
          return new ItemPkUserSmallBindingImpl(component, view);
        }
        // The exception names item_pk_user_small, the layout this case expects, and then the tag
        // the view carries. A view from item_pk_user (code 300) bound with this layout's id would
        // report "Received: layout/item_pk_user_0" here.
        throw new IllegalArgumentException("The tag for item_pk_user_small is invalid. Received: " + tag);
      }
      // item_pk_user_two (302) and item_pk_user_two_small (303) differ only by the part before
      // "_0". Each case accepts only its own complete tag, so the small variant never binds
      // through case 302.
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
        // item_room_consortium_select_list (313) and item_room_consortium_selected_list (314)
        // differ by two letters. Each case compares the full tag, so a view inflated from one
        // never binds as the other, and a resource id mix-up between them throws here.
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
      // Case 350 ends this method, since (350 - 1) / 50 = 6. Code 351 gives 7 and moves to
      // createBinding351To378, so layout_face_view and layout_floating_music_player, neighbours in
      // name order, are built by different methods.
      case  350: {
        if ("layout/layout_face_view_0".equals(tag)) {
          return new LayoutFaceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_face_view is invalid. Received: " + tag);
      }
    }
    // Reached only for codes outside 301 to 350. Every code in that range is in the table with a
    // case here, so getDataBinder never gets null from this line.
    return null;
  }

    // Creates the binding for layout ids 51..100 after checking the root view's tag.
    private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View root,
            int layoutId, Object tag) {
        // The view parameter is named root here, but it is the same View whose tag getDataBinder
        // read. Trace: R.layout.activity_register maps to 68, (68 - 1) / 50 = 1, and a view tagged
        // "layout/activity_register_0" yields ActivityRegisterBindingImpl. The method is fourth in
        // the file, after key, although its range comes second.
        switch(layoutId) {
            // activity_my_voice at 51 opens this block. activity_my_labels at 50, next to it in
            // name order, is built in createLayoutBinding, so the activity_my_* layouts are split
            // across two methods.
            case 51: {
                if ("layout/activity_my_voice_0".equals(tag)) {
                    return new ActivityMyVoiceBindingImpl(bindingComponent, root);
                }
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
                // activity_public_chat_hall_ait_friends (61) and
                // activity_public_chat_hall_search_friends (62) share their prefix and differ only
                // in the middle word. Each case checks its own complete tag, so one view never
                // binds as the other.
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
            // all_red_packet_dialog (99) and red_packet_dialog (376) are separate layouts in
            // separate switch methods. The tag "layout/all_red_packet_dialog_0" contains the
            // shorter name, but equals never treats one as the other.
            case 99: {
                if ("layout/all_red_packet_dialog_0".equals(tag)) {
                    return new AllRedPacketDialogBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for all_red_packet_dialog is invalid. Received: " + tag);
            }
            case 100: {
                if ("layout/avroom_music_player_layout_0".equals(tag)) {
                    return new AvroomMusicPlayerLayoutBindingImpl(bindingComponent, root);
                }
                throw new IllegalArgumentException("The tag for avroom_music_player_layout is invalid. Received: " + tag);
            }
        }
        // Returned for codes without a case here. From getDataBinder this never happens, because
        // 51 to 100 are all present in the table and all have cases.
        return null;
    }

    // Creates the binding for layout ids 201..250 after checking the root view's tag.
    private final ViewDataBinding out(DataBindingComponent dataBindingComponent, View view, int layoutId, Object o) {
        // The tag parameter is named o in this method and is compared exactly as tag is elsewhere.
        // Trace: R.layout.fragment_nearby maps to 204, (204 - 1) / 50 = 4, and a view tagged
        // "layout/fragment_nearby_0" yields FragmentNearbyBindingImpl. The range runs from
        // fragment_my_car through the remaining fragment_* layouts and the head, header and
        // include layouts to the first item_* layouts, ending at item_car_shop.
        switch (layoutId) {
            case 201: {
                if ("layout/fragment_my_car_0".equals(o)) {
                    return new FragmentMyCarBindingImpl(dataBindingComponent, view);
                }
                // The message names fragment_my_car, the layout this case expects, followed by
                // whatever the view carried. This is how a view inflated from one layout but bound
                // with another's resource id shows up at run time.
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
                // fragment_rexylerview_bind (216) and fragment_xrexylerview (229) are different
                // layouts with different tags and binding classes. Each case accepts only the
                // exact literal for its own layout name.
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
            case 229: {
                if ("layout/fragment_xrexylerview_0".equals(o)) {
                    return new FragmentXrexylerviewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_xrexylerview is invalid. Received: " + o);
            }
            case 230: {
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
                // The include_personal_homepage_* layouts (233 to 235) each carry their own "_0"
                // tag and get their own BindingImpl here. They are separate from
                // fragment_personal_home_page at 208, which is handled earlier in this same
                // method.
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
            case 250: {
                if ("layout/item_car_shop_0".equals(o)) {
                    return new ItemCarShopBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_car_shop is invalid. Received: " + o);
            }
        }
        // Returned only for codes this switch lacks. Because 201 to 250 are all in the table with
        // cases, getDataBinder does not reach this line.
        return null;
    }

  // Maps layout ids 251-300 to their generated binding classes, validating the view tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Trace: R.layout.item_gift maps to 262, (262 - 1) / 50 = 5 selects this method, and the tag
    // "layout/item_gift_0" yields ItemGiftBindingImpl. Despite the digit in its name, this method
    // serves the sixth block of codes, while internalGetViewDataBinding1 serves the fourth.
    switch(internalId) {
      case  251: {
        if ("layout/item_change_account_list_0".equals(tag)) {
          return new ItemChangeAccountListBindingImpl(component, view);
        }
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
      // item_gift (262), item_gift_member (263), item_gift_mic_user (264) and item_gift_record
      // (265) share a prefix. equals compares whole tags, so each view matches only the case of
      // its own layout.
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
        // The item_index_hot_* layouts take 273 to 277 in name order, so mingren (275) falls
        // between com_room (274) and person_room (276). Each case checks its full tag, so
        // neighbouring codes never accept each other's views.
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
      // Code 300 closes this block, since (300 - 1) / 50 = 5. item_pk_user's variants continue in
      // key from 301, so this case is the only pk user entry in this method.
      case  300: {
        if ("layout/item_pk_user_0".equals(tag)) {
          return new ItemPkUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_user is invalid. Received: " + tag);
      }
    }
    // Returned only when no case matches. For any code getDataBinder routes here, every value from
    // 251 to 300 has a case.
    return null;
  }

  /**
   * Builds the binding for codes 151 to 200, reached from getDataBinder when (code - 1) / 50 is 3.
   * For example, R.layout.fragment_me maps to 196, (196 - 1) / 50 = 3, and a view tagged
   * "layout/fragment_me_0" yields FragmentMeBindingImpl. Each case accepts only its layout's exact
   * tag and otherwise throws IllegalArgumentException naming the layout and the received tag.
   * Codes outside 151 to 200 return null. The range runs from the last dialog_* layouts through
   * fragment_* up to fragment_my_bubble.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
          // dialog_room_gift_history at 151 is the first code of this block. The dialog_* names
          // before it, up to dialog_robot_welcome at 150, are built in createBindingForLayout.
          case  151: {
            if ("layout/dialog_room_gift_history_0".equals(tag)) {
              return new DialogRoomGiftHistoryBindingImpl(bindingComponent, view);
            }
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
          // fragment_blinddate (173) and fragment_room_blinddate (379) have separate tags and
          // classes. The second is one of the room layouts appended at the end of the table and is
          // built in createBinding351To378, not here.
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
            if ("layout/fragment_find_0".equals(tag)) {
              return new FragmentFindBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
          }
          case  188: {
            if ("layout/fragment_find_2_0".equals(tag)) {
              return new FragmentFind2BindingImpl(bindingComponent, view);
            }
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
          // Code 200 ends this block, since (200 - 1) / 50 = 3. Code 201 gives 4 and is built by
          // out, so fragment_my_bubble is the last fragment_my_* layout handled here.
          case  200: {
            if ("layout/fragment_my_bubble_0".equals(tag)) {
              return new FragmentMyBubbleBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_bubble is invalid. Received: " + tag);
          }
      }
    // Returned for codes without a case. Every code from 151 to 200 has one, so getDataBinder does
    // not reach this line.
    return null;
  }

  /**
   * Reports the other mappers this one depends on: a list holding a single androidx base-adapters
   * DataBinderMapperImpl. That class shares this class's simple name, which is why it is written
   * fully qualified below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below, so the list never grows inside this
    // method.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, and this class keeps no reference to it, so each
    // caller gets its own object.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The ArrayList belongs to the caller after the return. Changing it has no effect on later
    // calls, which build a new list.
    return result;
  }

  /**
   * Turns a binding variable id into its name through BindingNameLookup. The first call loads that
   * nested class and runs its static block of 90 puts; later calls only read the array.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so ids outside 0 to 89 give null.
    // For example, 41 gives "item", 0 gives "_all", and 90 gives null.
    String tmpVal = BindingNameLookup.idToName.get(localId);
    // The value is returned as it is, null included, with no fallback name for unknown ids.
    return tmpVal;
  }

  /**
   * Entry point for binding a single inflated root. The resource id is turned into its code, the
   * root must carry a tag, and the code's block picks the switch method that checks the tag and
   * builds the binding. An unknown layout returns null, a missing tag throws RuntimeException, and
   * a tag that does not belong to the layout throws IllegalArgumentException from the switch
   * method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // layoutIdLookup holds only the resource ids put in the outer static block. Any other id, such
    // as a layout without data binding, gives the SparseIntArray default of 0.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // Zero skips all work, so an unknown layout returns null without the tag being read. Every
    // real code is 1 or more, so no known layout is lost by this test.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed down, so the switch method compares the same object this
      // null check has seen.
      Object tag = view.getTag();
      // A null tag is rejected here, before dispatch, with a RuntimeException rather than the
      // IllegalArgumentException the switch methods raise for a wrong tag. Code that catches only
      // IllegalArgumentException will not intercept this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binding creation is split into groups of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers codes 1 to 50; for example, 37 gives (37 - 1) / 50 = 0 and goes to
        // createLayoutBinding.
        case 0: {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 1 covers codes 51 to 100: 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1, so both
        // go to createLayoutBinding2.
        case 1: {
          return createLayoutBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 2 covers codes 101 to 150 and goes to createBindingForLayout, even though that
        // method is second in the file. For example, 123 gives 122 / 50 = 2.
        case 2: {
          return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 3 covers codes 151 to 200 and goes to internalGetViewDataBinding1; for example,
        // 196 gives 195 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 4 covers codes 201 to 250 and goes to the method named out; for example, 250 gives
        // 249 / 50 = 4.
        case 4: {
          return out(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 5 covers codes 251 to 300 and goes to internalGetViewDataBinding0, whose digit is
        // lower than that of the block-3 method. For example, 300 gives 299 / 50 = 5.
        case 5: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 6 covers codes 301 to 350 and goes to the method named key; for example, 343 gives
        // 342 / 50 = 6.
        case 6: {
          return key(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 7 covers codes 351 to 400 and goes to createBinding351To378. The table fills only
        // 351 to 385 of that range.
        case 7: {
          return createBinding351To378(bindingComponent, view, localizedLayoutId, tag);
        }
        // Reached only for ids of 401 and above. Ids 379 to 385 (room layouts) are handled in
        // createBinding351To378; 386 to 400 still give 7 and it returns null for them.
        default:
          // Breaking out of the switch leads to the shared return null below rather than to an
          // exception, so an unhandled block looks to the caller like an unknown layout.
          break;
      }
    }
    // Shared exit for unknown layout ids and for the default branch. A code handled by a switch
    // method returns, or throws, from inside the matching case before reaching this line.
    return null;
  }

  /**
   * Maps a tag string back to the layout resource id, using the same "layout/<name>_0" strings the
   * switch methods check. The result can be passed to getDataBinder, which then maps it on to the
   * code.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before LayoutIdLookup is touched, so that class's static initialiser is
    // not triggered by this call.
    if (tag == null) {
      return 0;
    }
    // The first call with a non-null tag loads LayoutIdLookup and runs its 385 puts; later calls
    // only read the map.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // The null test guards the unboxing, which would otherwise throw a NullPointerException for an
    // unknown tag. 0 is the same "no layout" value that layoutIdLookup uses. For example,
    // "layout/item_gift_0" gives R.layout.item_gift, while "layout/item_gift_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for content that arrives as several root views. For every layout in this mapper it
   * ends in null; the only effect it can have is to throw when the first view of a known layout
   * carries no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read, so no
    // ArrayIndexOutOfBoundsException can arise here.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-code lookup as in the single-view method, where 0 means the layout is
    // unknown.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // The && stops before getTag when the code is 0, so unknown layouts never throw. Only the
    // first element's tag is checked; the other views in the array are not read.
    if(localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Reached for known and unknown layouts alike once the tag check passes. No code in this
    // method builds a binding from a view array.
    return null;
  }

  /**
   * Maps internal ids 351 to 385 to their binding classes. Each case binds only when the view tag
   * equals the exact "layout/<name>_0" string for that id. Any other tag, null included, throws
   * IllegalArgumentException naming the layout and the tag received, so a view is never bound to
   * another layout's class. Ids outside 351..385 fall through and return null.
   */
  private final ViewDataBinding createBinding351To378(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Trace: R.layout.layout_room_pk_view maps to 385, (385 - 1) / 50 = 7 selects this method, and
    // the tag "layout/layout_room_pk_view_0" yields LayoutRoomPkViewBindingImpl. The number in the
    // method name reflects only the alphabetical part of its range; the seven room cases after 378
    // belong to it too.
    switch(internalId) {
      // layout_floating_music_player at 351 starts this block. The layout_* names before it, up to
      // layout_face_view at 350, are built in key.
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
      // The room layouts appended after the alphabetical run, ids 379 to 385.
      case  379: {
        // The seven room cases use the codes given to the puts after the alphabetical run, 379 to
        // 385, in the same order. The case number, not the case's position in the file, ties each
        // one to its layout.
        if ("layout/fragment_room_blinddate_0".equals(tag)) {
          return new FragmentRoomBlinddateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_blinddate is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/fragment_room_fm_0".equals(tag)) {
          return new FragmentRoomFmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_fm is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/fragment_room_game_0".equals(tag)) {
          return new FragmentRoomGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_game is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/fragment_room_homeparty_0".equals(tag)) {
          return new FragmentRoomHomepartyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_homeparty is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/fragment_room_movie_0".equals(tag)) {
          return new FragmentRoomMovieBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_movie is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/layout_room_fm_content_0".equals(tag)) {
          return new LayoutRoomFmContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_fm_content is invalid. Received: " + tag);
      }
      // This is the highest case in the file. Codes 386 to 400 would still reach this switch, find
      // no case and return null.
      case  385: {
        if ("layout/layout_room_pk_view_0".equals(tag)) {
          return new LayoutRoomPkViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_pk_view is invalid. Received: " + tag);
      }
    }
    // Returned for codes without a case, which, for calls coming from getDataBinder, can only be
    // 386 to 400.
    return null;
  }

  // Maps layout tags to layout resource ids.
  private static class LayoutIdLookup {
    /**
     * Keys are the exact tag strings the switch methods compare against, and values are the
     * R.layout ids that key layoutIdLookup. Together they form one path: tag to resource id here,
     * then resource id to code in layoutIdLookup. The map holds one entry per layout, 385 in all,
     * and is filled by the static block when getLayoutId first reads it.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(378);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same literal used in that
      // layout's case. If the two ever differed, getLayoutId would return a resource id whose
      // binding would then fail its own tag check.
      layoutIds.put("layout/activity_account_add_0", com.bravatro.hanhan.R.layout.activity_account_add);
      layoutIds.put("layout/activity_account_manager_0", com.bravatro.hanhan.R.layout.activity_account_manager);
      layoutIds.put("layout/activity_account_select_0", com.bravatro.hanhan.R.layout.activity_account_select);
      layoutIds.put("layout/activity_add_music_list_0", com.bravatro.hanhan.R.layout.activity_add_music_list);
      layoutIds.put("layout/activity_add_team_member_0", com.bravatro.hanhan.R.layout.activity_add_team_member);
      layoutIds.put("layout/activity_add_team_member_search_list_0", com.bravatro.hanhan.R.layout.activity_add_team_member_search_list);
      layoutIds.put("layout/activity_add_video_0", com.bravatro.hanhan.R.layout.activity_add_video);
      layoutIds.put("layout/activity_addinfo_0", com.bravatro.hanhan.R.layout.activity_addinfo);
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
      // As in case 188, the layout's own "_2" stays in the tag before the "_0" suffix, so this key
      // matches the literal that case compares.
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
      layoutIds.put("layout/nim_subscription_0", com.bravatro.hanhan.R.layout.nim_subscription);
      layoutIds.put("layout/red_packet_dialog_0", com.bravatro.hanhan.R.layout.red_packet_dialog);
      layoutIds.put("layout/view_subcribe_open_live_tips_0", com.bravatro.hanhan.R.layout.view_subcribe_open_live_tips);
      layoutIds.put("layout/wallet_fragment_redbag_0", com.bravatro.hanhan.R.layout.wallet_fragment_redbag);
      // The room layouts come last here too, in the same order as in layoutIdLookup. Order in a
      // HashMap has no effect on lookups, so this arrangement only aids reading.
      layoutIds.put("layout/fragment_room_blinddate_0", com.bravatro.hanhan.R.layout.fragment_room_blinddate);
      layoutIds.put("layout/fragment_room_fm_0", com.bravatro.hanhan.R.layout.fragment_room_fm);
      layoutIds.put("layout/fragment_room_game_0", com.bravatro.hanhan.R.layout.fragment_room_game);
      layoutIds.put("layout/fragment_room_homeparty_0", com.bravatro.hanhan.R.layout.fragment_room_homeparty);
      layoutIds.put("layout/fragment_room_movie_0", com.bravatro.hanhan.R.layout.fragment_room_movie);
      layoutIds.put("layout/layout_room_fm_content_0", com.bravatro.hanhan.R.layout.layout_room_fm_content);
      // Last of the 385 tags. A layout added to layoutIdLookup and to a switch method also needs
      // its tag here, or getLayoutId returns 0 for it.
      layoutIds.put("layout/layout_room_pk_view_0", com.bravatro.hanhan.R.layout.layout_room_pk_view);
    }
  }

  // Maps binding variable ids to their variable names.
  private static class BindingNameLookup {
    /**
     * Capacity 90 matches the ids put below, 0 to 89, so the array does not grow during the static
     * block. The class is loaded, and the block run, on the first convertBrIdToString call.
     */
    static final SparseArray<String> idToName = new SparseArray<>(90);
    static {
      // Ids 1 to 89 follow the ASCII order of the names, which puts the two capitalised names,
      // AudienceInfo and LinkUserInfo, first; 0 goes to _all. SparseArray keeps its keys sorted
      // itself, so putting 1 and 2 before 0 changes nothing for lookups.
      idToName.put(1, "AudienceInfo");
      idToName.put(2, "LinkUserInfo");
      // _all holds id 0, so convertBrIdToString(0) returns "_all" rather than null.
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
      // viewModel (86) and viewmodel (87) differ only in letter case and are separate ids with
      // separate names. convertBrIdToString returns the spelling that belongs to the id it is
      // given.
      idToName.put(86, "viewModel");
      idToName.put(87, "viewmodel");
      idToName.put(88, "visible");
      // 89 is the highest id, so any larger id, like any negative one, returns null from
      // convertBrIdToString.
      idToName.put(89, "visitBean");
    }
  }

}
