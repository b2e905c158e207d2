/*
 * Drives MainActivity under Robolectric against stub SDK and Unity classes, checking what the
 * activity forwards in each direction. Each test starts from an activity that `start` has already
 * run through setup, so the SDK's init answer is already in the log. Messages to the game are read
 * back from the "Unity" log tag and SDK-side records from the "YJAPI" tag. `callBack` reaches the
 * listener the activity registered with the stub, so tests can inject SDK answers the stub never
 * produces itself.
 */
package cn.briledor.Briledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.yijiu.game.sdk.YJAPI;
import com.yijiu.game.sdk.YJToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.security.Permission;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        // setup() runs the activity through create, start and resume, so whatever those callbacks
        // send, such as the InitSuccess "0" that later tests count, is logged before each test
        // body.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** What the game's "SDKManager" object received under the given method name. */
    private static List<String> sent(String method) {
        // The stub UnityPlayer logs "object method message", so the trailing space in the prefix
        // leaves exactly the message. "SDKManager InitFail 3" gives "3", and an empty message
        // gives "", which is why several tests expect List.of("").
        String head = "SDKManager " + method + " ";
        return ShadowLog.getLogsForTag("Unity").stream().filter(log -> log.msg.startsWith(head))
                .map(log -> log.msg.substring(head.length())).collect(Collectors.toList());
    }

    private static List<String> sdkLog() {
        // Only the stub's pay, submitExtendData and setScreenOrientation write under this tag, so
        // the list holds just those calls.
        return ShadowLog.getLogsForTag("YJAPI").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static YJAPI.SDKCallBack callBack() {
        // Reads the stub singleton's private field holding the listener the activity passed to
        // initSDK; it is null once the stub's onDestroy has run.
        return ReflectionHelpers.getField(YJAPI.getInstance(), "callBack");
    }

    @Test
    public void startInitialisesTheSdk() {
        // The stub's initSDK always answers 0.
        assertEquals(List.of("0"), sent("InitSuccess"));
    }

    @Test
    public void loginSendsChannelTokenAndUserAndKeepsTheTokenOutOfTheLog() {
        activity.LoginIn();
        // The stub's token is a UUID, which has hyphens but no slash, and its channel "guest" and
        // user "guestN" have none either, so the message must split into channel, token and user.
        String[] parts = sent("LoginSuccess").get(0).split("/");
        assertEquals(3, parts.length);
        List<String> sdkManagerLog = ShadowLog.getLogsForTag(MainActivity.TAG).stream().map(log -> log.msg)
                .collect(Collectors.toList());
        assertTrue(sdkManagerLog.contains("channelID:" + parts[0]));
        assertTrue(sdkManagerLog.contains("userid : " + parts[2]));
        // Every log except the game's own messages must omit the token, since the game receives it
        // in LoginSuccess.
        ShadowLog.getLogs().stream().filter(log -> !log.tag.equals("Unity"))
                .forEach(log -> assertFalse(log.msg.contains(parts[1])));
        assertTrue(activity.isLogged());
    }

    @Test
    public void logoutEndsTheAccount() {
        activity.LoginIn();
        activity.LoginOut();
        // The stub's logout clears its token and answers 0.
        assertEquals(List.of("0"), sent("LogoutSuccess"));
        assertFalse(activity.isLogged());
    }

    @Test
    public void switchAccountSignsAnotherAccountIn() {
        activity.LoginIn();
        activity.switchAccount();
        List<String> logins = sent("LoginSuccess");
        // The stub logs out and then signs in the next guest with its counter raised and a new
        // UUID, so the two login messages differ.
        assertEquals(2, logins.size());
        assertNotEquals(logins.get(0), logins.get(1));
        assertEquals(List.of("0"), sent("LogoutSuccess"));
        assertTrue(activity.isLogged());
    }

    @Test
    public void payHandsEveryValueToTheSdkAndReportsItUnpaid() {
        activity.pay(1, 60, 600, "gem60", "Gems pack", "Gems", "r1", "Hero", 12, "s1", "Server1", 3, "order-1");
        // The stub logs YJPayParams.toString, so this exact string shows each argument reached its
        // own setter: 1 as buyNum, 60 as coinNum, 600 as price and so on.
        assertEquals(List.of("pay: buyNum=1, coinNum=60, price=600, productId=gem60, productDesc=Gems pack, "
                + "productName=Gems, roleId=r1, roleName=Hero, roleLevel=12, serverId=s1, serverName=Server1, vip=3, "
                + "extension=order-1"), sdkLog());
        // The stub always answers -150, which the game must receive as PayFail with an empty
        // message.
        assertEquals(List.of(""), sent("PayFail"));
    }

    @Test
    public void submitExtendDataMapsTheGameFieldsOntoTheSdkData() {
        // moneyNum "500" and guildLevel "4" are passed as text and roleCreateTime and power as
        // long, matching the stub's setter types. The order places 6 at professionroleid, 7 at vip
        // and 8 at guildroleid.
        activity.SubmitExtendData(2, "r1", "Hero", 12, 1700000000L, "s1", "Server1", "500", "g1", "Guild", "4", "Boss",
                9000L, 5, "Mage", "female", 6, "Apprentice", 7, 8, "Officer");
        assertEquals(List.of("submitExtendData: dataType=2, roleID=r1, roleName=Hero, roleLevel=12, "
                + "roleCreateTime=1700000000, serverID=s1, serverName=Server1, moneyNum=500, guildId=g1, guildName=Guild, "
                + "guildLevel=4, guildLeader=Boss, power=9000, professionid=5, profession=Mage, gender=female, "
                + "professionroleid=6, professionrolename=Apprentice, vip=7, guildroleid=8, guildrolename=Officer"),
                sdkLog());
    }

    @Test
    public void exitFinishesTheActivityAndEndsTheProcessWithZero() {
        int[] status = {-1};
        // checkPermission allows everything, so installing and later removing this manager is not
        // refused. checkExit turns System.exit into an exception carrying the code, so the JVM
        // keeps running. A JVM that disallows installing a security manager throws here instead.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            activity.exit();
            // fail throws an AssertionError, not a SecurityException, so it passes the catch and
            // fails the test when exit never calls System.exit.
            fail("the process was not ended");
        } catch (SecurityException expected) {
            assertEquals(0, status[0]);
        } finally {
            // Removed in finally so that later tests in this JVM are not stopped from exiting.
            System.setSecurityManager(null);
        }
        // Checked after the catch, so the activity must call finish before System.exit stops it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setScreenOrientationReachesTheSdkUnchanged() {
        activity.setScreenOrientation(6);
        assertEquals(List.of("setScreenOrientation: 6"), sdkLog());
    }

    @Test
    public void testCallUnityAddsTheSuffix() {
        activity.TestCallUnity("hi");
        // Index 1, because index 0 is the init "0" sent during setup. The message keeps "hi" and
        // then two spaces before the suffix.
        assertEquals("hi  android toUnity", sent("InitSuccess").get(1));
    }

    @Test
    public void initCodesOtherThanZeroFail() {
        callBack().onInitResult(3);
        assertEquals(List.of("3"), sent("InitFail"));
    }

    @Test
    public void aFailedLoginSendsNothingButTheFailure() {
        // YJToken's constructor is package-private, so it is called by reflection, with suc false
        // and placeholder strings.
        callBack().onLoginResult(ReflectionHelpers.callConstructor(YJToken.class,
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "c"),
                ClassParameter.from(String.class, "u"), ClassParameter.from(String.class, "t")));
        assertEquals(List.of(""), sent("LoginInFail"));
        assertEquals(List.of(), sent("LoginSuccess"));
    }

    @Test
    public void logoutCodesZeroAndTenSucceedAndOthersFail() {
        callBack().onLogoutResult(10);
        // Per the test's name, only 0 and 10 count as a successful logout, so 5 must arrive as
        // LogoutInFail.
        callBack().onLogoutResult(5);
        assertEquals(List.of("10"), sent("LogoutSuccess"));
        assertEquals(List.of("5"), sent("LogoutInFail"));
    }

    @Test
    public void payCodesReachTheGameUnderTheirNames() {
        callBack().onPayResult(-153);
        callBack().onPayResult(-152);
        callBack().onPayResult(7);
        assertEquals(List.of(""), sent("PaySuccess"));
        assertEquals(List.of(""), sent("PayCancel"));
        // The three are InitSuccess from setup, PaySuccess and PayCancel. So code 7 must send the
        // game nothing at all.
        assertEquals(3, ShadowLog.getLogsForTag("Unity").size());
    }

    @Test
    public void destroyReachesTheSdkTeardown() {
        // This uses a second activity of its own. Destroying it must reach the stub's onDestroy,
        // which clears the listener.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        assertNull(callBack());
    }
}
