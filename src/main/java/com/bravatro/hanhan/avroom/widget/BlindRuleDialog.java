/*
 * Shows the dating rule image in a dialog whose window background is transparent. The image URL
 * comes from the cap info that InitialModel holds.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class BlindRuleDialog extends BaseDialog {

    public BlindRuleDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_blind_rule);

        // Replaces the default window background, so any area the layout leaves uncovered shows
        // what lies behind the dialog.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RequestOptions options = new RequestOptions()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE);

        ImageView imageView = (ImageView) findViewById(R.id.image);

        // When the cap info is null, nothing is loaded and the ImageView keeps whatever the layout
        // gives it.
        if (InitialModel.get().getCapInfo() != null) {
            ImageLoadUtils.loadImage(getContext(), InitialModel.get().getCapInfo().getDatingCapRuleUrl(), imageView);
        }
    }
}
