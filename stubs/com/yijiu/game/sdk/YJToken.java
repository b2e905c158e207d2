// Stand-in for the YJ game SDK's login answer (sign-in is not rebuilt).
package com.yijiu.game.sdk;

/**
 * Package-private constructor: only this package's YJAPI builds tokens.
 */
public class YJToken {

    private final boolean suc;
    private final String channelID;
    private final String userID;
    private final String token;

    YJToken(boolean suc, String channelID, String userID, String token) {
        this.suc = suc;
        this.channelID = channelID;
        this.userID = userID;
        this.token = token;
    }

    public boolean isSuc() {
        return suc;
    }

    public String getChannelID() {
        return channelID;
    }

    public String getUserID() {
        return userID;
    }

    public String getToken() {
        return token;
    }
}
