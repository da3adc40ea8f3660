/*
 * Shows three image buttons and forwards each tap to a JzxClickCallBack set by the host: iv_Cxl
 * goes to cxl, iv_Mrbg to mrbg and iv_Bulouxue to bulouxue. The third button is visible only when
 * the 'related' argument is 1. The callback is read at tap time, so it can be set any time before
 * a tap; with no callback a tap does nothing.
 */
package com.qi.TFSystem.fragment_aijzx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.test.BackHandlerHelper;
import com.qi.TFSystem.test.FragmentBackHandler;
import com.qi.TFSystem.utils.Utils;

public class JzxFragment extends Fragment implements FragmentBackHandler {
    private View view;

    @BindView(R.id.iv_Cxl)
    ImageView ivCxl;
    @BindView(R.id.iv_Mrbg)
    ImageView ivMrbg;
    @BindView(R.id.iv_Bulouxue)
    ImageView ivBulouxue;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in a field and reused on later onCreateView calls. ButterKnife
        // still rebinds the fields each time.
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_jzx, null);
        }

        ButterKnife.bind(this, view);
        return view;
    }

    private JzxClickCallBack jzxClickCallBack;

    public void setJzxClickCallBack(JzxClickCallBack jzxClickCallBack) {
        this.jzxClickCallBack = jzxClickCallBack;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both calls need the image fields that ButterKnife bound in onCreateView. initView fixes
        // the visibility of the third button before the listeners are attached.
        initView();
        initEvent();
    }

    private void initEvent() {
        ivCxl.setOnClickListener(v -> {
            if (jzxClickCallBack != null) {
                jzxClickCallBack.cxl();
            }
        });
        ivMrbg.setOnClickListener(v -> {
            if (jzxClickCallBack != null) {
                jzxClickCallBack.mrbg();
            }
        });
        ivBulouxue.setOnClickListener(v -> {
            if (jzxClickCallBack != null) {
                jzxClickCallBack.bulouxue();
            }
        });
    }

    /**
     * Public, so the host can change visibility after creation. GONE also removes the button's
     * space from the layout, while VISIBLE restores it.
     */
    public void setBulouxueDisplay(boolean isDisplay) {
        if (isDisplay) {
            ivBulouxue.setVisibility(View.VISIBLE);
        } else {
            ivBulouxue.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // getArguments must not be null here. getInt returns 0 when the key is absent, which hides
        // the button, the same as any value other than 1.
        int related = getArguments().getInt("related");
        Utils.log("related:::" + related);
        if (related == 1) {
            setBulouxueDisplay(true);
        } else {
            setBulouxueDisplay(false);
        }
    }

    @Override
    public boolean onBackPressed() {
        return BackHandlerHelper.handleBackPress(this);
    }

    public interface JzxClickCallBack {
        void cxl();

        void mrbg();

        void bulouxue();
    }
}
