package device.request;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.ixreno.callback.HttpClientCallBack;
import com.ixreno.callback.getDeviceIdCallBack;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONException;
import org.json.JSONObject;

import app.printer.HttpHelper2;
import app.printer.PacketUtil;
import app.util.AppConstants;
import app.util.StringUtils2;

public class DeviceUidRequest {
    public static void requestDeviceId(String mac, getDeviceIdCallBack callBack){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("userId"), new boolean[0]);
        params.put("mac",mac,new boolean[0]);
        params.put("version", AppConstants.version,new boolean[0]);
        HttpHelper2.getInstance().postParams(AppConstants.baseUrl+"devInfo?act=getUidSdk", params, new HttpClientCallBack() {
            @Override
            public void onSuccess(Object result) {
                String string = result.toString();

                try {
                    JSONObject jsonObject = new JSONObject(string);
                    String str = jsonObject.getString("result");
                    Log.i("getDeviceIDRequest",str);
                    if ("ok".equals(str)){
                        String s = jsonObject.getString("uid");
                        // An empty uid marks this mac as active under the key mac + "active" and
                        // calls no callback.
                        if (StringUtils2.isEmpty(s)){
                            SPUtils.getInstance().put(mac + "active",true);
                        }else {
                            // The uid is trimmed and upper-cased before packing; a length other
                            // than 12 makes buildPacket return null, which is passed to getId as
                            // is.
                            byte[] dataBuffer = buildPacket(s.trim().toUpperCase());
                            callBack.getId(dataBuffer);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // Wraps a 12-digit hex uid into a command packet: header, payload, checksum, trailer.
    public static byte[] buildPacket(String hexString) {
        // Any length other than 12 returns null before anything is built.
        if (hexString.length() != 12) {
            return null;
        }
        byte[] array = PacketUtil.hexStringToBytes("00" + hexString);
        // The 8 extra bytes are the 6 header bytes, the checksum and the trailer. If the 14 hex
        // digits yield 7 payload bytes, data is 7 + 8 = 15 bytes.
        byte[] data = new byte[array.length + 8];
        int index = 0;
        data[index++] = (byte) 0x51;
        data[index++] = (byte) 0x78;
        data[index++] = (byte) 0xbb;
        data[index++] = (byte) 0x00;
        data[index++] = (byte) 0x07;
        data[index++] = (byte) 0x00;
        for (int i = 0; i < array.length; i++) {
            data[index++] = array[i];
        }
        // The checksum covers only the payload bytes, not the header.
        byte checksum = PacketUtil.checksum(array);
        data[index++] = checksum;
        data[index++] = (byte) 0xff;
        return data;
    }
}
