package com.qi.TFSystem.widget;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.ChildListRecyclerNewNotAddAdapter;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.bean.ChildListNewBean;
import com.qi.TFSystem.registercommon.ChildeControl;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

import java.util.List;

/**
 * Lists the children of the logged-in phone and hands the id of the tapped one to the caller's
 * dialogOnclickCallBack. The caller stores the choice and dismisses the dialog.
 */
public class ChildListDialog extends Dialog {
    private RecyclerView childRv;
    private ChildListRecyclerNewNotAddAdapter adapter;
    private dialogOnclickCallBack dialogOnclickCallBack;

    public ChildListDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.layout_childlist_dialog);
        childRv = findViewById(R.id.child_Rv);
        childRv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChildListRecyclerNewNotAddAdapter(null, context);
        adapter.setChildClickCallBack(new ChildListRecyclerNewNotAddAdapter.ChildClickCallBack() {
            @Override
            public void onItemClick(String studentId) {
                if (dialogOnclickCallBack != null) {
                    dialogOnclickCallBack.onClick(studentId);
                }
            }
        });
        childRv.setAdapter(adapter);
        getChildList();
    }

    public void setDialogOnclickCallBack(dialogOnclickCallBack dialogOnclickCallBack) {
        this.dialogOnclickCallBack = dialogOnclickCallBack;
    }

    private void getChildList() {
        ChildeControl childeControl = new ChildeControl(getContext());
        childeControl.getChildListData(SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()));
        childeControl.setChildDataCallBack(new ChildeControl.ChildDataCallBack() {
            @Override
            public void Success(List<ChildListNewBean.DataBean> dataBeans) {
                adapter.setDataBeans(dataBeans);
            }

            @Override
            public void erron(String msg) {
                Utils.showToast(getContext(), msg);
            }
        });
    }

    public interface dialogOnclickCallBack {
        void onClick(String childId);
    }
}
