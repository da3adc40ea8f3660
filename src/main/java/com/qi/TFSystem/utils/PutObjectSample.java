/*
 * Uploads local files to Tencent Cloud COS under fixed key prefixes, and copies an object between
 * prefixes, using the cosXmlService and bucket from the QServiceCfg passed to the constructor.
 * Each upload method builds a PutObjectRequest from the bucket, a prefixed key and a local path.
 * It then attaches a progress listener, signs the request for 600 seconds and calls putObject,
 * which returns a result or throws. The outcome comes back in a ResultHelper rather than as a
 * thrown exception. The upload methods differ mainly in key prefix and logging; copyImage instead
 * starts a TransferManager copy task and reports only through its listeners.
 */
package com.qi.TFSystem.utils;

import android.util.Log;

import com.tencent.cos.xml.common.Region;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.CopyObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectResult;
import com.tencent.cos.xml.transfer.COSXMLCopyTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.qcloud.core.common.QCloudTaskStateListener;

/**
 * An example of putObject request.
 */
public class PutObjectSample {

    /**
     * Holds the request of the latest upload; every upload method overwrites it, so calls sharing
     * one instance replace each other's request here.
     */
    PutObjectRequest putObjectRequest;
    /**
     * Supplies both the bucket name and the service client for every operation in this class.
     */
    QServiceCfg qServiceCfg;

    public PutObjectSample(QServiceCfg qServiceCfg){
        this.qServiceCfg = qServiceCfg;
    }

    /**
     * Blocks until the upload ends; depending on the outcome, cosXmlResult, qCloudException or
     * qCloudServiceException is set on the returned helper, and any other exception reaches the
     * caller.
     */
    public ResultHelper start(String picname, String picPath){

        final ResultHelper resultHelper = new ResultHelper();

        String bucket = qServiceCfg.getBucketForObjectAPITest();
        // The key is the prefix plus the name as given, so picname "a.jpg" becomes
        // "/Aitfxt/a.jpg"; the name is neither escaped nor checked.
        String cosPath = "/Aitfxt/"+picname ;

        // simple put object request
        putObjectRequest = new PutObjectRequest(bucket, cosPath, picPath);

        putObjectRequest.setProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // Computed in double and truncated toward zero: 512 of 2048 bytes gives 25.0 and
                // logs 25%; a zero target throws nothing, because floating-point division does not
                // throw.
                float progress = (float) (complete * 100.0 / target);
                long progress1 = (long)progress;
                Log.w("XIAO","progress ="+progress1+"%");
            }
        });

        // 设置签名有效期
        long signDuration = 600; //second
        // The signature lasts signDuration seconds, and the two null arguments are passed through
        // unchanged.
        putObjectRequest.setSign(signDuration,null,null);

        try {
            // Synchronous network call, so Android requires this method to run off the main
            // thread.
            PutObjectResult putObjectResult = qServiceCfg.cosXmlService.putObject(putObjectRequest);
            Log.w("XIAO","success");
            resultHelper.cosXmlResult = putObjectResult;
        } catch (CosXmlClientException e) {
            Log.w("XIAO","QCloudException =" +e.getMessage());
            resultHelper.qCloudException = e;
        } catch (CosXmlServiceException e) {
            Log.w("XIAO","QCloudServiceException =" + e.toString());
            resultHelper.qCloudServiceException = e;
        }

        return resultHelper;
    }

    /**
     * Returns as soon as the copy task is created; success or failure is seen only in the
     * listeners registered below, and nothing is returned to the caller.
     */
    public void copyImage(String picname,String mytime){
        TransferConfig transferConfig = new TransferConfig.Builder().build();

        TransferManager transferManager = new TransferManager(qServiceCfg.cosXmlService, transferConfig);
        String bucket = qServiceCfg.getBucketForObjectAPITest();
        // The source is looked up in the Shanghai region, in the same bucket the copy writes to.
        String region = com.tencent.cos.xml.common.Region.AP_Shanghai.getRegion();
        // 源文件路径

        String cosPath = "/wechat/" + picname;
        String sourceAppid = "YOUR_APPID";
        // Describes the source object by app id, bucket, region and the key "/wechat/" plus
        // picname.
        CopyObjectRequest.CopySourceStruct source = new CopyObjectRequest.CopySourceStruct(sourceAppid, bucket, region, cosPath);
// 目标文件路径
        String targetPath =  "/wechat_share/" + mytime + "_" +picname;

// 创建复制任务
        COSXMLCopyTask copyTask = transferManager.copy(qServiceCfg.getBucketForObjectAPITest(), targetPath, source);
        // On success the result is only cast; nothing is logged or passed on.
        copyTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                COSXMLCopyTask.COSXMLCopyTaskResult copyResult = (COSXMLCopyTask.COSXMLCopyTaskResult) cosXmlResult;
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // Prints the client exception when there is one, otherwise the service exception.
                if (clientException != null) {
                    clientException.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
            }
        });

