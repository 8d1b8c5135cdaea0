/*
 * Bottom sheet for choosing one of three gender filter codes: 0 (all), 1 (male) or 2 (female). The
 * caller sets originalGender and listener before init runs. init seeds the selection from
 * originalGender, and each button tap routes through setSelectedGender so the highlighted button
 * always matches the selection. Confirm dismisses the sheet and logs the choice, but it notifies
 * the listener only when the choice differs from originalGender. init also forces the sheet to
 * open fully expanded and non-hideable, in a full-screen window with a light dim.
 */
package com.bravatro.hanhan.home.weight

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingBtsDialog
import com.bravatro.hanhan.databinding.DialogSelectGenderBinding
import com.bravatro.xchat_android_library.utils.ScreenUtils
import com.bravatro.xchat_android_core.statistic.LogWrapper
import com.bravatro.xchat_android_core.statistic.StatisticManager
import com.bravatro.xchat_android_library.annotation.LayoutId

@LayoutId(R.layout.dialog_select_gender)
class SelectGenderDialog protected constructor(context: Context) :
    BaseBindingBtsDialog<DialogSelectGenderBinding>(context) {
    /**
     * Read only in init and on confirm, so it must be set before init runs to be highlighted.
     */
    var originalGender = 0
    /**
     * After init it always holds a code, because init seeds it from originalGender.
     */
    private var selectedGender: Int? = null
    var listener: GenderSelectListener? = null

    override fun init() {
        setSelectedGender(originalGender)
        updateButtonStates()

        // These button codes match the labels used in reportSelection: 0 means unlimited, 1 means
        // male and 2 means female.
        mBinding.btnAll.setOnClickListener { v: View? ->
            setSelectedGender(
                0
            )
        }
        mBinding.btnFemale.setOnClickListener { v: View? ->
            setSelectedGender(
                2
            )
        }
        mBinding.btnMale.setOnClickListener { v: View? ->
            setSelectedGender(
                1
            )
        }

        // For example, with originalGender 0, tapping male and then confirm takes the second
        // branch: the sheet closes, "male" is logged and the listener receives 1. Reconfirming 0
        // logs the choice but does not call the listener.
        mBinding.btnConfirm.setOnClickListener { v: View? ->
            if (selectedGender != null && selectedGender == originalGender) {
                dismiss()
                reportSelection()
            } else if (selectedGender != null && selectedGender != originalGender) {
                dismiss()
                reportSelection()
                if (listener != null) {
                    listener!!.onGenderSelected(selectedGender!!)
                }
            } else {
                dismiss()
            }
        }



        // design_bottom_sheet is the Material bottom sheet container; if it is not found, the
        // sheet keeps its default behavior.
        val frameLayout =
            findViewById<FrameLayout?>(R.id.design_bottom_sheet)
        if (frameLayout != null) {
            // BottomSheetBehavior.from returns the single behavior attached to this view, so the
            // four lookups below all configure the same object.
            val behavior = BottomSheetBehavior.from<View?>(frameLayout)
            behavior.setSkipCollapsed(false)
            val fromSheet =
                BottomSheetBehavior.from<View?>(frameLayout)
            // Not hideable, so swiping down cannot hide the sheet; it closes only through dismiss
            // on confirm.
            fromSheet.setHideable(false)
            val deflateSheet =
                BottomSheetBehavior.from<View?>(frameLayout)
            deflateSheet.setState(BottomSheetBehavior.STATE_EXPANDED)
            val ht =
                BottomSheetBehavior.from<View?>(frameLayout)
            // A 1000dp peek height, converted to pixels, makes even the collapsed state show a
            // tall sheet.
            ht.setPeekHeight(ScreenUtils.dpToPx(1000f))
        }

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        val display = windowManager.defaultDisplay
        display.getRealMetrics(outMetrics)
        val params = this.getWindow()?.attributes

        if (params != null) {
            // Matching the parent in both dimensions lets the dialog window cover the whole
            // screen.
            params.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        if (params != null) {
            params.height = WindowManager.LayoutParams.MATCH_PARENT
        }
        this.getWindow()?.attributes = params
        getWindow()?.setDimAmount(0.3f)
    }
    private fun setSelectedGender(gender: Int) {
        this.selectedGender = gender
        updateButtonStates()
    }
    private fun updateButtonStates() {
        // At most one button is selected at a time; a value outside 0 to 2 clears all three.
        mBinding.btnAll.setSelected(this.selectedGender == 0)
        mBinding.btnMale.setSelected(this.selectedGender == 1)
        mBinding.btnFemale.setSelected(this.selectedGender == 2)
    }

    private fun reportSelection() {
        // A null or unknown code is logged as "unlimited", the same as 0; for example, 2 is logged
        // as "female".
        StatisticManager.Instance().sendAliyunLog(
            LogWrapper.create(
                "1",
                if (selectedGender == null
                ) "unlimited"
                else if (selectedGender == 0) "unlimited"
                else if (selectedGender == 1) "male"
                else if (selectedGender == 2) "female"
                else "unlimited"
            )
                .append("page_name", "gender_screening")

                .append("page_duration", "0")
        )
    }
}
