// Stand-in for MobTech SMSSDK's cn.smssdk.EventHandler, which no registry serves.
package cn.smssdk;

public abstract class EventHandler {
    /** Called by {@link SMSSDK} after each event, e.g. (EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, data). */
    public void afterEvent(int event, int result, Object data) {
    }
}
