package com.bravatro.hanhan.user.presenter;

import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.user.view.PersonalHomepageVoiceView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.friendscircle.FCModel;

/**
 * Pages through a user's works, or the works they liked, 20 at a time.
 */
public class PersonalHomepageVoiceListPresenter extends BaseMvpPresenter<PersonalHomepageVoiceView> {
    private static final int PAGE_SIZE = 20;
    private int page = 1;

    /**
     * refresh starts again from page 1; otherwise the next page is asked for, and a failed
     * request leaves the page where it was.
     */
    public void loadWorks(long targetUid, boolean liked, boolean refresh) {
        int nextPage = refresh ? 1 : page + 1;
        FCModel.get().getWorksList(AuthModel.get().getCurrentUid(), targetUid, nextPage, PAGE_SIZE,
                AuthModel.get().getTicket(), liked)
                .subscribe((works, throwable) -> {
                    if (getMvpView() == null) {
                        return;
                    }
                    if (throwable != null) {
                        getMvpView().showLoadError(refresh);
                    } else {
                        page = nextPage;
                        getMvpView().showWorks(works, refresh);
                    }
                });
    }

    /**
     * Sent through /works/like, the only like call the works API has.
     */
    public void cancelLike(String worksId) {
        FCModel.get().worksLike(worksId).subscribe((s, throwable) -> {
        });
    }
}
