/*
 * Wraps the account network calls (password login, code login, registration, password reset and
 * change, and a profile refresh) in RxJava observers that turn each ResultBean into calls on a
 * listener set through a setter. Login, registration and refresh results go to registerCallBack,
 * and the password calls report to motifyPassWordCallBack. A listener must be set before the
 * response arrives, or nothing is delivered. SendRegisterCode and the runnable share MessageTime
 * and sendMessageMaxTimeFlag to run a resend countdown on the supplied Handler. clearLogin blanks
 * the stored user-info entry.
 */
package com.qi.TFSystem.registercommon;

import android.content.Context;
import android.os.Handler;

import com.qi.TFSystem.bean.RegisterBean;
import com.qi.TFSystem.bean.ResultBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.SharedPreUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UserLoginControl {

    /**
     * Length of the resend countdown in ticks; the runnable re-posts itself every 1000 ms, so 60
     * gives about one minute.
     */
    private final int SendMessageMaxTime =60;
    /**
     * Ticks left in the current countdown; set to SendMessageMaxTime when a code is acknowledged
     * and decremented once per runnable run.
     */
    private int MessageTime =0;

    /**
     * True while a new code may be requested; false during a countdown, which makes
     * SendRegisterCode return without a request.
     */
    private boolean sendMessageMaxTimeFlag=true;
    /**
     * Handler that runs the countdown runnable, so DownTime and DownTimeZero are called on that
     * handler's thread.
     */
    private Handler handler;
    private RegisterCallBack registerCallBack;
    private Context context;
    private MotifyPassWordCallBack motifyPassWordCallBack;
    private MessagePhoneCodeCallback messagePhoneCodeCallback;
    /**
     * SharedPreUtil key for the stored user info; UserLoginControlNew declares the same text, so
     * both classes clear the same entry.
     */
    public static String SAVE_USERINFO="save_userinfo";


    public interface MotifyPassWordCallBack{
        public void Success(String msg);
        public void error(String msg);
    }
    /**
     * Countdown events: SendCodeComplete once when the server acknowledges the send, DownTime on
     * each tick with the ticks left, and DownTimeZero when the count reaches zero.
     */
    public interface MessagePhoneCodeCallback{
        public void DownTime(int Time);
        public void SendCodeComplete();
        public void DownTimeZero();

    }
    public interface RegisterCallBack{

        public void Success(RegisterBean userBean);
        public void error(String msg);
    }
    public UserLoginControl(Handler h, Context c){
         this.handler=h;
        this.context=c;
    }
    public void LoginByPhoneAndPwd(String phone,String pwd,String deviceId){
        Observer<ResultBean<RegisterBean>> userBeanObserver=new Observer<ResultBean<RegisterBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }
            @Override
            public void onNext(ResultBean<RegisterBean> userBeanObservableResultBean) {
                // Only code 10000 counts as success here; any other code sends the server message
                // to error.
                if(userBeanObservableResultBean.getCode()==10000){
                    if(registerCallBack!=null){
                        registerCallBack.Success(userBeanObservableResultBean.getData());
                        // The grade is turned into text by string concatenation, e.g. grade 3
                        // becomes "3".
                        setGrade(userBeanObservableResultBean.getData().getGrade()+"");
                    }
                }else{
                    if(registerCallBack!=null){
                        registerCallBack.error(userBeanObservableResultBean.getMsg());
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                if(registerCallBack!=null){
                    // Transport failures report the exception message, which may be null.
                    registerCallBack.error(e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }

        };
        // ApiMethods takes the device id before the password, the reverse of this method's
        // parameter order.
        ApiMethods.loginByPhoneAndPassword(userBeanObserver,phone, deviceId,pwd);
    }
    /***
    phone：电话号码
    code:验证码
    **/
    public void LoginByPhoneAndCode(String phone,String code,String deviceID){
        Observer<ResultBean<RegisterBean>> userBeanObserver=new Observer<ResultBean<RegisterBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }
            @Override
            public void onNext(ResultBean<RegisterBean> userBeanObservableResultBean) {
                // Here only code 30000 is treated as failure; every other code, 10000 included,
                // falls through to Success. With no listener set, the return is skipped, but the
                // next null check also skips Success.
                if(userBeanObservableResultBean.getCode()==30000){
                    if(registerCallBack!=null){
                        registerCallBack.error(userBeanObservableResultBean.getMsg());
                        return;
                    }
                }
                if(registerCallBack!=null){
                    registerCallBack.Success(userBeanObservableResultBean.getData());
                    setGrade(userBeanObservableResultBean.getData().getGrade()+"");
                }

            }

            @Override
            public void onError(Throwable e) {
                if(registerCallBack!=null){
                    registerCallBack.error(e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }

        };
        ApiMethods.loginByPhoneAndCode(userBeanObserver,phone, code,deviceID);
    }
    public void RegisterUser(String phone,String pwd,String code,String deviceID){
        Observer<ResultBean<RegisterBean>> userBeanObserver=new Observer<ResultBean<RegisterBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }
            @Override
            public void onNext(ResultBean<RegisterBean> userBeanObservableResultBean) {
                // Same result handling as LoginByPhoneAndCode: code 30000 goes to error and any
                // other code goes to Success.
                if(userBeanObservableResultBean.getCode()==30000){
                    if(registerCallBack!=null){
                        registerCallBack.error(userBeanObservableResultBean.getMsg());
                        return;
                    }
                }
                if(registerCallBack!=null){
                    registerCallBack.Success(userBeanObservableResultBean.getData());
                    setGrade(userBeanObservableResultBean.getData().getGrade()+"");
                }
            }
            @Override
            public void onError(Throwable e) {
                if(registerCallBack!=null){
                    registerCallBack.error(e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }

        };
        // The order here is code, device id, then password, which differs from this method's
        // parameter order.
        ApiMethods.loginByPhoneAndCodeAndPassword(userBeanObserver,phone,code,deviceID,pwd);
    }

    public void SendRegisterCode(String phone){
        // Ignores requests while a countdown runs, so a second tap within the 60 ticks sends
        // nothing.
        if(!sendMessageMaxTimeFlag){
            return;
        }
        ProgressObserver<Object> userBeanObserver = new ProgressObserver<>(context, new ProgressObserver.ObserverOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {


                // The countdown starts only when messagePhoneCodeCallback is set. Without it the
                // flag stays true and further sends stay allowed.
                if(messagePhoneCodeCallback!=null){
                    messagePhoneCodeCallback.SendCodeComplete();
                    sendMessageMaxTimeFlag=false;
                    MessageTime=SendMessageMaxTime;
                    // post runs the first tick at once, so the first DownTime call reports 59
                    // rather than 60.
                    handler.post(runnable);
                }
            }

            @Override
            public void onErrot(Throwable t) {

            }
        });
        ApiMethods.sendH5K12Code(userBeanObserver, phone);

    }
    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            // Trace: from 60, each run lowers the count by one. The run that reaches 0 sets the
            // flag back to true and calls DownTimeZero. The check below then skips the re-post, so
            // DownTime sees 59 down to 1 and the loop ends.
            MessageTime--;
            if(MessageTime<=0){
                sendMessageMaxTimeFlag=true;
                if(messagePhoneCodeCallback!=null){
                    messagePhoneCodeCallback.DownTimeZero();
                }
            }
            if(!sendMessageMaxTimeFlag){
                if(messagePhoneCodeCallback!=null){
                    messagePhoneCodeCallback.DownTime(MessageTime);
                }
                // Re-posting itself keeps one tick per second going until the flag is set back to
                // true.
                handler.postDelayed(runnable,1000);
            }
        }
    };

    public void setMessagePhoneCodeCallback(MessagePhoneCodeCallback messagePhoneCodeCallback) {
        this.messagePhoneCodeCallback = messagePhoneCodeCallback;
    }

    public void setRegisterCallBack(RegisterCallBack registerCallBack) {
        this.registerCallBack = registerCallBack;
    }
