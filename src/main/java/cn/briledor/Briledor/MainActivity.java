/*
 * Connects a Unity game activity to the YJAPI game SDK in both directions. The lifecycle overrides
 * call super and then forward the same event to the YJAPI singleton. The public methods turn plain
 * arguments into SDK calls for login, logout, payment, role data reporting, account switching and
 * exit. SDK results come back through the single callback that InitSdk registers during onCreate.
 * That callback turns each result into a UnitySendMessage call to the "SDKManager" object, using a
 * method name such as InitSuccess or PayCancel and a string payload.
 */
package cn.briledor.Briledor;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.yijiu.game.sdk.YJAPI;
import com.yijiu.game.sdk.YJPayParams;
import com.yijiu.game.sdk.YJToken;
import com.yijiu.game.sdk.YJUserExtraData;

/**
 * Apart from onRequestPermissionsResult, the lifecycle overrides below call super first and then
 * pass the same event and arguments to YJAPI. The Unity player therefore handles each event before
 * the SDK sees it.
 */
public class MainActivity extends UnityPlayerActivity {

    /**
     * This tag is used only by the com.yijiu.common.Log calls inside the SDK callback. The
     * android.util.Log calls use the other tags.
     */
    public static String TAG = "UnitySdk";

    /**
     * Log tag for the public entry points. The colon is part of the tag text itself.
     */
    public static String AndroidUnity = "AndroidUnity:";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("UnityCallTOandroid", "onCreate: "+1);
        // Registers the result callback with the SDK before YJAPI.onCreate is forwarded on the
        // next line.
        InitSdk();
        YJAPI.getInstance().onCreate(MainActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("UnityCallTOandroid", "onDestroy: "+1);
        YJAPI.getInstance().onDestroy(MainActivity.this);
    }

    public void InitSdk()
    {
        Log.d("UnityCallTOandroid", "InitSdk: "+1);
        // The anonymous callback keeps a reference to this activity, which onExit uses to finish
        // it.
        YJAPI.getInstance().initSDK(this, new YJAPI.SDKCallBack() {
            @Override
            public void onInitResult(int result) {

                // Only 0 counts as success. Any other code goes to InitFail as its decimal text,
                // so a result of 3 arrives in Unity as "3".
                if (result == 0) {
                    com.yijiu.common.Log.i(TAG, "init success");
                    UnityPlayer.UnitySendMessage("SDKManager", "InitSuccess", result+"");
                } else {
                    com.yijiu.common.Log.i(TAG, "init fail");
                    UnityPlayer.UnitySendMessage("SDKManager", "InitFail", result+"");
                }
            }

            @Override
            public void onLoginResult(YJToken token) {
                // isSuc alone decides the branch. On failure none of the token fields are read,
                // and Unity gets an empty payload.
                if (token.isSuc()) {
                    // 渠道编码
                    com.yijiu.common.Log.i(TAG, "channelID:" + token.getChannelID());
                    // 渠道透传登录信息，不写入日志
                    com.yijiu.common.Log.i(TAG, "Token: <redacted>");
                    // 用户渠道ID
                    com.yijiu.common.Log.i(TAG, "userid : " + token.getUserID());
                    // Joins the three values with "/" into one payload, so channel "12", token
                    // "abc" and user "99" arrive as "12/abc/99".
                    UnityPlayer.UnitySendMessage("SDKManager", "LoginSuccess", token.getChannelID()+"/"+token.getToken()+"/"+token.getUserID());

                } else {
                    // 登陆失败
                    com.yijiu.common.Log.i(TAG, "login fail");
                    UnityPlayer.UnitySendMessage("SDKManager", "LoginInFail", "");

                }
            }

            @Override
            public void onLogoutResult(int code) {
                // Both 0 and 10 count as a successful logout. Any other code is sent to
                // LogoutInFail with the code as text.
                if (code == 0 || code == 10) {
                    com.yijiu.common.Log.i(TAG, "logout success");
                    UnityPlayer.UnitySendMessage("SDKManager", "LogoutSuccess", code+"");

                } else {
                    UnityPlayer.UnitySendMessage("SDKManager", "LogoutInFail", code+"");
                }
            }

            @Override
            public void onExit() {
                // Finishes the activity and then ends the whole process with status 0.
                MainActivity.this.finish();
                System.exit(0);
                UnityPlayer.UnitySendMessage("SDKManager", "ExitBack", "");
            }

            /**
             * 支付结果回调
             *
             * @param result 支付结果码
             */

            @Override
            public void onPayResult(int result) {
                // Three fixed codes are mapped: -153 to PaySuccess, -150 to PayFail and -152 to
                // PayCancel. Any other code is ignored, and nothing is sent to Unity for it.
                if (result == -153) {
                    com.yijiu.common.Log.i(TAG, "PAY_SUCCESS");
                    UnityPlayer.UnitySendMessage("SDKManager", "PaySuccess", "");

                } else if (result == -150) {
                    com.yijiu.common.Log.i(TAG, "PAY_FAILED");
                    UnityPlayer.UnitySendMessage("SDKManager", "PayFail", "");

                } else if (result == -152) {
                    com.yijiu.common.Log.i(TAG, "PAY_CANCEL");
                    UnityPlayer.UnitySendMessage("SDKManager", "PayCancel", "");

                }
            }


        });
    }
    public void LoginIn()
    {
        Log.d(AndroidUnity, "LoginIn: ");
        YJAPI.getInstance().login(this);
    }

