/*
 * A dialog that shows a title, a progress bar and a QR code image. If the arguments hold a
 * non-empty "pdfurl", initView encodes it into a QR bitmap at once and hides the progress bar.
 * Otherwise the progress bar stays until the caller passes a title and bitmap to ShowQrCode.
 * ShowQrCode uses the bound views, so it works only after onCreateView has run.
 */
package com.qi.TFSystem.fragment_wdsj;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.utils.EncoderQR;
import com.qi.TFSystem.utils.Utils;

public class ExaminationQrCodeDialog extends DialogFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.imv_pager)
    ImageView imvPager;


    private View view;
    private String pdfurl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_examination_qrcode, container);
        }
        if (getArguments() != null){
            // A missing key yields "", which leaves the dialog in its waiting state until
            // ShowQrCode is called.
            pdfurl = getArguments().getString("pdfurl","");
        }
        Utils.log("1111111111111111111");
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        if (pdfurl.length() > 0){
            tvTitle.setText("手机下载");
            // INVISIBLE keeps the progress bar's space in the layout, so the surrounding views
            // keep their positions.
            pb.setVisibility(View.INVISIBLE);
            imvPager.setImageBitmap(EncoderQR.getQRCode(getActivity(), pdfurl));
        }
    }

    /**
     * Replaces whatever initView set, so a later call overrides a QR built from the argument.
     */
    public void ShowQrCode(String text, Bitmap bitmap) {
        Utils.log("2222222222222222222222222");
        tvTitle.setText(text);
        pb.setVisibility(View.INVISIBLE);
        imvPager.setImageBitmap(bitmap);
    }
}
