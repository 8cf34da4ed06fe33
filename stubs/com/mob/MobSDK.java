// Stand-in for MobTech's com.mob.MobSDK, which no registry serves: it only records the privacy-policy grant.
package com.mob;

public final class MobSDK {
    private static volatile boolean policyGranted;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
