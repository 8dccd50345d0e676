// Stand-in for PLDroidPlayer (com.pili.pldroid.player), which is not served: the video view. It plays through
// the platform MediaPlayer onto a TextureView, with the player's states and listeners, display aspect modes,
// rotation, mirroring, speed, a buffering indicator and a cover view that hides at the first frame, and frame
// capture.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnImageCapturedListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.PlayerState;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

public class PLVideoTextureView extends FrameLayout implements TextureView.SurfaceTextureListener {

    public static final int ASPECT_RATIO_ORIGIN = 0;
    public static final int ASPECT_RATIO_FIT_PARENT = 1;
    public static final int ASPECT_RATIO_PAVED_PARENT = 2;
    public static final int ASPECT_RATIO_16_9 = 3;
    public static final int ASPECT_RATIO_4_3 = 4;

    private final TextureView textureView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MediaPlayer mediaPlayer;
    private Surface surface;
    private String videoPath;
    /**
     * Only "start-position" and "video-data-callback" are read from these options in this stub;
     * the player library honours many more, such as timeouts and hardware decoding.
     */
    private AVOptions avOptions = new AVOptions();
    private PlayerState state = PlayerState.IDLE;
    private boolean startWhenPrepared;
    private long pendingSeek = -1;
    private int bufferPercent;
    private int videoWidth;
    private int videoHeight;
    private int aspectRatio = ASPECT_RATIO_FIT_PARENT;
    private boolean looping;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private float speed = 1f;
    private boolean bufferingEnabled = true;
    private View bufferingIndicator;
    private View coverView;

    private PLOnInfoListener onInfoListener;
    private PLOnCompletionListener onCompletionListener;
    private PLOnErrorListener onErrorListener;
    private PLOnBufferingUpdateListener onBufferingUpdateListener;
    private PLOnVideoSizeChangedListener onVideoSizeChangedListener;
    private PLOnSeekCompleteListener onSeekCompleteListener;
    private PLOnImageCapturedListener onImageCapturedListener;

