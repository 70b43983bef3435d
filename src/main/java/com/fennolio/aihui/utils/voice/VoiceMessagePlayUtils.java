/*
 * Plays one audio file at a time through a single reused MediaPlayer and reports progress to a
 * VoiceMessagePlayListener. playVoice acts as a toggle: it pauses audio that is playing, resumes
 * audio that pauseVoice paused, and otherwise resets the player and starts the given file. Before
 * a new file starts, the wired-headset state chooses speakerphone off or on, and the headset
 * notify methods switch that route while audio plays. The isPause flag lets pauseVoice, goon and
 * stopVoice agree on whether a paused track can resume. After release the instance cannot play
 * again.
 */
package com.fennolio.aihui.utils.voice;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.socks.library.KLog;

/**
 * 语音消息播放工具类
 */

public class VoiceMessagePlayUtils {
    //是否是连接耳机的模式
    private boolean mIsHeadSetMode = false;

    private Context mContext;

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    private MediaPlayer mMediaPlayer;

    private AudioManager mAudioManager;

    /**
     * True only between pauseVoice pausing a playing track and goon or stopVoice clearing it; goon
     * resumes only when it is set.
     */
    public boolean isPause = false;
    public boolean isPlay = false;

    /**
     * Listener from the latest playVoice call; pauseVoice and goon report pause(true) and
     * pause(false) to it.
     */
    VoiceMessagePlayListener mListener;

    /**
     * Keeps the application context rather than the caller's, so the instance does not hold an
     * Activity; the one MediaPlayer created here is reused for every file until release.
     */
    public VoiceMessagePlayUtils(Context context) {
        this.mContext = context.getApplicationContext();
        this.mAudioManager = (AudioManager) this.mContext.getSystemService(Context.AUDIO_SERVICE);
        this.mMediaPlayer = new MediaPlayer();
    }

    /**
     * 播放语音
     */
    public synchronized void playVoice(final String filePath, final VoiceMessagePlayListener listener) {
        this.mListener = listener;
        if (TextUtils.isEmpty(filePath)) {
            if (listener != null) {
                listener.error(1008, "语音消息播放失败");
            }
        } else {
            KLog.e("赞提1 ");
            // filePath is ignored on these two branches: a call with any path while a track plays
            // pauses it and the next call resumes it, so switching files needs stopVoice first.
            if (!pauseVoice()) {
                KLog.e("赞提2 ");
                if (!goon()) {
                    KLog.e("赞提3 ");
                    try {
                        // Returns the player to idle so setDataSource is accepted even if a
                        // previous file was prepared or had finished.
                        stopVoice();
                        // The headset is checked at each new start; both helpers set the stream
                        // type here, before setDataSource and prepareAsync, while MediaPlayer
                        // still accepts it.
                        mIsHeadSetMode = mAudioManager.isWiredHeadsetOn();
                        if (mIsHeadSetMode) {
                            setAudioModeOfInCall();
                        } else {
                            setAudioModeOfHandFree();
                        }
                        isPause = false;
                        mMediaPlayer.setDataSource(filePath);//设置数据源
                        // Preparation runs in the background; playback begins only in onPrepared
                        // below, which also reports startPlay(true).
                        mMediaPlayer.prepareAsync();

                        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mp.start();
                                if (listener != null) {
                                    listener.startPlay(true);
                                }
                            }
                        });
                        // Completion leaves isPause false and the player not playing, so the next
                        // playVoice call resets the player and replays the file from the start.
                        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                if (listener != null) {
                                    listener.endPlay(true);
                                }
                            }
                        });
                    } catch (Exception e) {
                        // A failure from setDataSource or prepareAsync ends here and reports the
                        // same code 1008 as an empty path.
                        KLog.e("VoiceMessagePlayUtils playVoice() error:" + e.toString());
                        if (listener != null) {
                            listener.error(1008, "语音消息播放失败");
                        }
                    }
                }
            }
        }
    }

    /**
     * 暂停播放语音
     *
     * @return 是否成功 1.存在播放则暂停播放并返回true
     * 2.不存在播放则返回false
     */
    public boolean pauseVoice() {
        boolean result = true;
        // 如果正在播放就先停止播放
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            // Only a playing track is paused; a player that is still preparing or has finished
            // makes this return false.
            mMediaPlayer.pause();
            isPause = true;
            if (mListener != null) {
                mListener.pause(true);
            }
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * 继续播放语音
     *
     * @return 是否成功 1.存在播放则继续播放并返回true
     * 2.不存在播放则返回false
     */
    public boolean goon() {
        boolean result = false;
        // Goes by isPause rather than player state, so it resumes only what pauseVoice paused;
        // stopVoice and a new playVoice clear the flag.
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
            if (mListener != null) {
                mListener.pause(false);
            }
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * 停止播放
     */
    public void stopVoice() {
        // reset() runs even when nothing is playing, so a prepared or finished player also returns
        // to idle. A stopped player is not paused, so goon() cannot resume it.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.reset();
            isPause = false;
        }
    }

    /**
     * 打开扬声器
     */
    private void setAudioModeOfHandFree() {
        // Without a wired headset: speakerphone on, in-communication mode, music stream.
        if (mAudioManager != null) {
            mAudioManager.setSpeakerphoneOn(true);
            mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
    }

    /**
     * 使用听筒播放
     */
    private void setAudioModeOfInCall() {
        // With a wired headset: the mode and stream match the hands-free path, so only the
        // speakerphone flag differs.
        if (mAudioManager != null) {
            mAudioManager.setSpeakerphoneOn(false);
            mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
    }

    /**
     * 来去耳机插入时提示
     */
    public void notifyHeadSetIn() {
        // 如果当前正在播放音频,则将音频外放切换为听筒播放
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            // The route changes only while playing; when idle, just the flag is updated, and the
            // next playVoice reads the headset state itself anyway.
            mAudioManager.setSpeakerphoneOn(false);
            mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }
        // 标记耳机状态为插入
        mIsHeadSetMode = true;
    }

    /**
     * 耳机拔出时提示
     */
    public void notifyHeadSetOut() {
        // 如果当前正在播放音频,则将音频听筒播放切换为外放
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            // Mirror of notifyHeadSetIn with the speakerphone turned back on.
            mAudioManager.setSpeakerphoneOn(true);
            mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }
        // 标记耳机状态为拔出
        mIsHeadSetMode = false;
    }

    /**
     * 释放
     */
    public void release() {
        // Frees the native player and nulls it, so getMediaPlayer returns null afterwards and
        // pauseVoice, goon and stopVoice do nothing.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.reset();
            mMediaPlayer.release();
            isPause = true;
            mMediaPlayer = null;
        }
        // Restores normal audio mode; with the manager null, a later playVoice throws inside its
        // try block and reports error 1008.
        if (mAudioManager != null) {
            mAudioManager.setMode(AudioManager.MODE_NORMAL);
            mAudioManager.setSpeakerphoneOn(false);
            mAudioManager = null;
        }
    }
}
