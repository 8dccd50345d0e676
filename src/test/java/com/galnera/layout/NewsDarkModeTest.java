/*
 * Turns on dark mode in the Me tab, goes back to News and checks its colours. newsAtNight drives
 * the app to that state. One test compares the page's and the tab bar's backgrounds with the night
 * colours and checks that every shown text contrasts at least 3:1 with the colour behind it. The
 * other draws the banner indicator onto a bitmap and compares a pixel of its full segment with one
 * of its empty segment. shownTexts, colourBehind, contrast and luminance do the view walking and
 * the colour maths the two tests share.
 */
package com.galnera.layout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.galnera.R;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.host.Device;
import com.galnera.utils.Settings;
import com.galnera.widget.BannerIndicatorView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Night mode switched on the Me tab turns the News tab dark too: its page takes the night background, its texts (the
 * banner's title and author among them) stand out from what lies behind them, and the tab bar below takes the night
 * background.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewsDarkModeTest {

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @After
    public void backToDay() {
        DarkModeManager.getInstance().setDarkMode(1001);
    }

    /** The News tab after the reader turned dark mode on in the Me tab. */
    private static Device newsAtNight() {
        Settings.saveProfile("");
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        // Waits for the home content before leaving it, so the News tab has its rows when the test
        // comes back to it.
        device.settleUntil(() -> device.describe().contains("Warehouse robots"), Duration.ofSeconds(20));
        device.tap("fl_mine");
        device.settleUntil(() -> device.describe().contains("[dark_mode_layout]"), Duration.ofSeconds(20));
        device.tap("dark_mode_layout");
        device.tap("fl_news");
        return device;
    }

    @Test
    public void theNewsTabTurnsDarkWithItsTextsReadable() {
        Device device = newsAtNight();

        FragmentActivity main = (FragmentActivity) device.current();
        // The News tab's page is found through its fragment's tag and taken as the root of all the
        // checks below.
        View page = main.getSupportFragmentManager().findFragmentByTag("main_tab_0").getView();
        int night = ContextCompat.getColor(main, R.color.dn_bg1_night);
        // The colours are compared as hex strings so that a failure shows them in a readable form.
        assertEquals(Integer.toHexString(night), Integer.toHexString(colourBehind(page)));
        List<String> unreadable = new ArrayList<>();
        List<TextView> texts = new ArrayList<>();
        shownTexts(page, texts);
        // Requires more than three texts, so a page that shows nothing cannot pass the contrast
        // check without checking anything.
        assertTrue("no text shows on the News tab", texts.size() > 3);
        for (TextView text : texts) {
            if (contrast(text.getCurrentTextColor(), colourBehind(text)) < 3) {
                unreadable.add(text.getText() + " (" + Integer.toHexString(text.getCurrentTextColor()) + " on "
                        + Integer.toHexString(colourBehind(text)) + ")");
            }
        }
        assertEquals(new ArrayList<String>(), unreadable);
        View bar = main.findViewById(R.id.bg_view);
        assertEquals(Integer.toHexString(ContextCompat.getColor(main, R.color.dn_bg_night)),
                Integer.toHexString(colourBehind(bar)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBannerIndicatorsFilledSegmentStandsOutAtNight() {
        Device device = newsAtNight();

        BannerIndicatorView indicator = device.current().findViewById(R.id.banner_indicator);
        // as the banner tells it when it turns to its second page: the first segment is full, the last empty
        indicator.setBannerSelect(1);
        Bitmap shot = Bitmap.createBitmap(indicator.getWidth(), indicator.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        // The view behind the indicator is painted first, because parts of the indicator may let
        // the background through; without it the empty segment would be compared against
        // transparent pixels.
        canvas.drawColor(colourBehind(indicator));
        indicator.draw(canvas);
        // Samples the middle height at 1/6 and 5/6 of the width; for a width of 120 these are x =
        // 20 in the first segment and x = 100 in the last.
        int full = shot.getPixel(shot.getWidth() / 6, shot.getHeight() / 2);
        int empty = shot.getPixel(shot.getWidth() * 5 / 6, shot.getHeight() / 2);
        assertTrue(Integer.toHexString(full) + " on " + Integer.toHexString(empty), contrast(full, empty) >= 3);
    }

    private static void shownTexts(View view, List<TextView> out) {
        // A view that is not VISIBLE cuts off its whole subtree, since its children cannot show
        // either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The colour of the nearest view (the view itself or one holding it) with a colour of its own. */
    private static int colourBehind(View view) {
        // Climbs through the parents until a parent is not a View; only ColorDrawable backgrounds
        // with a non-zero alpha count, so images and gradients are passed over, and white is
        // returned when none is found.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getBackground() instanceof ColorDrawable && Color.alpha(((ColorDrawable) v.getBackground()).getColor()) > 0) {
                return ((ColorDrawable) v.getBackground()).getColor();
            }
        }
        return Color.WHITE;
    }

    private static double contrast(int a, int b) {
        double la = luminance(a);
        double lb = luminance(b);
        // Ratio of the lighter to the darker luminance, each plus 0.05, which ranges from 1 to 21;
        // white on black gives 1.05 / 0.05 = 21.
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    private static double luminance(int colour) {
        // Alpha is ignored; only the red, green and blue channels are read, each scaled to 0..1.
        double[] c = {Color.red(colour) / 255.0, Color.green(colour) / 255.0, Color.blue(colour) / 255.0};
        for (int i = 0; i < 3; i++) {
            // Channels up to 0.03928 are divided by 12.92 and the others raised by the 2.4 curve;
            // for a full channel of 1.0 the curve gives exactly 1, so white has a luminance of 1.
            c[i] = c[i] <= 0.03928 ? c[i] / 12.92 : Math.pow((c[i] + 0.055) / 1.055, 2.4);
        }
        return 0.2126 * c[0] + 0.7152 * c[1] + 0.0722 * c[2];
    }
}
