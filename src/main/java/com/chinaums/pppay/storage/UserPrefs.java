/*
 * Persists user, card and coupon state in the default SharedPreferences, with most methods holding
 * one class-wide lock. Some values are cached in static fields after the first read and updated by
 * their setters. Some strings pass through CardStringUtils.encode and decode, and JSON blobs are
 * stored as ByteCodec text and parsed back on read, with the getters reshaping selected fields.
 * Every setter uses commit, so it returns only after the value has been written.
 */
package com.chinaums.pppay.storage;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.chinaums.pppay.app.AppConfig;
import com.chinaums.pppay.crypto.ByteCodec;
import com.chinaums.pppay.crypto.PayConstants;
import com.chinaums.pppay.model.KeyInfo;
import com.chinaums.pppay.util.CardStringUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserPrefs {

    /**
     * Guards both the preference access and the in-memory caches below, so a setter's commit and
     * cache update are seen together by the locked getters.
     */
    private static final Object LOCK = new Object();

    /**
     * null means pos_info has not been loaded yet; getPosInfo fills it on first read.
     */
    private static String posInfo = null;

    /**
     * Cache for coupon_hex_no, with the same rule that null means not yet loaded.
     */
    private static String couponHexNo = null;

    /**
     * -1 means not yet loaded, and the stored default is 1; if -1 itself is stored, every read
     * goes back to the preferences.
     */
    private static int serviceState = -1;

    /**
     * Same -1 rule for pospassport_view_state, whose default is 16.
     */
    private static int viewState = -1;

    public static int getServiceState(Context applicationContext){
        synchronized (LOCK) {
        	// Only the first call reads the preferences; later calls return the cached value until
        	// setServiceState replaces it.
        	if(serviceState == -1){
        		serviceState = PreferenceManager.getDefaultSharedPreferences(
                        applicationContext)
                        .getInt("service_state", 1);
        	}
            return serviceState;
        }
    }

    public static void setServiceState(Context applicationContext, int state){
        synchronized (LOCK) {
            // Writing both the preference and the cache lets later reads skip the preferences.
            PreferenceManager.getDefaultSharedPreferences(
                    applicationContext).edit()
                    .putInt("service_state", state).commit();
            serviceState = state;
        }
    }

    public static String getAllUserBindcardInfo(Context applicationContext) {
        synchronized (LOCK) {
            // The stored text was encoded by setAllUserBindcardInfo; an absent key passes an empty
            // string to decode.
            return CardStringUtils.decode(
                    PreferenceManager.getDefaultSharedPreferences(
                            applicationContext).getString("all_user_bindcard_info", ""));
        }
    }

    public static void setAllUserBindcardInfo(Context applicationContext, String info) {
        synchronized (LOCK) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext)
                    .edit()
                    .putString("all_user_bindcard_info", CardStringUtils.encode(info))
                    .commit();
        }
    }

    public static void setWithoutPinAmt(Context applicationContext, String info) {
        synchronized (LOCK) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext)
                    .edit()
                    .putString("withoutPinAmt", CardStringUtils.encode(info))
                    .commit();
        }
    }

    public static String getWithoutPinAmt(Context applicationContext) {
        synchronized (LOCK) {
            return CardStringUtils.decode(PreferenceManager
                    .getDefaultSharedPreferences(applicationContext)
                    .getString("withoutPinAmt", ""));
        }
    }

    public static void setPasswordLessAmt(Context applicationContext, String info) {
        synchronized (LOCK) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext)
                    .edit()
                    .putString("passwordLessAmt", CardStringUtils.encode(info))
                    .commit();
        }
    }

    public static String getPasswordLessAmt(Context applicationContext) {
        synchronized (LOCK) {
            // The default "0" is passed through decode just like a stored value.
            return CardStringUtils.decode(PreferenceManager
                    .getDefaultSharedPreferences(applicationContext)
                    .getString("passwordLessAmt", "0"));
        }
    }

    /**
     * True only when the stored default pay card JSON has a non-empty seed and its usrsysid equals
     * AppConfig.getUsrSysId(). The contains checks test only the raw text; a key missing from the
     * parsed JSON makes getString throw JSONException, which is caught and yields false.
     */
    public static boolean isLoggedInUser(Context applicationContext) {
        String usrSysId = PreferenceManager
                .getDefaultSharedPreferences(applicationContext).getString(
                        "default_user_paycard_info", "");
        try {
            // Turns the ByteCodec text written by setDefaultUserPayCardInfo back into the JSON
            // string.
            String paycardInfo = new String(ByteCodec.decode(usrSysId), PayConstants.baseUrl);
            if (!TextUtils.isEmpty(paycardInfo) && paycardInfo.contains("seed") && paycardInfo.contains("usrsysid")) {
                JSONObject infoJson = new JSONObject(paycardInfo);
                String usrSysId2 = AppConfig.getUsrSysId();
                if (TextUtils.isEmpty(infoJson.getString("seed")))
                    return false;
                return usrSysId2.equals(infoJson.getString("usrsysid")) ? true : false;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Unlike isLoggedInUser, this does not compare against the current user id; it only requires
     * seed and usrsysid to be non-empty in the stored JSON.
     */
    public static boolean hasValidDefaultUserPayCard(Context applicationContext) {
        String usrSysId = PreferenceManager
                .getDefaultSharedPreferences(applicationContext).getString(
                        "default_user_paycard_info", "");
        try {
            String paycardInfo = new String(ByteCodec.decode(usrSysId), PayConstants.baseUrl);
            if (!TextUtils.isEmpty(paycardInfo) && paycardInfo.contains("seed") && paycardInfo.contains("usrsysid")) {
                JSONObject infoJson = new JSONObject(paycardInfo);
                if (TextUtils.isEmpty(infoJson.getString("seed")))
                    return false;
                if (TextUtils.isEmpty(infoJson.getString("usrsysid")))
                    return false;
                return true;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void setCouponHexNo(Context applicationContext,
                                      String couponNo) {
        synchronized (LOCK) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext)
                    .edit().putString("coupon_hex_no", couponNo).commit();
            UserPrefs.couponHexNo = couponNo;
        }
    }

    public static String getCouponHexNo(Context applicationContext) {
        synchronized (LOCK) {
            // An empty string is cached too, so after the first read a missing key is not looked
            // up again until setCouponHexNo runs.
            if (couponHexNo == null) {
                couponHexNo = PreferenceManager.getDefaultSharedPreferences(
                        applicationContext).getString("coupon_hex_no", "");
            }
            return couponHexNo;
        }
    }

    public static void setPosInfo(Context applicationContext, String posInfo) {
        synchronized (LOCK) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext)
                    .edit().putString("pos_info", posInfo).commit();
            UserPrefs.posInfo = posInfo;
        }
    }

    public static String getPosInfo(Context applicationContext) {
        synchronized (LOCK) {
            // Same rule: an empty result is cached until setPosInfo runs.
            if (posInfo == null) {
                posInfo = PreferenceManager.getDefaultSharedPreferences(
                        applicationContext).getString("pos_info", "");
            }
            return posInfo;
        }
    }

    public static int getPospassportViewState(Context c) {
        synchronized (LOCK) {
            // When the key is absent, 16 is returned and cached; PayRequestBuilder compares this
            // value with 19 to choose its preset-amount path.
            if (viewState == -1) {
                viewState = PreferenceManager.getDefaultSharedPreferences(c).getInt("pospassport_view_state",
                        16);

            }
            return viewState;
        }
    }

    public static void setPospassportViewState(Context applicationContext, int state) {
        synchronized (LOCK) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext)
                    .edit()
                    .putInt("pospassport_view_state", state)
                    .commit();
            viewState = state;
        }
    }

    public static void setSelectCouponInfo(Context applicationContext,
                                           String info) {
        synchronized (LOCK) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext)
                    .edit()
                    .putString("select_coupon_info", ByteCodec.encode(info.getBytes()))
                    .commit();
        }
    }

    public static String getSelectCouponInfo(Context applicationContext) {
        synchronized (LOCK) {
            String paycardInfo = PreferenceManager
                    .getDefaultSharedPreferences(applicationContext).getString(
                            "select_coupon_info", "");
            try {
                // paycardInfo is replaced with the decoded text before parsing, so if parsing
                // fails the method falls through and returns that decoded text, not an empty
                // string.
                paycardInfo = new String(ByteCodec.decode(paycardInfo), PayConstants.baseUrl);
                // Parsing happens before the empty check, so any text that is not valid JSON,
                // including an empty string, takes the fall-through path.
                JSONObject paycardInfoJson = new JSONObject(paycardInfo);
                if (!TextUtils.isEmpty(paycardInfo)
                        && paycardInfo.contains("couponHexNo")) {
                    // Once here, couponNo is present in the result, defaulting to an empty string;
                    // couponHexNo must exist in the JSON or getString throws and the fall-through
                    // path applies.
                    paycardInfoJson.put("couponNo", paycardInfoJson.optString("couponNo", ""));
                    paycardInfoJson.put("couponHexNo", paycardInfoJson.getString("couponHexNo"));
                    return paycardInfoJson.toString();
                } else
                    return "";
            } catch (UnsupportedEncodingException e) {
            } catch (JSONException e) {
            }
            return paycardInfo;
        }
    }

    public static void setSelectParkcardPayInfo(Context c, String payInfo) {
        synchronized (LOCK) {
            PreferenceManager.getDefaultSharedPreferences(c).edit()
                    .putString("select_parkcard_pay_info", ByteCodec.encode(payInfo.getBytes())).commit();
        }
    }

    public static String getSelectParkcardPayInfo(Context c) {
        synchronized (LOCK) {
            String paycardInfo = PreferenceManager.getDefaultSharedPreferences(c).getString(
                    "select_parkcard_pay_info", "");
            try {
                paycardInfo = new String(ByteCodec.decode(paycardInfo), PayConstants.baseUrl);
                JSONObject paycardInfoJson = new JSONObject(paycardInfo);
                if (!TextUtils.isEmpty(paycardInfo) && paycardInfo.contains("seed")) {
                    // The seed value is run through CardStringUtils.decode, while
                    // setSelectParkcardPayInfo stores the JSON without touching the seed.
                    paycardInfoJson.put("seed", CardStringUtils.decode(paycardInfoJson.getString("seed")));
                    return paycardInfoJson.toString();
                } else
                    return "";
            } catch (UnsupportedEncodingException e) {
            } catch (JSONException e) {
            }
            return paycardInfo;
        }
    }

    public static String getDefaultUserPayCardInfo(Context applicationContext) {

        synchronized (LOCK) {
            String paycardInfo = PreferenceManager
                    .getDefaultSharedPreferences(applicationContext).getString(
                            "default_user_paycard_info", "");
            try {
                paycardInfo = new String(ByteCodec.decode(paycardInfo), PayConstants.baseUrl);
                JSONObject paycardInfoJson = new JSONObject(paycardInfo);
                if (!TextUtils.isEmpty(paycardInfo)
                        && paycardInfo.contains("seed")) {
                    // Same reshaping as getSelectParkcardPayInfo: seed comes back through
                    // CardStringUtils.decode, and a parse failure returns the decoded text.
                    paycardInfoJson.put("seed", CardStringUtils.decode(paycardInfoJson.getString("seed")));
                    return paycardInfoJson.toString();
                } else
                    return "";
            } catch (UnsupportedEncodingException e) {
            } catch (JSONException e) {
            }
            return paycardInfo;
        }
    }

    public static void setDefaultUserPayCardInfo(Context applicationContext,
                                                 String infoJson) {
        synchronized (LOCK) {
            // isLoggedInUser, hasValidDefaultUserPayCard and getDefaultUserPayCardInfo all read
            // this key.
            PreferenceManager.getDefaultSharedPreferences(applicationContext)
                    .edit()
                    .putString("default_user_paycard_info", ByteCodec.encode(infoJson.getBytes()))
                    .commit();
        }
    }

    /**
     * Builds the KeyInfo that PayRequestBuilder uses. payAmount, securityModuleNum and
     * posVersionNum are copied; posCurrentTime is only required to exist, because getString throws
     * when it is missing. Any failure, including malformed JSON, returns null.
     */
    public static KeyInfo parseKeyInfo(String result) {
        try {
            KeyInfo keyInfo = new KeyInfo();
            JSONObject jsonObject = new JSONObject(result);
            keyInfo.payAmount = jsonObject.getString("payAmount");
            jsonObject.getString("posCurrentTime");
            keyInfo.securityModuleNum = jsonObject.getString("securityModuleNum");
            keyInfo.posVersionNum = jsonObject.getString("posVersionNum");
            return keyInfo;
        } catch (Exception e) {
            return null;
        }
    }

}
