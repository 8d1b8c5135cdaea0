/*
 * Tracks the phone call state as a process-wide singleton. callStateChanged takes a
 * TelephonyManager EXTRA_STATE string, keeps the last recognized int state, maps the transition to
 * a PhoneCallStateEnum and then notifies the single listener. The int state is kept only to tell
 * an outgoing call (IDLE then OFFHOOK) from an answered incoming one (RINGING then OFFHOOK).
 */
package com.bravatro.xchat_android_core.im.state;

import android.telephony.TelephonyManager;
import android.util.Log;

import com.bravatro.xchat_android_core.base.BaseModel;

public class PhoneCallStateModel extends BaseModel implements IPhoneCallStateModel {
    private static final String TAG = "PhoneCallStateModel";

    /**
     * The double-checked locking in get() relies on volatile so that other threads see a fully
     * built instance.
     */
    private static volatile IPhoneCallStateModel instance;
    private int phoneState;
    private PhoneCallStateEnum stateEnum;

    /**
     * Starts as IDLE in both forms, so an OFFHOOK as the very first event counts as DIALING_OUT.
     */
    private PhoneCallStateModel() {
        phoneState = TelephonyManager.CALL_STATE_IDLE;
        stateEnum = PhoneCallStateEnum.IDLE;
    }

    public static IPhoneCallStateModel get() {
        if (instance == null) {
            synchronized (PhoneCallStateModel.class) {
                if (instance == null) {
                    instance = new PhoneCallStateModel();
                }
            }
        }
        return instance;
    }


    /**
     * Every call notifies the listener, even when the state did not change. A null or unrecognized
     * string sets the enum to IDLE but leaves this.phoneState as it was, so a later OFFHOOK is
     * still judged from the last known int state. For example, RINGING, then an unknown string,
     * then OFFHOOK gives DIALING_IN.
     */
    @Override
    public void callStateChanged(String phoneState) {

        Log.i(TAG, "onCallStateChanged, now state =" + phoneState);
        // Reset first, so an unknown string ends up as IDLE. An OFFHOOK that follows another
        // OFFHOOK keeps the current call state.
        PhoneCallStateEnum previous = stateEnum;
        stateEnum = PhoneCallStateEnum.IDLE;
        if (TelephonyManager.EXTRA_STATE_IDLE.equals(phoneState)) {
            this.phoneState = TelephonyManager.CALL_STATE_IDLE;
            stateEnum = PhoneCallStateEnum.IDLE;
        } else if (TelephonyManager.EXTRA_STATE_RINGING.equals(phoneState)) {
            this.phoneState = TelephonyManager.CALL_STATE_RINGING;
            stateEnum = PhoneCallStateEnum.INCOMING_CALL;
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(phoneState)) {
            // Captured before the overwrite below, because the branch depends on the state that
            // this OFFHOOK follows.
            int state = this.phoneState;
            this.phoneState = TelephonyManager.CALL_STATE_OFFHOOK;
            if (state == TelephonyManager.CALL_STATE_IDLE) {
                stateEnum = PhoneCallStateEnum.DIALING_OUT;
            } else if (state == TelephonyManager.CALL_STATE_RINGING) {
                stateEnum = PhoneCallStateEnum.DIALING_IN;
            } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                stateEnum = previous;
            }
        }
        if (null != callStateListener) {
            callStateListener.onPhoneCallSatausChange(stateEnum);
        }

    }

    @Override
    public PhoneCallStateEnum getPhoneCallState() {
        return stateEnum;
    }

    public enum PhoneCallStateEnum {
        /**
         * 未通话
         **/
        IDLE,
        /**
         * 来电话
         **/
        INCOMING_CALL,
        /**
         * 呼出通话
         **/
        DIALING_OUT,
        /**
         * 呼入通话
         */
        DIALING_IN
    }

    /**
     * Only one listener is held. A new set replaces it, and null stops notifications.
     */
    private PhoneCallStateListener callStateListener;

    @Override
    public void setCallStateListener(PhoneCallStateListener callStateListener) {
        this.callStateListener = callStateListener;
    }

    public interface PhoneCallStateListener {
        void onPhoneCallSatausChange(PhoneCallStateEnum stateEnum);
    }
}
