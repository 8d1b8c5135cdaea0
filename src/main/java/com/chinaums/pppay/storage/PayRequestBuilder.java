/*
 * Builds the pay code string from key info, the default pay card data and the stored view state.
 * buildRequest chooses between a preset-amount code, null when a required field is missing, and a
 * code built around a MAC from buildMac. CardService.workMode decides whether PayCodeBuilder
 * assembles the result or it is concatenated here. The static channel and testEnv flags are read
 * by both methods, so the suffix buildRequest appends matches buildMac's input only while they
 * stay unchanged during a call.
 */
package com.chinaums.pppay.storage;

import android.content.Context;

import com.chinaums.mpos.net.MposLib;
import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.model.DefaultPayInfo;
import com.chinaums.pppay.model.KeyInfo;
import com.chinaums.pppay.service.CardService;
import com.chinaums.pppay.util.CardStringUtils;
import com.chinaums.pppay.util.PayCodeBuilder;
import com.chinaums.pppay.util.StringPadUtils;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class PayRequestBuilder {

	/**
	 * Index 0, 1 or 2 selects the fixed values used when testEnv is true; any other value leaves
	 * the MAC input empty and, outside work mode 0, makes buildRequest return an empty string.
	 */
	public static int channel = 0;

	public static boolean testEnv = false;

	public static String buildRequest(KeyInfo mKeyInfo, DefaultPayInfo defaultPayInfoBean, Context context) {
		// Work mode 0 hands the pieces to PayCodeBuilder with a MAC built with apdu true; every
		// other mode concatenates the string directly below.
		if (CardService.workMode == 0) {
			int state = UserPrefs.getPospassportViewState(context);
			String amount = DisplayViewPayActivity.presetCode;
			// A preset amount is used only while the stored view state is 19; for example
			// presetCode "500" becomes amount "00500" and no MAC is computed.
			if (!CardStringUtils.isEmpty(amount) && state == 19) {
				return PayCodeBuilder.build("1", "00" + amount, true, "", "");
			} else if (CardStringUtils.isEmpty(defaultPayInfoBean.seed)
					|| CardStringUtils.isEmpty(mKeyInfo.securityModuleNum)
					|| CardStringUtils.isEmpty(mKeyInfo.posVersionNum)
					|| CardStringUtils.isEmpty(defaultPayInfoBean.usrsysid)
					|| CardStringUtils.isEmpty(defaultPayInfoBean.obfuscatedId)) {
				return null;
			} else {
				String mac = buildMac(context, mKeyInfo, defaultPayInfoBean, true);
				if (mac == null) {
					return null;
				}
				return PayCodeBuilder.build("1", mac, false,
						defaultPayInfoBean.usrsysid, defaultPayInfoBean.obfuscatedId);
			}
		}
		int state = UserPrefs.getPospassportViewState(context);
		String amount = DisplayViewPayActivity.presetCode;
		if (!CardStringUtils.isEmpty(amount) && state == 19) {
			// Same preset case, but the "00"-prefixed amount goes through padWithChar with width
			// 15 and a space filler, and "1" is put in front.
			return "1" + StringPadUtils.padWithChar(("00" + amount), 15, 1, ' ');
		} else if (CardStringUtils.isEmpty(defaultPayInfoBean.seed)
				|| CardStringUtils.isEmpty(mKeyInfo.securityModuleNum)
				|| CardStringUtils.isEmpty(mKeyInfo.posVersionNum)
				|| CardStringUtils.isEmpty(defaultPayInfoBean.usrsysid)
				|| CardStringUtils.isEmpty(defaultPayInfoBean.obfuscatedId)) {
			return null;
		} else {
			String mac = buildMac(context, mKeyInfo, defaultPayInfoBean, false);
			if (mac == null) {
				return null;
			}
			if (testEnv) {
				if (channel == 0) {
					return "1" + mac + "000020009601y18E";
				} else if (channel == 1) {
					return "1" + mac + "000070001422QSs+";
				} else if (channel == 2) {
					return "1" + mac + "000070001422IXsg";
				}
				return "";
			} else {
				return "1" + mac + defaultPayInfoBean.usrsysid + defaultPayInfoBean.obfuscatedId;
			}
		}
	}

	private static String buildMac(Context context, KeyInfo mKeyInfo, DefaultPayInfo defaultPayInfoBean, Boolean apdu) {
		// payAmount, securityModuleNum and posVersionNum go through StringPadUtils.pad with widths
		// 10, 16 and 8 before being joined.
		String amount = StringPadUtils.pad(mKeyInfo.payAmount, 10,
				0);
		String tempSmNum = StringPadUtils.pad(mKeyInfo.securityModuleNum, 16,
				0);
		String tempVersion = StringPadUtils.pad(mKeyInfo.posVersionNum, 8,
				0);
		String orgMacStr = "";
		// fixed test seeds and account data per channel
		if (testEnv) {
			if (channel == 0) {
				orgMacStr = "TEST_SEED_PLACEHOLDER_0" + amount + tempSmNum
						+ tempVersion + "000020009601101000000004435000359786053742145460011710308507FF";
			} else if (channel == 1) {
				orgMacStr = "TEST_SEED_PLACEHOLDER_1" + amount + tempSmNum
						+ tempVersion + "000070001422101000000002705800359786053742145460011710308507FF";
			} else if (channel == 2) {
				orgMacStr = "TEST_SEED_PLACEHOLDER_2" + amount + tempSmNum
						+ tempVersion + "000070001422101000000002705800359786053742145460011710308507FF";
			}
		} else {
			// Input order is seed, amount, module number, version, usrsysid, accountNo, device
			// info, then "FF"; changing this order changes the MAC.
			orgMacStr = defaultPayInfoBean.seed + amount + tempSmNum + tempVersion + defaultPayInfoBean.usrsysid
					+ defaultPayInfoBean.accountNo + CardStringUtils.getDeviceInfo(context) + "FF";
		}
		// Whole seconds, not milliseconds, are passed to MposLib.computeMac. The UTC formatting below
		// discards its result.
		long time = System.currentTimeMillis() / 1000;
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
		sdf1.format(new Date(time * 1000));
		String macCompute = "";
		try {
			macCompute = MposLib.computeMac(
					orgMacStr, time);
		} catch (Exception exception) {
			exception.printStackTrace();
			return null;
		}
		// If computeMac throws, null is returned; otherwise the MAC is "11" plus its result, padded when apdu is false.
		String tempMac = "11" + macCompute;

		if (!apdu) {
			String bzpbocStr = StringPadUtils.padWithChar(tempMac, 15, 1, ' ');
			return bzpbocStr;
		}
		return tempMac;
	}
}
