/*
 * Stand-in for the Agora RTC SDK's RtcEngine, not the real library.
 * No video engine is rebuilt here: this engine only records what it is asked (channel joined,
 * token, mute state, camera switches, leaving) and reports a successful join through the event
 * handler, posted on the main looper. Nothing is captured, sent or rendered.
 */
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

public class RtcEngine {
    /** Uid reported for the local user when joinChannel is asked for uid 0. */
    private static final int ASSIGNED_UID = 1001;

    private static RtcEngine instance;

    private final String appId;
    private final IRtcEngineEventHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String channel;
    private String token;
    private boolean localAudioMuted;
    private int cameraSwitchCount;
    private boolean leftChannel;
    private boolean destroyed;

    private RtcEngine(String appId, IRtcEngineEventHandler handler) {
        this.appId = appId;
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        instance = new RtcEngine(appId, handler);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.destroyed = true;
            instance = null;
        }
    }

    public int enableVideo() {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int joinChannel(String token, final String channelId, int uid, ChannelMediaOptions options) {
        this.token = token;
        this.channel = channelId;
        this.leftChannel = false;
        final int localUid = uid != 0 ? uid : ASSIGNED_UID;
        final long askedAt = System.currentTimeMillis();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A leave or destroy asked before this runs cancels the report.
                if (destroyed || leftChannel || !channelId.equals(channel) || handler == null) {
                    return;
                }
                handler.onJoinChannelSuccess(channelId, localUid, (int) (System.currentTimeMillis() - askedAt));
            }
        });
        return 0;
    }

    public int leaveChannel() {
        channel = null;
        leftChannel = true;
        return 0;
    }

    public int switchCamera() {
        cameraSwitchCount++;
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    /** The app id the engine was created with. */
    public String getAppId() {
        return appId;
    }

    /** The channel joined and not yet left, or null. */
    public String getChannel() {
        return channel;
    }

    /** The token given to the last joinChannel. */
    public String getToken() {
        return token;
    }

    public boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public int getCameraSwitchCount() {
        return cameraSwitchCount;
    }

    public boolean hasLeftChannel() {
        return leftChannel;
    }
}
