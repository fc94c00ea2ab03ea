// A stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: plays a file through the framework's
// VideoView, with a cover slot and a fullscreen button.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {

    private VideoView videoView;
    private FrameLayout thumb;
    private ImageView fullscreenButton;
    private String url;
    private boolean touchWiget;
    private boolean pausedByHost;
    private int pausedPosition;
    private VideoAllCallBack videoAllCallBack;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumb = new FrameLayout(context);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
        videoView.setOnPreparedListener(mp -> {
            if (videoAllCallBack != null) {
                videoAllCallBack.onPrepared(url);
            }
        });
        videoView.setOnCompletionListener(mp -> {
            if (videoAllCallBack != null) {
                videoAllCallBack.onAutoComplete(url);
            }
        });
    }

    /**
     * cacheWithPlay and title are not used by this player.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        // VideoView prepares the file once its surface exists, so onPrepared can come before
        // startPlayLogic; GSYVideoPlayer's setUp only records the source and prepares it in
        // startPlayLogic.
        videoView.setVideoPath(url);
        return true;
    }

    public void setThumbImageView(View view) {
        thumb.removeAllViews();
        thumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * With touch enabled, a tap pauses or resumes playback.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
        this.touchWiget = isTouchWiget;
    }

    public void startPlayLogic() {
        thumb.setVisibility(GONE);
        GSYVideoManager.instance().setCurrentPlayer(this);
        videoView.start();
    }

    public void onVideoPause() {
        if (videoView.isPlaying()) {
            pausedPosition = videoView.getCurrentPosition();
            videoView.pause();
            pausedByHost = true;
        }
    }

    public void onVideoResume() {
        if (pausedByHost) {
            pausedByHost = false;
            videoView.seekTo(pausedPosition);
            videoView.start();
        }
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    /**
     * Stops playback and frees the framework player.
     */
    public void release() {
        videoView.stopPlayback();
        pausedByHost = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In GSYVideoPlayer this flag turns on swipes that change progress, volume and brightness;
        // this stub has no swipe handling and only pauses or resumes when a finger lifts.
        if (touchWiget && url != null && event.getAction() == MotionEvent.ACTION_UP) {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.start();
            }
            return true;
        }
        return touchWiget || super.onTouchEvent(event);
    }
}
