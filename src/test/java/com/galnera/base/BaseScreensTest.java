/*
 * Tests the app's base screen classes through real screens under Robolectric with a paused main
 * looper. Each test builds a PushConfigActivity, or launches the app through Device, then puts a
 * fragment, a dialog fragment or a guide dialog onto it. After each step it drains the looper with
 * idle(), because posted work only runs then. Dark mode is set back to 1001 after every test,
 * because the DarkModeManager instance outlives a test and one test switches it to 1002.
 */
package com.galnera.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.R;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.component.guide.BaseHxGuideComponent;
import com.galnera.component.guide.HxGuideBuilder;
import com.galnera.host.Device;
import com.galnera.module.choicev2.corporate.company.CompanyListFragment;
import com.galnera.module.moment.ui.ContributionsDialogFragment;
import com.galnera.module.profile.userinfo.HXUserInfoExportDialogFragment;
import com.galnera.ui.activity.LoginActivity;
import com.galnera.ui.activity.PushConfigActivity;
import com.galnera.utils.Settings;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

/** The base screens through real app screens: a binding activity, a fragment, dialog fragments. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BaseScreensTest {

    @BeforeClass
    public static void startServer() {
        // Called only for its effect; the returned server is not kept by this class.
        Device.server();
    }

    @After
    public void backToDay() {
        DarkModeManager.getInstance().setDarkMode(1001);
    }

    /**
     * setup() takes the activity through its start-up lifecycle, and the idle that follows runs
     * whatever the screen posted while starting, so each test sees a settled screen.
     */
    private static PushConfigActivity screen() {
        PushConfigActivity activity = Robolectric.buildActivity(PushConfigActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // With the looper paused, nothing posted runs until this call, so every commit, show,
        // dismiss and dark mode switch below is followed by it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bindingActivityShowsItsInflatedBinding() {
        PushConfigActivity activity = screen();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The binding's root being the content's first child shows the activity set its inflated
        // binding as its content view.
        assertSame(activity.getBinding().getRoot(), content.getChildAt(0));
        assertSame(activity.getBinding().sbVip, activity.findViewById(R.id.sb_vip));
    }

    @Test
    public void fragmentInflatesItsLayoutAndFollowsTheDarkModeSwitch() {
        PushConfigActivity activity = screen();
        CompanyListFragment fragment = CompanyListFragment.newInstance();
        // commitNow attaches the fragment at once; the idle after it still runs the work the
        // fragment posted.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        assertNotNull("the fragment's layout has no list", list);
        // Exactly one divider before the switch lets the check after it tell a replaced divider
        // from an added one.
        assertEquals(1, list.getItemDecorationCount());
        RecyclerView.ItemDecoration dayDivider = list.getItemDecorationAt(0);

        // The divider object is captured before this switch so the same-count check below can also
        // prove it was swapped.
        DarkModeManager.getInstance().setDarkMode(1002);
        idle();
        // the divider is drawn in the new mode's colour: a new one, not a second one
        assertEquals(1, list.getItemDecorationCount());
        assertNotSame(dayDivider, list.getItemDecorationAt(0));
    }

    @Test
    public void dialogFragmentIsShownAndDismissedByATapOutsideItsMenu() {
        PushConfigActivity activity = screen();
        FragmentManager manager = activity.getSupportFragmentManager();
        ContributionsDialogFragment.showInActivity(activity, null);
        idle();
        DialogFragment dialog = (DialogFragment) manager.findFragmentByTag("ContributionsDialogFragment");
        assertNotNull("the menu is not shown", dialog);
        assertTrue(dialog.getDialog().isShowing());

        // The root view lies outside the menu, so clicking it stands for a tap outside; once idle,
        // the tag lookup finds no fragment.
        dialog.getView().findViewById(R.id.ll_root).performClick();
        idle();
        assertNull(manager.findFragmentByTag("ContributionsDialogFragment"));
    }

    @Test
    public void bindingDialogFragmentShowsItsBindingAndIsDismissed() {
        PushConfigActivity activity = screen();
        FragmentManager manager = activity.getSupportFragmentManager();
        HXUserInfoExportDialogFragment dialog = new HXUserInfoExportDialogFragment();
        dialog.show(manager, "export");
        idle();
        // The fragment's view must be the root of its binding, not a separately inflated layout.
        assertSame(dialog.getBinding().getRoot(), dialog.getView());
        assertTrue(dialog.getDialog().isShowing());

        dialog.dismiss();
        idle();
        assertNull(manager.findFragmentByTag("export"));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void guideDialogShowingWhenItsScreenIsRecreatedClosesInsteadOfCrashing() {
        ActivityController<PushConfigActivity> screen = Robolectric.buildActivity(PushConfigActivity.class).setup();
        idle();
        // An empty onViewCreated gives the smallest component the builder accepts; the test only
        // needs a dialog to exist.
        BaseHxGuideComponent guide = new BaseHxGuideComponent() {
            @Override
            protected void onViewCreated(View view) {
            }
        };
        // The component needs a view before the builder can create the guide for this screen.
        guide.attachView(new FrameLayout(screen.get()));
        new HxGuideBuilder().setHxGuideComponent(guide).createGuide(screen.get()).show();
        idle();
        assertTrue(guide.getDialogFragment().getDialog().isShowing());

        // as on a rotation: the system makes the guide again, without its component
        screen.recreate();
        idle();
        // After recreation the restored guide has no component, so it is expected to remove
        // itself; a null tag lookup means it closed.
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("GuideDialogFragment"));
    }

    @Test
    public void loginScreenFromTheProfileTabShowsTheAppsStringsDrawablesAndTheme() {
        // An empty profile is saved first so no profile left by another test decides what the
        // profile tab offers.
        Settings.saveProfile("");
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.tap("fl_mine");
        device.tap("tv_logout_title");
        Activity login = device.current();
        assertEquals(LoginActivity.class, login.getClass());

        TextView title = login.findViewById(R.id.login_title);
        assertEquals(login.getString(R.string.login_galnera), title.getText().toString());
        Drawable button = login.findViewById(R.id.log_in_button).getBackground();
        assertNotNull("the login button has no background", button);
        // Each getDrawable call returns a new instance, so the constant states are compared to
        // show the background came from that resource.
        assertSame(ContextCompat.getDrawable(login, R.drawable.bg_denglu_gray_box).getConstantState(),
                button.getConstantState());
        TypedValue accent = new TypedValue();
        // resolveRefs is true, so accent.data holds the final colour value, which must equal
        // colorPrimary.
        assertTrue(login.getTheme().resolveAttribute(R.attr.colorAccent, accent, true));
        assertEquals(ContextCompat.getColor(login, R.color.colorPrimary), accent.data);
    }
}
