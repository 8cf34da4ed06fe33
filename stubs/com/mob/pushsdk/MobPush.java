// Stand-in for MobTech MobPush (com.mob.pushsdk.MobPush), which no registry serves. There is no push server:
// the registration id is a random id made once per process and handed to the callback.
package com.mob.pushsdk;

import java.util.UUID;

public final class MobPush {
    private static final String REGISTRATION_ID = UUID.randomUUID().toString().replace("-", "");

    public static void getRegistrationId(MobPushCallback<String> callback) {
        callback.onCallback(REGISTRATION_ID);
    }
}
