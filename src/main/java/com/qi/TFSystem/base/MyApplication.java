/*
 * Sets up app-wide services when the process starts and exposes them through static getters: the
 * application instance, the main thread id, a main-thread Handler and a greenDAO DaoSession over
 * the "dbTFsystem_h5.db" database. onCreate fills these statics first, then initialises libraries,
 * builds a floating tool button limited to BaseActivity, and defers PictureEditor setup by three
 * seconds on the handler. A lifecycle callback keeps a count of started minus stopped activities.
 * When that count drops to zero and a child id is stored, it calls Utils.setOnline with "0". The
 * float window's listeners hide the button while no child id is stored, and end the process when
 * the permission listener reports failure.
 */
package com.qi.TFSystem.base;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;

import androidx.multidex.MultiDex;

import com.lzy.okgo.OkGo;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.db.DaoMaster;
import com.qi.TFSystem.db.DaoSession;
import com.qi.TFSystem.db.MyOpenHelper;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.LoadingDialogManager;
import com.qi.moduleupdate.LazyBaseModule;
import com.tianshaokai.jlatexmath.core.AjLatexMath;
import com.vachel.editor.PictureEditor;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.PermissionListener;
import com.yhao.floatwindow.ViewStateListener;

import io.github.kbiakov.codeview.classifier.CodeProcessor;

public class MyApplication extends Application {
    /**
     * Static fields filled in onCreate; until then the getters return null or 0.
     */
    private static MyApplication mApplication;
    private static int mainTid;
    /**
     * Created with the no-argument constructor in onCreate, which runs on the main thread, so the
     * handler's Looper is the main Looper and posted work runs on the main thread.
     */
    private static Handler mHandler;
    private static DaoSession daoSession;
    /**
     * Started-minus-stopped activity count; only the lifecycle callbacks change it, and they run
     * on the main thread.
     */
    private static int mActivityCount;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other setup, because initFloatView's ImageView and the delayed
        // editor setup both read mApplication.
        mApplication = this;
        LazyBaseModule.InitModule(this);
        mainTid = android.os.Process.myTid();
        mHandler = new Handler();
        MultiDex.install(this);
        // Opens the database synchronously, so getDaoSession returns a session for any caller that
        // runs after onCreate.
        initDatabase();
        AjLatexMath.init(this);
        CodeProcessor.init(this);
        OkGo.getInstance().init(this);
        initFloatView();
        LoadingDialogManager.INSTANCE.initLifeCycle(mApplication);
        // Runs 3000 ms later on the main thread: it sets the editor's maximum zoom to 10, its
        // relative save path, and clip margins of 44 dp and 16 dp converted to pixels.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PictureEditor.getInstance()
                        .setMaxScale(10.0f)
                        .setRelativeSavePath("AiStudyRoom/Scratch")
                        .setClipRectMarginBottom(com.vachel.editor.util.Utils.dip2px(mApplication, 44.0f))
                        .setClipRectMarginNormal(com.vachel.editor.util.Utils.dip2px(mApplication, 16.0f));
            }
        }, 3000);

        // 注册Activity生命周期回调
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                mActivityCount++; // 记录活跃的 Activity 数量
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mActivityCount--; // 记录活跃的 Activity 数量
                // Zero means every started activity has stopped, so the app is in the background;
                // the online call is made only when the stored child id is non-empty.
                if (mActivityCount <= 0) {
                    //没有任何activity活动，应用程序退到后台
                    if (!SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()).equals(""))
                        Utils.setOnline("0","100001");
                }
                Utils.log("活动停止"+mActivityCount);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    private void initFloatView() {
        Utils.log("initFloatView----hide");
        // The button image is padded by 5 dp on every side and shows the tools menu icon.
        ImageView iv = new ImageView(mApplication);
        iv.setPadding((int) getResources().getDimension(R.dimen.dp_5), (int) getResources().getDimension(R.dimen.dp_5), (int) getResources().getDimension(R.dimen.dp_5), (int) getResources().getDimension(R.dimen.dp_5));
        iv.setImageResource(R.drawable.icon_tools_menu);
        // The window is 60 dp square and placed 30 px from the left, with its top 60 dp above the
        // display's bottom edge, which puts it at the bottom-left corner. It is filtered to
        // BaseActivity and not shown on the desktop.
        FloatWindow
                .with(getApplicationContext())
                .setView(iv)
                .setWidth((int) getResources().getDimension(R.dimen.dp_60))
                .setHeight((int) getResources().getDimension(R.dimen.dp_60))
                .setX(30)
                .setY(getResources().getDisplayMetrics().heightPixels - (int) getResources().getDimension(R.dimen.dp_60))
                .setMoveType(3, -40, -40)
                .setMoveStyle(500, new BounceInterpolator())
                .setFilter(true, BaseActivity.class)
                .setViewStateListener(mViewStateListener)
                .setPermissionListener(mPermissionListener)
                .setDesktopShow(false)
                .build();
    }

    private void initDatabase() {
        // MyOpenHelper is responsible for creating or upgrading the schema when
        // getWritableDatabase first opens the file.
        SQLiteDatabase db = new MyOpenHelper(this, "dbTFsystem_h5.db", null).getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    /**
     * Null until initDatabase has run in onCreate.
     */
    public static DaoSession getDaoSession() {
        return daoSession;
    }

    public static MyApplication getApplication() {
        return mApplication;
    }

    public static int getMainTid() {
        return mainTid;
    }

    public static Handler getHandler() {
        return mHandler;
    }

    public static int getmActivityCount() {
        return mActivityCount;
    }

    private ViewStateListener mViewStateListener = new ViewStateListener() {
        @Override
        public void onPositionUpdate(int x, int y) {
        }

        @Override
        public void onShow() {
            Utils.log("showFloatWindow");
            // Checked each time the button is shown, so it stays hidden until a child id has been
            // stored.
            if (SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()).length() == 0) {
                FloatWindow.get().hide();
            }
        }

        @Override
        public void onHide() {

        }

        @Override
        public void onDismiss() {

        }

        @Override
        public void onMoveAnimStart() {

        }

        @Override
        public void onMoveAnimEnd() {

        }

        @Override
        public void onBackToDesktop() {

        }
    };
    private PermissionListener mPermissionListener = new PermissionListener() {
        @Override
        public void onSuccess() {

        }

        @Override
        public void onFail() {
            // Terminates the whole process with status 0.
            System.exit(0);
        }
    };
}
