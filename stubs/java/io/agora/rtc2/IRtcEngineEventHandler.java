/*
 * Stand-in for the Agora RTC SDK's IRtcEngineEventHandler, not the real library.
 * Only the callbacks the app overrides; each does nothing unless overridden.
 */
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }
}
