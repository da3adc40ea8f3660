/*
 * Defines the listener through which incoming call-control messages are delivered, one method per
 * message type.
 */
package com.qi.agora.api.example.mqtt;

import com.qi.agora.api.example.bean.TXDataPoint;

public interface IMessageCallBack {
    void  receivcevideo(TXDataPoint txDataPoint);
    void  hangup(TXDataPoint txDataPoint);

    void changevideoaudio(TXDataPoint txDataPoint);


}
