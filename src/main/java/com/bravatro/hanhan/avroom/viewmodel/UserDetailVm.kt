/*
 * Backs a user detail screen by loading a user's profile, recording a visit, checking the praise
 * state and following or unfollowing. Every request is bound to the DESTROY event, so it stops
 * when that lifecycle event arrives. Results go into an ObservableField and an ObservableBoolean
 * for data binding, and into LiveData that is exposed read-only. checkPraised and setFollow both
 * write liked and praiseLiveData, so whichever result arrives later wins.
 */
package com.bravatro.hanhan.avroom.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.hanhan.utils.NetErrorHandler
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.praise.PraiseModel
import com.bravatro.xchat_android_core.user.AttentionModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.xchat_android_library.base.PresenterEvent
import io.reactivex.functions.Consumer

class UserDetailVm : BaseViewModel() {

    /**
     * Swallows load failures, so userDetail simply keeps its previous value.
     */
    private object NoOpErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable?) {
        }
    }

    private val userDetail = ObservableField<UserDetail>()
    private val attentionLive = MutableLiveData<Boolean>()
    private val praiseLive = MutableLiveData<Boolean>()
    /**
     * Created on first access through liked, starting at false.
     */
    private val likedLazy by lazy { ObservableBoolean(false) }
    /**
     * Null and empty avatar strings both come back as null; for example, "" gives null.
     */
    val avatar: String?
        get() = if (TextUtils.isEmpty(userDetail.get()?.avatar)) null
        else userDetail.get()?.avatar
    val liked: ObservableBoolean get() = likedLazy
    val userDetail2: ObservableField<UserDetail> get() = userDetail
    val attentionLiveData: LiveData<Boolean> get() = attentionLive
    val praiseLiveData: LiveData<Boolean> get() = praiseLive

    fun loadUserDetail(uid: Long) {
        // Fetches with the signed-in uid and ticket, and on success stores the result in the
        // field, which may be null.
        UserModel.get().getUserDetail(AuthModel.get().currentUid, AuthModel.get().ticket, uid)
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .doOnSuccess(object : Consumer<UserDetail?> {
                override fun accept(userDetail: UserDetail?) {
                    this@UserDetailVm.userDetail.set(userDetail)
                }
            }).doOnError(NoOpErrorConsumer)
            .subscribe()
    }

    fun recordVisit(uid: Long) {
        // The call is made only for its side effect, and no result or error is used.
        UserModel.get().visitUser(AuthModel.get().currentUid, uid)
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe()
    }

    fun checkPraised(targetUid: Long) {
        PraiseModel.get().isPraised(AuthModel.get().currentUid, targetUid)
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .doOnSuccess(object : Consumer<Boolean> {
                override fun accept(praised: Boolean) {
                    liked.set(praised)
                    // postValue can be called from any thread, so the callback thread does not
                    // matter.
                    praiseLive.postValue(praised)
                }
            })
            .doOnError(object : Consumer<Throwable?> {
                override fun accept(throwable: Throwable?) {
                    // Any failure is treated as not praised.
                    liked.set(false)
                    praiseLive.postValue(false)
                }
            })
            .subscribe()
    }

    fun setFollow(uid: Long, follow: Boolean) {
        if (follow) {
            // The error handler sits before bindUntilEvent; on success liked, praiseLiveData and
            // attentionLiveData all receive true.
            AttentionModel.get().addAttention(AuthModel.get().currentUid, uid)
                .doOnError(NetErrorHandler(true))
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .doOnSuccess(object : Consumer<String?> {
                    override fun accept(msg: String?) {
                        liked.set(follow)
                        praiseLive.postValue(follow)
                        attentionLive.postValue(follow)
                    }
                })
                .subscribe()
        } else {
            // Mirrors the follow branch; on success all three values receive false.
            AttentionModel.get().removeAttention(AuthModel.get().currentUid, uid)
                .doOnError(NetErrorHandler(true))
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .doOnSuccess {
                    liked.set(follow)
                    attentionLive.postValue(follow)
                    praiseLive.postValue(follow)
                }
                .subscribe()
        }
    }
}
