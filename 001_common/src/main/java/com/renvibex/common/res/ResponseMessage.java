/*
 * Code-and-message contract implemented by GlobalResponseEnum and read by the ResponseHeader
 * constructors.
 */
package com.renvibex.common.res;

public interface ResponseMessage {
    String getSystemCode();

    String getCode();

    String getMsg();
}
