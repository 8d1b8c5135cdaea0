/*
 * Wraps an EditText and an eye icon inflated from layout_edit_eyes, and applies hint text and hint
 * color read from XML attributes. Tapping the icon flips the field between visible and hidden
 * password input and swaps the icon. setIntegerType switches the field to number-password input,
 * and the next tap turns it into a hidden text password.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class SuperEditText extends FrameLayout {

    private String hint = "";
    @ColorInt private int hintTextColor;

    private EditText editText;
    private ImageView imageView;

    public SuperEditText(@NonNull Context context) {
        this(context,null);
    }

    public SuperEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by index, 0 for hint and 1 for hint color, so they depend on the
        // order of the SuperEditText styleable; a missing hint gives null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SuperEditText,0,0);
        hint = typedArray.getString(0);
        hintTextColor = typedArray.getColor(1, Color.parseColor("#BFBFBF"));
        typedArray.recycle();

        // init runs after the attributes are read because it applies hint and hintTextColor to the
        // inflated field.
        init();
    }

    private void init(){
        FrameLayout.inflate(getContext(),R.layout.layout_edit_eyes,this);
        editText = findViewById(R.id.edit);
        imageView = findViewById(R.id.iv_eyes);

        editText.setHint(hint);
        editText.setHintTextColor(hintTextColor);

        imageView.setOnClickListener(v -> {
            // Only an input type equal to this literal leads to visible-password. Every other
            // type, including the number-password type set by setIntegerType, goes to hidden text
            // password.
            if (editText.getInputType() == 0x00000081) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                imageView.setImageResource(R.drawable.ic_eyes_open);
            } else {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                imageView.setImageResource(R.drawable.ic_eyes_close);
            }
            // After the type changes, the cursor is placed after the last character.
            editText.setSelection(editText.getText().length());
        });
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    /**
     * 设置输入纯数字
     */
    public void setIntegerType() {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

}
