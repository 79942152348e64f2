/*
 * Callback interface through which an implementer receives one message's text.
 */
package com.lanrebex.api;

public interface SmsListener {

    void messageReceived(String messageText);

}
