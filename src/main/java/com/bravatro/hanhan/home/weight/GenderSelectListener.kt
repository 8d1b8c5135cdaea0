/*
 * Single-method callback that receives the gender code confirmed in SelectGenderDialog.
 */
package com.bravatro.hanhan.home.weight

fun interface GenderSelectListener {
    fun onGenderSelected(gender: Int)
}