    public void LoginOut()
    {
        Log.d(AndroidUnity, "LoginOut: ");
        YJAPI.getInstance().logout(this);
    }

    /**
     * Logs every argument at debug level, then copies each one into YJPayParams under the setter
     * with the same name. Nothing is validated or converted here. The outcome arrives later
     * through onPayResult, not as a return value.
     */
    public void pay(int buyNum,int coinNum ,int price,String productId,String productDesc,
                    String productName,String roleId,String roleName,int roleLevel,
                    String serverId,String serverName,int vip,String extension) {
        Log.d(AndroidUnity, "buyNum: "+buyNum);
        Log.d(AndroidUnity, "coinNum: "+coinNum);
        Log.d(AndroidUnity, "price: "+price);
        Log.d(AndroidUnity, "productId: "+productId);
        Log.d(AndroidUnity, "productDesc: "+productDesc);
        Log.d(AndroidUnity, "productName: "+productName);
        Log.d(AndroidUnity, "roleId: "+roleId);
        Log.d(AndroidUnity, "roleName: "+roleName);
        Log.d(AndroidUnity, "roleLevel: "+roleLevel);
        Log.d(AndroidUnity, "serverId: "+serverId);
        Log.d(AndroidUnity, "serverName: "+serverName);
        Log.d(AndroidUnity, "vip: "+vip);
        Log.d(AndroidUnity, "extension: "+extension);

        YJPayParams payParams = new YJPayParams();
        payParams.setBuyNum(buyNum);
        payParams.setCoinNum(coinNum);
        payParams.setPrice(price);
        payParams.setProductId(productId);
        payParams.setProductDesc(productDesc);
        payParams.setProductName(productName);
        payParams.setRoleId(roleId);
        payParams.setRoleName(roleName);
        payParams.setRoleLevel(roleLevel);
        payParams.setServerId(serverId);
        payParams.setServerName(serverName);
        payParams.setVip(vip);
        payParams.setExtension(extension);
        YJAPI.getInstance().pay(this, payParams);
    }
    public void exit() {
        Log.d(AndroidUnity, "exit: ");
        YJAPI.getInstance().exit(MainActivity.this);
    }

    /**
     * Several arguments are stored under setters with other names. grade becomes RoleLevel,
     * lastLoginServerTime becomes RoleCreateTime, diamond becomes MoneyNum, relation becomes
     * GuildLevel, relationName becomes GuildLeader and combatEffectiveness becomes Power. The
     * debug labels use the setter names.
     */
    public void SubmitExtendData( int dataType,String roleID, String roleName,int grade,long lastLoginServerTime
            ,String serverID,String serverName,String diamond,String guildID,String guildName
            ,String relation,String relationName,long combatEffectiveness
            ,int professionid,String profession,String gender
            ,int professionroleid, String professionrolename
            ,int vip,int guildroleid,String guildrolename) {
        Log.d(AndroidUnity, "dataType: "+dataType);
        Log.d(AndroidUnity, "roleId: "+roleID);
        Log.d(AndroidUnity, "roleId: "+roleID);
        Log.d(AndroidUnity, "roleName: "+roleName);
        Log.d(AndroidUnity, "roleLevel: "+grade);
        Log.d(AndroidUnity, "roleCreateTime: "+lastLoginServerTime);
        Log.d(AndroidUnity, "serverID: "+serverID);
        Log.d(AndroidUnity, "serverName: "+serverName);
        Log.d(AndroidUnity, "moneyNum: "+diamond);
        Log.d(AndroidUnity, "guildId: "+guildID);
        Log.d(AndroidUnity, "guildName: "+guildName);
        Log.d(AndroidUnity, "guildLevel: "+relation);
        Log.d(AndroidUnity, "guildLeader: "+relationName);
        Log.d(AndroidUnity, "power: "+combatEffectiveness);
        Log.d(AndroidUnity, "professionid: "+professionid);
        Log.d(AndroidUnity, "profession: "+profession);
        Log.d(AndroidUnity, "gender: "+gender);
        Log.d(AndroidUnity, "professionroleid: "+professionroleid);
        Log.d(AndroidUnity, "professionrolename: "+professionrolename);
        Log.d(AndroidUnity, "vip: "+vip);
        Log.d(AndroidUnity, "guildroleid: "+guildroleid);
        Log.d(AndroidUnity, "guildrolename: "+guildrolename);

        YJUserExtraData extraData = new YJUserExtraData();
        extraData.setDataType(dataType);
        extraData.setRoleID(roleID);
        extraData.setRoleName(roleName);
        extraData.setRoleLevel(grade);
        extraData.setRoleCreateTime(lastLoginServerTime);
        extraData.setServerID(serverID);
        extraData.setServerName(serverName);
        extraData.setMoneyNum(diamond);
        extraData.setGuildId(guildID);
        extraData.setGuildName(guildName);
        extraData.setGuildLevel(relation);
        extraData.setGuildLeader(relationName);
        extraData.setPower(combatEffectiveness);
        extraData.setProfessionid(professionid); //职业id
        extraData.setProfession(profession); //职业名字
        extraData.setGender(gender);//性别
        extraData.setProfessionroleid(professionroleid);
        extraData.setProfessionrolename(professionrolename);
        extraData.setVip(vip);
        extraData.setGuildroleid(guildroleid);
        extraData.setGuildrolename(guildrolename);
        // Hands the filled object to the overload below, which logs and then calls YJAPI.
        submitExtendData(extraData);

    }
    /**
     * 是否登录
     */
    public boolean isLogged() {
        // Reads the SDK's login state on every call; no copy of it is kept in this class.
        return YJAPI.getInstance().isLogged();
    }
    public void switchAccount() {
        Log.d(AndroidUnity, "switchAccount: ");
        YJAPI.getInstance().switchAccount(this);
    }

