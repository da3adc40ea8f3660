/*
 * Builds and shows modal dialogs on a caller's Activity. Each method inflates a layout, fills its
 * text views, wires its buttons and then shows the dialog. Buttons either hand control back to the
 * caller through DialogDiyClick or start another activity and may finish the host. The bind and
 * print dialogs read stored values through SharedPreUtil: the child's grade id, the printer
 * battery level and the current density label. In the print dialog, every setting click asks
 * getPrintSettingData for a fresh list, so the section title shows the newly stored density label.
 */
package com.qi.TFSystem.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.activity.InfoNewActivity;
import com.qi.TFSystem.activity.KCPaperCollectionActivity;
import com.qi.TFSystem.activity.StartTFSystemActivity;
import com.qi.TFSystem.adapter.NodeSectionAdapter;
import com.qi.TFSystem.bean.PrintSettingItemBean;
import com.qi.TFSystem.bean.RootNode;

import java.util.ArrayList;
import java.util.List;

public class DialogUtils {


    /**
     * Synchronized on the DialogUtils class, so concurrent calls build their dialogs one at a
     * time. Back and outside taps cannot close the dialog. The close icon dismisses it without
     * telling the callback.
     */
    public synchronized static void showSaveDialog(Activity activity, String tip, String sureText, String CancelText, DialogDiyClick dialogDiyClick) {
        final Dialog dialog = new Dialog(activity, R.style.CustomMyDialog);
        dialog.setContentView(R.layout.dialog_savecxl);
        dialog.setCancelable(false);

        TextView tvTip = dialog.findViewById(R.id.tv_tip);
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        Button btn_sure = dialog.findViewById(R.id.btn_sure);
        ImageView iVColse =dialog.findViewById(R.id.iv_Close);

        tvTip.setText(tip);
        btn_cancel.setText(CancelText);
        btn_sure.setText(sureText);
        iVColse.setOnClickListener(view -> dialog.dismiss());

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sure button does not dismiss the dialog, so sureClick must close it if the
                // dialog should go away.
                dialogDiyClick.sureClick(dialog, view);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, so it still receives a showing dialog.
                dialogDiyClick.cancelClick(dialog, view);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Not cancelable, so the two text buttons are the only way out: sure dismisses and finishes
     * the activity, cancel only dismisses.
     */
    public static void ShowTipDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity, R.style.CustomMyDialog);
        dialog.setContentView(R.layout.dialog_tip);
        dialog.setCancelable(false);
        final TextView tvTip = dialog.findViewById(R.id.tv_tip);
        final TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        final TextView tv_sure = dialog.findViewById(R.id.tv_sure);
        tvTip.setText("是否返回主桌面？");
        tv_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissing first detaches the dialog window before the host activity finishes.
                dialog.dismiss();
                activity.finish();

            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The sure button opens InfoNewActivity with the subject and moduleid extras and finishes the
     * host only when isFinish is true.
     */
    public static void openBindTipDialog(final Activity activity, final String subject, String moduleid, boolean isFinish) {
        final Dialog dialog = new Dialog(activity, R.style.tipDialog);
        dialog.setContentView(R.layout.dialog_bind_tip);
        // Only StartTFSystemActivity blocks outside taps; its back key also finishes the activity,
        // through the key listener below.
        if (activity instanceof StartTFSystemActivity) {
            dialog.setCanceledOnTouchOutside(false);
        } else {
            dialog.setCanceledOnTouchOutside(true);
        }
        dialog.setCancelable(true);
        TextView tvTip = dialog.findViewById(R.id.tv_tip);
        // An empty stored grade id falls back to "1".
        String gradeid = SharedPreUtil.getValue("ChildGradeid").length() != 0 ? SharedPreUtil.getValue("ChildGradeid") : "1";
        // The literal text "null" stands for no class info. Any other value that is not numeric
        // makes parseInt below throw NumberFormatException.
        if (!"null".equals(gradeid)) {

            // The three listed subjects keep the tip text from the layout.
            if (subject.equals("语文") || subject.equals("数学") || subject.equals("英语")) {

            } else {
                // For other subjects, grade "8" keeps the layout text, while grade "4" (or the "1"
                // fallback) gets the rebind prompt.
                if (Integer.parseInt(gradeid) > 6) {

                } else {
                    tvTip.setText("请修改年级绑定对应课本");
                }
            }

        } else {
            tvTip.setText("暂无班级信息");
        }
        dialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, InfoNewActivity.class);
                intent.putExtra("subject", subject);
                intent.putExtra("moduleid", moduleid);
                activity.startActivity(intent);
                dialog.dismiss();
                if (isFinish) {
                    activity.finish();
                }
            }
        });
        dialog.show();
        // Registered after show(). The listener returns false, so the dialog's own back handling
        // still cancels it, since it is cancelable.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (activity instanceof StartTFSystemActivity) {
                        activity.finish();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Sure opens KCPaperCollectionActivity; sure, cancel and the back key each also finish the
     * host activity. Outside taps cannot close the dialog.
     */
    public static void openToKcTipDialog(final Activity activity, final String subject, String tip) {
        final Dialog dialog = new Dialog(activity, R.style.tipDialog);
        dialog.setContentView(R.layout.dialog_tokc);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        String gradeid = SharedPreUtil.getValue("ChildGradeid").length() != 0 ? SharedPreUtil.getValue("ChildGradeid") : "1";
        TextView tvTip = dialog.findViewById(R.id.tv_tip);
        tvTip.setText(tip);
        dialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, KCPaperCollectionActivity.class);
                intent.putExtra("subject", subject);
                // The moduleid is fixed here and does not come from the caller.
                intent.putExtra("moduleid", "9");
                activity.startActivity(intent);
                dialog.dismiss();
                activity.finish();
            }
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                activity.finish();
            }
        });
        dialog.show();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning false lets the default back handling run after this dismiss and
                    // finish.
                    dialog.dismiss();
                    activity.finish();
                }
                return false;
            }
        });
    }

    /**
     * Shows the printer name and its stored battery level: for example, a stored "80" displays as
     * "设备电量:80%". Settings appear in a grid with a span count of 3. Cancel disconnects the printer
     * through PrintUtils, passing the handler, before dismissing; sure only dismisses.
     */
    public static void openPrintSettingDialog(final Activity activity, String name, Handler handler) {
        final Dialog dialog = new Dialog(activity, R.style.tipDialog);
        dialog.setContentView(R.layout.dialog_printsetting);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_prsetting);
        TextView tvName = dialog.findViewById(R.id.tv_name);
        TextView tvBattery = dialog.findViewById(R.id.tv_battery);
        tvName.setText("设备名称:"+name);
        tvBattery.setText("设备电量:"+SharedPreUtil.getValue("print_battery")+"%");
        List<BaseNode> settingDatas =getPrintSettingData();
        NodeSectionAdapter nodeSectionAdapter = new NodeSectionAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.setAdapter(nodeSectionAdapter);
        nodeSectionAdapter.setList(settingDatas);
        nodeSectionAdapter.setOnSettingClickListener(new NodeSectionAdapter.OnSettingClickListener() {
            @Override
            public void onSettingClick() {
                // A new list is built on every click, so the root title picks up the density label
                // stored by the click.
                nodeSectionAdapter.setList(getPrintSettingData());
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrintUtils.getInstance(activity).disConnect(handler);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds one RootNode keyed "type_nondu" with three density items. Its title appends the
     * stored "type_nondu_string" value. A new list and new beans are created on every call.
     */
    private static List<BaseNode> getPrintSettingData(){
        List<BaseNode> mDatas= new ArrayList<>();
        List<PrintSettingItemBean> mDatas1= new ArrayList<>();
        PrintSettingItemBean dan = new PrintSettingItemBean("淡", 2, "type_nondu");
        PrintSettingItemBean zhong = new PrintSettingItemBean("适中", 3, "type_nondu");
        PrintSettingItemBean nong = new PrintSettingItemBean("浓", 5, "type_nondu");
        mDatas1.add(dan);
        mDatas1.add(zhong);
        mDatas1.add(nong);
        RootNode rootNodeNongdu = new RootNode(mDatas1,"浓度设置:"+ SharedPreUtil.getValue("type_nondu_string"), "type_nondu");

        mDatas.add(rootNodeNongdu);
        return mDatas;
    }
    /**
     * Callback for showSaveDialog. It receives the dialog itself so the sure handler can decide
     * when to dismiss it.
     */
    public interface DialogDiyClick {
        void sureClick(Dialog dialog, View v);

        void cancelClick(Dialog dialog, View v);
    }
}
