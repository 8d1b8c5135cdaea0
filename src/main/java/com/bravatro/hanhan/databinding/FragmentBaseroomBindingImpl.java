/*
 * Fills this screen binding from an inflated layout and applies one variable, a click listener, to
 * eleven views. The static tables tell mapBindings where the included music-player layout sits and
 * which id-marked views go into which slot. The constructor casts the 42 found objects into the
 * parent's fields and wraps the stubs in proxies. Rebinding is driven by three dirty bits: a full
 * rebind, a new listener and a change reported by the music-player binding. Each executeBindings
 * pass applies the listener if needed, then runs the included binding and every stub that has been
 * inflated.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bravatro.hanhan.R;

public class FragmentBaseroomBindingImpl extends FragmentBaseroomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 42 slots, matching the count passed to mapBindings. setIncludes says the view in slot 1
    // holds one included layout, whose binding goes into slot 13.
    sIncludes = new ViewDataBinding.IncludedLayouts(42);
    sIncludes.setIncludes(1, 
            new String[] {"avroom_music_player_layout"},
            new int[] {13},
            new int[] {R.layout.avroom_music_player_layout});
    // Views without binding tags are found by id and placed in slots 14 to 41; slots 0 to 12 come
    // from tags in the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dl_room, 14);
    sViewsWithIds.put(R.id.rl_title, 15);
    sViewsWithIds.put(R.id.title_svga, 16);
    sViewsWithIds.put(R.id.vs_room_title, 17);
    sViewsWithIds.put(R.id.tv_tag_name, 18);
    sViewsWithIds.put(R.id.iv_tag_sele, 19);
    sViewsWithIds.put(R.id.box_contributelist, 20);
    sViewsWithIds.put(R.id.box_orroom_contributelist, 21);
    sViewsWithIds.put(R.id.vsSonContent, 22);
    sViewsWithIds.put(R.id.bottom_view, 23);
    sViewsWithIds.put(R.id.iv_rule, 24);
    sViewsWithIds.put(R.id.tv_rule, 25);
    sViewsWithIds.put(R.id.iv_flag, 26);
    sViewsWithIds.put(R.id.tv_total_people, 27);
    sViewsWithIds.put(R.id.fl_checkin_view, 28);
    sViewsWithIds.put(R.id.tv_checkin_timer, 29);
    sViewsWithIds.put(R.id.iv_hit_monster, 30);
    sViewsWithIds.put(R.id.tv_hit_monster_time, 31);
    sViewsWithIds.put(R.id.room_car_svg, 32);
    sViewsWithIds.put(R.id.vs_guide, 33);
    sViewsWithIds.put(R.id.input_layout, 34);
    sViewsWithIds.put(R.id.ll_input, 35);
    sViewsWithIds.put(R.id.input_edit, 36);
    sViewsWithIds.put(R.id.ll, 37);
    sViewsWithIds.put(R.id.slide_menu, 38);
    sViewsWithIds.put(R.id.rv_moreRoom, 39);
    sViewsWithIds.put(R.id.box_frag_container, 40);
    sViewsWithIds.put(R.id.gift_view, 41);
  }

  public FragmentBaseroomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }
  private FragmentBaseroomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field; id 0 is the one that onFieldChange maps to the music-player binding.
    super(bindingComponent, root, 1
        , (com.bravatro.hanhan.avroom.widget.BottomView) bindings[23]
        , new ViewStubProxy((ViewStub) bindings[20])
        , (android.widget.FrameLayout) bindings[40]
        , new ViewStubProxy((ViewStub) bindings[21])
        , (android.widget.FrameLayout) bindings[0]
        , (com.bravatro.hanhan.common.widget.SizeChangeConstraintLayout) bindings[6]
        , (com.bravatro.hanhan.avroom.widget.MoveConstraintLayout) bindings[8]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[14]
        , (android.widget.FrameLayout) bindings[28]
        , (com.bravatro.hanhan.avroom.widget.GiftV2View) bindings[41]
        , (com.bravatro.hanhan.databinding.AvroomMusicPlayerLayoutBinding) bindings[13]
        , (android.widget.EditText) bindings[36]
        , (com.bravatro.hanhan.home.weight.InPutFrameLayout) bindings[34]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.LinearLayout) bindings[37]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[35]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[32]
        , (android.widget.ImageView) bindings[4]
        , (com.bravatro.hanhan.avroom.base.BaseRoomRootView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[39]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[16]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[31]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[27]
        , (com.bravatro.hanhan.common.widget.SizeChangeConstraintLayout) bindings[5]
        , new ViewStubProxy((ViewStub) bindings[33])
        , new ViewStubProxy((ViewStub) bindings[17])
        , new ViewStubProxy((ViewStub) bindings[22])
        );
    // Each stub proxy is given this binding as parent, so a binding created when the stub inflates
    // is attached to this one.
    this.boxContributeList.setContainingBinding(this);
    this.orRoomContributeListBox.setContainingBinding(this);
    // Only views found through binding tags are cleared; id-found views and stubs carry no such
    // tag.
    this.rootLayout.setTag(null);
    this.sizeChangeLayout.setTag(null);
    this.moveLayout.setTag(null);
    this.roomNameText.setTag(null);
    this.stateImage.setTag(null);
    this.tvTitle.setTag(null);
    this.groupImage.setTag(null);
    this.tvLeftText.setTag(null);
    this.tvPeople.setTag(null);
    this.bottomLayout.setTag(null);
    this.imageFour.setTag(null);
    this.roomRootView.setTag(null);
    this.sizeChangeLayoutTwo.setTag(null);
    this.guideStub.setContainingBinding(this);
    this.roomTitleStub.setContainingBinding(this);
    this.sonContentStub.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies in the 0x18 mask, so a full rebind re-applies the click listener.
        mDirtyFlags = 0x10L;
    }
    // The included binding is invalidated too; without this, its views would keep stale values
    // after a full rebind.
    musicPlayerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, because executeBindings runs it as part of
    // this binding's pass.
    if (musicPlayerLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 67, 30 and 17 are the generated ids for roomInfo, flag and intensity; any other id returns
    // false.
    if (67 == variableId) {
      setRoomInfo((com.bravatro.xchat_android_core.room.bean.RoomInfo) variable);
    }
    else if (30 == variableId) {
      setFlag((java.lang.Boolean) variable);
    }
    else if (17 == variableId) {
      setIntensity((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRoomInfo(@Nullable com.bravatro.xchat_android_core.room.bean.RoomInfo RoomInfo) {
  }
  @Override
  public void setFlag(@Nullable Boolean Flag) {
  }
  @Override
  public void setIntensity(@Nullable android.view.View.OnClickListener Intensity) {
    this.mIntensity = Intensity;
    synchronized(this) {
      // 0x8 makes the listener section of executeBindings run on the next pass, and
      // notifyPropertyChanged(17) tells observers of the intensity property.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes with the same lifecycle owner.
    musicPlayerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onMusicPlayerChanged((com.bravatro.hanhan.databinding.AvroomMusicPlayerLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onMusicPlayerChanged(com.bravatro.hanhan.databinding.AvroomMusicPlayerLayoutBinding MusicPlayer, int fieldId) {
    // A whole-object change (field id 0) sets 0x1. No mask in executeBindings tests that bit, but
    // returning true still schedules a pass, and that pass runs the included binding.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener intensity = mIntensity;

    // 0x18 is a new listener (0x8) or a full rebind (0x10). For example, right after construction
    // the flags are 0x10, so the listener is applied even while still null, which removes any
    // listener set on these views earlier.
    if ((dirtyFlags & 0x18L) != 0) {

      this.sizeChangeLayout.setOnClickListener(intensity);
      this.moveLayout.setOnClickListener(intensity);
      this.roomNameText.setOnClickListener(intensity);
      this.stateImage.setOnClickListener(intensity);
      this.tvTitle.setOnClickListener(intensity);
      this.groupImage.setOnClickListener(intensity);
      this.tvLeftText.setOnClickListener(intensity);
      this.tvPeople.setOnClickListener(intensity);
      this.bottomLayout.setOnClickListener(intensity);
      this.imageFour.setOnClickListener(intensity);
      this.sizeChangeLayoutTwo.setOnClickListener(intensity);
    }
    // The included binding is always executed, but each stub only when getBinding is non-null,
    // meaning its layout has been inflated with a binding.
    executeBindingsOn(musicPlayerLayout);
    if (boxContributeList.getBinding() != null) {
      executeBindingsOn(boxContributeList.getBinding());
    }
    if (orRoomContributeListBox.getBinding() != null) {
      executeBindingsOn(orRoomContributeListBox.getBinding());
    }
    if (guideStub.getBinding() != null) {
      executeBindingsOn(guideStub.getBinding());
    }
    if (roomTitleStub.getBinding() != null) {
      executeBindingsOn(roomTitleStub.getBinding());
    }
    if (sonContentStub.getBinding() != null) {
      executeBindingsOn(sonContentStub.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): musicPlayerLayout
      flag 3 (0x8L): mIntensity
      flag 4 (0x10L): null
    flag mapping end*/
}