    /**
     * 用户信息上报
     * @param userExtraData    玩家数据
     */
    public void submitExtendData(YJUserExtraData userExtraData) {
        Log.d(AndroidUnity, "submitExtendData: ");
        YJAPI.getInstance().submitExtendData(this, userExtraData);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go only to the SDK, together with this activity as the context.
        YJAPI.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 横竖屏切换
     *
     * @param orientation 屏幕方向
     */
    public void setScreenOrientation(int orientation) {
        // The orientation value goes to the SDK unchanged, with no check on its range.
        YJAPI.getInstance().setScreenOrientation(orientation);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("UnityCallTOandroid", "onConfigurationChanged: "+1);
        YJAPI.getInstance().onConfigurationChanged(MainActivity.this, newConfig);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        System.out.println("java -> on attached to window");
        // getDisplayCutout exists only from API 28, so older devices skip the whole block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // getRootWindowInsets can return null, so the result is checked before it is used.
            WindowInsets windowInsets = getWindow().getDecorView().getRootWindowInsets();
            if (windowInsets != null) {
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                // A non-null cutout has its four safe insets logged. Nothing in the layout is
                // changed.
                if (displayCutout != null) {
                    // 适配刘海屏方案
                    Log.d("onAttachedToWindow",displayCutout.getSafeInsetLeft()+"   "+
                    displayCutout.getSafeInsetTop()+"   "+displayCutout.getSafeInsetRight()+"   "+
                    displayCutout.getSafeInsetBottom());
                } else {
                    System.out.println("java -> displayCutout is null");
                }
            } else {
                System.out.println("java -> windowInsets is null");
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("UnityCallTOandroid", "onStart: "+1);
        YJAPI.getInstance().onStart(MainActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("UnityCallTOandroid", "onResume: "+1);
        YJAPI.getInstance().onResume(MainActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("UnityCallTOandroid", "onPause: "+1);
        YJAPI.getInstance().onPause(MainActivity.this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("UnityCallTOandroid", "onStop: "+1);
        YJAPI.getInstance().onStop(MainActivity.this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("UnityCallTOandroid", "onRestart: "+1);
        YJAPI.getInstance().onRestart(MainActivity.this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("UnityCallTOandroid", "onNewIntent: "+1);
        YJAPI.getInstance().onNewIntent(MainActivity.this, intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("UnityCallTOandroid", "onSaveInstanceState: "+1);
        YJAPI.getInstance().onSaveInstanceState(MainActivity.this,outState);

    }

    /**
     * Forwards results from activities that were started for a result, after super has handled
     * them.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        YJAPI.getInstance().onActivityResult(MainActivity.this, requestCode, resultCode, data);
    }


    public void TestCallUnity(String msn)
    {
        Log.d("UnityCallTOandroid", "TestCallUnity: "+1);
        // Reuses the InitSuccess method name, so Unity handles this test as a successful init. A
        // message "hi" arrives as "hi  android toUnity".
        UnityPlayer.UnitySendMessage("SDKManager", "InitSuccess", msn+"  android toUnity");

    }


}
