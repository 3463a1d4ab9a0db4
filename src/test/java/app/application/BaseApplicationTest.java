/*
 * Checks three things: Robolectric builds the manifest's Application as a BaseApplication, AppInfo
 * hands back that same instance, and LitePal's database is open after start-up.
 */
package app.application;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void startsAsTheManifestDeclares() {
        Object app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApplication);
        assertSame(app, AppInfo.getApplication());
        assertTrue(LitePal.getDatabase().isOpen());
    }
}
