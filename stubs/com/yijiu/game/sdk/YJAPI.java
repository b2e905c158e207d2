// Stand-in for the YJ game SDK (its sign-in and billing services are not rebuilt): only the members that
// MainActivity calls. Init answers 0, login signs a guest in, billing answers unpaid (-150), exit answers onExit.
package com.yijiu.game.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.yijiu.common.Log;

import java.util.UUID;

/**
 * Keeps the callback given to initSDK and calls it synchronously, before each method returns. Each
 * login makes a new token with a fresh random UUID and the next guest number, so the first one is
 * guest1.
 */
public class YJAPI {

    private static final String TAG = "YJAPI";
    private static final YJAPI INSTANCE = new YJAPI();

    private SDKCallBack callBack;
    private YJToken token;
    private int guests;

    public interface SDKCallBack {
        void onInitResult(int result);

        void onLoginResult(YJToken token);

        void onLogoutResult(int code);

        void onExit();

        void onPayResult(int result);
    }

    public static YJAPI getInstance() {
        return INSTANCE;
    }

    public void initSDK(Activity activity, SDKCallBack callBack) {
        this.callBack = callBack;
        callBack.onInitResult(0);
    }

    public void login(Activity activity) {
        guests++;
        token = new YJToken(true, "guest", "guest" + guests, UUID.randomUUID().toString());
        callBack.onLoginResult(token);
    }

    public boolean isLogged() {
        return token != null;
    }

    public void logout(Activity activity) {
        token = null;
        callBack.onLogoutResult(0);
    }

    public void switchAccount(Activity activity) {
        logout(activity);
        login(activity);
    }

    public void pay(Activity activity, YJPayParams payParams) {
        Log.i(TAG, "pay: " + payParams);
        callBack.onPayResult(-150);
    }

    public void exit(Activity activity) {
        callBack.onExit();
    }

    public void submitExtendData(Activity activity, YJUserExtraData extraData) {
        Log.i(TAG, "submitExtendData: " + extraData);
    }

    public void setScreenOrientation(int orientation) {
        Log.i(TAG, "setScreenOrientation: " + orientation);
    }

    public void onCreate(Activity activity) {
    }

    public void onStart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onDestroy(Activity activity) {
        callBack = null;
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public void onSaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }
}
