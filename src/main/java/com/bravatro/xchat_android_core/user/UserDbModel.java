/*
 * Stores login entries and user profiles in the default Realm database. Each write copies the
 * object into Realm inside its own transaction, replacing any row with the same primary key. Each
 * write also opens and closes its own Realm instance; on failure it rolls back and prints the
 * stack trace instead of throwing. The query methods return live Realm objects from an instance
 * they leave open, so the results stay readable for the caller.
 */
package com.bravatro.xchat_android_core.user;

import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserLoginBean;

import io.realm.RealmResults;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class UserDbModel extends BaseModel implements IUserDbModel {

    @Override
    public void saveUserLoginInfo(UserLoginBean loginBean) {
        Realm mRealm = null;
        try {
            mRealm = Realm.getDefaultInstance();
            mRealm.beginTransaction();
            mRealm.copyToRealmOrUpdate(loginBean);
            mRealm.commitTransaction();
        } catch (Exception ignored) {
            // If getDefaultInstance threw, mRealm is null. If beginTransaction threw, no
            // transaction is open and cancelTransaction would itself throw, hence the
            // isInTransaction check.
            if (mRealm != null && mRealm.isInTransaction()) {
                mRealm.cancelTransaction();
            }
            ignored.printStackTrace();
        } finally {
            // Pairs with getDefaultInstance, which reference-counts instances per thread; without
            // the close the count never drops back.
            if (mRealm != null) {
                mRealm.close();
            }
        }
    }

    @Override
    public List<UserLoginBean> queryUserLoginList() {
        // The instance is not closed here, because closing it would invalidate the returned
        // RealmResults, which read lazily from the database.
        Realm mRealm = Realm.getDefaultInstance();
        RealmQuery<UserLoginBean> loginInfoWashed = mRealm.where(UserLoginBean.class);
        RealmResults<UserLoginBean> loginInfoRealmResults = loginInfoWashed.findAll();
        return loginInfoRealmResults;
    }

    @Override
    public void deleteUserLoginItem(final long uid) {
        Realm mRealm = null;
        try {
            mRealm = Realm.getDefaultInstance();
            RealmQuery<UserLoginBean> loginInfoRealmQuery = mRealm.where(UserLoginBean.class);
            // Matches every saved entry with this uid; an empty result makes the delete a no-op.
            loginInfoRealmQuery.equalTo("uid", uid);
            final RealmResults<UserLoginBean> loginInfoRealmResults = loginInfoRealmQuery.findAll();
            // executeTransaction commits on success and cancels and rethrows on failure; the catch
            // below then prints that exception.
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    loginInfoRealmResults.deleteAllFromRealm();
                }
            });
        }catch (Exception ignored){
            ignored.printStackTrace();
        } finally {
            if (mRealm != null) {
                mRealm.close();
            }
        }
    }

    @Override
    public void saveDetailUserInfo(UserInfo userInfo) {
        Realm mRealm = null;
        try {
            mRealm = Realm.getDefaultInstance();
            mRealm.beginTransaction();
            mRealm.copyToRealmOrUpdate(userInfo);
            mRealm.commitTransaction();
        } catch (Exception ignored) {
            if (mRealm != null && mRealm.isInTransaction()) {
                mRealm.cancelTransaction();
            }
            ignored.printStackTrace();
        } finally {
            if (mRealm != null) {
                mRealm.close();
            }
        }
    }

    @Override
    public UserInfo queryDetailUserInfo(long uid) {
        Realm mRealm = Realm.getDefaultInstance();
        RealmQuery<UserInfo> loginInfoRealmQuery = mRealm.where(UserInfo.class);
        loginInfoRealmQuery.equalTo("uid", uid);
        // findFirst gives null when no profile with this uid is stored; a found object is managed
        // and tied to the instance left open here.
        UserInfo userInfo = loginInfoRealmQuery.findFirst();
        return userInfo;
    }

    /**
     * 单例：使用内部类是为了达到按需初始化，
     * 在需要的时候才进行初始化，不会过早的加载实例。
     */
    private static final class Helper {
        public static final UserDbModel INSTANCE = new UserDbModel();
    }

    public static UserDbModel get() {
        return Helper.INSTANCE;
    }

    /**
     * Private, so get() is the only way to obtain this model.
     */
    private UserDbModel() {

    }
}
