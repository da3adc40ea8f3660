/*
 * Shows the units of the category and subject passed in the launching intent, and lets the user
 * start a study session or open the daily report for each row. getData loads the list through
 * ApiMethods.getRelatedUnitByUser. When the response has is_first == 1, a loading dialog plays for
 * three seconds. Closing it opens the list dialog, and closing that opens the message dialog when
 * study_state is 2. A row's study button stores the row in dataBean and calls cxl, which looks up
 * a saved record and then either starts BulouXueWebViewActivity or shows showSaveDialog. onResume
 * reloads the list on every return after the first.
 */
package com.qi.TFSystem.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.BulouxueAdapter;
import com.qi.TFSystem.adapter.BulouxueDialogListAdapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.bean.BaseBean;
import com.qi.TFSystem.bean.BulouxueByUserBean;
import com.qi.TFSystem.bean.CxlGuidBean;
import com.qi.TFSystem.bean.SaveCxlBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 补漏学
 */
public class BulouxueActivity extends BaseActivity {

    @BindView(R.id.tv_MainTitle)
    TextView tvMainTitle;
    @BindView(R.id.tv_Zhangjie)
    TextView tvZhangjie;
    @BindView(R.id.tv_Status)
    TextView tvStatus;
    @BindView(R.id.rv_Bulouxue)
    RecyclerView rvBulouxue;


    /**
     * Read in initViews from the intent extras category_id, catagory_name and subject_id. getData
     * sends them unchanged to getRelatedUnitByUser, and categoryName also fills the chapter label.
     */
    private String categoryId;
    private String categoryName;
    private String subjectId;
    private BulouxueAdapter bulouxueAdapter;
    /**
     * Adapter of the list dialog. It is created with no data and filled in the loading dialog's
     * dismiss listener.
     */
    private BulouxueDialogListAdapter bulouxueDialogListAdapter;

    /**
     * The three dialogs are built once in initViews and reused on every reload. They must exist
     * before initEvents, which attaches a listener to listDialog.
     */
    private Dialog bigDatadialog;
    private Dialog listDialog;
    private Dialog messagedialog;

    /**
     * Makes the first onResume skip the reload, because onCreate has already called getData
     * through initViews.
     */
    private boolean isFirst = true;
    /**
     * Rows of the latest response, shared by both adapters. It is assigned before the delayed
     * Runnable is posted, so the list shown three seconds later is the current one.
     */
    private List<BulouxueByUserBean.DataBean.MDataBean> bulouxueData;
    /**
     * Row whose study button was tapped last. cxl, showSaveDialog and getGuid read its ids for the
     * intent extras, so it must be set before cxl runs.
     */
    private BulouxueByUserBean.DataBean.MDataBean dataBean;
    /**
     * Data of the latest response. The list dialog's dismiss listener reads its study_state.
     */
    private BulouxueByUserBean.DataBean bulouxueByUserBeanData;

    /**
     * Filled from getCxlSaveInfo. In showSaveDialog, 1 makes the continue button resume with
     * saveGuid, and any other value goes through getGuid. A value of 2 makes the close icon post
     * setCxlSaveInfo before the dialog closes.
     */
    private Integer save_type;
    private String saveGuid;

    /**
     * Runs the three-second delay on the main thread. onDestroy clears it so the Runnable cannot
     * touch the dialogs after the activity is gone.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulouxue);
        ButterKnife.bind(this);
        Utils.log("onCreate");
        // initViews must come first, because initEvents uses bulouxueAdapter and listDialog, which
        // initViews creates.
        initViews();
        initEvents();
    }

    private void initEvents() {
        bulouxueAdapter.setOnButtonClickCallback(new BulouxueAdapter.onButtonClickCallback() {
            @Override
            public void bulouxue(BulouxueByUserBean.DataBean.MDataBean data) {
                // Stored before cxl because cxl and the dialogs it opens read the row from this
                // field.
                dataBean = data;
                cxl();
            }

            @Override
            public void mrbg(BulouxueByUserBean.DataBean.MDataBean data) {
                // Opens the daily report for the tapped row; the extra names match those read by
                // BulouxueMrbgActivity.initView.
                Intent intent = new Intent(BulouxueActivity.this, BulouxueMrbgActivity.class);
                intent.putExtra("testContentId", data.getCategoryId());
                intent.putExtra("testContentName", data.getCategoryName());
                intent.putExtra("bookName", data.getBookName());
                startActivity(intent);
            }
        });
        listDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Only study_state 2 chains on to the message dialog, so a first visit runs
                // loading, then list, then message dialog.
                if (bulouxueByUserBeanData.getStudy_state() == 2) {
                    messagedialog.show();
                }
            }
        });
    }

    private void initViews() {
        tvMainTitle.setText(Html.fromHtml("<font color='#020304'>补</font><font color='#0A73F4'>漏学</font>"));
        Intent intent = getIntent();
        categoryId = intent.getStringExtra("category_id");
        categoryName = intent.getStringExtra("catagory_name");
        subjectId = intent.getStringExtra("subject_id");
        Utils.setActionId("100025", "");
        /**
         * 弹窗
         */
        initBigDataDialog();
        initBulouxueListDialog();
        initMessageDialog();
        /**
         * 初始化RecyclerView
         */
        rvBulouxue.setLayoutManager(new LinearLayoutManager(BulouxueActivity.this, LinearLayoutManager.VERTICAL, false));
        /**
         * adapter
         */
        bulouxueAdapter = new BulouxueAdapter(this, null);
        rvBulouxue.setAdapter(bulouxueAdapter);

