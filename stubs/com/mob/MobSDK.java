// Stand-in for MobTech's com.mob.MobSDK, which no registry serves: the SDK sends the privacy-policy grant to
// MobTech's servers; here there are none, and nothing in the app reads it back, so it is taken and dropped.
package com.mob;

public final class MobSDK {
    public static void submitPolicyGrantResult(boolean granted) {
    }
}
