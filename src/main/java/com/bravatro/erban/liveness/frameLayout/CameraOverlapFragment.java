/*
 * Hosts the liveness camera preview: inflating the layout builds a CameraPreview that adds itself
 * into the inflated root, and the fragment's pause, resume and destroy callbacks are forwarded to
 * that preview, while florida() asks the shared FaceVerifier to start or resume.
 */
package com.bravatro.erban.liveness.frameLayout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.chuanglan.cllc.FaceVerifier;
import com.bravatro.erban.liveness.view.CameraPreview;
import com.bravatro.hanhan.R;

/**
 * 实人认证
 */
public class CameraOverlapFragment extends Fragment {

    private CameraPreview preview;


    public void allowed() {

    }

    public void florida() {
        FaceVerifier.getInstance().startOrResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_linkface_camera_overlap, container, false);
        // The inflated root must be a ViewGroup, since the preview attaches itself to it as a
        // child.
        preview = new CameraPreview(getContext(), (ViewGroup) view);
        return view;
    }

    @Override
    public void onDestroy() {
        preview.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        preview.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        preview.resume();
    }

}
