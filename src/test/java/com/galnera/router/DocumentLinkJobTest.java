package com.galnera.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.galnera.component.navigator.Router;
import com.galnera.host.Device;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/**
 * A link to a document (a PDF) goes to an app that shows documents, not to the app's browser; a page link
 * keeps going to the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DocumentLinkJobTest {

    /**
     * The ".pdf" extension sits in the path, followed by a query string, so the link does not end
     * with ".pdf".
     */
    private static final String DOCUMENT = "https://m.newsapp.example/files/annual-report.pdf?from=article";

    private Device device;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Before
    public void setUp() {
        device = new Device();
        // A document viewer app on the phone.
        ComponentName viewer = new ComponentName("com.example.viewer", "com.example.viewer.ViewerActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        try {
            filter.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        // Without this filter no activity resolves the view intent for an https document.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }

    @Test
    public void aDocumentLinkOpensInADocumentViewer() {
        device.launch();
        device.tap("tv_agreement");
        // Robolectric queues the intent of every started activity. The empty loop drains the ones
        // from launch and from the agreement, so the next read returns the router's intent.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the start opened is behind us
        }
        Router.openUrl(device.current(), DOCUMENT);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the document is handed to an app", started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The data must equal the whole URL, query included, so the link is handed on unchanged.
        assertEquals(DOCUMENT, started.getDataString());
        // A null component means an implicit intent that the system resolves, here to the viewer,
        // rather than an explicit screen of the app.
        assertNull("not to one of the app's screens", started.getComponent());
    }

    @Test
    public void aMarketingLinkOpensItsActivityPage() {
        device.launch();
        device.tap("tv_agreement");
        // the seed's marketing activity 7, whose page is https://m.newsapp.example/activity/7
        device.open("galnera://com.galnera.app/m/7.html");
        // String.valueOf turns a missing extra into "null", so the check keeps polling, for up to
        // 10 seconds, instead of throwing.
        assertTrue("the activity's page opens:\n" + device.describe(), device.settleUntil(() ->
                String.valueOf(device.current().getIntent().getStringExtra("url")).contains("/activity/7"),
                Duration.ofSeconds(10)));
    }
}