    public PLVideoTextureView(Context context) {
        this(context, null);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAVOptions(AVOptions options) {
        this.avOptions = options == null ? new AVOptions() : options;
    }

    /** Opens the stream at once (a path or URL); playback waits for start(). */
    public void setVideoPath(String path) {
        this.videoPath = path;
        open();
    }

    public void start() {
        if (mediaPlayer == null && videoPath != null) {
            open();
        }
        if (isPrepared()) {
            mediaPlayer.start();
            state = PlayerState.PLAYING;
        } else {
            startWhenPrepared = true;
        }
    }

    public void pause() {
        startWhenPrepared = false;
        if (isPrepared() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            state = PlayerState.PAUSED;
        }
    }

    public boolean isPlaying() {
        return isPrepared() && mediaPlayer.isPlaying();
    }

    /** Stops and lets go of the stream; setVideoPath opens one again. */
    public void stopPlayback() {
        startWhenPrepared = false;
        releasePlayer();
        state = PlayerState.IDLE;
        showBuffering(false);
    }

    public void seekTo(long msec) {
        if (isPrepared()) {
            mediaPlayer.seekTo((int) msec);
        } else {
            pendingSeek = msec;
        }
    }

    public long getDuration() {
        return isPrepared() ? mediaPlayer.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return isPrepared() ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getBufferPercentage() {
        return bufferPercent;
    }

    public PlayerState getPlayerState() {
        return state;
    }

    /** MediaPlayer does not tell how many bytes its network buffer holds, so this is always zero. */
    public BigInteger getHttpBufferSize() {
        return BigInteger.ZERO;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void setVolume(float left, float right) {
        this.leftVolume = left;
        this.rightVolume = right;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(left, right);
        }
    }

    /** Speed as numerator in the high 16 bits and denominator in the low 16 bits (0x00010001 is 1x). */
    public boolean setPlaySpeed(int speed) {
        int numerator = speed >>> 16;
        int denominator = speed & 0xFFFF;
        return denominator != 0 && setPlaySpeed(numerator / (float) denominator);
    }

    public boolean setPlaySpeed(float speed) {
        if (speed <= 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        this.speed = speed;
        return applySpeed();
    }

    /** Whether playing pauses to buffer when data runs short; MediaPlayer always does, so this is only kept. */
    public void setBufferingEnabled(boolean enabled) {
        this.bufferingEnabled = enabled;
    }

    /** Shown while the stream opens or buffers. */
    public void setBufferingIndicator(View view) {
        this.bufferingIndicator = view;
        showBuffering(state == PlayerState.PREPARING || state == PlayerState.BUFFERING);
    }

    /** Shown until the first frame is on screen. */
    public void setCoverView(View view) {
        this.coverView = view;
        if (view != null) {
            view.setVisibility(VISIBLE);
        }
    }

    public void setDisplayAspectRatio(int ratio) {
        this.aspectRatio = ratio;
        requestLayout();
    }

    public void setDisplayOrientation(int degrees) {
        textureView.setRotation(degrees);
        requestLayout();
    }

    public void setMirror(boolean mirror) {
        textureView.setScaleX(mirror ? -1f : 1f);
    }

    /** After delayMs, the frame on screen goes to the image captured listener as JPEG bytes. */
    public void captureImage(long delayMs) {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                byte[] data = null;
                Bitmap frame = textureView.isAvailable() ? textureView.getBitmap() : null;
                if (frame != null) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    frame.recycle();
                    data = out.toByteArray();
                }
                if (onImageCapturedListener != null) {
                    onImageCapturedListener.onImageCaptured(data);
                }
            }
        }, Math.max(0, delayMs));
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        this.onInfoListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
        this.onBufferingUpdateListener = listener;
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        this.onVideoSizeChangedListener = listener;
    }

    public void setOnSeekCompleteListener(PLOnSeekCompleteListener listener) {
        this.onSeekCompleteListener = listener;
    }

    public void setOnImageCapturedListener(PLOnImageCapturedListener listener) {
        this.onImageCapturedListener = listener;
    }

    private boolean isPrepared() {
        return mediaPlayer != null && state != PlayerState.IDLE && state != PlayerState.PREPARING
                && state != PlayerState.ERROR;
    }

    private void open() {
        releasePlayer();
        if (videoPath == null) {
            return;
        }
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        bufferPercent = 0;
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                if (player != mediaPlayer) {
                    return;
                }
                state = PlayerState.PREPARED;
                showBuffering(false);
                applySpeed();
                long start = pendingSeek >= 0 ? pendingSeek : avOptions.getInteger("start-position", 0);
                pendingSeek = -1;
                if (start > 0) {
                    player.seekTo((int) start);
                }
                if (startWhenPrepared) {
                    startWhenPrepared = false;
                    player.start();
                    state = PlayerState.PLAYING;
                }
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                if (player != mediaPlayer || looping) {
                    return;
                }
                state = PlayerState.COMPLETED;
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                if (player != mediaPlayer) {
                    return true;
                }
                state = PlayerState.ERROR;
                showBuffering(false);
                // This stub folds every platform error into these two codes, while the player
                // library reports finer ones, such as a failed open.
                boolean io = extra == MediaPlayer.MEDIA_ERROR_IO || extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT;
                if (onErrorListener != null) {
                    onErrorListener.onError(io ? PLOnErrorListener.ERROR_CODE_IO_ERROR : PLOnErrorListener.MEDIA_ERROR_UNKNOWN);
                }
                return true;
            }
        });
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer player, int what, int extra) {
                if (player != mediaPlayer) {
                    return true;
                }
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    state = PlayerState.BUFFERING;
                    showBuffering(true);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    state = player.isPlaying() ? PlayerState.PLAYING : PlayerState.PAUSED;
                    showBuffering(false);
                } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    hideCover();
                }
                if (onInfoListener != null) {
                    onInfoListener.onInfo(what, extra);
                }
                return true;
            }
        });
        mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer player, int percent) {
                if (player != mediaPlayer) {
                    return;
                }
                bufferPercent = percent;
                if (onBufferingUpdateListener != null) {
                    onBufferingUpdateListener.onBufferingUpdate(percent);
                }
            }
        });
        mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
                if (player != mediaPlayer) {
                    return;
                }
                videoWidth = width;
                videoHeight = height;
                requestLayout();
                if (onVideoSizeChangedListener != null) {
                    onVideoSizeChangedListener.onVideoSizeChanged(width, height);
                }
            }
        });
        mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer player) {
                if (player == mediaPlayer && onSeekCompleteListener != null) {
                    onSeekCompleteListener.onSeekComplete();
                }
            }
        });
        try {
            mp.setDataSource(videoPath);
            if (surface != null) {
                mp.setSurface(surface);
            }
            mp.setLooping(looping);
            mp.setVolume(leftVolume, rightVolume);
            state = PlayerState.PREPARING;
            showBuffering(true);
            mp.prepareAsync();
        } catch (IOException | RuntimeException e) {
            state = PlayerState.ERROR;
            showBuffering(false);
            final boolean io = e instanceof IOException;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (onErrorListener != null) {
                        onErrorListener.onError(io ? PLOnErrorListener.ERROR_CODE_IO_ERROR : PLOnErrorListener.MEDIA_ERROR_UNKNOWN);
                    }
                }
            });
        }
    }

    private boolean applySpeed() {
        if (!isPrepared() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        try {
            boolean playing = mediaPlayer.isPlaying();
            PlaybackParams params = mediaPlayer.getPlaybackParams().setSpeed(speed);
            mediaPlayer.setPlaybackParams(params);
            if (!playing && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private void releasePlayer() {
        MediaPlayer mp = mediaPlayer;
        mediaPlayer = null;
        if (mp != null) {
            mp.reset();
            mp.release();
        }
        videoWidth = 0;
        videoHeight = 0;
        bufferPercent = 0;
    }

    private void showBuffering(boolean show) {
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(show ? VISIBLE : GONE);
        }
    }

    private void hideCover() {
        if (coverView != null) {
            coverView.setVisibility(GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (width == 0 || height == 0) {
            return;
        }
        boolean sideways = Math.round(textureView.getRotation()) % 180 != 0;
        float videoRatio;
        switch (aspectRatio) {
            case ASPECT_RATIO_16_9:
                videoRatio = 16f / 9f;
                break;
            case ASPECT_RATIO_4_3:
                videoRatio = 4f / 3f;
                break;
            default:
                if (videoWidth == 0 || videoHeight == 0) {
                    return;
                }
                videoRatio = videoWidth / (float) videoHeight;
        }
        if (sideways) {
            videoRatio = 1f / videoRatio;
        }
        int w;
        int h;
        if (aspectRatio == ASPECT_RATIO_ORIGIN && videoWidth > 0) {
            w = sideways ? videoHeight : videoWidth;
            h = sideways ? videoWidth : videoHeight;
        } else {
            boolean wider = videoRatio > width / (float) height;
            boolean fill = aspectRatio == ASPECT_RATIO_PAVED_PARENT;
            if (wider != fill) {
                w = width;
                h = Math.round(width / videoRatio);
            } else {
                h = height;
                w = Math.round(height * videoRatio);
            }
        }
        if (sideways) {
            int t = w;
            w = h;
            h = t;
        }
        textureView.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int w = textureView.getMeasuredWidth();
        int h = textureView.getMeasuredHeight();
        int l = (right - left - w) / 2;
        int t = (bottom - top - h) / 2;
        textureView.layout(l, t, l + w, t + h);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != textureView && child.getVisibility() != GONE) {
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        hideCover();
        if (onInfoListener != null && avOptions.getInteger("video-data-callback", 0) == 1) {
            onInfoListener.onInfo(PLOnInfoListener.MEDIA_INFO_VIDEO_FRAME_RENDERING, 0);
        }
    }
}
