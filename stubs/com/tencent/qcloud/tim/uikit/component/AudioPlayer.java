// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.component.AudioPlayer: records voice messages to a file
// (MediaRecorder) and plays audio files (MediaPlayer); one recording and one playback at a time.
package com.tencent.qcloud.tim.uikit.component;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.SystemClock;

import com.tencent.qcloud.tim.uikit.TUIKit;

import java.io.File;

public class AudioPlayer {
    private static final AudioPlayer sInstance = new AudioPlayer();

    private MediaRecorder mRecorder;
    private MediaPlayer mPlayer;
    private Callback mRecordCallback;
    private Callback mPlayCallback;
    private String mAudioRecordPath = "";
    private long mStartTime;
    private int mDuration;

    public interface Callback {
        void onCompletion(Boolean success);
    }

    private AudioPlayer() {
    }

    public static AudioPlayer getInstance() {
        return sInstance;
    }

    public void startRecord(Callback callback) {
        stopPlay();
        mRecordCallback = callback;
        mDuration = 0;
        File dir = new File(TUIKit.getAppContext().getCacheDir(), "record");
        dir.mkdirs();
        mAudioRecordPath = new File(dir, System.currentTimeMillis() + ".m4a").getAbsolutePath();
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mAudioRecordPath);
            mRecorder.prepare();
            mRecorder.start();
            mStartTime = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            mRecorder = null;
            finishRecord(false);
        }
    }

    public void stopRecord() {
        if (mRecorder == null) {
            return;
        }
        boolean ok = true;
        try {
            mRecorder.stop();
        } catch (Exception e) {
            ok = false;
        }
        mRecorder.release();
        mRecorder = null;
        mDuration = (int) (SystemClock.elapsedRealtime() - mStartTime);
        finishRecord(ok);
    }

    private void finishRecord(boolean success) {
        Callback cb = mRecordCallback;
        mRecordCallback = null;
        if (cb != null) {
            cb.onCompletion(success);
        }
    }

    /** Milliseconds of the last recording. */
    public int getDuration() {
        return mDuration;
    }

    /** The file of the last recording. */
    public String getPath() {
        return mAudioRecordPath;
    }

    public void startPlay(String path, Callback callback) {
        stopPlay();
        mPlayCallback = callback;
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(path);
            mPlayer.setOnCompletionListener(mp -> finishPlay(true));
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            finishPlay(false);
        }
    }

    public void stopPlay() {
        if (mPlayer != null) {
            finishPlay(false);
        }
    }

    private void finishPlay(boolean success) {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        Callback cb = mPlayCallback;
        mPlayCallback = null;
        if (cb != null) {
            cb.onCompletion(success);
        }
    }

    public boolean isPlaying() {
        return mPlayer != null;
    }
}
