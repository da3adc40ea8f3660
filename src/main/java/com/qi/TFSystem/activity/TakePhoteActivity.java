package com.qi.TFSystem.activity;

import com.qi.StudyRoom.databinding.ActivityTakePhoteBinding;

/**
 * 拍照 (tablet): the same camera, crop and upload flow as TakePhotePhoneActivity, shown in the
 * activity_take_phote layout, whose views carry the same ids.
 */
public class TakePhoteActivity extends TakePhotePhoneActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(ActivityTakePhoteBinding.inflate(getLayoutInflater()).getRoot());
    }
}
