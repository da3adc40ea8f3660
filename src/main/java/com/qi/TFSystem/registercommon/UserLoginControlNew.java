/*
 * Logs in with phone and password and changes a password through ProgressObserver-wrapped calls,
 * reporting to the listener set by the matching setter. Success is decided by the server message
 * being exactly the literal "成功", not by a result code. clearLogin ends the local session: it
 * marks the user offline, blanks several stored keys, deletes all rows from DbBeanDao and
 * unregisters the SwMoudle instance.
 */
package com.qi.TFSystem.registercommon;

import android.content.Context;
import android.os.Handler;

import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.LoginNewBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.agora.api.example.SwMoudle;

public class UserLoginControlNew {
    private final int SendMessageMaxTime =60;
    private int MessageTime =0;

    private boolean sendMessageMaxTimeFlag=true;
    private Handler handler;
    private RegisterCallBack registerCallBack;
    private Context context;
    private MotifyPassWordCallBack motifyPassWordCallBack;

    public interface MotifyPassWordCallBack{
        public void Success(String msg);
        public void error(String msg);
    }

    public interface RegisterCallBack{

        public void Success(String msg);
        public void error(String msg);
    }
    public UserLoginControlNew(Handler h, Context c){
         this.handler=h;
        this.context=c;
    }
    public void LoginNewMsg(String phone,String pwd){
        ProgressObserver.ObserverOnNextListener listener=new ProgressObserver.ObserverOnNextListener<LoginNewBean>(){

            @Override
            public void onNext(LoginNewBean loginNewBean) {
                // Calling equals on the literal handles a null message, which goes to error like
                // any text other than "成功".
                if("成功".equals(loginNewBean.getMsg())){
                    if(registerCallBack!=null){
                        registerCallBack.Success(loginNewBean.getMsg());
                    }
                }else{
                    if(registerCallBack!=null){
                        registerCallBack.error(loginNewBean.getMsg());
                    }
                }
            }

            @Override
            public void onErrot(Throwable t) {
                if(registerCallBack!=null){
                    // A null throwable or message becomes an empty string, so error never receives
                    // null on this path.
                    registerCallBack.error(t!=null&&t.getMessage()!=null?t.getMessage():"");
                }
            }
        };
        // The listener is wrapped in a ProgressObserver built with the stored context.
        ApiMethods.loginUserNew(new ProgressObserver<LoginNewBean>(context,listener), phone,pwd);
    }

    public void setMotifyPassWordCallBack(MotifyPassWordCallBack motifyPassWordCallBack){
        this.motifyPassWordCallBack=motifyPassWordCallBack;
    }

    public void setRegisterCallBack(RegisterCallBack registerCallBack) {
        this.registerCallBack=registerCallBack;
    }

    //******************************************************************更改密码*******************************************************************
    public void setMotifyPassWord(String oldpwd,String pwd,String phone){
        ProgressObserver.ObserverOnNextListener listener=new ProgressObserver.ObserverOnNextListener<LoginNewBean>(){

            @Override
            public void onNext(LoginNewBean loginNewBean) {
                if(motifyPassWordCallBack!=null){
                    if("成功".equals(loginNewBean.getMsg())){
                    motifyPassWordCallBack.Success(loginNewBean.getMsg());
                }else{
                    motifyPassWordCallBack.error(loginNewBean.getMsg());
                }
                }
            }

            @Override
            public void onErrot(Throwable t) {
                if(motifyPassWordCallBack!=null){
                    // Unlike the login path, a null throwable here passes null to error.
                    motifyPassWordCallBack.error(t!=null?t.getMessage():null);
                }
            }
        };
        // The order here is phone, old password, then the new password.
        ApiMethods.updatePassWord(new ProgressObserver<LoginNewBean>(context, listener), phone,oldpwd,pwd);
    }
    public void clearLogin(){
        Utils.setOnline("0","100001");
        SharedPreUtil.setValue(Constants.INSTANCE.getLOGIN_Phone(),"");
        SharedPreUtil.setValue(Constants.INSTANCE.getACT_PHONE(),"");
        SharedPreUtil.setValue(Constants.INSTANCE.getCHILD_ID(),"");
        SharedPreUtil.setValue(Constants.INSTANCE.getSTUDENT_INFO(),"");
        SharedPreUtil.setValue(SAVE_USERINFO,"");
        SharedPreUtil.setValue(Constants.INSTANCE.getSELECT_SUBJECT(),"");
        // Deletes every row in the DbBeanDao table of the app's DaoSession.
        MyApplication.getDaoSession().getDbBeanDao().deleteAll();//*****清除数据库
        SwMoudle.getInstance().unregister();
    }
    /**
     * Same key text as UserLoginControl.SAVE_USERINFO, so clearLogin here blanks the same stored
     * entry.
     */
    public static String SAVE_USERINFO="save_userinfo";


}
