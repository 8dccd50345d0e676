package com.galnera.layout;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnera.host.Device;
import com.galnera.utils.Settings;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The layouts tools/gen_res.py writes, as a user meets them: the Me tab's texts lie one beside or below another and
 * its rows carry words; a moment's detail and another user's page open from their links with the views their
 * binders look for in the views they are attached to; the column list's title stands above its columns and the share
 * sheet's icons at the screen's bottom.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ScreenLayoutTest {

    private static final String LINK = "galnera://com.galnera.app/";

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void meTabLoggedOutShowsEachTextApart() {
        Device device = start();
        device.tap("fl_mine");
        device.settleUntil(() -> device.describe().contains("[ll_logout_user_info]"), Duration.ofSeconds(10));

        List<TextView> texts = new ArrayList<>();
        shownTexts(device.current().getWindow().getDecorView(), texts);
        for (int i = 0; i < texts.size(); i++) {
            for (int j = i + 1; j < texts.size(); j++) {
                assertTrue(words(texts.get(i)) + " lies over " + words(texts.get(j)),
                        !Rect.intersects(bounds(texts.get(i)), bounds(texts.get(j))));
            }
        }
        assertTrue(device.describe(), device.describe().contains("[tv_logout_title] \"Log in\""));
        assertTrue(device.describe(), device.describe().contains("\"My order\""));
    }

    @Test
    public void momentDetailOpensFromItsLink() {
        Device device = start();
        device.open(LINK + "moment/5001");
        device.settleUntil(() -> device.describe().contains("Ben Carter"), Duration.ofSeconds(10));

        assertEquals("MomentDetailActivity", device.current().getClass().getSimpleName());
        assertTrue(device.describe(), device.describe().contains("Ben Carter"));
        assertTrue(inside(device.current(), "layout_agree_num", "ll_detail_all"));
        // the moment's body text (seed: moment 5001) shows on the page, not below the list's edge
        View page = device.current().getWindow().getDecorView();
        TextView body = (TextView) view(page, "tv_content");
        Rect shown = new Rect();
        assertTrue(words(body), body.getText().toString().startsWith("Spent the morning at a robotics lab.")
                && body.getGlobalVisibleRect(shown) && shown.height() >= body.getLineHeight()
                && shown.bottom <= page.getHeight());
    }

    @Test
    public void anotherUsersPageOpensFromItsLink() {
        Device device = start();
        device.open(LINK + "member/1002");
        device.settleUntil(() -> device.describe().contains("Ben Carter"), Duration.ofSeconds(10));

        assertEquals("UserCenterActivity", device.current().getClass().getSimpleName());
        assertTrue(inside(device.current(), "iv_float_avatar", "cl_float_scribe_all"));
    }

    @Test
    public void columnListShowsItsTitleAboveItsColumns() {
        Device device = start();
        device.tap("fl_club");
        device.tap("tv_column");
        device.settleUntil(() -> device.describe().contains("The Founder's Notebook"), Duration.ofSeconds(10));

        Activity activity = device.current();
        assertEquals("ColumnListActivity", activity.getClass().getSimpleName());
        int listTop = bounds(view(activity.getWindow().getDecorView(), "rv_column")).top;
        assertTrue(bounds(view(activity.getWindow().getDecorView(), "tv_column_title")).bottom <= listTop);
        assertTrue(bounds(view(activity.getWindow().getDecorView(), "iv_back_gray")).bottom <= listTop);
    }

    @Test
    public void shareSheetShowsItsIconsAtTheBottom() {
        Device device = start();
        device.open(LINK + "article/3001?type=text");
        device.settleUntil(() -> device.describe().contains("[img_share]"), Duration.ofSeconds(10));
        device.tap("img_share");
        device.settleUntil(() -> device.describe().contains("[iv_wechat_friend]"), Duration.ofSeconds(10));

        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Rect icon = bounds(view(sheet, "iv_wechat_friend"));
        assertTrue(icon.toShortString(), icon.top > sheet.getHeight() / 2 && icon.bottom <= sheet.getHeight());
    }

    private static View view(View root, String id) {
        View v = root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
        assertTrue(id, v != null && v.isShown());
        return v;
    }

    private static Device start() {
        Settings.saveProfile("");
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        return device;
    }

    private static void shownTexts(View v, List<TextView> out) {
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            return;
        }
        if (v instanceof TextView && !TextUtils.isEmpty(((TextView) v).getText()) && v.getGlobalVisibleRect(new Rect())) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                shownTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The part of the view on the screen (a row scrolled under the tab bar is cut at the page's edge). */
    private static Rect bounds(View v) {
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        return r;
    }

    private static String words(TextView v) {
        return "\"" + v.getText() + "\" " + bounds(v).toShortString();
    }

    private static boolean inside(Activity activity, String child, String parent) {
        View p = activity.findViewById(activity.getResources().getIdentifier(parent, "id", activity.getPackageName()));
        return p != null && p.findViewById(activity.getResources().getIdentifier(child, "id",
                activity.getPackageName())) != null;
    }
}