// 获取状态变更
        copyTask.setTransferStateListener(new TransferStateListener() {
            // State changes are received but not acted on.
            @Override
            public void onStateChanged(TransferState state) {
                // 此处可以更新任务状态到 UI 界面
            }
        });
    }

    /**
     * Follows the same flow as start, but under /upload_log/ with an empty progress listener and
     * no logging, so failures show only in the returned helper.
     */
    public ResultHelper updatelog(String uploadPath, String mypath){
        final ResultHelper resultHelper = new ResultHelper();

        String bucket = qServiceCfg.getBucketForObjectAPITest();
        String cosPath = "/upload_log/"+uploadPath;

        // simple put object request
        putObjectRequest = new PutObjectRequest(bucket, cosPath, mypath);

        putObjectRequest.setProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
            }
        });

        // 设置签名有效期
        long signDuration = 600; //second
        putObjectRequest.setSign(signDuration,null,null);

        try {
            PutObjectResult putObjectResult = qServiceCfg.cosXmlService.putObject(putObjectRequest);
            resultHelper.cosXmlResult = putObjectResult;
        } catch (CosXmlClientException e) {
            resultHelper.qCloudException = e;
        } catch (CosXmlServiceException e) {
            resultHelper.qCloudServiceException = e;
        }

        return resultHelper;
    }

    /**
     * 练习参考答案的云存储
     * @param picName
     * @param picPath
     * @return
     */
    public ResultHelper resultHomeWord(String picName,String picPath){

        final ResultHelper resultHelper = new ResultHelper();

        String bucket = qServiceCfg.getBucketForObjectAPITest();
        // resultZncp uses this same prefix, so the same name from either method targets the same
        // key, and the later upload writes over the earlier.
        String cosPath = "/XkwHomeWorkPicture/Img/"+picName ;

        // simple put object request
        putObjectRequest = new PutObjectRequest(bucket, cosPath, picPath);

        putObjectRequest.setProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                float progress = (float) (complete * 100.0 / target);
                long progress1 = (long)progress;
                Log.w("XIAO","progress ="+progress1+"%");
            }
        });

        // 设置签名有效期
        long signDuration = 600; //second
        putObjectRequest.setSign(signDuration,null,null);

        try {
            PutObjectResult putObjectResult = qServiceCfg.cosXmlService.putObject(putObjectRequest);
            Log.w("XIAO","success");
            resultHelper.cosXmlResult = putObjectResult;
        } catch (CosXmlClientException e) {
            Log.w("XIAO","QCloudException =" +e.getMessage());
            resultHelper.qCloudException = e;
        } catch (CosXmlServiceException e) {
            Log.w("XIAO","QCloudServiceException =" + e.toString());
            resultHelper.qCloudServiceException = e;
        }

        return resultHelper;
    }

    /**
     * Performs the same upload as resultHomeWord, adding Utils.log trace points 1 to 7 that mark
     * how far the call got: 5 is success, 6 a client failure with its message, and 7 a service
     * failure.
     */
    public ResultHelper resultZncp(String picName,String picPath){

        final ResultHelper resultHelper = new ResultHelper();

        String bucket = qServiceCfg.getBucketForObjectAPITest();
        String cosPath = "/XkwHomeWorkPicture/Img/"+picName ;
        Utils.log("resultZncp---1执行到了这里");
        // simple put object request
         putObjectRequest = new PutObjectRequest(bucket, cosPath, picPath);
        Utils.log("resultZncp---2执行到了这里");

        putObjectRequest.setProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // Logged on every progress callback, not only once.
                Utils.log("resultZncp---3执行到了这里");
                float progress = (float) (complete * 100.0 / target);
                long progress1 = (long)progress;
                Log.w("XIAO","progress ="+progress1+"%");
            }
        });

        // 设置签名有效期
        long signDuration = 600; //second
        putObjectRequest.setSign(signDuration,null,null);
        Utils.log("resultZncp---4执行到了这里");

        try {
            PutObjectResult putObjectResult = qServiceCfg.cosXmlService.putObject(putObjectRequest);
            Log.w("XIAO","success");
            resultHelper.cosXmlResult = putObjectResult;
            Utils.log("resultZncp---5执行到了这里");
        } catch (CosXmlClientException e) {
            Log.w("XIAO","QCloudException =" +e.getMessage());
            resultHelper.qCloudException = e;
            Utils.log("resultZncp---6执行到了这里+错误"+e.getMessage());
        } catch (CosXmlServiceException e) {
            Log.w("XIAO","QCloudServiceException =" + e.toString());
            resultHelper.qCloudServiceException = e;
            Utils.log("resultZncp---7执行到了这里");
        }

        return resultHelper;
    }

    /**
     * 错题的云储存
     * @param picName
     * @param picPath
     * @return
     */
    public ResultHelper uploadCuoti(String picName,String picPath){

        final ResultHelper resultHelper = new ResultHelper();

        String bucket = qServiceCfg.getBucketForObjectAPITest();
        // Wrong-question pictures go under their own prefix, separate from the homework images.
        String cosPath = "/XkwWrongPicture/Img/"+picName ;

        // simple put object request
        putObjectRequest = new PutObjectRequest(bucket, cosPath, picPath);

        putObjectRequest.setProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                float progress = (float) (complete * 100.0 / target);
                long progress1 = (long)progress;
                Log.w("XIAO","progress ="+progress1+"%");
            }
        });

        // 设置签名有效期
        long signDuration = 600; //second
        putObjectRequest.setSign(signDuration,null,null);

        try {
            PutObjectResult putObjectResult = qServiceCfg.cosXmlService.putObject(putObjectRequest);
            Log.w("XIAO","success");
            resultHelper.cosXmlResult = putObjectResult;
        } catch (CosXmlClientException e) {
            Log.w("XIAO","QCloudException =" +e.getMessage());
            resultHelper.qCloudException = e;
        } catch (CosXmlServiceException e) {
            Log.w("XIAO","QCloudServiceException =" + e.toString());
            resultHelper.qCloudServiceException = e;
        }

        return resultHelper;
    }


    /**
     * Same upload flow under "/Examination/PDf/", and the only method that also logs task state
     * changes.
     */
    public ResultHelper uploadExamnationPage(String picName,String picPath){
        final ResultHelper resultHelper = new ResultHelper();
        String bucket = qServiceCfg.getBucketForObjectAPITest();
        String cosPath = "/Examination/PDf/"+picName ;
        // simple put object request
        putObjectRequest = new PutObjectRequest(bucket, cosPath, picPath);

        putObjectRequest.setProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                float progress = (float) (complete * 100.0 / target);
                long progress1 = (long)progress;
                Log.w("XIAO","progress ="+progress1+"%");
            }
        });

        // Logs the task id and numeric state on each change; the value is not interpreted.
        putObjectRequest.setTaskStateListener(new QCloudTaskStateListener() {
            @Override
            public void onStateChanged(String taskId, int state) {
                Log.d("TAG", taskId+"onStateChanged: "+state);
            }
        });

        // 设置签名有效期
        long signDuration = 600; //second
        putObjectRequest.setSign(signDuration,null,null);

        try {
            PutObjectResult putObjectResult = qServiceCfg.cosXmlService.putObject(putObjectRequest);
            Log.w("XIAO","success");
            resultHelper.cosXmlResult = putObjectResult;
        } catch (CosXmlClientException e) {
            Log.w("XIAO","QCloudException =" +e.getMessage());
            resultHelper.qCloudException = e;
        } catch (CosXmlServiceException e) {
            Log.w("XIAO","QCloudServiceException =" + e.toString());
            resultHelper.qCloudServiceException = e;
        }

        return resultHelper;
    }

}
