/*
 * Runs a full-screen camera capture flow that passes the shot to a crop view and then uploads the
 * cropped JPEG. The shutter calls CameraPreview.takePicture, and the preview reports back through
 * onCameraStopped, which downsamples the frame, saves it and swaps the camera layout for the crop
 * layout. The crop button saves the cropped bitmap under the external cache and uploads it on a
 * background thread. The integer extra type picks the branch: 1 returns the access URL to the
 * caller, and any other value registers the picture with the server and opens the result screen.
 * An accelerometer listener, registered only between onResume and onPause, asks the preview to
 * refocus when the device moves.
 */
package com.qi.TFSystem.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.edmodo.cropper.CropImageView;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.InsertWrongPictureBean;
import com.qi.TFSystem.camear.CameraPreview;
import com.qi.TFSystem.camear.FocusView;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.PutObjectSample;
import com.qi.TFSystem.utils.QServiceCfg;
import com.qi.TFSystem.utils.ResultHelper;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.DialogTakePhotoShaixuan;
import com.qi.TFSystem.widget.LoadDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class TakePhotePhoneActivity extends BaseActivity implements CameraPreview.OnCameraStatusListener
        , SensorEventListener {

    private static final String TAG = "TakePhotePhoneActivity";
    public static final boolean isTransverse = true;//是否横屏拍照
    /**
     * MediaStore table that insertImage adds a row to for each file it saves.
     */
    public static final Uri IMAGE_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    private ImageView btnClose, btnShutter, btnStartCropper, btnCloseCropper;
    private CameraPreview mCameraPreview;
    private CropImageView mCropImageView;
    private RelativeLayout mTakePhotoLayout;
    private RelativeLayout mCropperLayout;
    private TextView tvShaixuan;

    private SensorManager mSensorManager;
    private Sensor mAccel;
    private QServiceCfg qServiceCfg;

    /**
     * type comes from the launching intent in onCreate; 1 selects the homework upload, and every
     * other value, including the default 0, selects the wrong-question flow with its loading
     * dialog and subject picker. courseId stays 0 until a subject dialog accepts a nonzero id, and
     * it is sent with the wrong-question upload.
     */
    private int courseId = 0, type = 0;
    private  Context context;
    private boolean isRotated = false; //图像是否以90度为单位旋转
    /**
     * Directory under the app's external cache, ending in a slash, where insertImage writes each
     * JPEG; upload paths are built as PATH + filename.
     */
    private  String PATH;

    // 上一次的加速度值，用于判断设备移动后重新对焦
    private float mLastX = 0.0F;
    private float mLastY = 0.0F;
    private float mLastZ = 0.0F;
    /**
     * Set by the first sensor event, so that event seeds the last values and yields zero deltas
     * instead of being compared against the initial zeros.
     */
    private boolean mInitialized = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
        setContentView(R.layout.activity_take_phote1_phone);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏

        context = TakePhotePhoneActivity.this;
        PATH = getExternalCacheDir() + "/AndroidMedia/";

        btnClose = (ImageView) findViewById(R.id.btn_close);
        btnClose.setOnClickListener(onClickListener);
        btnShutter = (ImageView) findViewById(R.id.btn_shutter);
        btnShutter.setOnClickListener(onClickListener);
        btnStartCropper = (ImageView) findViewById(R.id.btn_startcropper);
        btnStartCropper.setOnClickListener(cropcper);
        btnCloseCropper = (ImageView) findViewById(R.id.btn_closecropper);
        btnCloseCropper.setOnClickListener(cropcper);
        tvShaixuan = (TextView) findViewById(R.id.tv_shaixuan);
        tvShaixuan.setOnClickListener(cropcper);

        mTakePhotoLayout = (RelativeLayout) findViewById(R.id.take_photo_layout);
        mCameraPreview = (CameraPreview) findViewById(R.id.cameraPreview);
        FocusView focusView = (FocusView) findViewById(R.id.view_focus);
        mCropperLayout = (RelativeLayout) findViewById(R.id.cropper_layout);
        mCropImageView = (CropImageView) findViewById(R.id.CropImageView);
        mCropImageView.setGuidelines(2);

        mCameraPreview.setFocusView(focusView);
        // Capture results come back to this activity through onCameraStopped.
        mCameraPreview.setOnCameraStatusListener(this);

        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mAccel = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        qServiceCfg = QServiceCfg.instance(MyApplication.getApplication());
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so refocus requests only happen while the
        // activity is in front.
        mSensorManager.registerListener(this, mAccel, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.e(TAG, "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_shutter:
                    // For type 0 the loading dialog shown here stays up until onCameraStopped
                    // dismisses it.
                    if (mCameraPreview != null) {
                        if (type == 0) {
                            LoadDialog.show(context);   //错题模式
                        }
                        mCameraPreview.takePicture();
                    }
                    break;
                case R.id.btn_close:
                    finish();
                    break;
            }
        }
    };

    private View.OnClickListener cropcper = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_startcropper:  //上传服务


                    // The cropped bitmap is first written to PATH under a millisecond-timestamp
                    // name (a dateTaken of 1234 gives 1234.jpg), because the upload reads the file
                    // by path rather than taking the bitmap.
                    Bitmap sBitmap = mCropImageView.getCroppedImage();
                    long dateTaken = System.currentTimeMillis();
                    String filename = dateTaken + ".jpg";
                    insertImage(getContentResolver(), filename, dateTaken, PATH, filename, sBitmap, null);
                    if (type == 0) {
                        LoadDialog.show(TakePhotePhoneActivity.this);  //错题模式
                    }
                    // The upload runs off the main thread because PutObjectSample returns its
                    // ResultHelper directly from the call.
                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            ResultHelper result;
                            if (type == 1) { //课后作业

                                result = new PutObjectSample(qServiceCfg).resultHomeWord(filename, PATH + filename);
                                if (result.cosXmlResult.accessUrl != null) {
                                    Utils.log("课后作业：：：picUrl--->" + result.cosXmlResult.accessUrl);
                                    // Gives this worker thread a looper for the code that follows.
                                    // Looper.loop() then handles any pending messages and returns.
                                    Looper.prepare();
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("picurl", result.cosXmlResult.accessUrl);
                                    intent.putExtras(bundle);
                                    // The caller receives result code 102 with the picurl extra;
                                    // setResult and finish are called from this worker thread.
                                    TakePhotePhoneActivity.this.setResult(102, intent);
                                    TakePhotePhoneActivity.this.finish();
                                    Looper.myLooper().quitSafely();
                                    Looper.loop();
                                }
                            } else {  //错题拍照

                                result = new PutObjectSample(qServiceCfg).uploadCuoti(filename, PATH + filename);
                                if (result.cosXmlResult.accessUrl != null) {
                                    Utils.log("错题拍照：：：picUrl--->" + result.cosXmlResult.accessUrl);
                                    // uploadPhoto captures the looper prepared here, and
                                    // Looper.loop blocks this thread until onNext or onErrot calls
                                    // quitSafely on it.
                                    Looper.prepare();
                                    uploadPhoto(result.cosXmlResult.accessUrl);
                                    Looper.loop();
                                } else {
                                    // Dialog calls are posted to the UI thread; with no access URL
                                    // nothing else happens, so the crop view stays open.
                                    TakePhotePhoneActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            LoadDialog.dimiss();
                                        }
                                    });
                                }
                            }
                        }
                    }).start();


                    break;
                case R.id.btn_closecropper:
                    // Returns to the camera layout without saving or uploading.
                    showTakePhotoLayout();
                    break;

                case R.id.tv_shaixuan:
                    DialogTakePhotoShaixuan dialog = new DialogTakePhotoShaixuan(TakePhotePhoneActivity.this);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setBtnClickListener(new DialogTakePhotoShaixuan.BtnClickListener() {
                        @Override
                        public void onBtnClick(int course_id) {
                            Utils.log("course_id---->" + course_id);
                            // A zero id means no subject was picked; the dialog stays open with a
                            // toast until a nonzero id is chosen.
                            if (course_id == 0) {
                                Toast.makeText(TakePhotePhoneActivity.this, "科目是必选项，帮助您精确搜题!",
                                        Toast.LENGTH_LONG).show();
                            } else {
                                courseId = course_id;

                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onKeyDownBack() {

                        }
                    });
                    dialog.show();
                    break;
            }
        }
    };


    @Override
    public void onCameraStopped(final byte[] data) {

        Log.i("TAG", "==onCameraStopped==");

        // data is the encoded JPEG delivered by the camera; decodeByteArray turns it into a
        // full-size bitmap.
        Bitmap source = BitmapFactory.decodeByteArray(data, 0, data.length);
        LogUtils.d("=======", source.getWidth(), source.getHeight());
        // Reduced by a decode sample size toward the screen's pixel width and height, so the crop
        // view does not hold the full-resolution frame.
        final Bitmap rotated = ImageUtils.compressBySampleSize(source,
                getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        long dateTaken = System.currentTimeMillis();
        String filename = dateTaken + ".jpg";
        // Because the bitmap passed is non-null, insertImage writes the downsampled bitmap and
        // ignores the raw data; the returned uri is only logged.
        Uri uri = insertImage(getContentResolver(), filename, dateTaken, PATH, filename, rotated, data);

        Utils.log("source.uri:::"+uri);

        // If setImageBitmap throws, the crop layout is still shown.
        try {
            mCropImageView.setImageBitmap(rotated);
        } catch (Exception e) {
            // ignore
        }
        showCropperLayout();
        if (type == 0) {
            LoadDialog.dimiss(); //错题拍照预览窗口出现后，隐藏loading
        }
        if (type == 0) {
            // For type 0 a subject must be chosen before uploading; pressing back in this dialog
            // returns to the camera layout.
            final DialogTakePhotoShaixuan dialog = new DialogTakePhotoShaixuan(TakePhotePhoneActivity.this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setBtnClickListener(new DialogTakePhotoShaixuan.BtnClickListener() {
                @Override
                public void onBtnClick(int course_id) {
                    if (course_id == 0) {
                        Toast.makeText(TakePhotePhoneActivity.this, "科目是必选项，帮助您精确搜题!",
                                Toast.LENGTH_LONG).show();
                    } else {
                        courseId = course_id;
                        dialog.dismiss();
                    }
                }

                @Override
                public void onKeyDownBack() {
                    showTakePhotoLayout();
                }
            });
            dialog.show();
        }
    }


    /**
     * Writes source as a quality-100 JPEG, or jpegData unchanged when source is null, to directory
     * + filename, then adds a MediaStore row whose DATA column points at that path and returns the
     * Uri from ContentResolver.insert. The directory is joined by plain string concatenation, so
     * it must end with a separator. If the file already exists, createNewFile returns false and
     * nothing is written, but the row is still inserted. An IOException returns null and adds no
     * row.
     */
    private Uri insertImage(ContentResolver cr, String name, long dateTaken, String directory,
                            String filename, Bitmap source, byte[] jpegData) {
        OutputStream outputStream = null;
        String filePath = directory + filename;
        try {

            File dir = new File(directory);
            // Creates PATH and any parent directories on first use.
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File file = new File(directory, filename);
            if (file.createNewFile()) {
                outputStream = new FileOutputStream(file);
                if (source != null) {
                    source.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                } else {
                    outputStream.write(jpegData);
                }
            }


        } catch (IOException ex) {
            Log.e(TAG, ex.getMessage());
            return null;
        } finally {
            // Close errors are swallowed, so a file that was written still gets its MediaStore
            // row.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Throwable t) {
                }
            }
        }
        ContentValues values = new ContentValues(7);
        values.put(MediaStore.Images.Media.TITLE, name);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
        values.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATA, filePath);
        return cr.insert(IMAGE_URI, values);

    }

    private void showTakePhotoLayout() {
        mTakePhotoLayout.setVisibility(View.VISIBLE);
        mCropperLayout.setVisibility(View.GONE);
    }

    private void showCropperLayout() {
        mTakePhotoLayout.setVisibility(View.GONE);
        mCropperLayout.setVisibility(View.VISIBLE);
        mCameraPreview.start();

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0..2] are the acceleration along the device's x, y and z axes in m/s², as defined
        // for the Android accelerometer.
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        if (!mInitialized) {
            mLastX = x;
            mLastY = y;
            mLastZ = z;
            mInitialized = true;
        }
        float deltaX = Math.abs(mLastX - x);
        float deltaY = Math.abs(mLastY - y);
        float deltaZ = Math.abs(mLastZ - z);
        // Any axis changing by more than 0.8 between events triggers a refocus; for example, x
        // going from 0.1 to 1.0 gives 0.9 and refocuses, while 0.1 to 0.8 gives 0.7 and does not.
        if (deltaX > 0.8 || deltaY > 0.8 || deltaZ > 0.8) {
            mCameraPreview.setFocus();
        }
        // Each reading is stored, so deltas compare consecutive events and slow drift never
        // triggers focus.
        mLastX = x;
        mLastY = y;
        mLastZ = z;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }


    /**
     * Must run on a worker thread that has prepared a Looper, because both callbacks quit that
     * looper so the caller's Looper.loop returns. The request sends the SN_BY_PHONE and CHILD_ID
     * preference values, the picture URL, and courseId as a string. On code 0 it opens the result
     * screen with the server's pictureId and the subject, then finishes this activity; any other
     * code or an error only dismisses the loading dialog.
     */
    private void uploadPhoto(String picUrl) {
        final Looper looper = Looper.myLooper();
        ProgressObserver.ObserverOnNextListener listener = new ProgressObserver.ObserverOnNextListener<InsertWrongPictureBean>() {
            @Override
            public void onNext(InsertWrongPictureBean insertWrongPictureBean) {
                LoadDialog.dimiss();
                looper.quitSafely();
                Utils.log("错题拍照：：：InsertWrongPictureBean--->" + insertWrongPictureBean.toString());
                if (insertWrongPictureBean.getCode() == 0) {
                    Intent intent = new Intent(TakePhotePhoneActivity.this, TakePhoneResultActivity.class);
                    intent.putExtra("pictureId", insertWrongPictureBean.getData().getPictureId());
                    intent.putExtra("course_id", courseId);
                    startActivity(intent);
                    finish();
                }

            }

            @Override
            public void onErrot(Throwable e) {
                LoadDialog.dimiss();
                looper.quitSafely();
            }

        };
        ApiMethods.insertWrongShitiPicture(new ProgressObserver<InsertWrongPictureBean>(MyApplication.getApplication(),
                listener), SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()), SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()), picUrl
                , "" + courseId);

    }
}
