/*
 * Stand-in for the Agora RTC SDK's ChannelMediaOptions, not the real library.
 * Holds the options the app sets before joining; unset values stay null.
 */
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer channelProfile;
    public Integer clientRoleType;
}
