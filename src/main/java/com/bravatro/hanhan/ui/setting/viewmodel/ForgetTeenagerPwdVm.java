/*
 * Lets a user recover the teenager-mode password by proving their identity. onStart fetches the
 * stored certification once and splits it into two copies: the private info field keeps the
 * unmasked real name and ID number, and the observable certificationInfo gets a masked copy for
 * display. getToken then sends the unmasked name and ID together with the phone and code the user
 * typed, and reduces the response to its token string. getToken depends on onStart having
 * succeeded first, because it fails at once while info is still null.
 */
package com.bravatro.hanhan.ui.setting.viewmodel;

import androidx.databinding.ObservableField;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.CertificationInfo;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class ForgetTeenagerPwdVm extends BaseViewModel {

    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<CertificationInfo> certificationInfo = new ObservableField<>();
    /**
     * Holds only the unmasked ID number and real name, copied from the certification response. It
     * stays null until the onStart request succeeds.
     */
    private CertificationInfo info;
    public CertificationInfo getInfo() {
        return info;
    }

    public Single<String> getToken() {
        if (info == null) {
            return Single.error(new BaseException("认证信息为空"));
        } else {
            // The phone and code are read at call time, so the latest values bound to the fields
            // are sent.
            return UserModel.get().getcertificationToken(info.getRealName(), info.getIdCardNum(), phone.get(), code.get())
                    .compose(bindToLifecycle())
                    .flatMap(new Function<CertificationInfo, SingleSource<? extends String>>() {
                        @Override
                        public SingleSource<? extends String> apply(CertificationInfo info) throws Exception {
                            return Single.just(info.getToken());
                        }
                    });

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each call to onStart issues a new request and replaces info and the displayed copy.
        UserModel.get().getcertification().compose(bindToLifecycle())
                .subscribe(new Consumer<CertificationInfo>() {
                    @Override
                    public void accept(CertificationInfo certificationInfo) throws Exception {
                        // A separate object is built for the unmasked values because the received
                        // object is masked in place below and then shown.
                        info = new CertificationInfo();
                        info.setIdCardNum(certificationInfo.getIdCardNum());
                        info.setRealName(certificationInfo.getRealName());

                        StringBuilder userName = new StringBuilder(certificationInfo.getRealName());
                        int length = certificationInfo.getRealName().length();
                        // Keeps the first character and replaces the rest: "ABC" becomes "A**",
                        // while a one-character name "A" becomes "A*", since replacing the empty
                        // range 1..1 inserts the star.
                        userName.replace(1, length, length == 1 ? "*" : "**");
                        certificationInfo.setRealName(userName.toString());

                        StringBuilder idCard = new StringBuilder(certificationInfo.getIdCardNum());
                        // Keeps indices 0-2 and everything from index 13 on, putting ten stars in
                        // between, so an 18-character number shows its first 3 and last 5
                        // characters.
                        idCard.replace(3, 13, "**********");
                        certificationInfo.setIdCardNum(idCard.toString());

                        ForgetTeenagerPwdVm.this.certificationInfo.set(certificationInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // info stays null, so getToken reports the missing certification.
                        throwable.printStackTrace();
                    }
                });
    }

}
