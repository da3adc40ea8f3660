/*
 * Opens the library's picture editor; after a successful save it shows a toast with the saved file
 * path and closes.
 */
package com.qi.TFSystem.activity;

import android.os.Bundle;

import com.qi.TFSystem.utils.Utils;
import com.vachel.editor.PictureEditActivity;

public class PicEditActivity extends PictureEditActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveSuccess(String filePath) {
        Utils.showToast(this, "已保存至" + filePath);
        finish();
    }

}
