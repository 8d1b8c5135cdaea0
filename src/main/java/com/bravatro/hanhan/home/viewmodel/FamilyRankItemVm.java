/*
 * Item view model for one family in a ranking list: it copies the family's name and icon into
 * bindable fields and opens that family's home page on request.
 */
package com.bravatro.hanhan.home.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.bravatro.hanhan.family.view.activity.FamilyHomeActivity;
import com.bravatro.xchat_android_core.family.bean.response.RankingFamilyInfo;

public class FamilyRankItemVm {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> icon = new ObservableField<>();

    private Context context ;
    private RankingFamilyInfo family;
    /**
     * Name and icon are copied once here, so later changes to the family object do not reach the
     * bound fields.
     */
    public FamilyRankItemVm(Context context , RankingFamilyInfo family){
        this.context=context;
        this.family=family;
        name.set(family.getName());
        icon.set(family.getIcon());
    }
    public final void openFamilyHome(){
        FamilyHomeActivity.start(context,family.getId());
    }
}
