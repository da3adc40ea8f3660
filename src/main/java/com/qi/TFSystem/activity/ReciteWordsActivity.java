/*
 * Shows the English word-recitation home for one textbook and opens its follow-up screens:
 * vocabulary notebook, word map, recitation web view and vocabulary report. The ids read from the
 * launching intent in initView are shared state that the click handlers in initEvents copy into
 * intents at click time, and category_num is replaced when the book-info reply arrives. The
 * recitation button sends an insert request, then asks the server for a saved session. If a
 * session exists, a dialog offers to resume with its guid and module, or to delete it and start
 * over with module 15 and an empty guid. Results arrive through ProgressObserver listeners whose
 * error callbacks here are empty.
 */
package com.qi.TFSystem.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.bean.BaseBean;
import com.qi.TFSystem.bean.BookImgAndInfoBean;
import com.qi.TFSystem.bean.WordSaveGuidBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.DialogUtils;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.EmptyLayout;
import com.qi.TFSystem.widget.MarqueeTextView;
import com.qi.TFSystem.widget.RoundedCornersTransformation;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/***
 *单词背诵（整体结构）
 */
public class ReciteWordsActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate; every bound field is null before that call.
     */
    @BindView(R.id.tv_MainTitle)
    TextView tvMainTitle;
    @BindView(R.id.el_state)
    EmptyLayout elState;
    @BindView(R.id.iv_subject)
    TextView ivSubject;
    @BindView(R.id.tv_ShengciBen)
    TextView tvShengciBen;
    @BindView(R.id.tv_WordTupu)
    TextView tvWordTupu;
    @BindView(R.id.tv_book)
    MarqueeTextView tvBook;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_book)
    ImageView ivbook;
    @BindView(R.id.tv_UnitNum)
    TextView tvUnitNum;
    @BindView(R.id.tv_WordNum)
    TextView tvWordNum;
    @BindView(R.id.iv_Beidanci)
    ImageView ivBeidanci;
    @BindView(R.id.iv_Shengciben)
    ImageView ivShengciben;
    @BindView(R.id.iv_WordMap)
    ImageView ivWordMap;
    @BindView(R.id.iv_Report)
    ImageView ivReport;

    private String catagoryName;
    /**
     * Built once in initView and applied to both cover loads in getWordListData.
     */
    private RequestOptions options;
    private String test_id = "";
    String bookname, bookid, category_id, course_id, grade_id;
    private int webViewType = 0;
    /**
     * Starts at 0 and is replaced by the count from getBookImgAndInfo; a recitation opened before
     * that reply arrives carries 0.
     */
    Integer category_num = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recite_words);
        // Binding must come before initView and initEvents, which both use the bound views.
        ButterKnife.bind(this);
        initView();
        initEvents();

    }

    @Override
    protected void onResume() {
        Utils.setActionId("100024", "");
        super.onResume();
    }

    /**
     * Each handler reads the shared id fields when clicked, not when registered, so it sends
     * whatever values are current at that moment.
     */
    private void initEvents() {
        /*
         ** 生词本
         */
        ivShengciben.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The notebook screen gets only bookname, bookid and grade_id.
                Intent intent = new Intent(ReciteWordsActivity.this, ShengciBenActivity.class);
                intent.putExtra("bookname", bookname);
                intent.putExtra("bookid", bookid);
                intent.putExtra("grade_id", grade_id);
                startActivity(intent);
            }
        });
        /*
         ** 单词图谱
         */
        ivWordMap.setOnClickListener(v -> {
            Intent intent = new Intent(ReciteWordsActivity.this, PreciseMapActivity.class);
            // The subject and module id are fixed strings that do not depend on the current book.
            intent.putExtra("subject", "英语");
            intent.putExtra("moduleid", "15");
            startActivity(intent);
        });
        /*
        * 进入背单词界面
        * */
        ivBeidanci.setOnClickListener(v -> {
            //插入数据
            ProgressObserver.ObserverOnNextListener insertObserver = new ProgressObserver.ObserverOnNextListener<BaseBean>() {
                @Override
                public void onNext(BaseBean data) {
                }

                @Override
                public void onErrot(Throwable throwable) {

                }
            };
            // The reply to the insert is ignored, and the saved-session query below is sent
            // without waiting for it.
            ProgressObserver insertProgress = new ProgressObserver(this, insertObserver);
            ApiMethods.insertWordCategory(insertProgress, category_id, catagoryName, "3", grade_id);
            //查询断电保存接口
            ProgressObserver.ObserverOnNextListener observer = new ProgressObserver.ObserverOnNextListener<WordSaveGuidBean>() {
                @Override
                public void onNext(WordSaveGuidBean wordSaveGuidBean) {
                    // Non-null data means a saved session exists for this category; null data goes
                    // straight to a fresh start.
                    if (wordSaveGuidBean.getData() != null) {
                        DialogUtils.showSaveDialog(ReciteWordsActivity.this, "是否继续上一次的学习?", "确定继续", "重新学习", new DialogUtils.DialogDiyClick() {
                            @Override
                            public void sureClick(Dialog dialog, View view) {
                                // The dialog is closed before the web view starts, so returning to
                                // this screen does not show it again.
                                dialog.dismiss();
                                Intent intent = new Intent(ReciteWordsActivity.this, ReciteWordsWebviewActivity.class);
                                intent.putExtra("category_id", category_id);
                                intent.putExtra("bookid", bookid);
                                intent.putExtra("bookname", bookname);
                                intent.putExtra("course_id", course_id);
                                intent.putExtra("grade_id", grade_id);
                                intent.putExtra("en_Type", 0);
                                intent.putExtra("category_num", category_num);
                                // On resume, module_id and saveGuid come from the saved session
                                // instead of the fresh-start values 15 and "".
                                intent.putExtra("module_id", wordSaveGuidBean.getData().getModuleId());
                                intent.putExtra("saveGuid", wordSaveGuidBean.getData().getGuid());
                                startActivity(intent);
                                Utils.log("saveGuid：：" + wordSaveGuidBean.getData().getGuid());
                            }

                            @Override
                            public void cancelClick(Dialog dialog, View view) {
                                // Restarting deletes the saved session first. The web view opens
                                // only when the server answers code 0. On any other code or an
                                // error, the dialog stays open and a toast tells of the failure.
                                Observer observer = new Observer<BaseBean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(BaseBean baseBean) {
                                        // Only code 0 counts as a successful deletion. For
                                        // example, code 1 leaves the dialog open and shows the
                                        // failure toast.
                                        if (baseBean.getCode() == 0) {
                                            dialog.dismiss();
                                            Intent intent = new Intent(ReciteWordsActivity.this, ReciteWordsWebviewActivity.class);
                                            intent.putExtra("category_id", category_id);
                                            intent.putExtra("bookid", bookid);
                                            intent.putExtra("bookname", bookname);
                                            intent.putExtra("course_id", course_id);
                                            intent.putExtra("grade_id", grade_id);
                                            intent.putExtra("en_Type", 0);
                                            intent.putExtra("category_num", category_num);
                                            intent.putExtra("module_id", 15);
                                            intent.putExtra("saveGuid", "");
                                            startActivity(intent);
                                        } else {
                                            Utils.showToast(ReciteWordsActivity.this, "操作失败,请重试");
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Utils.showToast(ReciteWordsActivity.this, "操作失败,请重试");
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                };
                                // The deletion uses the same category_id key as the lookup in
                                // getWordSaveGuid.
                                ApiMethods.delectSaveGuid(observer, category_id);
                            }
                        });
                    } else {
                        // No saved session: the intent matches the restart path, with module 15
                        // and an empty guid.
                        Intent intent = new Intent(ReciteWordsActivity.this, ReciteWordsWebviewActivity.class);
                        intent.putExtra("category_id", category_id);
                        intent.putExtra("bookid", bookid);
                        intent.putExtra("bookname", bookname);
                        intent.putExtra("course_id", course_id);
                        intent.putExtra("grade_id", grade_id);
                        intent.putExtra("en_Type", 0);
                        intent.putExtra("category_num", category_num);
                        intent.putExtra("module_id", 15);
                        intent.putExtra("saveGuid", "");
                        startActivity(intent);
                    }
                }

                // A failed lookup opens nothing, so the click has no visible result.
                @Override
                public void onErrot(Throwable e) {
                }
            };
            ProgressObserver progress = new ProgressObserver(this, observer);
            ApiMethods.getWordSaveGuid(progress, category_id);
        });
        /*
        * 词汇量报告
        * */
        ivReport.setOnClickListener(v -> {
            // The report screen receives only bookid.
            Intent intent = new Intent(ReciteWordsActivity.this, MrbgActivity.class);
            intent.putExtra("bookid", bookid);
            startActivity(intent);
        });
    }

    private void initView() {
        // The title is rendered in two colours through HTML font tags.
        tvMainTitle.setText(Html.fromHtml("<font color='#0A73F4'>背</font>" +
                "<font color='#020304'>单词</font>"));
        // getStringExtra returns null for any missing extra, and these values are passed on to
        // requests and intents as they are.
        category_id = getIntent().getStringExtra("category_id");  //获取categroyid
        bookid = getIntent().getStringExtra("bookid");            //获取课本id
        bookname = getIntent().getStringExtra("bookname");        //获取课本名字
        course_id = getIntent().getStringExtra("course_id");      //获取课程id
        grade_id = getIntent().getStringExtra("grade_id");
        tvBook.setText(bookname);
        ivSubject.setText("英语");
        // Applies the RoundedCornersTransformation with arguments 10 and 0 to the top corners, and
        // caches on disk with strategy ALL.
        options = RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP));
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // The book-info request starts as soon as the views and ids are set up.
        getWordListData();
    }

    private void getWordListData() {

        ProgressObserver.ObserverOnNextListener observer = new ProgressObserver.ObserverOnNextListener<BookImgAndInfoBean>() {
            @Override
            public void onNext(BookImgAndInfoBean data) {
                // On code 0 the cover and both counts are shown. Any other code loads an empty
                // model into the cover, and the count labels keep their layout text.
                if (data.getCode() == 0) {
                    Glide.with(ReciteWordsActivity.this).load(data.getData().getBook_img()).apply(options).into(ivbook);
                    // Stored in the field so later recitation intents carry the real unit count.
                    category_num = data.getData().getCategory_num();
                    // Label and value use two colours; for example, category_num 12 renders the
                    // dark label followed by a blue "12".
                    tvUnitNum.setText(Html.fromHtml("</font>" + "<font color='#020304'>单元数：    </font>"
                            + "<font color='#0A73F4'>" + (String.valueOf(category_num)) + "</font>"));
                    tvWordNum.setText(Html.fromHtml("</font>" + "<font color='#020304'>单词数：    </font>"
                            + "<font color='#0A73F4'>" + data.getData().getWord_num() + "</font>"));
                } else {
                    Glide.with(ReciteWordsActivity.this).load("").apply(options).into(ivbook);
                }

            }

            // Network errors are ignored, so the cover and counts keep their current content.
            @Override
            public void onErrot(Throwable throwable) {
            }
        };
        ProgressObserver progress = new ProgressObserver(this, observer);
        // Book info is keyed only by bookid from the launching intent.
        ApiMethods.getBookImgAndInfo(progress, bookid);

    }

    /**
     * Bound to the rl_Back view by the binding class, through a debounced listener.
     */
    @OnClick(R.id.rl_Back)
    void viewClick() {
        finish();
    }


    @Override
    public void onBackPressed() {
        // The system back key gets the same result as the on-screen back view: the activity
        // finishes.
        finish();
    }
}
