/*
 * Empty state for a circle list: a no-data hint, plus an add button shown only when the list
 * belongs to the viewer. The binding inflates and attaches the layout during construction, init
 * wires the add button to the listener, and setEmptyState sets both views' visibility from its two
 * flags.
 */
package com.bravatro.hanhan.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.LayoutCircleListEmptyBinding

/**
 * 圈子为空时的UI
 *
 * @property listener OnEmptyClickListener?
 */
class CircleListEmptyView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    val binding: LayoutCircleListEmptyBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_circle_list_empty,
            this,
            true
        )

    /**
     * Read at click time, so it can be set or replaced after construction; while it is null,
     * clicks do nothing.
     */
    var listener:OnEmptyClickListener? = null

    init {
        binding.circleTvAdd.setOnClickListener{
            listener?.onEmptyClick()
        }
    }

    fun setEmptyState(isMine:Boolean,showHint:Boolean){
        if (showHint){
            binding.circleTvNoDataHint.visibility = View.VISIBLE
            if(isMine){
                binding.circleTvAdd.visibility = View.VISIBLE
            }else{
                binding.circleTvAdd.visibility = View.GONE
            }
        }else{
            binding.circleTvNoDataHint.visibility = View.GONE
            binding.circleTvAdd.visibility = View.GONE
        }
    }

    fun setIsMine(isMine:Boolean){
    }

    interface OnEmptyClickListener{
        fun onEmptyClick()
    }
}
