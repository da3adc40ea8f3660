/*
 * Keeps one static loading dialog that back and outside touches cannot cancel. show creates and
 * shows it only when none exists. dimiss closes it and drops the reference, so the next show
 * builds a new one with the context given then.
 */
package com.qi.TFSystem.widget;

import android.app.Dialog;
import android.content.Context;

import com.qi.StudyRoom.R;

public class LoadDialog extends Dialog{
    public LoadDialog(Context context) {
        super(context, R.style.MyLoadDialog);
        setContentView(R.layout.dialog_loading);
        setCancelable(false);
    }
    private static LoadDialog dialog;
    private static void initDialog(Context ctx) {
        if (ctx == null) return;
        dialog=new LoadDialog(ctx);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
    public static void show(Context ctx){
        if (dialog==null){
            initDialog(ctx);
            if (dialog!=null){
                dialog.show();
            }
        }
    }
    public static void dimiss(){
        if (dialog!=null){
            dialog.dismiss();
            dialog=null;
        }
    }
}
