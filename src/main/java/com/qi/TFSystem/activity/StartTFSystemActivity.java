/*
 * Acts as an entry point that makes sure a child account and its bound books are in place, then
 * opens one learning screen chosen by the intent's "moduleid" extra and closes itself. With no
 * stored login phone it shows a login dialog and then loads the phone's child list: a single-entry
 * list is stored directly, and several entries are offered in a picker. The direct path and a
 * fresh pick both fetch the child's bound books into the local DbBean table, then reach initData,
 * which reads the subject and module extras and calls StartModule. SharedPreUtil holds the state
 * these steps share: phone, child id, student info and token, which the network calls read back.
 * Most modules open only when the local table has books for the subject; otherwise a bind prompt
 * is shown and the activity stays open.
 */
package com.qi.TFSystem.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.ChildBindBookNewBean;
import com.qi.TFSystem.bean.ChildInfoNewBean;
import com.qi.TFSystem.bean.ChildListNewBean;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.StudentInfoBean;
import com.qi.TFSystem.bean.TokenBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.registercommon.ChildeControl;
import com.qi.TFSystem.utils.DialogUtils;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.ChildListDialog;
import com.qi.TFSystem.widget.LoginNewDialog;
import com.qi.moduleupdate.ActivateTool;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class StartTFSystemActivity extends Activity {

    /**
     * Local book rows whose Subject equals the current subject. They are refreshed right before
     * each StartModule call, which opens most modules only when this list is non-empty.
     */
    private List<DbBean> list;
    /**
     * Read from the intent by initData, which falls back to a fixed subject string when the extra
     * is missing or empty; getChildBooks reuses the value as it stands.
     */
    private String subject;
    /**
     * Read from the intent by initData, which falls back to "1" when the extra is missing or
     * empty; it selects the case in StartModule.
     */
    private String moduleid;
    /**
     * Passed on only to the wrong-topic module ("3") and InfoActivity ("7"); false when the extra
     * is absent.
     */
    private boolean isKC;
    /**
     * Filled only by getChildList, with the child entries from a successful reply.
     */
    private List<ChildInfoNewBean.DataDTO> childInfoBeans;

    /**
     * setIntent makes initData read the new intent's extras instead of those of the intent that
     * created the activity. This path skips the login-phone check in onCreate and goes straight to
     * the book lookup and module start.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Utils.log(":::::::::::::____:::走这里");
        setIntent(intent);
        initData();

    }

    @Override
    protected void onStart() {
        super.onStart();
        Utils.log(":::::::::::::____:::onStart");

    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.log(":::::::::::::____:::onResume");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An "ActType" extra, when present, is handed to the ActivateTool singleton before any
        // login or module work starts.
        String actType = getIntent().getStringExtra("ActType");
        if (actType != null) {
            ActivateTool.getmInstance().setActType(actType);
        }
        // An empty stored phone means nobody has logged in. The login dialog is shown, and the
        // child list is loaded only after it is dismissed, including by back, since it is
        // cancelable but ignores outside taps.
        if (SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()).length() == 0) {
            Utils.log("没有手机号-------------");
            LoginNewDialog loginNewDialog = new LoginNewDialog(StartTFSystemActivity.this, R.style.CustomDialog);
            loginNewDialog.show();
            loginNewDialog.setCanceledOnTouchOutside(false);
            loginNewDialog.setCancelable(true);
            // The listener runs on every dismissal of the login dialog, so the child list is
            // requested whether the dialog closed after a login or was cancelled.
            loginNewDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    Utils.log("loginNewDialog消失-------------");
                    //调用获取用户信息列表
                    getChildListData();
                }
            });

        } else {
            // With a phone stored, child selection and book download are skipped, and the module
            // opens from whatever the local table already holds.
            Utils.log("有手机号直接显示主页-------------");
            //直接进入主页
            initData();
        }
        Utils.log(":::::::::::::____:::onCreate");
    }

    /**
     * Loads the children bound to the stored login phone through ChildeControl and handles the
     * answer in the callback. It either offers a picker or stores the first entry's details and
     * then requests a token and the bound books.
     */
    private void getChildListData() {
        ChildeControl childeControl = new ChildeControl(StartTFSystemActivity.this);
        Utils.log("手机号：" + SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()));
        childeControl.getChildListData(SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()));
        childeControl.setChildDataCallBack(new ChildeControl.ChildDataCallBack() {
            @Override
            public void Success(List<ChildListNewBean.DataBean> dataBeans) {
                Utils.log("-------------学生数量：" + dataBeans.size());
                // 多个孩子时弹出选择框
                if (dataBeans.size() > 1)
                    showChildListDialog();
                else {
                    // When the list size is not above 1, entry 0 supplies every stored value. The
                    // SN key holds "Phone" followed by that entry's phone, so phone X is stored as
                    // "PhoneX"; the grade is stored as a string.
                    Gson gson = new Gson();
                    SharedPreUtil.setValue(Constants.INSTANCE.getSTUDENT_INFO(), gson.toJson(dataBeans.get(0)));
                    Utils.log("studentInfoBean--" + SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_INFO()));
                    SharedPreUtil.setValue(Constants.INSTANCE.getCHILD_ID(), dataBeans.get(0).getStudentId());
                    SharedPreUtil.setValue(Constants.INSTANCE.getSN_BY_PHONE(), "Phone" + dataBeans.get(0).getPhone());
                    SharedPreUtil.setValue("ChildGradeid", "" + dataBeans.get(0).getGrade());
                    // The token reply is stored only when its code is 0. Errors are ignored, so
                    // any token stored earlier stays in place.
                    ApiMethods.getToken(new Observer<TokenBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(TokenBean tokenBean) {
                            if (tokenBean.getCode().intValue() == 0) {
                                Utils.log("获取到学生新token：：：：：：：：：" + tokenBean.getData());
                                SharedPreUtil.setValue(Constants.INSTANCE.getSTUDENT_TOKEN(), tokenBean.getData());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                    // getToken answers asynchronously. The book request below runs without waiting
                    // for the new student token, and opens the module once it has answered.
                    getChildBinDingBooks();
                }


            }

            @Override
            public void erron(String s) {
                // A failed child-list load is only logged. No picker or module follows, and
                // finish() is not called, so the activity stays on screen.
                Utils.log("-------------执行回调失败：" + s);
            }
        });


    }

    /**
     * Shows a child picker pinned to the top of the screen that back presses and outside taps
     * don't close.
     */
    private void showChildListDialog() {
        ChildListDialog dialog = new ChildListDialog(StartTFSystemActivity.this, R.style.CustomDialog);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
        });
        dialog.setDialogOnclickCallBack(new ChildListDialog.dialogOnclickCallBack() {
            @Override
            public void onClick(String s) {
                // Picking the child already stored skips every request and only dismisses the
                // dialog. A different child is stored before the requests because getChildinfoNew
                // and the later book request both read the id back from storage.
                if (!s.equals(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()))) {
                    //防止重复请求
                    SharedPreUtil.setValue(Constants.INSTANCE.getCHILD_ID(), s);
                    Utils.log("选择了孩子---》" + s);
                    // The token is requested alongside the info request and is stored only on code
                    // 0.
                    ApiMethods.getToken(new Observer<TokenBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(TokenBean tokenBean) {
                            if (tokenBean.getCode().intValue() == 0) {
                                Utils.log("获取到学生新token：：：：：：：：：" + tokenBean.getData());
                                SharedPreUtil.setValue(Constants.INSTANCE.getSTUDENT_TOKEN(), tokenBean.getData());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                    ApiMethods.getChildinfoNew(new Observer<StudentInfoBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(StudentInfoBean studentInfoBean) {
                            Gson gson = new Gson();
                            // Only the data part of the reply is serialized into STUDENT_INFO.
                            SharedPreUtil.setValue(Constants.INSTANCE.getSTUDENT_INFO(), gson.toJson(studentInfoBean.getData()));
                            Utils.log("MainActivity--->studentInfoBean--" + SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_INFO()));
                            // The books are requested after the child info has arrived and been
                            // stored, and the module opens once they answer. The token request
                            // above is not waited for.
                            getChildBinDingBooks();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Utils.showToast(MyApplication.getApplication(), "数据获取失败，请检查网络！");
                            // Clear the stored child so the same child can be picked again.
                            SharedPreUtil.setValue(Constants.INSTANCE.getCHILD_ID(), "");
                            // The current picker is dismissed at the end of the click handler, so
                            // a fresh one is shown for the retry.
                            showChildListDialog();
                        }

                        @Override
                        public void onComplete() {

                        }
                    }, SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
                }

                // Dismissed on every click, whether or not requests were made.
                dialog.dismiss();
            }
        });

    }

    /**
     * Fetches the books bound to the stored child and caches them locally, then opens the module
     * whether or not the request succeeded.
     */
    private void getChildBinDingBooks() {
        ProgressObserver.ObserverOnNextListener onNextListener = new ProgressObserver.ObserverOnNextListener<ChildBindBookNewBean>() {
            @Override
            public void onNext(ChildBindBookNewBean childBooksBean) {
                Utils.log("ChildBindBookNewBean:----------------Msg:" + childBooksBean.getMsg());
                Utils.log("ChildBindBookNewBean:----------------Code:" + childBooksBean.getCode());
                // Books are stored only when the code is 0 and the data is non-empty. On any other
                // reply, nothing is stored. The module opens after every reply.
                if (childBooksBean.getCode() == 0 && childBooksBean.getData() != null && childBooksBean.getData().size() > 0) {
                    List<ChildBindBookNewBean.DataBean> data = childBooksBean.getData();
                    Utils.log("获取到了孩子绑定的课本信息--------------------------------------------------------------------------------" + childBooksBean.toString());
                    for (ChildBindBookNewBean.DataBean dataBean : data) {
                        Utils.log("getChildBooks---> " + dataBean.getBookId());
                        Utils.log("getSubjectName---> " + dataBean.getSubjectName());
                        // insertOrReplace overwrites a row that has the same key instead of adding
                        // a duplicate. Numeric ids, grade and stages are turned into strings by
                        // prefixing an empty string.
                        MyApplication.getDaoSession().getDbBeanDao().insertOrReplace(new DbBean(dataBean.getBookImg(), "" + dataBean.getSubjectid(), dataBean.getSubjectName(), dataBean.getVersionName(), "" + dataBean.getVersionId(), dataBean.getBookName(), "" + dataBean.getGradeid(), "" + dataBean.getCourseId(), "" + dataBean.getBookId(), "" + dataBean.getStages()));

                    }
                }
                // initData rereads the intent extras and the local table, so the books just
                // inserted count toward the module check.
                initData();
            }

            @Override
            public void onErrot(Throwable t) {
                Utils.log("绑定的课本:::::::::::::" + t.getMessage());
                // A failed request still opens the module, which then depends on books cached
                // earlier.
                initData();
            }
        };

        Utils.log("ChildId--->" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
        // The child id is read from storage at call time, so callers must store the chosen child
        // first.
        ApiMethods.getChildNewBooks(new ProgressObserver(MyApplication.getApplication(), onNextListener), SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));


    }

    /**
     * Resolves the subject and module from the current intent, loads that subject's cached books
     * into list and opens the module. It is called from onCreate, onNewIntent and after each reply
     * or error in getChildBinDingBooks.
     */
    private void initData() {
        subject = getIntent().getStringExtra("subject");
        moduleid = getIntent().getStringExtra("moduleid");
        isKC = getIntent().getBooleanExtra("isKC", false);
        Utils.log(":::::::::::::____:::" + moduleid);
        // An intent with no extras falls back to the default subject and module "1". It opens
        // StartTestActivity if that subject has books and shows the bind prompt if it has none.
        if (subject == null || subject.equals("")) {
            subject = "语文";
        }
        if (moduleid == null || moduleid.equals("")) {
            moduleid = "1";
        }
        // The query compares the Subject column with the subject string exactly, so the extra must
        // match the stored Subject value exactly.
        list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(subject)).list();
        StartModule(subject, moduleid);

    }


    /**
     * Calls the static finishActivity of each module activity first, then opens the module for the
     * given id and finishes this activity.
     */
    private void StartModule(String subject, String moduleid) {
        AdvanceActivity.finishActivity();
        AICePingActivity.finishActivity();
        BeiKaoActivity.finishActivity();
        BindingBookActivity.finishActivity();
        ExRoomActivity.finishActivity();
        FeedBackActivity.finishActivity();
        InfoActivity.finishActivity();
        KCHistoryActivity.finishActivity();
        KCHistoryAnalysisActivity.finishActivity();
        KCPaperCollectionActivity.finishActivity();
        KCPaperSelectActivity.finishActivity();
        KCStartExamActivity.finishActivity();
        KCZuJuanSelectActivity.finishActivity();
        KCZutiCollectionActivity.finishActivity();
        MainActivity.finishActivity();
        PreciseLearnActivity.finishActivity();
        PreciseTestActivity.finishActivity();
        SchoolActivity.finishActivity();
        StartTestActivity.finishActivity();
        WrongTopicActivity.finishActivity();
        XueqingHistoryActivity.finishActivity();
        XueqingActivity.finishActivity();

        // Ids "7", "17" and "100" open without checking list, and every other matched id needs at
        // least one book for the subject. An id that matches no case, such as "8", starts nothing
        // and still reaches finish().
        switch (moduleid) {
            case "1":
                if (list != null && list.size() > 0) {
                    Intent intent = new Intent(StartTFSystemActivity.this, StartTestActivity.class);
                    intent.putExtra("subject", subject);
                    intent.putExtra("moduleid", "1");
                    startActivity(intent);
                } else {
                    // With no books for the subject, a bind prompt is shown with the subject and
                    // this module id. The return skips finish(), so this activity stays behind the
                    // dialog; the other book-checking cases do the same.
                    DialogUtils.openBindTipDialog(StartTFSystemActivity.this,subject,"1",true);
                    return;
                }
                break;
            case "2":
                if (list != null && list.size() > 0) {
                    Intent intent2 = new Intent(StartTFSystemActivity.this, AICePingActivity.class);
                    intent2.putExtra("subject", subject);
                    intent2.putExtra("moduleid", "2");
                    startActivity(intent2);
                } else {
                    DialogUtils.openBindTipDialog(StartTFSystemActivity.this,subject,"2",true);
                    return;
                }
                break;
            case "3":
                if (list != null && list.size() > 0) {
                    Intent intent3 = new Intent(StartTFSystemActivity.this, WrongTopicActivity.class);
                    intent3.putExtra("subject", subject);
                    intent3.putExtra("moduleid", "3");
                    intent3.putExtra("isKC", isKC);
                    startActivity(intent3);
                } else {
                    DialogUtils.openBindTipDialog(StartTFSystemActivity.this,subject,"3",true);
                    return;
                }
                break;
            case "4":
                if (list != null && list.size() > 0) {
                    Intent intent4 = new Intent(StartTFSystemActivity.this, BeiKaoActivity.class);
                    intent4.putExtra("subject", subject);
                    intent4.putExtra("moduleid", "4");
                    startActivity(intent4);
                } else {
                    DialogUtils.openBindTipDialog(StartTFSystemActivity.this,subject,"4",true);
                    return;
                }
                break;
            case "5":
                if (list != null && list.size() > 0) {
                    Intent intent5 = new Intent(StartTFSystemActivity.this, SchoolActivity.class);
                    intent5.putExtra("subject", subject);
                    intent5.putExtra("moduleid", "5");
                    startActivity(intent5);
                } else {
                    DialogUtils.openBindTipDialog(StartTFSystemActivity.this,subject,"5",true);
                    return;
                }
                break;
            case "6":
                if (list != null && list.size() > 0) {
                    Intent intent6 = new Intent(StartTFSystemActivity.this, AdvanceActivity.class);
                    intent6.putExtra("subject", subject);
                    intent6.putExtra("moduleid", "6");
                    startActivity(intent6);
                } else {
                    DialogUtils.openBindTipDialog(StartTFSystemActivity.this,subject,"6",true);
                    return;
                }
                break;
            case "7":
                Intent intent7 = new Intent(StartTFSystemActivity.this, InfoActivity.class);
                intent7.putExtra("subject", subject);
                intent7.putExtra("moduleid", "7");
                intent7.putExtra("isKC", isKC);
                startActivity(intent7);
                break;
            case "9":   //快测卷卷库
                if (list != null && list.size() > 0) {
                    Intent intent9 = new Intent(StartTFSystemActivity.this, KCPaperCollectionActivity.class);
                    intent9.putExtra("subject", subject);
                    intent9.putExtra("moduleid", "9");
                    // Started for a result with request code 33333; module "10" uses the same
                    // code.
                    startActivityForResult(intent9, 33333);
                } else {
                    DialogUtils.openBindTipDialog(StartTFSystemActivity.this,subject,"9",true);
                    return;
                }
                break;
            case "10":  //快测卷题库
                if (list != null && list.size() > 0) {
                    Intent intent10 = new Intent(StartTFSystemActivity.this, KCZutiCollectionActivity.class);
                    intent10.putExtra("subject", subject);
                    intent10.putExtra("moduleid", "10");
                    startActivityForResult(intent10, 33333);
                } else {
                    DialogUtils.openBindTipDialog(StartTFSystemActivity.this,subject,"10",true);
                    return;
                }
                break;
            case "11": //精准练习
                if (list != null && list.size() > 0) {
                    Intent intent11 = new Intent(StartTFSystemActivity.this, PreciseLearnActivity.class);
                    intent11.putExtra("subject", subject);
                    intent11.putExtra("moduleid", "11");
                    startActivity(intent11);
                } else {
                    DialogUtils.openBindTipDialog(StartTFSystemActivity.this,subject,"11",true);
                    return;
                }
                break;
            case "13":  //真题模考  校园模考
                if (list != null && list.size() > 0) {
                    // Unlike the other cases, no moduleid extra is sent to
                    // ExaminationPaperActivity.
                    Intent intent12 = new Intent(StartTFSystemActivity.this, ExaminationPaperActivity.class);
                    intent12.putExtra("subject", subject);
                    startActivity(intent12);
                } else {
                    DialogUtils.openBindTipDialog(StartTFSystemActivity.this,subject,"13",true);
                    return;
                }
                break;
            case "14":
                if (list != null && list.size() > 0) {
                    Intent intent14 = new Intent(StartTFSystemActivity.this, XueqingHistoryActivity.class);
                    intent14.putExtra("subject", subject);
                    intent14.putExtra("moduleid", "14");
                    startActivity(intent14);
                } else {
                    DialogUtils.openBindTipDialog(StartTFSystemActivity.this,subject,"14",true);
                    return;
                }
                break;
            case "17":
                Intent intent17 = new Intent(StartTFSystemActivity.this, MainActivity.class);
                intent17.putExtra("subject", subject);
                intent17.putExtra("moduleid", "17");
                startActivity(intent17);
                break;
            case "100": //推送历史
                Intent intent100 = new Intent(StartTFSystemActivity.this, KCHistoryActivity.class);
                intent100.putExtra("subject", subject);
                intent100.putExtra("moduleid", "100");
                startActivity(intent100);
                break;
        }
        // Reached after a module is started or when no case matches; the bind-prompt branches
        // return before it.
        finish();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Utils.log("::::::::::::::onDestroy");

    }

    /**
     * Loads the child list without a phone argument. On a code-0 reply with children, it stores
     * the first child's id, grade, name, parent phone and gender under plain string keys, then
     * calls getChildBooks.
     */
    private void getChildList() {
        ProgressObserver.ObserverOnNextListener onNextListener = new ProgressObserver.ObserverOnNextListener<ChildInfoNewBean>() {
            @Override
            public void onNext(ChildInfoNewBean childBooksBean) {
                Utils.log("孩子信息--->" + childBooksBean.toString());
                if (childBooksBean.getCode() == 0) {
                    if (childBooksBean.getData() != null && childBooksBean.getData().size() != 0) {
                        childInfoBeans = childBooksBean.getData();
                        if (childInfoBeans != null && childInfoBeans.size() > 0) {
                            SharedPreUtil.setValue("ChildId", childInfoBeans.get(0).getChildId());
                            SharedPreUtil.setValue("ChildGradeid", "" + childInfoBeans.get(0).getGradeid());
                            SharedPreUtil.setValue("ChildName", childInfoBeans.get(0).getChildName());
                            SharedPreUtil.setValue("ParentPhone", childInfoBeans.get(0).getPhone());
                            SharedPreUtil.setValue("ChildSex", childInfoBeans.get(0).getGender());
                            //设置完id后，请求绑定书籍
                            getChildBooks();

                        } else {
                            list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(subject)).list();

                            StartModule(subject, moduleid);
                        }

                    } else {
                        // A code-0 reply with no children clears those keys and deletes every
                        // cached book row. No module is started, and a non-zero code changes
                        // nothing.
                        SharedPreUtil.setValue("ChildId", "");
                        SharedPreUtil.setValue("ChildGradeid", "");
                        SharedPreUtil.setValue("ChildName", "");
                        SharedPreUtil.setValue("ParentPhone", "");
                        SharedPreUtil.setValue("ChildSex", "");
                        MyApplication.getDaoSession().getDbBeanDao().deleteAll();
                    }

                }

            }

            @Override
            public void onErrot(Throwable t) {
                // Errors are logged and a network toast is shown; nothing is cleared and no module
                // opens.
                Utils.log("获取孩子数据错误:::" + t.getMessage());
                Utils.showToast(MyApplication.getApplication(), "数据获取失败，请检查网络！");
            }
        };
        ApiMethods.getChildListNew(new ProgressObserver(MyApplication.getApplication(), onNextListener));

    }

    /**
     * Downloads the bound books for the stored child id like getChildBinDingBooks. It differs in
     * two ways: it marks the book sync as done after any reply, and it calls StartModule directly
     * with the current subject and moduleid fields instead of rereading the intent. Those fields
     * must therefore already hold values, as initData sets them.
     */
    private void getChildBooks() {
        ProgressObserver.ObserverOnNextListener onNextListener = new ProgressObserver.ObserverOnNextListener<ChildBindBookNewBean>() {
            @Override
            public void onNext(ChildBindBookNewBean childBooksBean) {
                if (childBooksBean.getCode() == 0 && childBooksBean.getData() != null && childBooksBean.getData().size() > 0) {
                    List<ChildBindBookNewBean.DataBean> data = childBooksBean.getData();
                    if (data != null && data.size() > 0) {
                        for (ChildBindBookNewBean.DataBean dataBean : data) {
                            Utils.log("bookid---> " + dataBean.getBookId());
                            Utils.log("StartTFSystemActivity-->getSubjectName---> " + dataBean.getSubjectName());
                            MyApplication.getDaoSession().getDbBeanDao().insertOrReplace(new DbBean(dataBean.getBookImg(), "" + dataBean.getSubjectid(), dataBean.getSubjectName(), dataBean.getVersionName(), "" + dataBean.getVersionId(), dataBean.getBookName(), "" + dataBean.getGradeid(), "" + dataBean.getCourseId(), "" + dataBean.getBookId(), "" + dataBean.getStages()));

                        }
                    }
                }
                // The sync flag is set even when the reply had a non-zero code or no books.
                SharedPreUtil.setIsSynBindBook(true);
                // The list is requeried here, after the inserts, so the module check sees the
                // books just stored.
                list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(subject)).list();

                StartModule(subject, moduleid);

            }

            @Override
            public void onErrot(Throwable t) {
                // Errors are only logged. No flag is set and no module opens.
                Utils.log("绑定的课本:::::::::::::" + t.getMessage());
            }
        };

        Utils.log("ChildId--->" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
        ApiMethods.getChildNewBooks(new ProgressObserver(MyApplication.getApplication(), onNextListener), SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));


    }

}
