/*
 * Carries the outcome of a top-up as a string code and message, and is Parcelable so it can travel
 * in an Intent or Bundle; Lombok @Data supplies the accessors.
 */
package com.bravatro.xchat_android_core.pay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * @ClassName: PaymentResult
 * @Description: 充值结果
 */
@Data
public class PaymentResult implements Parcelable {

    /**
     * 成功，可以直接获取结果
     */
    public static final String CODE_SUCCESS = "0";
    /**
     * 成功，但需要等待结果
     */
    public static final int CODE_UNION_PAY_WAITING_FOR_RESULT = -101;
    /**
     * 失败，弹框提示
     */
    public static final String CODE_FAIL = "-1";
    /**
     * 需要输入支付密码
     */
    public static final int CODE_SHOW_PAYMENT_PSW = -100;

    /**
     * 充值结果码，见上方 CODE_* 常量
     */
    private String code;
    /**
     * 返回信息
     */
    private String msg;

    public PaymentResult() {

    }

    public PaymentResult(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }


    /**
     * Zero because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes code then msg; the Parcel constructor must read them in this same order or the two
     * values swap.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.msg);
    }

    protected PaymentResult(Parcel in) {
        this.code = in.readString();
        this.msg = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays when
     * unparceling.
     */
    public static final Creator<PaymentResult> CREATOR = new Creator<PaymentResult>() {
        @Override
        public PaymentResult createFromParcel(Parcel source) {
            return new PaymentResult(source);
        }

        @Override
        public PaymentResult[] newArray(int size) {
            return new PaymentResult[size];
        }
    };
}
