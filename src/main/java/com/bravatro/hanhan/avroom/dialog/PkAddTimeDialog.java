/*
 * A bottom sheet with two choices during a team-fight countdown: add time, or end the fight. Each
 * button reports a statistics event and calls the matching TeamFightListener method only when a
 * listener has been set through setListener. The sheet closes in either case.
 */
package com.bravatro.hanhan.avroom.dialog;

import android.content.Context;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingBtsDialog;
import com.bravatro.hanhan.databinding.DialogPkAddTimeBinding;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.dialog_pk_add_time)
public class PkAddTimeDialog extends BaseBindingBtsDialog<DialogPkAddTimeBinding> {
    private TeamFightListener listener;
    public PkAddTimeDialog(Context context) {
        super(context,R.style.ErbanBottomSheetDialog);
    }

    @Override
    protected void init() {
        mBinding.addTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap neither reports nor notifies, but the dialog still
                // closes.
                if (listener!=null){
                    StatisticPointUtils.reportEventType("g_room", "countdown_area", "teamfigh_overtime", 1);
                    listener.onTimeAdded();
                }
                closeDialog();
            }
        });
        mBinding.endFightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    StatisticPointUtils.reportEventType("g_room", "countdown_area", "end_the_team_fight", 1);
                    listener.onCancel();
                }
                closeDialog();
            }
        });
    }

    /**
     * This can be called at any time before a button is tapped, because the click handlers read
     * the field on each click.
     */
    public void setListener(TeamFightListener listener) {
        this.listener = listener;
    }

    public interface TeamFightListener{

        void onTimeAdded();
        void onCancel();

    }
}
