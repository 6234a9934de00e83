/*
 * Checks under Robolectric that PolicyManager.checkPolicy returns true both when its last argument
 * is 2 and when it is 1, and that of these two calls only the one with 2 sends a broadcast,
 * limited to a single package and carrying the notification action.
 */
package pelnovex.policy.callback;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PolicyManagerTest {
    private Application app = RuntimeEnvironment.getApplication();

    @Test
    public void notificationActionSendsBroadcast() {
        assertTrue(new PolicyManager().checkPolicy(app, "com.example", 1000, 2));
        // The shadow records each intent broadcast through the application, so a size of exactly
        // one means checkPolicy sent one broadcast.
        var sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("com.dalrira.android.privacyapp.notification", sent.get(0).getAction());
        assertEquals("com.dalrira.android.pelnovex", sent.get(0).getPackage());
    }

    @Test
    public void otherActionSendsNothing() {
        assertTrue(new PolicyManager().checkPolicy(app, "com.example", 1000, 1));
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }
}
