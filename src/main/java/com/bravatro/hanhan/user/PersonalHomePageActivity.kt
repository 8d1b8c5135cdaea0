/*
 * Shows one user's home page by hosting a single fragment. Both static starters put the target
 * user id under "userId" and a tab index under "jump_index" in the Intent. onCreate reads these
 * extras back through the lazy fragment and places it in the content container.
 */
package com.bravatro.hanhan.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.xchat_android_core.auth.AuthModel

class PersonalHomePageActivity : BaseActivity() {

    companion object {
        /**
         * 使用当前登录用户的UID, 适用于自身点击打开的情况
         */
        @JvmStatic
        fun startForCurrentUser(context: Context, jumpIndex: Int) {
            val intent = Intent(context, PersonalHomePageActivity::class.java)
            // The id is read when the method is called, so it is whichever account is logged in at
            // that moment.
            val userId = AuthModel.get().currentUid
            intent.putExtra("userId", userId)
            intent.putExtra("jump_index", jumpIndex)
            context.startActivity(intent)
        }

        /**
         * 传userId跳转,其他用户个人中心
         * @param context 上下文
         * @param userId 用户ID
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, userId: Long, jumpIndex: Int = 0) {
            val intent = Intent(context, PersonalHomePageActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("jump_index", jumpIndex)
            context.startActivity(intent)
        }
    }

    /**
     * The fragment is built on first access from the launching Intent. A missing extra falls back
     * to 0 for both values, so start(context, id) without an index opens index 0.
     */
    val fragment by lazy {
        val userId = intent.getLongExtra("userId", 0)
        val jumpIndex = intent.getIntExtra("jump_index", 0)
        PersonalHomePageFragment.newInstance(
            userId,
            jumpIndex
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_home_page)
         // The safe call skips layouts where the base activity supplies no toolbar.
         getToolBar()?.visibility = View.GONE
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.content_layout, fragment)
        // Committing while allowing state loss avoids the exception a plain commit throws once the
        // activity's state has already been saved.
        ft.commitAllowingStateLoss()
    }
}