//******************************************************************忘记密码*******************************************************************

    public void setForgetPassWord(String code,String pwd,String phone,String deviceId){
        // Resets the password with an SMS code: code 10000 passes the server message to Success,
        // any other code passes it to error, and transport failures report the exception message.
        Observer<ResultBean<Object>> objectObserver=new Observer<ResultBean<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultBean<Object> objectResultBean) {
                if(motifyPassWordCallBack!=null){
                    if(objectResultBean.getCode()==10000){
                        motifyPassWordCallBack.Success(objectResultBean.getMsg());
                    }else{
                        motifyPassWordCallBack.error(objectResultBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if(motifyPassWordCallBack!=null){
                    motifyPassWordCallBack.error(e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        };
        // The order here is phone, code, device id, then the new password.
        ApiMethods.updatePasswordByPhone(objectObserver,phone,code,deviceId,pwd);
    }
    //******************************************************************更改密码*******************************************************************
    public void setMotifyPassWord(String oldpwd,String pwd,String phone){
        Observer<ResultBean<Object>> objectObserver=new Observer<ResultBean<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultBean<Object> objectResultBean) {
                // Same rule as setForgetPassWord: only code 10000 counts as success.
                if(motifyPassWordCallBack!=null){
                    if(objectResultBean.getCode()==10000){
                        motifyPassWordCallBack.Success(objectResultBean.getMsg());
                    }else{
                        motifyPassWordCallBack.error(objectResultBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // The order here is phone, old password, then the new password.
        ApiMethods.updatePassWordByOldPawwWord(objectObserver,phone,oldpwd,pwd);
    }
    public void setMotifyPassWordCallBack(MotifyPassWordCallBack motifyPassWordCallBack){
        this.motifyPassWordCallBack=motifyPassWordCallBack;
    }
    public void RefleshUserInfo(String phone){
        Observer<ResultBean<RegisterBean>> userBeanObserver=new Observer<ResultBean<RegisterBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }
            @Override
            public void onNext(ResultBean<RegisterBean> userBeanObservableResultBean) {
                // Only code 3000 is routed to error here; any other code reaches Success with the
                // returned data.
                if(userBeanObservableResultBean.getCode()==3000){
                    if(registerCallBack!=null){
                        registerCallBack.error(userBeanObservableResultBean.getMsg());
                        return;
                    }
                }
                if(registerCallBack!=null){
                    registerCallBack.Success(userBeanObservableResultBean.getData());
                    setGrade(userBeanObservableResultBean.getData().getGrade()+"");
                }
            }
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }

        };
        ApiMethods.getPhoneInfoByPhone(userBeanObserver,phone);
    }

    /**
     * Called with the grade text after each successful login, registration or refresh.
     */
    public void setGrade(String mGradeId) {
    }
    public  void clearLogin(){
        // Clears only the stored user-info entry and leaves the other stored values alone.
        SharedPreUtil.setValue(SAVE_USERINFO,"");
    }
}
