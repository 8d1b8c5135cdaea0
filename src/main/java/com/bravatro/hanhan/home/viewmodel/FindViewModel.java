/*
 * Holds the data-binding state for a discovery screen: four fixed panel slots, a list of
 * advertisement items, the user's own family summary and a family ranking list. The constructor
 * fills the family fields at once from FamilyModel's cached family. Panels, adverts and rankings
 * arrive only after loadData runs, which makes two independent requests bound to the fragment's
 * lifecycle. Each clickable item stores a lambda that routes through onBannerSkip, and so through
 * RouterHandler.bannerSkip, with that item's own skip type and target.
 */
package com.bravatro.hanhan.home.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.bravatro.hanhan.family.view.activity.FamilyHomeActivity;
import com.bravatro.hanhan.family.view.activity.FamilyPlazaActivity;
import com.bravatro.hanhan.home.fragment.FindFragment;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_core.family.bean.response.RankingFamilyInfo;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_core.find.FindAdvInfo;
import com.bravatro.xchat_android_core.find.FindInfo;
import com.bravatro.xchat_android_core.find.FindModel;
import com.bravatro.xchat_android_core.find.FindPanelInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class FindViewModel {

    public final ObservableField<Boolean> hasPanels = new ObservableField<>();
    public ObservableField<ToggleItemVm> panel1 = new ObservableField<>();
    public ObservableField<ToggleItemVm> panel2 = new ObservableField<>();
    public ObservableField<ToggleItemVm> panel3 = new ObservableField<>();
    public ObservableField<ToggleItemVm> panel4 = new ObservableField<>();
    /**
     * Holds panel1 to panel4 in order so bindPanels can fill them by index. Its size of four caps
     * how many server panels are ever shown.
     */
    ArrayList<ObservableField<ToggleItemVm>> panelFields = new ArrayList<>();

    public final ObservableField<Boolean> hasAdvs = new ObservableField<>();
    public final ObservableArrayList<ActionItemVm> advItems = new ObservableArrayList<>();

    public final ObservableField<Boolean> noFamily = new ObservableField<>();
    public final ObservableField<Boolean> hasFamily = new ObservableField<>();
    public final ObservableField<String> familyIcon = new ObservableField<>();
    public final ObservableField<String> familyName = new ObservableField<>();
    public final ObservableField<String> familyId = new ObservableField<>();
    public final ObservableField<String> memberCount = new ObservableField<>();
    public final ObservableField<Boolean> rankingVisible = new ObservableField<>();
    public ObservableArrayList<FamilyRankItemVm> rankings = new ObservableArrayList<>();

    private Context context;
    private FindFragment fragment;

    public FindViewModel(Context context, FindFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        // Insertion order fixes the mapping: index 0 is panel1 and index 3 is panel4, and
        // bindPanels writes server panel i into index i.
        panelFields.add(panel1);
        panelFields.add(panel2);
        panelFields.add(panel3);
        panelFields.add(panel4);
        // Reads only cached state, so call refreshFamilyInfo again after the cached family changes
        // to update the bound fields.
        refreshFamilyInfo();
    }

    /**
     * Any non-null list, even an empty one, sets hasPanels true and rewrites all four slots. Slots
     * past the list length get a fresh hidden item. With 2 panels, panel1 and panel2 are visible
     * and panel3 and panel4 are hidden. With 6 panels, only the first four are used. A null list
     * sets only hasPanels false and leaves the slots as they were.
     */
    private void bindPanels(FindInfo info){
        if(info.getPanelList() != null) {
            hasPanels.set(true);

            for(int i = 0; i < panelFields.size(); i++) {
                if(i < info.getPanelList().size()) {
                    FindPanelInfo panelInfo = info.getPanelList().get(i);
                    ToggleItemVm item = new ToggleItemVm();
                    // title carries the panel picture and subtitle carries the name.
                    item.title.set(panelInfo.getPanelPic());
                    item.visible.set(true);
                    item.subtitle.set(panelInfo.getPanelName());
                    // The lambda captures this iteration's panelInfo, so each slot opens its own
                    // skip type and URL.
                    item.clickAction.set(() -> onBannerSkip(panelInfo.getSkipType(), panelInfo.getSkipUrl()));
                    panelFields.get(i).set(item);
                } else {
                    ToggleItemVm item = new ToggleItemVm();
                    item.visible.set(false);
                    panelFields.get(i).set(item);
                }
            }
        } else {
            hasPanels.set(false);
        }
    }

    @SuppressLint("CheckResult")
    public void loadData() {

        // Results reach bindPanels and bindAdvs only while the fragment's lifecycle binding lets
        // them through. On error, panels and adverts keep their previous values and only a network
        // error tip is shown.
        FindModel.get().loadFindData().compose(fragment.bindToLifecycle())
                .subscribe(info -> {
                    bindPanels(info);
                    bindAdvs(info);
                }, e -> {
                    ErrorTipUtils.showNetErrorTip(e);
                });

        // Ranking errors are ignored here, so a failed load leaves rankingVisible as it was.
        FamilyModel.Instance()
                .loadFamilyRankingList(1, String.valueOf(1), String.valueOf(6))
                .compose(fragment.bindToLifecycle())
                .subscribe(info -> bindRankings(info.getFamilys()), e -> {
                });
    }

    /**
     * Calls getMyFamily twice, once for the check and once for the id. Without a family, it shows
     * a short toast and opens nothing.
     */
    public final void openFamilyHome() {
        if(FamilyModel.Instance().getMyFamily() != null) {
            FamilyHomeActivity.start(context, FamilyModel.Instance().getMyFamily().getFamilyId());
        } else {
            Toast.makeText(context, "没有家族", Toast.LENGTH_SHORT).show();
        }
    }

    public final void openFamilyPlaza() {
        FamilyPlazaActivity.start(context);
    }

    /**
     * hasFamily and noFamily are always set as opposites. Without a family, icon, name, id and
     * member count keep whatever they held before.
     */
    public void refreshFamilyInfo() {
        FamilyInfo familyInfo = FamilyModel.Instance().getMyFamily();
        if(familyInfo != null) {
            hasFamily.set(true);
            noFamily.set(false);
            familyIcon.set(familyInfo.getFamilyIcon());
            familyName.set(familyInfo.getFamilyName());
            familyId.set(familyInfo.getFamilyId());
            // Turns the count into text by string concatenation, so 12 becomes "12".
            memberCount.set(familyInfo.getMemberCount() +"");
        } else {
            hasFamily.set(false);
            noFamily.set(true);
        }
    }

    private void onBannerSkip(int skipType, String skipValue) {
        RouterHandler.bannerSkip(context, skipType, skipValue);
    }

    public final void openCreateFamily() {
        CommonWebViewActivity.start(context, UriProvider.getCreateFamilyUrl());
    }

    /**
     * A non-empty list clears advItems and rebuilds it in server order. When ListUtils.isListEmpty
     * reports the list empty, only hasAdvs is set false and the old items stay in advItems.
     */
    private void bindAdvs(FindInfo info){
        if(!ListUtils.isListEmpty(info.getAdvList())) {
            hasAdvs.set(true);
            advItems.clear();
            for(FindAdvInfo advInfo : info.getAdvList()) {
                ActionItemVm advItem = new ActionItemVm();
                advItem.title.set(advInfo.getAdvIcon());
                advItem.content.set(advInfo.getAdvName());
                // Adverts read their target from getSkipUri, while panels use getSkipUrl.
                advItem.clickAction.set(() -> onBannerSkip(advInfo.getSkipType(), advInfo.getSkipUri()));
                advItems.add(advItem);
            }
        } else {
            hasAdvs.set(false);
        }
    }

    /**
     * Works like bindAdvs: an empty result hides the ranking section but keeps the old rows. A
     * non-empty result replaces all rows, each wrapped in a FamilyRankItemVm built with this view
     * model's context.
     */
    private void bindRankings(List<RankingFamilyInfo> list) {
        if(ListUtils.isListEmpty(list)) {
            rankingVisible.set(false);
            return;
        }
        rankingVisible.set(true);
        rankings.clear();
        for(RankingFamilyInfo info : list) {
            FamilyRankItemVm rankingItem = new FamilyRankItemVm(context, info);
            rankings.add(rankingItem);
        }
    }

}
