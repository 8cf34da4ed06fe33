// Stand-in for MobTech MobPush's com.mob.pushsdk.MobPushCallback, which no registry serves.
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T data);
}
