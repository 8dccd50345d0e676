/*
 * Checks that NetworkConstants.getBaseUrl reads back the release-server flag DebugUtils stores:
 * the release host by default, the test host once the flag is false, and the release host again
 * once it is true.
 */
package com.galnera.component.net;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.Utils;
import com.galnera.utils.DebugUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The server choice of the god page is a stored setting that every later request URL reads back.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerSettingTest {

    @Before
    public void setUp() {
        // Settings are stored through Utils, so it needs the application before any read or write.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void storedServerChoiceDecidesTheApiHost() {
        // Nothing is stored yet, so the default is the release host.
        assertEquals("https://app-api.newsapp.example/", NetworkConstants.getBaseUrl());

        DebugUtils.setReleaseServer(false);
        assertEquals("https://test-app-api.newsapp.example/", NetworkConstants.getBaseUrl());

        DebugUtils.setReleaseServer(true);
        assertEquals("https://app-api.newsapp.example/", NetworkConstants.getBaseUrl());
    }
}
