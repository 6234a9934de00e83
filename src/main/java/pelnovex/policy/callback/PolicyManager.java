/*
 * Answers policy checks by logging each request and, for the notification action only,
 * broadcasting an intent to one fixed package; every check returns true.
 */
package pelnovex.policy.callback;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

public class PolicyManager {
    final private String TAG = "PrivacyDex";
    final private String INTENT_NOTIFICATION = "com.dalrira.android.privacyapp.notification";
    final private String PELNOVEX_PACKAGENAME = "com.dalrira.android.pelnovex";

    final private int ACTION_NOTIFICATION = 2;

    private List<String> allowList = Arrays.asList("com.android.settings");

    public boolean checkPolicy(Context context, String pkgName, int uid, int action) {
        Log.d(TAG, "checkPolicy,pkgName=" + pkgName + ";uid=" + uid + ";action=" + action);
        switch (action) {
            case ACTION_NOTIFICATION:
                // Clears the caller's binder identity so the broadcast is sent as this process;
                // the finally block restores it even if sending throws.
                long id = Binder.clearCallingIdentity();
				try {
					Intent nIntent = new Intent(INTENT_NOTIFICATION);
					nIntent.setPackage(PELNOVEX_PACKAGENAME);
                    context.sendBroadcast(nIntent);
                }finally{
                    Binder.restoreCallingIdentity(id);
                }
                break;
        }
        // The result does not depend on the action, package or uid.
        return true;
    }
}
