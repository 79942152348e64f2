/*
 * Stand-in for Agora's RtcTokenBuilder, not the real library.
 * No token service is rebuilt here: the token is a plain string of this stand-in's own making,
 * "SI1.<base64url of appId:channel:uid:role:expiry>.<base64url of its HMAC-SHA256 keyed with the
 * app certificate>", deterministic for the same inputs. Without a certificate there is nothing to
 * sign with and the token is "".
 */
package io.agora.media;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class RtcTokenBuilder {
    public enum Role {
        Role_Publisher
    }

    public String buildTokenWithUid(String appId, String appCertificate, String channelName, int uid,
                                    Role role, int privilegeTs) {
        if (appCertificate == null || appCertificate.isEmpty()) {
            return "";
        }
        String payload = appId + ":" + channelName + ":" + uid + ":" + role + ":" + privilegeTs;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(appCertificate.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] signature = mac.doFinal(payload.getBytes(StandardCharsets.UTF_8));
            Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
            return "SI1." + encoder.encodeToString(payload.getBytes(StandardCharsets.UTF_8))
                    + "." + encoder.encodeToString(signature);
        } catch (Exception e) {
            throw new IllegalStateException("HmacSHA256 unavailable", e);
        }
    }
}
