package com.galnera;

import static org.robolectric.Shadows.shadowOf;

import com.galnera.component.net.model.User;
import com.galnera.host.Device;
import com.galnera.stubserver.Store;
import com.galnera.utils.Settings;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

/** What a phone holds before a test's launch, for the screen tests (made after the test's Device). */
public final class PhoneState {

    private PhoneState() {
    }

    /** As on a phone, a screen the manifest does not declare is not started (Robolectric starts any by default). */
    public static void declaredScreensOnly() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /** The state a login of the seed's user leaves: the user with the token the server issued, saved as the app saves it. */
    public static void loggedIn(String uid) {
        Store store = Device.server().store();
        Store.User reader = store.user(uid);
        User user = new User();
        user.uid = reader.uid;
        user.username = reader.name;
        user.mobile = reader.mobile;
        user.token = store.login(reader.mobile, reader.password);
        Settings.saveProfile(new Gson().toJson(user));
    }
}
