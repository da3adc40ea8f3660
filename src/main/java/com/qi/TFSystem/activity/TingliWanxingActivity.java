package com.qi.TFSystem.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.StudyRoom.databinding.ActivityTingliWanxingBinding;
import com.qi.TFSystem.adapter.CateGoryRecyclerNew1Adapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.CategoryOrContentNew;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.utils.WebViewUtils;

import java.util.List;

/**
 * 听力自习 (moduleid 19) and 完形训练 (moduleid 20) of the English home: pick a unit of the bound
 * book, then tv_start_cp opens the practice page for that unit and module.
 */
public class TingliWanxingActivity extends BaseActivity {

    private ActivityTingliWanxingBinding binding;
    private String mSubject;
    private String moduleid;
    private DbBean mBindingBean;
    private List<CategoryOrContentNew.DataBean> chapterList;
    private String chapterId = "";
    private String mCategoryName;
    private int webViewtype = 0;//  1  页面自己询问是否放弃

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTingliWanxingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mSubject = getIntent().getStringExtra("subject");
        moduleid = getIntent().getStringExtra("moduleid");
        if ("19".equals(moduleid)) {
            binding.tvTitle.setText(Html.fromHtml("<font color='#0A73F4'>听力</font><font color='#020304'>自习</font>"));
        } else {
            binding.tvTitle.setText(Html.fromHtml("<font color='#0A73F4'>完形</font><font color='#020304'>训练</font>"));
        }
        binding.tvSubject.setText(mSubject);
        binding.rlWebView.setVisibility(View.GONE);
        binding.rlBack.setOnClickListener(v -> onBackPressed());
        binding.llChapter.setOnClickListener(v -> showCategorySelecWindow());
        binding.tvStartCp.setOnClickListener(v -> showTest());
        WebViewUtils.initWebView(binding.webview);
        binding.webview.addJavascriptInterface(new AndroidtoJs(), "androidJs");

        List<DbBean> list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(mSubject)).list();
        if (list != null && list.size() > 0) {
            mBindingBean = list.get(0);
            binding.tvBook.setText(mBindingBean.getGrade());
            binding.ivEmpty.setVisibility(View.GONE);
            initChapterData();
        } else {
            binding.ivEmpty.setVisibility(View.VISIBLE);
            Utils.showToast(this, "该科目未绑定课本");
        }
    }

    /**
     * Loads the units of the bound book and shows the stored one, else the first.
     */
    private void initChapterData() {
        ProgressObserver.ObserverOnNextListener<CategoryOrContentNew> observerOnNextListener = new ProgressObserver.ObserverOnNextListener<CategoryOrContentNew>() {
            @Override
            public void onNext(CategoryOrContentNew categoryOrContentNew) {
                if (categoryOrContentNew.getCode() == 0 && categoryOrContentNew.getData().size() > 0) {
                    chapterList = categoryOrContentNew.getData();
                    int position = 0;
                    for (int i = 0; i < chapterList.size(); i++) {
                        if ((chapterList.get(i).getCatalog_id() + "").equals(mBindingBean.getChapterid())) {
                            position = i;
                        }
                    }
                    selectChapter(position);
                }
            }

            @Override
            public void onErrot(Throwable throwable) {

            }
        };
        ApiMethods.getStudentCategoryInfo(new ProgressObserver<CategoryOrContentNew>(this, observerOnNextListener), mBindingBean.getPhasesid() + "", mBindingBean.getGradeid() + "", mBindingBean.getBookid());
    }

    private void selectChapter(int position) {
        chapterId = chapterList.get(position).getCatalog_id() + "";
        mCategoryName = chapterList.get(position).getCatalog_name();
        binding.tvChapter.setText(mCategoryName);
    }

    private void showCategorySelecWindow() {
        if (chapterList == null) {
            return;
        }
        View contentView = View.inflate(this, R.layout.view_category_select, null);
        PopupWindow popupWindow = new PopupWindow(contentView, binding.llChapter.getWidth(), binding.llSelect.getHeight());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(binding.llChapter);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_category);
        CateGoryRecyclerNew1Adapter cateGoryRecyclerAdapter = new CateGoryRecyclerNew1Adapter(this, chapterList);
        for (int i = 0; i < chapterList.size(); i++) {
            if (chapterId.equals(chapterList.get(i).getCatalog_id() + "")) {
                cateGoryRecyclerAdapter.setSeleted(i);
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(cateGoryRecyclerAdapter);
        cateGoryRecyclerAdapter.setOnItemCilckListener(new CateGoryRecyclerNew1Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) throws ClassNotFoundException {
                cateGoryRecyclerAdapter.setSeleted(position);
                selectChapter(position);
                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_sure).setOnClickListener(v -> popupWindow.dismiss());
    }

    private void showTest() {
        if (mBindingBean == null || chapterId.length() == 0) {
            return;
        }
        binding.llSelect.setVisibility(View.GONE);
        binding.rlWebView.setVisibility(View.VISIBLE);
        binding.webview.loadUrl("https://preview.example/K12Airoom2/index.html?" +
                "bookId=" + mBindingBean.getBookid() +
                "&bookName=" + Uri.encode(mBindingBean.getGrade()) +
                "&categoryId=" + chapterId +
                "&childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) +
                "&courseId=" + mBindingBean.getPhasesid() +
                "&gradesId=" + mBindingBean.getGradeid() +
                "&module_id=" + moduleid +
                "&sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) +
                "&subjectId=" + mBindingBean.getSubjectId() +
                "&catagoryName=" + Uri.encode(mCategoryName));
    }

    /**
     * From the practice page, back asks the page to confirm giving up when it has asked for that
     * (type 1), otherwise returns to the unit choice; from the unit choice it closes.
     */
    @Override
    public void onBackPressed() {
        if (binding.rlWebView.getVisibility() != View.VISIBLE) {
            finish();
        } else if (webViewtype == 1) {
            webViewtype = 0;
            binding.webview.loadUrl("javascript:showGiveUp()");
        } else {
            binding.webview.loadUrl("about:blank");
            binding.rlWebView.setVisibility(View.GONE);
            binding.llSelect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WebViewUtils.destroyWebView(binding.webview);
    }

    /**
     * js向android传递数据
     */
    public class AndroidtoJs {

        @JavascriptInterface
        public void lianxigoon_back() {
            Utils.log("webview执行了返回");
        }

        @JavascriptInterface
        public void lianxi_back() {
            Utils.log("点击了提交答案");
        }

        @JavascriptInterface
        public void notification(int type) {
            webViewtype = type;
            Utils.log(webViewtype + ":::::::::::notification");
        }
    }
}
