/*
 * Lets the user pick a location and hands it back to the caller through setResult. onCreate turns
 * the window into a full-size, bottom-gravity panel, binds the layout and starts locating at once.
 * The location observer fills the first row with the province and stores latitude and longitude as
 * tags on that view. onClick reads that row back: the current location returns a name plus
 * coordinates, the "don't show" choice returns only a fixed name, and back cancels.
 */
package com.mellador.siyu.circle.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.databinding.ActivitySelectLocationBinding;
import com.bravatro.hanhan.service.PushLocationService;
import com.bravatro.hanhan.utils.LocationManager;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ToastUtils;

/**
 * 选择我在哪里
 */
@LayoutId ( R.layout.activity_select_location )
public class SelectLocationActivity extends BaseActivity {

    private ActivitySelectLocationBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature ( Window.FEATURE_NO_TITLE);
        Window window = getWindow ();
        if (window != null) {
            // Below Lollipop only the window size and gravity are changed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                        );
            }
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity ( Gravity.BOTTOM);
        }
        // The binding is kept in a field so the observer and onClick can reach firstText.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_select_location);
        binding.setVariable ( 17,this);
        startLocating ();
    }

    private void startLocating() {
        ToastUtils.showCenteredToast ( this,"定位中，请稍等");
        // Observes with this activity as lifecycle owner, so updates stop once it is destroyed;
        // each non-null fix overwrites the text and both tags.
        LocationManager.getInstance().getLocation().observe ( this, new Observer<AMapLocation > () {
            @Override
            public void onChanged(AMapLocation location) {
                if(location!=null){
                    binding.firstText.setText ( location.getProvince () );
                    // The coordinates ride on the view as tags, so onClick can return them without
                    // extra fields.
                    binding.firstText.setTag ( R.id.tag_lat, location.getLatitude ());
                    binding.firstText.setTag ( R.id.tag_lon, location.getLongitude ());
                    // Once a fix is shown, the push location service is stopped.
                    PushLocationService.stopLocationService(SelectLocationActivity.this);
                }else{
                    ToastUtils.showCenteredToast ( SelectLocationActivity.this,"无法获取定位" );
                }

            }
        } );
    }

    @Override
    public void onClick(View v) {
        super.onClick ( v );
        Intent intent = new Intent ();
        switch (v.getId ()){
            case R.id.cur_location:
                    // Nothing is returned until the row has text. The observer always sets the
                    // text together with both tags, so the double casts unbox the stored Double
                    // values.
                    if(!TextUtils.isEmpty ( binding.firstText.getText ())){
                        intent.putExtra("location_name", binding.firstText.getText ());
                        intent.putExtra("latitude", (double) binding.firstText.getTag (R.id.tag_lat));
                        intent.putExtra("longitude", (double) binding.firstText.getTag (R.id.tag_lon));
                        setResult (RESULT_OK,intent);
                        finish ();
                    }
                break;
            case R.id.dont_show_location:
                // No coordinates are added in this case, so the caller receives only this name.
                intent.putExtra ( "location_name","你在哪里" );
                setResult (RESULT_OK,intent);
                finish ();
                break;
            case R.id.fl_back:
                // The cancel intent carries no extras.
                setResult (RESULT_CANCELED,intent);
                finish ();
                break;
        }
    }
}
