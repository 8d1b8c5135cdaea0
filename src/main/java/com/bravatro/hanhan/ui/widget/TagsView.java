/*
 * Shows a user's name and a row of badge images, each filled through a chainable setter that
 * returns the same TagsView. When a URL is non-empty, each URL setter makes its image visible and
 * loads the URL through ImageLoadUtils with the stored context; when the URL is null or empty, the
 * setter hides the image with GONE. The name setters instead leave the name untouched on empty
 * input. Every constructor reaches init, where ButterKnife binds all views, so the setters can be
 * called as soon as the view is built.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class TagsView extends LinearLayout {

    /**
     * Kept from construction for the ImageLoadUtils calls in the URL setters.
     */
    private Context context;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.iv_expert_level)
    ImageView ivExpertLevel;

    @BindView(R.id.iv_vip)
    ImageView ivVip;

    @BindView(R.id.iv_gender)
    ImageView ivGender;

    @BindView(R.id.iv_consortium_level)
    ImageView ivConsortiumLevel;

    @BindView(R.id.iv_wealth_level)
    ImageView ivWealthLevel;

    @BindView(R.id.iv_charm_level)
    ImageView ivCharmLevel;

    @BindView(R.id.iv_guest_card_level)
    ImageView ivGuestCardLevel;

    @BindView(R.id.iv_name_plate_level)
    ImageView ivNamePlateLevel;

    @BindView(R.id.iv_consortium_large)
    ImageView ivConsortiumLarge;

    @BindView(R.id.iv_wealth_large)
    ImageView ivWealthLarge;

    @BindView(R.id.iv_charm_large)
    ImageView ivCharmLarge;



    public TagsView(Context context) {
        this(context,null);
    }

    public TagsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Both shorter constructors end here with null attributes and style 0, so init runs once per
     * instance.
     */
    public TagsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // The layout is inflated into this view before ButterKnife.bind runs on it; the setters use
        // the annotated fields.
        LayoutInflater.from(context).inflate(R.layout.view_tags,this,true);
        ButterKnife.bind(this);
    }

    /**
     * 设置用户昵称
     * @param userName
     */
    public  TagsView setUserName(String userName){
        // A null or empty name changes nothing, so a previously shown name stays visible with its
        // old text.
        if(userName!=null&&!TextUtils.isEmpty(userName)){
            tvUserName.setVisibility(VISIBLE);
            tvUserName.setText(userName);
        }
        return this;

    }

    /**
     * 设置用户昵称
     * @param userName
     * @param textColor
     */
    public  TagsView setUserName(String userName,int textColor){
        // Same rule as the one-argument form, but the color is applied only together with a
        // non-empty name; setUserNameTextColor changes the color alone.
        if(userName!=null&&!TextUtils.isEmpty(userName)){
            tvUserName.setVisibility(VISIBLE);
            tvUserName.setText(userName);
            tvUserName.setTextColor(textColor);
        }
        return this;

    }
    public  TagsView setUserNameTextColor(@ColorInt int textColor){
        tvUserName.setTextColor(textColor);
        return this;

    }
    public TagsView setUserNameParams(int left, int top, int right, int bottom){
        // The cast assumes the name view sits in a LinearLayout; any other params type throws
        // ClassCastException. The margins are in pixels, so dp values must be converted before the
        // call.
        LinearLayout.LayoutParams tva= (LinearLayout.LayoutParams) tvUserName.getLayoutParams();
        tva.leftMargin=left;
        tva.topMargin=top;
        tva.rightMargin=right;
        tva.bottomMargin=bottom;
        tvUserName.setLayoutParams(tva);
        return this;
    }

    public TagsView setUserNameSize(float size){
        // TextView.setTextSize(float) treats the value as sp.
        tvUserName.setTextSize(size);
        return this;
    }

    public TagsView setUserNameMaxEms(int Ems){
        tvUserName.setMaxEms(Ems);
        return this;
    }
    /**
     * Large charm badge, following the same show-or-hide rule as every URL setter here.
     */
    public TagsView setCharmLarge(String url){
        if(url!=null&&!TextUtils.isEmpty(url)){
            ivCharmLarge.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context,url,ivCharmLarge);
        }else{
            ivCharmLarge.setVisibility(GONE);
        }
        return this;
    }
    public TagsView setNamePlate(String url){
        if(url!=null&&!TextUtils.isEmpty(url)){
            ivNamePlateLevel.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context,url,ivNamePlateLevel);
        }else{
            ivNamePlateLevel.setVisibility(GONE);
        }
        return this;
    }
    public TagsView setGuestCard(String url){
        if(url!=null&&!TextUtils.isEmpty(url)){
            ivGuestCardLevel.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context,url,ivGuestCardLevel);
        }else{
            ivGuestCardLevel.setVisibility(GONE);
        }
        return this;
    }
    public TagsView setCharm(String url){
        if(url!=null&&!TextUtils.isEmpty(url)){
            ivCharmLevel.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context,url,ivCharmLevel);
        }else{
            ivCharmLevel.setVisibility(GONE);
        }
        return this;
    }
    public TagsView setConsortium(String url){
        if(url!=null&&!TextUtils.isEmpty(url)){
            ivConsortiumLevel.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context,url,ivConsortiumLevel);
        }else{
            ivConsortiumLevel.setVisibility(GONE);
        }
        return this;
    }
    /**
     * Hides only the consortium, wealth and charm level icons; the large variants, VIP, expert and
     * the other badges keep their state. Unlike the setters it returns nothing, so it ends a
     * chain.
     */
    public void setLevelNull(){
        setConsortium(null);
        setWealth(null);
        setCharm(null);
    }
    public TagsView setConsortiumLarge(String url){
        if(url!=null&&!TextUtils.isEmpty(url)){
            ivConsortiumLarge.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context,url,ivConsortiumLarge);
        }else{
            ivConsortiumLarge.setVisibility(GONE);
        }
        return this;
    }
    public TagsView setExpert(String url){
        if(url!=null&&!TextUtils.isEmpty(url)){
            ivExpertLevel.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context,url,ivExpertLevel);
        }else{
            ivExpertLevel.setVisibility(GONE);
        }
        return this;
    }
    /**
     * 1 shows the male icon, 2 the female icon and 0 hides the view. Any other value makes the
     * view visible and keeps whatever image it had before.
     */
    public TagsView setGender( int gender){
        ivGender.setVisibility(VISIBLE);
        if(gender==1){
            ivGender.setImageResource(R.drawable.ic_male);
        }else if(gender==2){
            ivGender.setImageResource(R.drawable.ic_female);
        }else if(gender==0){
            ivGender.setVisibility(GONE);
        }
        return this;
    }
    public TagsView setVip(String url){
        if(url!=null&&!TextUtils.isEmpty(url)){
            ivVip.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context,url,ivVip);
        }else{
            ivVip.setVisibility(GONE);
        }
        return this;
    }
    public TagsView setWealthLarge(String url){
        if(url!=null&&!TextUtils.isEmpty(url)){
            ivWealthLarge.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context,url,ivWealthLarge);
        }else{
            ivWealthLarge.setVisibility(GONE);
        }
        return this;
    }
    /**
     * Small wealth level icon, which setLevelNull clears together with the consortium and charm
     * icons.
     */
    public TagsView setWealth(String url){
        if(url!=null&&!TextUtils.isEmpty(url)){
            ivWealthLevel.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context,url,ivWealthLevel);
        }else{
            ivWealthLevel.setVisibility(GONE);
        }
        return this;
    }
}
