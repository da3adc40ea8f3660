/*
 * Shows a child's profile in two panels: a horizontal list of children (ll_childlist) and an info
 * panel (ll_childinfo). In the info panel, name and sex are shown as read-only text that can be
 * switched to an EditText and a SexBox for editing. The name and sex are read from SharedPreUtil
 * under "ChildName" and "ChildSex" and written back there as soon as they are edited, before the
 * confirm button is pressed. onCreateView inflates the view and applies the theme background,
 * onActivityCreated wires the listeners through initView, and onHiddenChanged picks a panel from
 * the "editChildInfo" flag and reloads the stored values. Confirming either sends a create-child
 * request or updates the current child, then tells the host through OnSureClickListener.
 */
package com.qi.TFSystem.fragment_info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.ChildListRecyclerNewAdapter;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.bean.AddChildNewBean;
import com.qi.TFSystem.bean.ChildBindBookNewBean;
import com.qi.TFSystem.bean.ChildInfoNewBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.StudentInfoBean;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.registercommon.UserDataControl;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.SexBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InfoChildsFragment extends Fragment {


    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.sb_sex)
    SexBox sbSex;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rv_childs)
    RecyclerView rvChilds;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.iv_head)
    ImageView ivHead;

    @BindView(R.id.iv_leftname)
    ImageView ivLeftname;
    @BindView(R.id.iv_leftsex)
    ImageView ivLeftsex;
    @BindView(R.id.ll_childinfo)
    LinearLayout llChildinfo;
    @BindView(R.id.ll_childlist)
    RelativeLayout llChildlist;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private View view;

    private List<ChildInfoNewBean.DataDTO> childInfoBeans;
    private List<ChildBindBookNewBean.DataBean> bookBeans;
    /**
     * Child chosen by the last tap on the list; it is set only in the list's item-click callback.
     */
    private ChildInfoNewBean.DataDTO infoBean;
    private ChildListRecyclerNewAdapter childListRecyclerAdapter;
    private List<String> childNameList;
    private ArrayAdapter<String> mChildAdapter;

    /**
     * Parallel lists of 13 entries each: a grade label and the id at the same index belong
     * together.
     */
    private List<String> mGradeList = new ArrayList<>(Arrays.asList("小学一年级", "小学二年级", "小学三年级", "小学四年级", "小学五年级", "小学六年级", "初中六年级",
            "初中七年级", "初中八年级", "初中九年级", "高一", "高二", "高三"));
    private List<String> mGradeIdList = new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6", "60", "7", "8", "9", "10", "11", "12"));
    /**
     * Grade id sent with the add-child request; nothing in this file assigns it after this initial
     * value.
     */
    private String mGradeId = "1";
    private String mGrade = "小学一年级";

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    private OnSureClickListener onSureClickListener;
    private ArrayAdapter<String> mGradAdapter;
    /**
     * Set by the list's add item and cleared by the confirm button; it decides whether confirming
     * creates a new child or updates the current one.
     */
    private boolean isAddChild;
    private String moduleid;
    private String subject;
    private final int MAX_CHILD_COUNT = 3;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The layout is inflated only on the first call and the same View is returned afterwards,
        // so its widgets keep their state when the fragment's view is recreated. ButterKnife still
        // binds on every call so the fields point at that view.
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_info_user_select, null);
        }
        ButterKnife.bind(this, view);

        // Chooses the panel background from the stored theme; a theme value other than these three
        // leaves the layout's own background.
        if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())) {
            setFontWhite();
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_LV.toString())) {
            setFontBlack();
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_HUANG.toString())) {
            setFontBlack();
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs here rather than in onCreateView so that isAdded(), getContext() and the bound
        // views are all available.
        initView();
        childInfoBeans = new ArrayList<>();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the "editChildInfo" flag decides which panel is
        // visible. The null checks cover a call that comes before the views are bound.
        if (!hidden) {
            Boolean editChildInfo = SharedPreUtil.getBoolean("editChildInfo");
            if(llChildinfo!=null && llChildlist !=null){
                if(editChildInfo){
                    llChildlist.setVisibility(View.GONE);
                    llChildinfo.setVisibility(View.VISIBLE);
                }else{
                    llChildlist.setVisibility(View.VISIBLE);
                    llChildinfo.setVisibility(View.GONE);
                    if(childListRecyclerAdapter!=null)childListRecyclerAdapter.notifyDataSetChanged();
                }
            }
            isFirstTimes = true;
            // Reloads name and sex from preferences, which discards any unsaved text in the
            // EditText and puts both rows back into read-only mode.
            initUserData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initView() {
        // Stops early when the fragment is not attached, because getContext() and getActivity()
        // are used below.
        if (!isAdded()) return;
        childNameList = new ArrayList<>();

        childListRecyclerAdapter = new ChildListRecyclerNewAdapter(getContext(), childInfoBeans);
        rvChilds.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvChilds.setAdapter(childListRecyclerAdapter);
        // Tapping a child stores it as infoBean, tells the host and posts "show_info_main" on the
        // EventBus. Tapping the add item opens the info panel in add mode, with an empty name
        // field, the sex selector visible and a placeholder header.
        childListRecyclerAdapter.setOnItemCilckListener(new ChildListRecyclerNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                infoBean = childInfoBeans.get(position);
                if (onSureClickListener != null) onSureClickListener.onSureClick();
                EventBus.getDefault().post(new EventQuestionBean("show_info_main"));
            }

            @Override
            public void onAddClick() {
                isAddChild = true;
                llChildinfo.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                llBtn.setVisibility(View.VISIBLE);
                llBtn.invalidate();
                llChildlist.setVisibility(View.GONE);
	            tvName.setVisibility(View.GONE);
                ivLeftname.setVisibility(View.GONE);
                etName.setText("");
                etName.setVisibility(View.VISIBLE);
	            tvSex.setVisibility(View.GONE);
                ivLeftsex.setVisibility(View.GONE);
                sbSex.setVisibility(View.VISIBLE);
                tvName1.setText("宝贝");

            }
        });

        //输入完成并点击对应按钮后，响应的事件
        etName.setOnEditorActionListener((v, actionId, event) -> {
            // Only the Done action is consumed (returns true); other actions return false so their
            // default handling runs. An empty name shows a toast and leaves the keyboard open. A
            // non-empty name is saved to "ChildName" right away, before any confirm.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (etName.getText().toString().length() == 0) {
                    Utils.showToast(getContext(), "请填写宝贝姓名哦！");
                } else {
                    SharedPreUtil.setValue("ChildName",etName.getText().toString());
                    Utils.log("当前修改的昵称：----------->"+etName.getText().toString());
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(etName.getWindowToken(), 0); //隐藏键盘
                }
                return true;
            }
            return false;
        });

        // Each sex choice is saved to "ChildSex" at once and copied into the read-only sex text,
        // so initUserData and the confirm button read it without a further save.
        sbSex.setSexSelectListener(new SexBox.OnSexSelectListener() {
            @Override
            public void onSexSelect(String sex) {
                SharedPreUtil.setValue("ChildSex",sex);
                Utils.log("当前选中的性别：----------->"+sex);
                tvSex.setText(sex);
            }
        });

        // 启动滑动触屏监听。监听触屏位置:如果触屏在编辑框 EditText之外，合上软键盘。

        view.setOnTouchListener(new View.OnTouchListener() {

         //              onTouch(), 如果返回值是true，这个监听不会得到其他事件。如果返回false,
            //              最后一个 MotionEvent 对象会传给View的onTouchEvent(),才进行后面的事件分发。

            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // On ACTION_DOWN anywhere on the root view while some view has focus, a non-empty
                // name that differs from the stored one is saved, and then the keyboard is hidden.
                // Returning false lets the touch carry on to the view's own handling.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null) {
                        if (!etName.getText().toString().equals("") && etName.getText().toString().length() != 0){
                            if (!etName.getText().toString().equals(SharedPreUtil.getValue("ChildName"))){
                                SharedPreUtil.setValue("ChildName",etName.getText().toString());
                                Utils.log("当前修改的昵称：----------->"+etName.getText().toString());
                            }
                        }
                            manager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                return  false;
            }
        });
        initUserData();

    }

    private boolean isFirstTimes = true;

    private void initUserData() {
        // Puts the info panel into read-only mode: the cancel button is hidden, and the name text,
        // header and edit field are all filled from "ChildName".
        tvCancel.setVisibility(View.GONE);
        llBtn.invalidate();
        String userInfoStr = SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_INFO());
        StudentInfoBean.DataBean userInfo = new Gson().fromJson(userInfoStr, StudentInfoBean.DataBean.class);

        tvName.setText(SharedPreUtil.getValue("ChildName"));
        tvName1.setText(SharedPreUtil.getValue("ChildName"));
        etName.setText(SharedPreUtil.getValue("ChildName"));

        tvName.setVisibility(View.VISIBLE);
        ivLeftname.setVisibility(View.VISIBLE);
        etName.setVisibility(View.GONE);

        sbSex.setStatus(SharedPreUtil.getValue("ChildSex"));
        sbSex.setVisibility(View.GONE);
        tvSex.setVisibility(View.VISIBLE);
        ivLeftsex.setVisibility(View.VISIBLE);

        // Only "男" and "女" change the sex text and the head image. Any other stored value leaves
        // both as an earlier call set them.
        if (SharedPreUtil.getValue("ChildSex").equals("男")) {
            tvSex.setText("男");
            ivHead.setBackgroundResource(R.drawable.img_child_man);
        } else if (SharedPreUtil.getValue("ChildSex").equals("女")) {
            tvSex.setText("女");
            ivHead.setBackgroundResource(R.drawable.img_child_girl);
        }
    }

    /**
     * tv_cancel goes back to the list without saving anything. tv_name and tv_sex switch their
     * rows to the edit widgets, and tv_name also clears the field. tv_sure saves and submits.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_name, R.id.tv_sex, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                tvCancel.setVisibility(View.GONE);
                llChildlist.setVisibility(View.VISIBLE);
                llChildinfo.setVisibility(View.GONE);
                break;
            case R.id.tv_name:
                tvName.setVisibility(View.GONE);
                ivLeftname.setVisibility(View.GONE);
                etName.setVisibility(View.VISIBLE);
                etName.setText("");
                break;
            case R.id.tv_sex:
                tvSex.setVisibility(View.GONE);
                ivLeftsex.setVisibility(View.GONE);
                sbSex.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_sure:
                Utils.log("InfoChildsFragment-->onClick-->tv_sure");
                // A name made only of spaces counts as empty. When the name is accepted, the
                // untrimmed text is stored in "ChildName" and the trimmed text is what the request
                // receives.
                if (etName.getText().toString().trim().length() == 0) {
                    Utils.showToast(getActivity(), "昵称不能为空呢~");
                    return;
                } else {
                    SharedPreUtil.setValue("ChildName", etName.getText().toString());
                    // In add mode a new child is created; otherwise the current child is updated.
                    if (isAddChild) {
                        // The flag is cleared before the request is sent, so the next confirm
                        // takes the update path whatever this request returns. The new child gets
                        // mGradeId, the stored login phone and "ChildSex"; the first argument is
                        // an empty string. The response and any error are only logged.
                        isAddChild = false;
                        ApiMethods.addChildNew(new ProgressObserver<>(getActivity(), new ProgressObserver.ObserverOnNextListener<AddChildNewBean>() {
                            @Override
                            public void onNext(AddChildNewBean bean) {
                                Utils.log("addChildNew:" + new Gson().toJson(bean));
                            }

                            @Override
                            public void onErrot(Throwable e) {
                                Utils.log("addChildNew:" + e.getMessage());
                            }
                        }), "", etName.getText().toString().trim(), mGradeId, SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()), SharedPreUtil.getValue("ChildSex"));
                    } else {
                        // The update path passes the trimmed name, the stored sex, the stored
                        // child id and the value stored under SN_BY_PHONE.
                        UserDataControl userDataControl = new UserDataControl();
                        userDataControl.upStudentData(etName.getText().toString().trim(), SharedPreUtil.getValue("ChildSex"), SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),
                                SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()));
                    }
                    // The host is told right after the request is issued, without waiting for its
                    // result.
                    if (onSureClickListener != null)
                        onSureClickListener.onSureClick();
                }
                break;
        }
    }

    /**
     * 根据主题设置背景
     */
    private void setFontWhite() {
        llChildinfo.setBackgroundResource(R.drawable.alauncher_bold);
        llChildlist.setBackgroundResource(R.drawable.alauncher_bold);
    }

    /**
     * Shared by THEME_LV and THEME_HUANG; both panels get the same drawable.
     */
    private void setFontBlack() {
        llChildinfo.setBackgroundResource(R.drawable.theme_all_bg2);
        llChildlist.setBackgroundResource(R.drawable.theme_all_bg2);
    }


    /**
     * Implemented by the host, which is called after a child is picked from the list and after the
     * confirm button issues its request.
     */
    public interface OnSureClickListener {
        void onSureClick();
    }

}
