/*
 * Renders one list row per UserPayItemInfo for choosing a payment method, reusing recycled rows
 * through a ViewHolder kept in the view tag. getView first fills the row by paymentMedium: "9" is
 * the account row, whose amount text and coloring depend on payMode, the caller's simple class
 * name and the amount; "7", "6" and "8" are text rows; any other value is a bank card with logo
 * and card type. After that it highlights the row that matches selectedPaymentMedium and
 * selectedCardNum, and those colors override the ones set earlier.
 */
package com.chinaums.pppay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.DialogPayActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.model.SalesInfoForQuickPayItem;
import com.chinaums.pppay.model.UserPayItemInfo;
import com.chinaums.pppay.quickpay.DialogQuickPayActivity;
import com.chinaums.pppay.util.CardStringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 *
 * 列出用户可用的支付方式（账户、银行卡等）
 *
 */
public final class BindCardAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<UserPayItemInfo> items;
	/**
	 * Read once when the adapter is created, so a later change to BasicActivity.payMode does not
	 * affect an existing adapter.
	 */
	private String payMode = BasicActivity.payMode;
	/**
	 * Card number to discount info; the coupon text is shown only when this map is non-null and
	 * holds the row's cardNum.
	 */
	private HashMap<String, SalesInfoForQuickPayItem> salesInfoMap;
	/**
	 * Compared with each row's cardNum to decide which non-account row gets the selection arrow.
	 */
	private String selectedCardNum = "";
	private String callerName = ""; //acticity名字
	private String selectedPaymentMedium;
	private String amount;

	public BindCardAdapter(Context context, ArrayList<UserPayItemInfo> items,
						   String callerName, String selectedCardNum,String amount,String selectedPaymentMedium) {
		this.context = context;
		this.items = items;
		this.callerName = callerName;
		this.selectedCardNum = selectedCardNum;
		this.amount = amount;
		this.selectedPaymentMedium = selectedPaymentMedium;
	}

	public int getCount() {
		// A null or empty list gives 0 rows.
		return (items != null && items.size() > 0) ? items.size() : 0;
	}

	public Object getItem(int position) {
		// Expects position to lie in 0..getCount()-1.
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		View cacheView;
		// A recycled convertView keeps whatever text, colors and visibility its previous row set,
		// so the branches below overwrite those attributes for the new row.
		if (convertView == null) {
			cacheView = LayoutInflater.from(context).inflate(R.layout.adapter_bindcard_item, null);
			viewHolder = new ViewHolder();
			viewHolder.bankLogo = (ImageView) cacheView.findViewById(R.id.bindCard_banklogo);
			viewHolder.cardName = (TextView) cacheView.findViewById(R.id.bindCard_name_and_cardtype_tv);
			viewHolder.tailText = (TextView) cacheView.findViewById(R.id.bindCard_tail_text);
			viewHolder.balanceLayout = (LinearLayout) cacheView.findViewById(R.id.bindCard_balance_able_lay);

			TextView balanceText = (TextView) cacheView.findViewById(R.id.bindCard_balance_able);
			viewHolder.arrow = (ImageView) cacheView.findViewById(R.id.bindCard_item_arrow_img);
			viewHolder.couponText = (TextView) cacheView.findViewById(R.id.bindCard_coupon_tv);
			cacheView.setTag(viewHolder);
		} else {
			cacheView = convertView;
			viewHolder = (ViewHolder) convertView.getTag();
		}
		String paymentMedium = items.get(position).paymentMedium;//当前UserpayItem的paymentMedium
		String cardType = items.get(position).cardType;
		// The bank name trimmed with limit 4 is used by the "7", "8" and default branches; the "6"
		// branch formats its own copy with limit 6.
		String bankName = CardStringUtils.formatBankName(items.get(position).bankName, 4);
		//减免折扣信息需要把支付账户纳入考虑范围

		if (!TextUtils.isEmpty(paymentMedium) && paymentMedium.equals("9")) {
			//账户支付
			viewHolder.bankLogo.setVisibility(View.VISIBLE);
			viewHolder.bankLogo.setImageResource(R.drawable.qmf_icon);
			viewHolder.cardName.setText(context.getResources().getString(R.string.ppplugin_accountpay_prompt));
			//非快捷支付场景，或没有金额
			if (!payMode.equals("2") && !payMode.equals("5")
					&& !callerName.equals(DialogQuickPayActivity.class.getSimpleName()) || CardStringUtils.isEmpty(amount)) {
				if (!CardStringUtils.isEmpty(amount)
						&& payMode.equals("1")) {
					String tailtext = "(\u00a5"
							+ CardStringUtils.formatAmount(amount,1) + ")";
					viewHolder.tailText.setText(tailtext);
					// BigDecimal.compareTo returns -1, 0 or 1; amount "0.00" gives 0, so that row
					// is grayed and shows the balance layout, while "12.50" gives 1 and keeps
					// normal colors.
					int am=(new BigDecimal(amount)).compareTo(new BigDecimal("0"));
					if(am==1){
						viewHolder.cardName.setTextColor(context.getResources().getColor(R.color.public_color_textcolor_gray_one));
						viewHolder.tailText.setTextColor(context.getResources().getColor(R.color.public_color_textcolor_gray_one));
						viewHolder.balanceLayout.setVisibility(View.GONE);
					}else{
						viewHolder.cardName.setTextColor(context.getResources().getColor(R.color.gray));
						viewHolder.tailText.setTextColor(context.getResources().getColor(R.color.gray));
						viewHolder.balanceLayout.setVisibility(View.VISIBLE);
					}
				} else if(callerName.equals(DialogPayActivity.class.getSimpleName())){
					viewHolder.tailText.setText("");
				}else if (!TextUtils.isEmpty(amount)){
					viewHolder.tailText.setText("(\u00a5"
							+ CardStringUtils.formatAmount(amount,1) + ")");
				}else{
					viewHolder.tailText.setText("");
				}

			} else {
				String tailtext = "(\u00a5"
						+ CardStringUtils.formatAmount(amount,1) + ")";
				viewHolder.tailText.setText(tailtext);

				// amount and WelcomeActivity.payAmount must both parse as decimals, otherwise the
				// BigDecimal constructor throws NumberFormatException; amount "5.00" against
				// payAmount "10.00" gives -1, so the row is grayed as insufficient balance.
				int am=(new BigDecimal(amount)).compareTo(new BigDecimal(WelcomeActivity.payAmount));
				if(am==-1){
					//余额不足，置灰
					viewHolder.cardName.setTextColor(context.getResources().getColor(R.color.gray));
					viewHolder.tailText.setTextColor(context.getResources().getColor(R.color.gray));
					viewHolder.balanceLayout.setVisibility(View.VISIBLE);
				}else{
					viewHolder.cardName.setTextColor(context.getResources().getColor(R.color.public_color_textcolor_gray_one));
					viewHolder.tailText.setTextColor(context.getResources().getColor(R.color.public_color_textcolor_gray_one));
					viewHolder.balanceLayout.setVisibility(View.GONE);
				}
				// The discount is looked up by the row's card number and formatted with the same
				// helper as the amount.
				if (salesInfoMap != null && salesInfoMap.containsKey(items.get(position).cardNum)){
					String price = CardStringUtils.formatAmount(salesInfoMap.get(items.get(position).cardNum).discountAmt, 1);
					viewHolder.couponText.setText("优惠" + price + "元");
					viewHolder.couponText.setVisibility(View.VISIBLE);
				}else{
					viewHolder.couponText.setVisibility(View.GONE);
				}
			}
		} else {
			// All non-account rows start from the normal text color.
			viewHolder.cardName.setTextColor(context.getResources().getColor(R.color.public_color_textcolor_gray_one));
			viewHolder.tailText.setTextColor(context.getResources().getColor(R.color.public_color_textcolor_gray_one));
			if (!TextUtils.isEmpty(paymentMedium) && "7".equals(paymentMedium)) {
				// "7" rows show no logo, only the bank name plus the card tail in parentheses when
				// a tail exists.
				viewHolder.bankLogo.setVisibility(View.GONE);
				viewHolder.balanceLayout.setVisibility(View.GONE);
				String last = "";
				if (!CardStringUtils.isEmpty(CardStringUtils.getCardTail(items.get(position).cardNum))) {
					last = "(" + CardStringUtils.getCardTail(items.get(position).cardNum) + ")";
				}
				viewHolder.cardName.setText(bankName + last);
			} else if (!TextUtils.isEmpty(paymentMedium) && "8".equals(paymentMedium)) {
				//全民花
				if (bankName.indexOf("全民花") != -1) {
					viewHolder.bankLogo.setVisibility(View.VISIBLE);
					viewHolder.bankLogo.setImageResource(R.drawable.bankimg_quanminhua);
				} else {
					viewHolder.bankLogo.setVisibility(View.GONE);
				}
				viewHolder.balanceLayout.setVisibility(View.GONE);
				viewHolder.cardName.setText(bankName);
			} else if (!TextUtils.isEmpty(paymentMedium) && "6".equals(paymentMedium)) {
				viewHolder.bankLogo.setVisibility(View.GONE);
				viewHolder.balanceLayout.setVisibility(View.GONE);
				// "6" rows allow a longer bank name (limit 6) than the other branches.
				String bankName6 = CardStringUtils.formatBankName(items.get(position).bankName, 6);
				String cardDescribe = "";
				if (!CardStringUtils.isEmpty(CardStringUtils.getCardTail(items.get(position).cardNum))) {
					cardDescribe = "(" + CardStringUtils.getCardTail(items.get(position).cardNum) + ")";
				}
				viewHolder.cardName.setText(bankName6 + cardDescribe);
			} else {
				viewHolder.bankLogo.setVisibility(View.VISIBLE);
				int resourceId = R.drawable.bank_logo_default;
				// An empty bank name falls back to the default logo; otherwise
				// CardStringUtils.getBankLogo picks the resource.
				if (TextUtils.isEmpty(bankName)) {
					viewHolder.bankLogo.setImageResource(R.drawable.bank_logo_default);
				} else {
					resourceId=CardStringUtils.getBankLogo(bankName);
					viewHolder.bankLogo.setImageResource(resourceId);
				}
				viewHolder.balanceLayout.setVisibility(View.GONE);
				String last = "";
				if (!CardStringUtils.isEmpty(CardStringUtils.getCardTail(items.get(position).cardNum))) {
					last = "(" + CardStringUtils.getCardTail(items.get(position).cardNum) + ")";
				}
				// 银行卡(UserPayItemInfo的cardType信息，"1":信用卡  "0":储蓄卡)
				if (cardType.equals("1") || cardType.equalsIgnoreCase("c")) {
					viewHolder.cardName.setText(bankName + context.getResources().getString(R.string.ppplugin_add_card_supportcard_credit) + last);
				} else if (cardType.equals("0") || cardType.equalsIgnoreCase("d")) {
					viewHolder.cardName.setText(bankName + context.getResources().getString(R.string.ppplugin_add_card_supportcard_debit) + last);
				} else if (cardType.equals("8")) {
					//全民花中的一种
					viewHolder.cardName.setText(bankName + "全民花" + last);
				}
				if (salesInfoMap != null && salesInfoMap.containsKey(items.get(position).cardNum)) {
					String price = CardStringUtils.formatAmount(salesInfoMap.get(items.get(position).cardNum).discountAmt, 1);
					viewHolder.couponText.setText("优惠" + price + "元");
					viewHolder.couponText.setVisibility(View.VISIBLE);
				} else {
					viewHolder.couponText.setVisibility(View.GONE);
				}
			}
			// Every non-account row ends with an empty tail text.
			viewHolder.tailText.setText("");
		}
		//显示箭头，如果和以前的cardNum或者paymentMedium一致的话
		if (!TextUtils.isEmpty(paymentMedium) && paymentMedium.equals(selectedPaymentMedium)) {
			// The account row is highlighted whenever its medium matches, without comparing card
			// numbers; it colors both name and tail red.
			if (paymentMedium.equals("9")) {
				viewHolder.arrow.setImageResource(R.drawable.pos_zhifufangshi_choice);
				viewHolder.arrow.setVisibility(View.VISIBLE);
				viewHolder.cardName.setTextColor(context.getResources().getColor(R.color.btn_text_red));
				viewHolder.tailText.setTextColor(context.getResources().getColor(R.color.btn_text_red));
			} else if (!items.get(position).cardNum.equals(selectedCardNum)) {
				viewHolder.arrow.setVisibility(View.GONE);
				viewHolder.cardName.setTextColor(context.getResources().getColor(R.color.black_282626));
			} else {
				viewHolder.arrow.setImageResource(R.drawable.pos_zhifufangshi_choice);
				viewHolder.arrow.setVisibility(View.VISIBLE);
				viewHolder.cardName.setTextColor(context.getResources().getColor(R.color.btn_text_red));
			}
		} else {
			// Rows whose medium differs from the selected one get black name and tail text,
			// replacing any gray set for the account row.
			viewHolder.arrow.setVisibility(View.GONE);
			viewHolder.cardName.setTextColor(context.getResources().getColor(R.color.black_282626));
			viewHolder.tailText.setTextColor(context.getResources().getColor(R.color.black_282626));
		}
		return cacheView;
	}

	/**
	 * Holds the child views looked up once at inflation so that recycled rows skip repeated
	 * findViewById calls.
	 */
	final class ViewHolder {
		ImageView bankLogo;
		TextView cardName;
		TextView tailText;
		ImageView arrow;
		LinearLayout balanceLayout;
		TextView couponText;
	}
}
