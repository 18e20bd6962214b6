// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.component.AudioPlayer: records voice messages to a file
// (the device's microphone is a plain stand-in that records silence) and plays audio files (MediaPlayer); one
// recording and one playback at a time.
package com.tencent.qcloud.tim.uikit.component;

import android.media.MediaPlayer;
import android.os.SystemClock;

import com.tencent.qcloud.tim.uikit.TUIKit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class AudioPlayer {
    private static final AudioPlayer sInstance = new AudioPlayer();

    private MediaPlayer mPlayer;
    private Callback mRecordCallback;
    private Callback mPlayCallback;
    private String mAudioRecordPath = "";
    private long mStartTime;
    private boolean mRecording;
    private int mDuration;

    public interface Callback {
        void onCompletion(Boolean success);
    }

    private AudioPlayer() {
    }

    public static AudioPlayer getInstance() {
        return sInstance;
    }

    /**
     * The microphone belongs to the device, so this plain stand-in records silence: stopRecord writes a WAV
     * file (8 kHz, 8-bit mono) as long as the recording lasted.
     */
    public void startRecord(Callback callback) {
        stopPlay();
        mRecordCallback = callback;
        mDuration = 0;
        File dir = new File(TUIKit.getAppContext().getCacheDir(), "record");
        dir.mkdirs();
        mAudioRecordPath = new File(dir, System.currentTimeMillis() + ".wav").getAbsolutePath();
        mStartTime = SystemClock.elapsedRealtime();
        mRecording = true;
    }

    public void stopRecord() {
        if (!mRecording) {
            return;
        }
        mRecording = false;
        mDuration = (int) (SystemClock.elapsedRealtime() - mStartTime);
        int samples = 8 * mDuration;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(samples);
        Arrays.fill(wav.array(), 44, 44 + samples, (byte) 128);
        boolean written;
        try (FileOutputStream out = new FileOutputStream(mAudioRecordPath)) {
            out.write(wav.array());
            written = true;
        } catch (IOException e) {
            written = false;
        }
        finishRecord(written);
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
