// Stand-in for MobTech SMSSDK (cn.smssdk.SMSSDK), which no registry serves. Instead of texting the phone,
// getVerificationCode makes a random 6-digit code and keeps it in the file codeFile(phone), where the backend
// stand-in checks it; then it reports to every registered EventHandler, as the SDK does.
package cn.smssdk;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;

    private static final List<EventHandler> HANDLERS = new CopyOnWriteArrayList<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Where the code sent to {@code phone} is kept: {@code <mob.sms.dir or java.io.tmpdir/mob-sms>/<phone>}. */
    public static File codeFile(String phone) {
        String dir = System.getProperty("mob.sms.dir");
        return new File(dir != null ? dir : new File(System.getProperty("java.io.tmpdir"), "mob-sms").getPath(), phone);
    }

    public static void registerEventHandler(EventHandler handler) {
        HANDLERS.add(handler);
    }

    public static void getVerificationCode(String tempCode, String country, String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        int result = RESULT_COMPLETE;
        Object data = Boolean.FALSE; // the SDK's "smart verification" flag
        try {
            File file = codeFile(phone);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), code.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            result = RESULT_ERROR;
            data = e;
        }
        // Handlers run at once on the calling thread, before getVerificationCode returns;
        // MobTech's SDK reports only after its server replies.
        for (EventHandler handler : HANDLERS) {
            handler.afterEvent(EVENT_GET_VERIFICATION_CODE, result, data);
        }
    }
}
