/*
 * Hosts a full-screen video fragment and a comment panel that slides up from the bottom. Each
 * launcher puts a "type" code and its payload into the intent extras, and these are passed
 * unchanged as the video fragment's arguments. showCircleComment opens the panel and builds a
 * comment fragment linked to the video fragment. Hiding slides the panel down by its own height,
 * then hides it and removes that fragment. showCircleComment must run before any hide, because the
 * comment fragment field is only set there.
 */
package com.mellador.siyu.circle.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.ui.widget.ShareDialog
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean
import com.mellador.siyu.circle.fragment.CircleContentFragment
import com.mellador.siyu.circle.fragment.CircleVideoFragment

class CircleVideoActivity : BaseActivity() {
    /**
     * Assigned anew on each showCircleComment and removed from the fragment manager when the panel
     * finishes hiding.
     */
    private lateinit var circleCommentFragment: CircleContentFragment
    private lateinit var boxCircleComment: LinearLayout

    // "type" extra: 1 = by circle id, 2 = from cache index, 3 = with circle bean
    companion object {
        @JvmStatic
        @JvmOverloads
        fun startWithCircle(context: Context, circle: MeCircleBean, businessModule: String = "") {
            Intent(context, CircleVideoActivity::class.java).apply {
                val args = Bundle().apply {
                    putInt("type", 3)
                    // Runs on the caller's own bean object, just before that bean is stored as a
                    // Serializable in the bundle.
                    circle.clearNotSerializableObject()
                    putSerializable("circle", circle)
                    putString("business_module", businessModule)
                }
                putExtras(args)
                context.startActivity(this)
            }
        }

        @JvmStatic
        fun startWithCircleId(context: Context, circleId: String, businessModule: String) {
            Intent(context, CircleVideoActivity::class.java).apply {
                val args = Bundle().apply {
                    putInt("type", 1)
                    putString("circle_id", circleId)
                    putString("business_module", businessModule)
                }
                putExtras(args)
                context.startActivity(this)
            }
        }

        @JvmStatic
        fun startFromCache(context: Context, cacheIndex: Int, businessModule: String) {
            Intent(context, CircleVideoActivity::class.java).apply {
                val args = Bundle().apply {
                    putInt("type", 2)
                    putInt("cache_index", cacheIndex)
                    putString("business_module", businessModule)
                }
                putExtras(args)
                context.startActivity(this)
            }
        }
    }

    override fun onBackPressed() {
        // While the panel is open, back closes the panel instead of leaving the activity.
        if (boxCircleComment.visibility == View.VISIBLE) {
            animateHideCommentBox()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_circle_video)
        // After the activity is recreated, the fragment manager can restore the fragment under
        // "tag", so that one is reused rather than a new one built.
        var fragment = supportFragmentManager.findFragmentByTag("tag")
        if (fragment == null) {
            fragment = CircleVideoFragment()
            fragment.arguments = intent.extras
        }
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_content, fragment, "tag")
                .commitAllowingStateLoss()

        boxCircleComment = findView<LinearLayout>(R.id.box_circle_comment)
        // Posted so the height is measured first; the panel then sits one full height below its
        // place and gone, so the first show slides it up from off-screen.
        boxCircleComment.post {
            boxCircleComment.translationY = boxCircleComment.height.toFloat()
            boxCircleComment.visibility = View.GONE
        }

        findView<View>(R.id.hide_circle_comment).setOnClickListener {
            animateHideCommentBox()
        }
    }

    /**
     * The panel is hidden and its fragment removed only when the slide ends, so the downward
     * motion stays visible.
     */
    private fun animateHideCommentBox() {
        boxCircleComment.animate()
                .translationY(boxCircleComment.height.toFloat())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        boxCircleComment.visibility = View.GONE
                        supportFragmentManager.beginTransaction()
                                .remove(circleCommentFragment).commitAllowingStateLoss()
                    }
                }).start()
    }

    fun showCircleComment(bean: MeCircleBean?) {
        boxCircleComment.visibility = View.VISIBLE
        // The view's animator keeps the last listener set, so it is cleared here; otherwise the
        // end of this show animation would run the hide listener and close the panel.
        boxCircleComment.animate().translationY(0f).setListener(null).start()
        circleCommentFragment = CircleContentFragment.newCommentInstance(bean?.id, intent.getStringExtra("business_module"), "second_dynamic_details")
        var fragment = supportFragmentManager.findFragmentByTag("tag")
        // The circle is passed on, and share clicks are routed, only when the tagged fragment is a
        // CircleVideoFragment.
        if (fragment is CircleVideoFragment) {
            fragment.setCircle(bean)
            circleCommentFragment.setShareItemClick(fragment as ShareDialog.OnShareDialogItemClick?)
        }
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_circle_comment, circleCommentFragment, "circleCommentFragment")
                .commitAllowingStateLoss()
    }
}
