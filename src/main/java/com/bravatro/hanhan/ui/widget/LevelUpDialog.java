/*
 * Full-screen activity announcing a raised wealth level, a raised charm level or a gained medal,
 * with a name and an image passed as extras. start builds the launching intent. init sets the
 * title from the type extra, fills in the name and image, and arms a timer. Either the close
 * button or the timer firing after five seconds finishes the activity and posts level_small_next
 * on RxBus.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.databinding.DialogLevelUpBinding;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.event.RxBus;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

@LayoutId(R.layout.dialog_level_up)
public class LevelUpDialog extends BaseBindingActivity<DialogLevelUpBinding> {
    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an activity.
     */
    public static void start(Context context,String name,int type,String image){
        Intent intent = new Intent(context, LevelUpDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("name",name);
        intent.putExtra("type",type);
        intent.putExtra("image",image);
        context.startActivity(intent);
    }
    @Override
    protected void init() {
        mBinding.btnClose.setOnClickListener(v->{
            finish();
            RxBus.getDefault().post("level_small_next");
        });
        //财富
        int type = getIntent().getIntExtra("type", 1);
        if (type==1){
            mBinding.tvTitle.setText("恭喜你，财富等级提升为");
            //魅力
        }else if(type==2){
            mBinding.tvTitle.setText("恭喜你，魅力等级提升为");
            //勋章
        }else if(type==3){
            mBinding.tvTitle.setText("恭喜你，获得勋章");
        }
        mBinding.tvName.setText(getIntent().getStringExtra("name"));
        ImageLoadUtils.loadImage(mBinding.ivImage,getIntent().getStringExtra("image"));
        //5秒后去掉
        Observable.interval(5000, 1000, TimeUnit.MILLISECONDS)
                .take(1)
                .compose(bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Because of take(1), the five-second interval emits once, so onNext runs
                        // a single time. The subscription is also tracked in mCompositeDisposable
                        // alongside bindToLifecycle.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {

                            // Repeats the close button's steps, so dismissing by tap or by timeout
                            // both post level_small_next.
                            finish();
                            RxBus.getDefault().post("level_small_next");

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, hence before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
