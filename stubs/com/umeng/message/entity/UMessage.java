package com.umeng.message.entity;

/**
 * Plain stand-in for the Umeng push service, which is not rebuilt here: a push message, of which
 * only the custom payload is used.
 */
public class UMessage {

    public String custom;
}
