/*
 * Turns one ready-made View into a one-item adapter for a vlayout DelegateAdapter, so a fixed
 * block can sit among other adapters in the same RecyclerView. createAdapter falls back to view
 * type 0 and a new SingleLayoutHelper, then returns a CustomSimpleViewAdapter. That adapter
 * reports the given layout helper and view type and always has exactly one item.
 */
package com.bravatro.hanhan.user

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

class VLayoutHelper {
    companion object {
        class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)

        @JvmStatic
        @JvmOverloads
        fun createAdapter(
            /**
             * 自定义View
             */
            view: View,
            /**
             * viewType 类型,同一个 RecyclerView 对应多个 Adapter时,所有 Adapter 的 viewType 必须设置为不同值
             */
            viewType: Int = 0,
            /**
             * 布局管理器,不能为 null
             */
            layoutHelper: LayoutHelper = SingleLayoutHelper()
        ): DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
            return CustomSimpleViewAdapter(
                view,
                layoutHelper,
                viewType
            )
        }
    }

    /**
     * Every holder it creates wraps the same View instance. RecyclerView can only attach that view
     * while it has no other parent. Binding does nothing, so the view's content must already be
     * set by whoever built it.
     */
    class CustomSimpleViewAdapter(
        private val view: View,
        private val layoutHelper: LayoutHelper,
        private val viewType: Int
    ) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateLayoutHelper(): LayoutHelper = layoutHelper

        /**
         * Every position reports the constructor's type, whatever the position argument is.
         */
        override fun getItemViewType(position: Int): Int = viewType


        /**
         * The requested viewType and the parent are ignored, and nothing is inflated.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return SimpleViewHolder(
                view
            )
        }

        override fun getItemCount(): Int {
            return 1
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }

    }
}
