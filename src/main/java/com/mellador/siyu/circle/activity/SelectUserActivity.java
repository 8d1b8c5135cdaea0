/*
 * Fills two stacked RecyclerViews, each with its own SelectUserAdapter, from one locally built
 * list of users.
 */
package com.mellador.siyu.circle.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivitySelectUserBinding;
import com.bravatro.xchat_android_core.circle.bean.CommentSelectUserBean;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.mellador.siyu.circle.adapter.SelectUserAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择用户
 */
@LayoutId ( R.layout.activity_select_user )
public class SelectUserActivity extends BaseVmActivity < ActivitySelectUserBinding,BaseViewModel > {

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel ();
    }

    @Override
    protected void init() {
        initTitleBar ( "选择用户" );
        // The list holds six references to a single default-constructed bean, so every row is
        // bound from the same object.
        List < CommentSelectUserBean > userList = new ArrayList <> ();
        CommentSelectUserBean userBean = new CommentSelectUserBean ();
        userList.add ( userBean );
        userList.add ( userBean );
        userList.add ( userBean );
        userList.add ( userBean );
        userList.add ( userBean );
        userList.add ( userBean );
        SelectUserAdapter adapter = new SelectUserAdapter ();
        mBinding.aitDescList.setLayoutManager ( new LinearLayoutManager ( this ) );
        mBinding.aitDescList.setAdapter ( adapter );
        // Both adapters are given the same list object, and so the same six rows.
        adapter.setNewData ( userList );
        SelectUserAdapter secondAdapter = new SelectUserAdapter ();
        mBinding.secondList.setLayoutManager ( new LinearLayoutManager ( this ) );
        mBinding.secondList.setAdapter ( secondAdapter );
        secondAdapter.setNewData ( userList );
    }
}
