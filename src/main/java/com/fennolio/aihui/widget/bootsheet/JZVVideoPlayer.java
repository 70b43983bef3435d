/*
 * Video player view that refuses to play while the app reports audio playback, checked through an
 * optional OnPlayLinstener. startVideo blocks a start with a toast. onStatePlaying catches
 * playback that begins anyway by pausing the shared JZMediaManager player and moving to the paused
 * state. With no listener set it behaves like JZVideoPlayerStandard.
 */
package com.fennolio.aihui.widget.bootsheet;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayerStandard;

import com.fennolio.aihui.utils.ToastUtil;
import com.socks.library.KLog;

public class JZVVideoPlayer extends JZVideoPlayerStandard {
    public void setOnPlayLinstener(OnPlayLinstener onPlayLinstener) {
        mOnPlayLinstener = onPlayLinstener;
    }

    public OnPlayLinstener mOnPlayLinstener;

    public JZVVideoPlayer(Context context) {
        super(context);
    }

    public JZVVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void startVideo() {
        // onPlay() is called twice, once for this log and once for the branch, so implementations
        // should give the same answer without side effects.
        KLog.e("是否在播放音频" + (mOnPlayLinstener != null && mOnPlayLinstener.onPlay()));
        if (mOnPlayLinstener != null) {
            if (mOnPlayLinstener.onPlay()) {
                ToastUtil.showMessage(5, "音频播放中");
            } else {
                super.startVideo();
            }
        } else {
            super.startVideo();
        }
    }

    @Override
    public void onStatePlaying() {
        if (mOnPlayLinstener != null) {
            if (mOnPlayLinstener.onPlay()) {
                ToastUtil.showMessage(5, "音频播放中");
                // The media is paused through JZMediaManager's shared player, then onStatePause
                // moves the view to its paused state instead of the playing one.
                JZMediaManager.instance().mediaPlayer.pause();
                onStatePause();
            } else {
                super.onStatePlaying();
            }
        } else {
            super.onStatePlaying();
        }
    }

    public interface OnPlayLinstener {
        boolean onPlay();
    }
}
