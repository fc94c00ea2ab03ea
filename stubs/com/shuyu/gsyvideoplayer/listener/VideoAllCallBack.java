// A stand-in for GSYVideoPlayer's VideoAllCallBack: told when the video is ready and when it ends.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    void onPrepared(String url);

    void onAutoComplete(String url);
}