        getData();
    }

    private void getData() {
        // The listener only reacts to successful responses; the error callback is left empty, so a
        // failed request leaves the list as it was.
        ProgressObserver.ObserverOnNextListener<BulouxueByUserBean> observerOnNextListener = new ProgressObserver.ObserverOnNextListener<BulouxueByUserBean>() {
            @Override
            public void onNext(BulouxueByUserBean bulouxueByUserBean) {
                /**
                 * 获取数组
                 */
                bulouxueData = bulouxueByUserBean.getData().getData();
                bulouxueByUserBeanData = bulouxueByUserBean.getData();
                // is_first == 1 shows the loading dialog and fills the page 3000 ms later. Closing
                // that dialog then opens the list dialog through its dismiss listener. Any other
                // value fills the page at once and skips the list dialog.
                if (bulouxueByUserBean.getData().getIs_first() == 1) {
                    bigDatadialog.show();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //延时关闭loading弹窗并显示数据
                            bigDatadialog.dismiss();
                            bulouxueAdapter.setData(bulouxueData);
                            tvZhangjie.setText("章节：" + categoryName);
                            // State 1 gives the first label and state 2 the second. Any other
                            // value, for example 0 or 3, gives the third.
                            tvStatus.setText("状态：" + (bulouxueByUserBean.getData().getStudy_state() == 1 ? "学习中" : bulouxueByUserBean.getData().getStudy_state() == 2 ? "成功" : "失败"));
                        }
                    }, 3000);
                } else {
                    bulouxueAdapter.setData(bulouxueData);
                    tvZhangjie.setText("章节：" + categoryName);
                    tvStatus.setText("状态：" + (bulouxueByUserBean.getData().getStudy_state() == 1 ? "学习中" : bulouxueByUserBean.getData().getStudy_state() == 2 ? "成功" : "失败"));
                    // The loading and list chain does not run on this branch, so the message
                    // dialog is opened directly here.
                    if (bulouxueByUserBean.getData().getStudy_state() == 2) {
                        messagedialog.show();
                    }
                }


            }

            @Override
            public void onErrot(Throwable t) {

            }
        };

        ApiMethods.getRelatedUnitByUser(new ProgressObserver<BulouxueByUserBean>(BulouxueActivity.this, observerOnNextListener),
                categoryId, categoryName, subjectId);
    }


    /**
     * 页面重新获取数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume after onCreate this only clears isFirst. Later returns, for example
        // from the web view or the report, fetch again so the status and rows are current.
        if (!isFirst) {
            getData();
        }
        isFirst = false;
        Utils.log("onResume");
    }

    @Override
    protected void onDestroy() {
        // Drops the pending three-second Runnable before the activity is torn down.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 弹出大数据loading动画
     */
    private void initBigDataDialog() {
        bigDatadialog = new Dialog(this, R.style.CustomMyDialog);
        bigDatadialog.setContentView(R.layout.dialog_bigdata_loading);
        // Not cancelable, so the back key cannot skip it; only the delayed Runnable closes it.
        bigDatadialog.setCancelable(false);
        ImageView iv_tag = bigDatadialog.findViewById(R.id.iv_Loading);
        //适用于gif图片
        Glide.with(this)
                .asGif()
                .load(R.drawable.loading)
                .into(iv_tag);

        // Chains to the list dialog and hands it the rows stored in onNext.
        bigDatadialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listDialog.show();
                bulouxueDialogListAdapter.setData(bulouxueData);
            }
        });
    }

    /**
     * 大数据模块列表
     */
    private void initBulouxueListDialog() {
        listDialog = new Dialog(this, R.style.CustomMyDialog);
        listDialog.setContentView(R.layout.dialog_bigdata_list);
        // Not cancelable; only btn_sure closes it, which fires the dismiss listener set in
        // initEvents.
        listDialog.setCancelable(false);

        TextView tvTip = listDialog.findViewById(R.id.tv_tip);
        RecyclerView rvBlxList = listDialog.findViewById(R.id.rv_BlxList);
        Button btnConfirm = listDialog.findViewById(R.id.btn_sure);


        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listDialog.dismiss();
            }
        });

        /**
         * 初始化RecyclerView
         */
        rvBlxList.setLayoutManager(new LinearLayoutManager(BulouxueActivity.this, LinearLayoutManager.VERTICAL, false));
        /**
         * adapter
         */
        bulouxueDialogListAdapter = new BulouxueDialogListAdapter(this, null);
        rvBlxList.setAdapter(bulouxueDialogListAdapter);
    }

    /**
     * 学习状态的弹窗
     */
    private void initMessageDialog() {
        messagedialog = new Dialog(this, R.style.CustomMyDialog);
        messagedialog.setContentView(R.layout.dialog_bigdata_message_list);
        // Not cancelable; only its btn_sure closes it.
        messagedialog.setCancelable(false);

        Button btnConfirm = messagedialog.findViewById(R.id.btn_sure);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messagedialog.dismiss();
            }
        });
    }

    /**
     * 补漏学
     */
    private void cxl() {
        /**
         * 插入学生章节数据
         */
        ApiMethods.insertStudentCategory(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }, dataBean.getCategoryId(), dataBean.getCategoryName(), dataBean.getSubjectId() + "", dataBean.getGradeId() + "");
        /**
         * 获得是否有保存记录
         */
                ProgressObserver.ObserverOnNextListener callbacksave = new ProgressObserver.ObserverOnNextListener<SaveCxlBean>() {
                    @Override
                    public void onNext(SaveCxlBean saveCxlBean) {
                        // Code 0 means a saved record exists. Its type and guid are stored for the
                        // buttons of showSaveDialog.
                        if (saveCxlBean.getCode() == 0) {
                            /**
                             * 有保存记录
                             */
                            Utils.log("补漏学 有保存");
                            save_type = saveCxlBean.getData().getSave_type();
                            saveGuid = saveCxlBean.getData().getGuid();

                            showSaveDialog(saveCxlBean.getData().getGuid());
                        } else {
                            /**
                             * 无保存记录
                             */
                            Utils.log("补漏学 无保存");
                            // No saved record, so the web view starts with the chapter extras only
                            // and no saveGuid.
                            Intent intent = new Intent(BulouxueActivity.this, BulouXueWebViewActivity.class);
                            intent.putExtra("testContentId", dataBean.getCategoryId());
                            intent.putExtra("testContentName", dataBean.getCategoryName());
                            intent.putExtra("bookName", dataBean.getBookName());
                            intent.putExtra("courseId", dataBean.getCourseId() + "");
                            intent.putExtra("gradesId", dataBean.getGradeId() + "");
                            intent.putExtra("subjectId", dataBean.getSubjectId() + "");
                            intent.putExtra("bookId", dataBean.getBookId() + "");
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onErrot(Throwable t) {

                    }
                };
                ApiMethods.getCxlSaveInfo(new ProgressObserver<SaveCxlBean>(BulouxueActivity.this, callbacksave),
                        dataBean.getCategoryId());
    }

    /**
     * data is the guid of the saved record; the close icon and getGuid both use it.
     */
    private void showSaveDialog(String data) {
        Utils.log("弹出对话框");
        Dialog dialog = new Dialog(BulouxueActivity.this, R.style.CustomMyDialog);
        dialog.setContentView(R.layout.dialog_savepath);
        dialog.setCancelable(false);

        TextView tvTip = dialog.findViewById(R.id.tv_tip);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnConfirm = dialog.findViewById(R.id.btn_sure);
        ImageView ivClose = dialog.findViewById(R.id.iv_Close);

        tvTip.setText("是否继续上一次的学习？");
        btnCancel.setText("重新学习");
        btnConfirm.setText("继续学习");

        ivClose.setOnClickListener(v -> {
            // With save_type 2, closing posts setCxlSaveInfo for the guid and dismisses only when
            // the reply has code 0; otherwise the dialog stays open. Other types just dismiss.
            if (save_type == 2) {
                /**
                 * 提交保存信息，成功后关闭
                 */
                ProgressObserver.ObserverOnNextListener callback = new ProgressObserver.ObserverOnNextListener<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null) {
                            /**
                             * 判断code是否为0，是则关闭
                             */
                            if (baseBean.getCode() == 0) {
                                dialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onErrot(Throwable t) {

                    }
                };
                ApiMethods.setCxlSaveInfo(new ProgressObserver<BaseBean>(BulouxueActivity.this, callback), data);
            } else {
                dialog.dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 保存点击确定
                 */
                dialog.dismiss();
                // Type 1 resumes at once, passing saveGuid. Any other type first asks getGuid for
                // the saved knowledge point. The dialog is closed before either path.
                if (save_type == 1) {
                    /**
                     * 继续上一次学习
                     */
                    Intent intent = new Intent(BulouxueActivity.this, BulouXueWebViewActivity.class);
                    intent.putExtra("testContentId", dataBean.getCategoryId());
                    intent.putExtra("testContentName", dataBean.getCategoryName());
                    intent.putExtra("bookName", dataBean.getBookName());
                    intent.putExtra("courseId", dataBean.getCourseId() + "");
                    intent.putExtra("gradesId", dataBean.getGradeId() + "");
                    intent.putExtra("subjectId", dataBean.getSubjectId() + "");
                    intent.putExtra("bookId", dataBean.getBookId() + "");
                    intent.putExtra("saveGuid", saveGuid);
                    startActivity(intent);
                } else {
                    /**
                     * 获取保存的章节
                     */
                    getGuid(data);
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 重新学习
                 */
                Intent intent = new Intent(BulouxueActivity.this, BulouXueWebViewActivity.class);
                intent.putExtra("testContentId", dataBean.getCategoryId());
                intent.putExtra("testContentName", dataBean.getCategoryName());
                intent.putExtra("bookName", dataBean.getBookName());
                intent.putExtra("courseId", dataBean.getCourseId() + "");
                intent.putExtra("gradesId", dataBean.getGradeId() + "");
                intent.putExtra("subjectId", dataBean.getSubjectId() + "");
                intent.putExtra("bookId", dataBean.getBookId() + "");
                startActivity(intent);
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * @param data
     * 获取guid对应的课程章节信息
     */
    private void getGuid(String data) {
        // A reply with code 0 starts the web view with guid, KpointName, KpointId and type added
        // to the chapter extras. Any other code does nothing.
        ProgressObserver.ObserverOnNextListener callbacksave = new ProgressObserver.ObserverOnNextListener<CxlGuidBean>() {
            @Override
            public void onNext(CxlGuidBean cxlGuidBean) {
                if (cxlGuidBean.getCode() == 0) {
                    /**
                     * 有数据
                     */
                    Utils.log("获取到保存的章节");
                    Utils.log("type：" + cxlGuidBean.getData().getType());
                    Intent intent = new Intent(BulouxueActivity.this, BulouXueWebViewActivity.class);
                    /**
                     * 传递 guid KpointName KpointId
                     */
                    intent.putExtra("guid", data);
                    intent.putExtra("KpointName", cxlGuidBean.getData().getKpointName());
                    intent.putExtra("KpointId", cxlGuidBean.getData().getKpointId());
                    /**
                     * 章节信息传递
                     */
                    intent.putExtra("testContentId", dataBean.getCategoryId());
                    intent.putExtra("testContentName", dataBean.getCategoryName());
                    intent.putExtra("bookName", dataBean.getBookName());
                    intent.putExtra("courseId", dataBean.getCourseId() + "");
                    intent.putExtra("gradesId", dataBean.getGradeId() + "");
                    intent.putExtra("subjectId", dataBean.getSubjectId() + "");
                    intent.putExtra("bookId", dataBean.getBookId() + "");
                    intent.putExtra("type", cxlGuidBean.getData().getType() + "");
                    startActivity(intent);
                }
            }

            @Override
            public void onErrot(Throwable t) {

            }
        };
        ApiMethods.getGuidInfo(new ProgressObserver<CxlGuidBean>(BulouxueActivity.this, callbacksave), data);
    }

    /**
     * The only bound click target; tapping rl_Back closes the screen.
     */
    @OnClick(R.id.rl_Back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_Back:
                finish();
                break;
        }
    }

}
