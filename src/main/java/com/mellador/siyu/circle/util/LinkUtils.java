/*
 * String helpers for links. linkify copies text into a SpannableStringBuilder and marks URL-like
 * runs and mobile-style numbers with underline-free clickable spans that open a viewer or the
 * dialer. parseQuery reads a URL's query into a map, and appendQueryParam adds one key=value pair
 * with the right separator.
 */
package com.mellador.siyu.circle.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.mellador.siyu.circle.widget.NoUnderlineClickableSpan;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkUtils {
    public static SpannableStringBuilder linkify(String text) {
        SpannableStringBuilder builder;
        // Null or empty text returns an empty builder with no spans.
        if (!TextUtils.isEmpty(text)) {
            builder = new SpannableStringBuilder(text);
            // Any exception is printed and swallowed, so spans attached before it stay in the
            // result.
            try {
                // A match needs one of four schemes followed by "://", then alphanumeric runs each
                // ended by '/', '?' or '.', so a hyphen or underscore can cut a match short or
                // prevent it.
                Pattern pattern = Pattern.compile(
                        "(http|https|ftp|svn)://([a-zA-Z0-9]+[/?.?])+[a-zA-Z0-9]*\\??([a-zA-Z0-9]*=[a-zA-Z0-9]*&?)*");
                Matcher matcher = pattern.matcher(text);
                while (matcher.find()) {
                    final String url = matcher.group();
                    if (!TextUtils.isEmpty(url)) {
                        NoUnderlineClickableSpan urlSpan = new NoUnderlineClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                Uri uri = Uri.parse(url);
                                Context context = widget.getContext();
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                // EXTRA_APPLICATION_ID tags the request with this app's package so
                                // a browser can reuse one window for its links.
                                intent.putExtra(Browser.EXTRA_APPLICATION_ID,
                                        context.getPackageName());
                                context.startActivity(intent);
                            }
                        };
                        builder.setSpan(urlSpan, matcher.start(), matcher.end(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // Matches eleven digits: a 1, then one of 3, 4, 5, 7 or 8, then nine more. With no
                // boundaries, "0013812345678" still yields "13812345678", and digits inside a URL
                // get a second span.
                Pattern telPattern = Pattern.compile("[1][34578][0-9]{9}");
                Matcher telMatcher = telPattern.matcher(text);
                while (telMatcher.find()) {
                    final String phone = telMatcher.group();
                    if (!TextUtils.isEmpty(phone)) {
                        NoUnderlineClickableSpan urlSpan = new NoUnderlineClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                Context context = widget.getContext();
                                Intent intent =
                                        new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                // NEW_TASK lets the dialer start even when the widget's context is
                                // not an Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        };
                        builder.setSpan(urlSpan, telMatcher.start(), telMatcher.end(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            builder = new SpannableStringBuilder();
        }

        return builder;
    }

    public static Map<String, String> parseQuery(String url) {
        Map<String, String> result = new HashMap<>();
        if (!TextUtils.isEmpty(url)) {
            // Only text after the first '?' is read; no '?' or a trailing one gives an empty map.
            int index = url.indexOf('?');
            if (index != -1 && index != (url.length() - 1)) {
                String[] pairs = url.substring(index + 1).split("&");
                for (String pair : pairs) {
                    // Pairs that do not split into exactly two parts are dropped and values are
                    // not decoded, so "x?a=1&b=&c=2=3" gives {a=1}; a repeated key keeps its last
                    // value.
                    String[] split = pair.split("=");
                    if (split.length == 2) {
                        result.put(split[0], split[1]);
                    }
                }
            }
        }
        return result;
    }

    public static String appendQueryParam(String url, String key, Object value) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // A '?' at index 0 does not count, so "?a" becomes "?a?k=v"; "p?a=1" gives "p?a=1&k=v",
        // and "p?" and "p" both give "p?k=v".
        if (url.indexOf('?') > 0) {
            char lastChar = url.charAt(url.length() - 1);
            if (lastChar != '?' && lastChar != '&') {
                url = url + "&" + key + "=" + value;
            } else {
                url = url + key + "=" + value;
            }
        } else {
            url = url + "?" + key + "=" + value;
        }
        return url;
    }
}
