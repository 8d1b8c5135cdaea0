/*
 * Lists circle beans, which may be null, and binds each item only through the base adapter's
 * convert method.
 */
package com.mellador.siyu.circle.adapter

import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean

class CircleRecommendAdapter protected constructor() : BaseAdapter<MeCircleBean?>(0, 0) {
    override fun convert(holder: BindingViewHolder, bean: MeCircleBean?) {
        super.convert(holder, bean)
    }
}
