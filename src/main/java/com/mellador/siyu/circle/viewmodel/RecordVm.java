package com.mellador.siyu.circle.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.RecordBean;

import io.reactivex.Single;

import java.util.List;

/**
 * 收到的赞（type 0）或评论和@（type 1）记录
 */
public class RecordVm extends BaseListViewModel<RecordBean> {

    public int type;

    /**
     * The app's code names no server path for these records (works/msg/list answers MsgListInfo,
     * not RecordBean), so there is no source: the base class then reports "数据源为空" and the
     * screen shows its empty view.
     */
    @Override
    public Single<ServiceResult<List<RecordBean>>> getSingle() {
        return null;
    }
}
