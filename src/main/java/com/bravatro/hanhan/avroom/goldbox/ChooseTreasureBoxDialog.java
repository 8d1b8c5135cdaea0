/*
 * Dialog offering two box choices. It reports 0 for the normal box or 1 for the diamond box to an
 * OnBoxSelectListener, then closes. While open, it also listens to chat room events and closes
 * itself on event code 20. That subscription is held in disposables and cleared on dismiss.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 选择金箱或钻石箱 dialog
 * */
public class ChooseTreasureBoxDialog extends AppCompatDialog implements View.OnClickListener {

    private ImageView normalBoxView;
    private ImageView diamondBoxView;
    private OnBoxSelectListener listener;
    private CompositeDisposable disposables = new CompositeDisposable();

    protected ChooseTreasureBoxDialog() {
        super(null);
    }

    public ChooseTreasureBoxDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_box_choose);
        setCanceledOnTouchOutside(true);
        // initView() runs after setContentView so that its findViewById calls find the layout's
        // views.
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the disposables stops the chat room subscription once the dialog closes, so
        // later events no longer reach it.
        disposables.clear();
    }

    public void initView() {
        normalBoxView = findViewById(R.id.iv_select_normal_box);
        diamondBoxView = findViewById(R.id.iv_select_diamond_box);
        findViewById(R.id.iv_close).setOnClickListener(this);
        normalBoxView.setOnClickListener(this);
        diamondBoxView.setOnClickListener(this);
        Disposable disposable1 = IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribe(event -> {
                    // Null events are skipped before their code is read.
                    if (event == null) {
                        return;
                    }
                    if (event.getEvent() == 20) {
                        dismiss();
                    }
                });
        disposables.add(disposable1);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.iv_select_normal_box) {
            // With no listener set, choosing a box only closes the dialog.
            if (listener != null){
                listener.onSelect(0);
            }
            dismiss();
        } else if (id == R.id.iv_select_diamond_box) {
            if (listener != null){
                listener.onSelect(1);
            }
            dismiss();
        }
    }

    public interface OnBoxSelectListener{
        void onSelect(int boxType);
    }
}
