/*
 * A status chip showing whether a printer is connected; clicking it opens DeviceListActivity.
 * setPrintUtlisListener subscribes to a PrintUtils instance and turns its connect and disconnect
 * events into setConnectViewState calls. That method switches the icon, text colour, text and
 * background on the UI thread. The background inflated with the layout is kept at init, so the
 * connected state can restore it after the disconnected style replaces it.
 */
package com.qi.TFSystem.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.activity.DeviceListActivity;
import com.qi.TFSystem.utils.PrintUtils;
import com.qi.TFSystem.utils.Utils;

public class PrintStateView extends LinearLayout {
    private Context mContext;
    private ImageView iv_mprint_status;
    private TextView tv_mprint_status;
    private LinearLayout llMprint;
    /**
     * Captured once after inflation and reused on every switch to the connected state.
     */
    private Drawable llMprintBackground;
    private OnTipClickListener onTipClickListener;

    public void setOnTipClickListener(OnTipClickListener onTipClickListener) {
        this.onTipClickListener = onTipClickListener;
    }

    /**
     * The only constructor, so the view can be created only with attributes, as when inflated from
     * XML.
     */
    public PrintStateView(Context context, AttributeSet attrs) {
        super(context,  attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_printstate, this, true);
        iv_mprint_status = (ImageView) findViewById(R.id.iv_mprint_status);
        tv_mprint_status = (TextView) findViewById(R.id.tv_mprint_status);
        llMprint = (LinearLayout) findViewById(R.id.ll_mprint);
        llMprintBackground = llMprint.getBackground();
    }

    public void setListener(Activity activity) {
        // Starts DeviceListActivity from the context the view was created with; the click does
        // nothing else.
        llMprint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                mContext.startActivity(new Intent(mContext, DeviceListActivity.class));
            }
        });
    }

    public interface OnTipClickListener {
        void onTipOpen();
    }

    public void setConnectViewState(Activity activity, boolean isMPrintConnected) {

        // Posted through runOnUiThread so it can be called from printer callbacks on any thread;
        // when already on the UI thread it runs at once.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (isMPrintConnected) {
                    Utils.log("改变连接----------已连接");
                    iv_mprint_status.setImageResource(R.drawable.img_print_p);
                    llMprint.setBackgroundDrawable(llMprintBackground);
                    tv_mprint_status.setTextColor(getResources().getColor(R.color.color_print_con));
                    tv_mprint_status.setText("已连接");
                } else {
                    Utils.log("改变连接----------未连接");
                    tv_mprint_status.setTextColor(getResources().getColor(R.color.color_text_print_state));
                    iv_mprint_status.setImageResource(R.drawable.img_print_n);
                    // The disconnected branch sets its own background; the connected branch restores the inflated one.
                    llMprint.setBackgroundResource(R.drawable.shape_rect_bl_uncon);
                    tv_mprint_status.setText("未连接");
                }
            }
        });
    }

    public void setPrintUtlisListener(Activity activity, PrintUtils printUtli){

        // Only connect and disconnect change the view. onConnect ignores the device name and
        // address, and the print failure, printing and lack-of-paper handlers are empty.
        printUtli.setPrintStateChangeListener(new PrintUtils.OnPrintStateChangeListener() {

            @Override
            public void onConnect(String name, String mac) {

                Utils.log("连接成功回调");
                setConnectViewState(activity, true);
            }
            @Override
            public void onDisConnect() {
                Utils.log("连接失败回调");
                setConnectViewState(activity, false);
            }
            @Override
            public void onPrintFailed() {
            }

            @Override
            public void onPrinting(boolean isPrinter) {
            }

            @Override
            public void LackPaper() {
            }
        });
    }
}
