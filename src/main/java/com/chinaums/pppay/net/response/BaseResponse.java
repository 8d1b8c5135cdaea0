/*
 * Base for responses parsed from JSON with Gson that keep the exact source text in _rawJson.
 * Parceling writes only the concrete class name and that raw text; reading looks the class up by
 * name and parses the text again through fromJsonString, so a restored object holds only what the
 * JSON held.
 */
package com.chinaums.pppay.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public abstract class BaseResponse implements Parcelable {

    private static Gson gson = new Gson();

    /**
     * transient so Gson neither fills nor emits it; fromJsonString sets it after parsing.
     */
    public transient String _rawJson;

    public static <T extends BaseResponse> T fromJsonString(String json, Class<T> cls) {
        BaseResponse ret = gson.fromJson(json, cls);
        ret._rawJson = json;
        return (T) ret;
    }

    public abstract boolean hasError();

    public abstract String getErrorCode();

    public abstract String getErrorMsg();

    /***********  Parcelable Interface Impl ***************/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Writes class name then raw JSON, the same order readFromParcel reads them in.
        dest.writeString(getClass().getName());
        dest.writeString(_rawJson);
    }

    static class ResponseCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel source) {
            return readFromParcel(source);
        }

        @Override
        public final Object[] newArray(int size) {
            return new BaseResponse[size];
        }

        private static BaseResponse readFromParcel(Parcel source) {
            String className = source.readString();
            String rawJson = source.readString();
            Class<BaseResponse> cls;
            try {
                cls = (Class<BaseResponse>) Class.forName(className);
            } catch (ClassNotFoundException e) {
                // An unknown class name yields null instead of a response.
                return null;
            }

            BaseResponse ret = BaseResponse.fromJsonString(rawJson, cls);
            return ret;
        }
    }

    /**
     * One creator serves every subclass because the concrete type travels inside the parcel.
     */
    public static final Creator<BaseResponse> CREATOR = new ResponseCreator();
}
