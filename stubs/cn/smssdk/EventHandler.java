// Stand-in for MobSDK's SMS code service callback (cn.smssdk.EventHandler).
package cn.smssdk;

public abstract class EventHandler {
    public abstract void afterEvent(int event, int result, Object data);
}
