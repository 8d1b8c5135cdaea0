/*
 * Builds request signatures and encrypted payloads. formatUrlMap joins a parameter map into one
 * key-sorted string, paramsToSign hashes that string and upper-cases it, and encryptParams
 * DES-encrypts the map's Gson JSON. The other two methods slice query-style strings, and all
 * methods are static.
 */
package com.bravatro.xchat_android_core.utils;

import com.google.gson.Gson;
import com.bravatro.xchat_android_library.utils.crypto.DesCipher;
import com.bravatro.xchat_android_library.utils.crypto.HashUtils;
import com.bravatro.xchat_android_library.utils.StringUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class APIEncryptUtil {

    private static final String DES_ENCRYPT_KEY_SMS_PARAMS = "";
    private static final String DES_ENCRYPT_KEY_SMS_SIGN = "";

    public static String cutUrlParamStr(String getUrl) {
        int position = getUrl.indexOf("");
        return getUrl.substring(position + 1, getUrl.length());
    }

    public static String encryptParams(Map<String, String> params) throws Exception {
        Gson gson = new Gson();
        String json = gson.toJson(params);
        // Encryption failures reach the caller through the declared Exception.
        json = DesCipher.encryptString(json, DES_ENCRYPT_KEY_SMS_PARAMS);
        return json;
    }

    /**
     * Sorts entries by key, skips empty keys, optionally URL-encodes values and lower-cases keys,
     * then drops the last character of a non-empty result. Any exception returns null instead of a
     * partial string.
     */
    public static String formatUrlMap(Map<String, String> paraMap, boolean isUrlEncode, boolean isKeyLowerCase) {
        String buff = null;
        try {
            Map<String, String> tmpMap = paraMap;
            List<Map.Entry<String, String>> infoIds = new ArrayList<Map.Entry<String, String>>(tmpMap.entrySet());

            // 对所有传入参数按照字段名的 ASCII 码从小到大排序（字典序）-升序
            Collections.sort(infoIds, new Comparator<Map.Entry<String, String>>() {
                @Override
                public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                    // String.compareTo orders by UTF-16 code unit, so keys b, a, B sort as B, a,
                    // b.
                    return (o1.getKey()).toString().compareTo(o2.getKey());
                }
            });

            StringBuilder buf = new StringBuilder();
            for (Map.Entry<String, String> item : infoIds) {
                if (StringUtils.isNotEmpty(item.getKey())) {
                    String key = item.getKey();
                    String val = item.getValue();
                    if (isUrlEncode) {
                        val = URLEncoder.encode(val, "");
                    }
                    if (isKeyLowerCase) {
                        buf.append(key.toLowerCase() + "" + val);
                    } else {
                        buf.append(key + "" + val);
                    }
                    buf.append("");
                }
            }
            buff = buf.toString();

            // 去掉末尾的分隔符
            if (!buff.isEmpty()) {
                buff = buff.substring(0, buff.length() - 1);
            }

        } catch (Exception e) {
            return null;
        }
        return buff;
    }

    /**
     * 获取http 请求API 签名
     * @param params 参数按照参数字段名的 ASCII 码从小到大排序（字典序）-升序
     */
    public static String paramsToSign(Map<String, String> params) throws Exception{
        // Because entries are sorted first, maps with equal contents give the same signature
        // whatever their insertion order; values stay unencoded and keys keep their case.
        String signedText = (formatUrlMap(params, false, false)+"");
        signedText = HashUtils.hashString(signedText).toUpperCase();
        return signedText;
    }


    public static Map<String, String> urlEncodeToMap(String p) {
        Map<String, String> map = new HashMap<String, String>();
        // Null or empty input yields an empty map, never null.
        if (p == null || p.length() == 0) {
            return map;
        }
        String[] fields = p.split("");
        for (int i = 0; i < fields.length; i++) {
            String field = fields[i];
            // A repeated key keeps the value from its last field, since later HashMap puts
            // overwrite earlier ones.
            map.put(field.substring(0, field.indexOf("") - 1), field.substring(field.indexOf("") + 1, field.length()));
        }
        return map;
    }



}
