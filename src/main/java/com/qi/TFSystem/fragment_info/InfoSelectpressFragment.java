/*
 * Lets the user pick a subject from a three-column grid and then a book for that subject. Tapping
 * a subject opens BindingBookActivity for a result, passing the subject and module id "12". A
 * matching OK result stores the returned BookInfoBean and enables the start button; any other
 * result clears the grid selection. The start button posts "aiceping_start_modi" with the chosen
 * book on the EventBus.
 */
package com.qi.TFSystem.fragment_info;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.activity.BindingBookActivity;
import com.qi.TFSystem.adapter.InfoScreenAdapter;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.BookInfoBean;
import com.qi.TFSystem.bean.EventQuestionBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InfoSelectpressFragment extends Fragment {

    @BindView(R.id.rv_info_press)
    RecyclerView rvInfoPress;
    @BindView(R.id.tv_startmd)
    TextView tvStartmd;
    private View view;

    private List<String> mSubjectList =new ArrayList<>( Arrays.asList("语文","数学","英语","物理","化学","生物","政治","历史","地理","科学"));
    private InfoScreenAdapter screenAdapter;
    private String mSubject = "";
    private BookInfoBean bookInfoBean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_info_press, null);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // The start button stays disabled until a book has been returned. The field lives on the
        // fragment, so a book chosen earlier keeps the button enabled when the view is created
        // again.
        tvStartmd.setEnabled(bookInfoBean != null);
    }

    private void initView() {
        if (!isAdded()) return;

        screenAdapter = new InfoScreenAdapter(getContext(), mSubjectList);
        rvInfoPress.setLayoutManager(new GridLayoutManager(getContext(),3));
        rvInfoPress.setAdapter(screenAdapter);
        // -1 means no subject is highlighted at first.
        screenAdapter.setSeleted(-1);
        screenAdapter.setOnItemCilckListener(new InfoScreenAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, String item) throws ClassNotFoundException {
                mSubject = item;
                Intent intent = new Intent(getContext(), BindingBookActivity.class);
                intent.putExtra("subject",mSubject);
                intent.putExtra("moduleid","12");
                startActivityForResult(intent,33333);

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, and the request code matches the one used in the click
        // handler. Any other outcome, such as a cancel, clears the highlight but keeps a book
        // chosen earlier.
        if(requestCode ==33333 && resultCode ==-1){
            tvStartmd.setTextColor(0xffffffff);
            tvStartmd.setBackgroundColor(MyApplication.getApplication().getResources().getColor(R.color.color_text_press_p));
            tvStartmd.setEnabled(true);
            bookInfoBean = (BookInfoBean)data.getSerializableExtra("bookinfo");
        }else{
            screenAdapter.setSeleted(-1);
        }
    }

    @OnClick(R.id.tv_startmd)
    public void onViewClicked() {
        EventBus.getDefault().post(new EventQuestionBean("aiceping_start_modi",bookInfoBean));
    }
}
