// Stand-in for MobSDK's SMS code service (cn.smssdk.SMSSDK). It issues a random four-digit code for a phone
// number, delivers the text message to the device log (tag "SMSSDK"), and checks a submitted code against the
// one it issued (each code is good once). It needs MobSDK.init with an app key first.
package cn.smssdk;

import android.util.Log;

import com.mob.MobSDK;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SMSSDK {
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    private static final List<EventHandler> handlers = new CopyOnWriteArrayList<>();
    private static final Map<String, String> issued = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static void getVerificationCode(String country, String phone) {
        if (MobSDK.getAppkey() == null || MobSDK.getAppkey().isEmpty()) {
            fire(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR, new Throwable("短信服务未初始化"));
            return;
        }
        String code = String.format("%04d", random.nextInt(10000));
        issued.put(country + phone, code);
        Log.i("SMSSDK", "+" + country + " " + phone + " 验证码: " + code);
        fire(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, true);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        String expected = issued.get(country + phone);
        if (expected != null && expected.equals(code)) {
            issued.remove(country + phone);
            fire(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, phone);
        } else {
            fire(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, new Throwable("验证码错误"));
        }
    }

    private static void fire(int event, int result, Object data) {
        for (EventHandler handler : handlers) {
            handler.afterEvent(event, result, data);
        }
    }
}
