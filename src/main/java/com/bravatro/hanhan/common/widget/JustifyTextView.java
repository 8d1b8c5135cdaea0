/*
 * TextView that draws its own text, stretching every line except the last across the full view
 * width. onDraw takes line breaks from the TextView layout and draws each line at a baseline that
 * advances by the font height scaled by line spacing. Lines to be stretched go to
 * drawJustifiedLine, which spreads the leftover width evenly over the gaps between characters.
 * mBaseline and mMeasuredWidth are set in onDraw and read by drawJustifiedLine.
 */
package com.bravatro.hanhan.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class JustifyTextView extends AppCompatTextView {

	private int mBaseline, mMeasuredWidth;

	public JustifyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	protected void onDraw(Canvas canvas) {

		TextPaint paint = getPaint();
		paint.setColor(getCurrentTextColor());
		paint.drawableState = getDrawableState();
		mMeasuredWidth = getMeasuredWidth();

		String text = getText().toString();

		// The first baseline is approximated by the text size, without padding.
		mBaseline = (int) getTextSize();

		Layout layout = getLayout();
		// The layout is null before the first measure, so nothing is drawn then.
		if (layout == null) return;
		Paint.FontMetrics fm = paint.getFontMetrics();
		int textHeightActual = (int) Math.ceil(fm.descent - fm.ascent);
		// Example: ascent -40 and descent 10 give 50. A multiplier of 1.2 plus an add of 4 gives
		// 64 px per line.
		textHeightActual = (int) (textHeightActual * layout.getSpacingMultiplier() + layout
				.getSpacingAdd());

		for (int i = 0; i < layout.getLineCount(); i++) {
			int lineStart = layout.getLineStart(i);
			int lineEnd = layout.getLineEnd(i);
			float width = StaticLayout.getDesiredWidth(text, lineStart, lineEnd
					, getPaint());
			String line = text.substring(lineStart, lineEnd);
			if (!TextUtils.isEmpty(line)) {
				if (i < layout.getLineCount() - 1) {
					// Lines ending in a newline, which end a paragraph, stay left-aligned.
					if (needsJustify(line)) {
						drawJustifiedLine(canvas, lineStart, line, width);
					} else {
						canvas.drawText(line, 0, mBaseline, paint);
					}
				} else {
					canvas.drawText(line, 0, mBaseline, paint);
				}
				// Empty lines do not advance the baseline.
				mBaseline += textHeightActual;
			}
		}
	}

	@SuppressWarnings("ConstantConditions")
	private void drawJustifiedLine(Canvas canvas, int lineStart, String line, float width) {
		float xOffset = 0;

		// 行首是两个空格时，先画出空格，再去掉前两个字符
		if (startsWithIndent(lineStart, line)) {
			canvas.drawText("  ", xOffset, mBaseline, getPaint());
			xOffset += StaticLayout.getDesiredWidth("  ", getPaint());
			line = line.substring(2);

		}

		// Counted after the two-space indent is removed but before the two ideographic spaces are
		// skipped.
		int gapCount = line.length() - 1;

		int j = 0;
		// 有2个连续的全角空格开头的的行处理特殊处理
		if (line.length() > 2 && line.charAt(0) == '\u3000' && line.charAt(1) == '\u3000') {
			String substring = line.substring(0, 2);

			float substringWidth = StaticLayout.getDesiredWidth(substring, getPaint());

			canvas.drawText(substring, xOffset, mBaseline, getPaint());
			xOffset += substringWidth;
			j += 2;
		}
		// Example: a width of 1000 and a line measuring 940 with 11 characters gives 10 gaps, so 6
		// px is added after each character.
		float d = (mMeasuredWidth - width) / gapCount; // 每个字符需要插入的空白
		for (int i = j; i < line.length(); i++) {
			String c = String.valueOf(line.charAt(i));
			float cw = StaticLayout.getDesiredWidth(c, getPaint()); // 该字符的长度
			canvas.drawText(c, xOffset, mBaseline, getPaint());
			xOffset += cw + d;
		}
	}

	private boolean startsWithIndent(int lineStart, String line) {
		// Requires more than three characters, so that text remains to spread after the two spaces
		// are stripped.
		return line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
	}

	private boolean needsJustify(String line) {
		return line != null && line.length() != 0 && line.charAt(line.length() - 1) != '\n';
	}
}
