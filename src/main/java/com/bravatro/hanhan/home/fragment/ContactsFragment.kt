/*
 * Shows three contact lists (friends, attention and fans) as swipeable pages under a tab strip,
 * and reports an analytics event whenever the user selects a page. newInstance packs the
 * arguments, onInitArguments copies "type" into a field, and initiate passes that value to each
 * child page. Because of this, the arguments must be read before initiate runs, or the pages
 * receive the default 0. The fragment registers itself as the pager's page-change listener in
 * initiate and unregisters in onDestroy.
 */
package com.bravatro.hanhan.home.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.databinding.FragmentContactsBinding
import com.bravatro.hanhan.home.adapter.LazyLoadFragmentPagerAdapter
import com.bravatro.hanhan.ui.im.friend.FriendListFragment
import com.bravatro.hanhan.ui.relation.FansListFragment
import com.bravatro.hanhan.utils.StatisticPointUtils
import com.bravatro.xchat_android_library.annotation.LayoutId

@LayoutId(R.layout.fragment_contacts)
class ContactsFragment : BaseVmFragment<FragmentContactsBinding, BaseViewModel>(),
    ViewPager.OnPageChangeListener {
    /**
     * Stays 0 when there are no arguments or no "type" key, because Bundle.getInt returns 0 for a
     * missing key.
     */
    private var type = 0

    override fun creatModel(): BaseViewModel? {
        return BaseViewModel()
    }

    override fun initiate() {
        val mFragments: MutableList<Fragment> = ArrayList()
        // Page order must match tabTitles and the 0/1/2 branches in onPageSelected.
        mFragments.add(FriendListFragment.newInstance(false, type))
        mFragments.add(AttentionFragment.newInstance(false, type))
        mFragments.add(FansListFragment.newInstance(false, type))
        val viewPager = mBinding!!.vpContactsContainer
        // The child fragment manager nests the pages in this fragment's lifecycle rather than the
        // activity's.
        val adapter = LazyLoadFragmentPagerAdapter(getChildFragmentManager(), mFragments)
        viewPager.setAdapter(adapter)
        // tabTitles is declared further down, but property initialisers run at construction, so it
        // is filled by the time initiate runs.
        mBinding!!.tabLayout.setViewPager(viewPager, this.tabTitles)
        // With only three pages, any limit of 2 or more keeps every page alive, so swiping never
        // recreates a list.
        viewPager.setOffscreenPageLimit(3)
        // ViewPager does not call onPageSelected for the initially shown page 0, so the friends
        // event fires only when the user comes back to it.
        viewPager.addOnPageChangeListener(this)
    }

    override fun onDestroy() {
        val viewPager = mBinding!!.vpContactsContainer
        // Detaches the listener added in initiate; this relies on mBinding still being set when
        // onDestroy runs.
        viewPager.removeOnPageChangeListener(this)
        super.onDestroy()
    }

    override fun onInitArguments(bundle: Bundle?) {
        super.onInitArguments(bundle)
        // A null bundle leaves type at its default of 0.
        if (bundle != null) this.type = bundle.getInt("type")
    }

    /**
     * ViewPager calls this once per newly selected page, so one swipe reports the event once.
     */
    override fun onPageSelected(position: Int) {
        // Any position above 2 falls into the empty else branch, which cannot happen while the
        // adapter holds three pages.
        when (position) {
            0 -> {
                // The three events share every argument except the third, which names the selected
                // page.
                StatisticPointUtils.reportEventWithDuration(
                    "chat_cp",
                    "contact_person",
                    "ccp_friends",
                    1,
                    "0"
                )
            }

            1 -> {
                StatisticPointUtils.reportEventWithDuration(
                    "chat_cp",
                    "contact_person",
                    "ccp_attention",
                    1,
                    "0"
                )
            }

            2 -> {
                StatisticPointUtils.reportEventWithDuration(
                    "chat_cp",
                    "contact_person",
                    "ccp_fans",
                    1,
                    "0"
                )
            }

            else -> {}
        }
    }

    /**
     * Required by the listener interface; scroll progress is not used.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Index-aligned with the pages added in initiate: title i labels page i.
     */
    private val tabTitles: Array<String> = arrayOf(
        "好友",
        "关注",
        "粉丝"
    )

    companion object {
        // Only "type" is read back, by onInitArguments, before the pages are built.
        fun newInstance(isSend: Boolean, type: Int): ContactsFragment {
            val fragment = ContactsFragment()
            val args = Bundle()
            args.putBoolean("isSend", isSend)
            args.putInt("type", type)
            fragment.setArguments(args)
            return fragment
        }
    }
}
