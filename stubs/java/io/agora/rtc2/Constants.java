/*
 * Stand-in for the Agora RTC SDK's Constants, not the real library.
 * Only the values for the channel options the app sets before joining.
 */
package io.agora.rtc2;

public class Constants {
    public static final int CHANNEL_PROFILE_COMMUNICATION = 0;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
}
