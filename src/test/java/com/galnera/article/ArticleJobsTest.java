package com.galnera.article;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnera.R;
import com.galnera.component.net.model.FeedItem;
import com.galnera.host.Device;
import com.galnera.module.article.adapter.HXArticleAdapter;
import com.galnera.module.article.entity.HXArticleDetailRelatedResponse;
import com.galnera.module.article.entity.HXArticleMultiItemEntity;
import com.galnera.stubserver.Store;
import com.galnera.stubserver.StubServer;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

/**
 * Reading an article as a user meets it, against the stand-in server: an article link opens the
 * article page with its title, author and content and the comments it has; writing a comment needs
 * a login, and the posted comment comes back in the article's comment list; like and favourite
 * count on the server; share opens the share panel, whose Copy URL copies the article's link. Screens are named by string, so the tests compile while the
 * article page is still out of the build; until it joins, the tests wait (they are skipped).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ArticleJobsTest {

    private static final String ARTICLE = "com.galnera.ui.activity.ArticleDetailActivity";
    private static final String LOGIN = "com.galnera.ui.activity.LoginActivity";
    private static final String SUBMIT = "com.galnera.ui.activity.SubmitCommentActivity";
    /** Article 3001 of the seed and the comment it has (stubserver/seed.json). */
    private static final String AID = "3001";
    private static final String TITLE = "Warehouse robots learn to share the aisle";
    private static final String SEED_COMMENT = "Finally. Our site has two brands of robots";
    private static final String POSTED = "Shared aisles need shared rules.";
    /** The seed account and its password. */
    private static final String PHONE = "13800000001";
    private static final String PASSWORD = "galnera123";

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Before
    public void articleInBuild() {
        assumeTrue("waits until the article page joins the build", inBuild(ARTICLE));
    }

    @Test
    public void anArticleLinkOpensTheArticleWithItsComments() {
        Device device = openArticle(AID);

        assertEquals(ARTICLE, name(device.current()));
        String screen = device.describe();
        assertTrue(screen, screen.contains(TITLE));
        device.scroll("recycler_view");
        screen = device.describe();
        assertTrue(screen, screen.contains(SEED_COMMENT));
    }

    /** A row of a type the list has no holder for (0, the entity's default) shows as a plain row. */
    @Test
    public void aRowOfAnUnknownTypeLeavesTheArticleListShowing() {
        Device device = openArticle(AID);
        RecyclerView list = device.current().findViewById(R.id.recycler_view);
        ((HXArticleAdapter) list.getAdapter()).addData(0, new HXArticleMultiItemEntity());
        device.scroll("recycler_view");

        String screen = device.describe();
        assertTrue(screen, screen.contains(SEED_COMMENT));
    }

    @Test
    public void aMissingArticleShowsTheServersError() {
        Device device = openArticle("999999");

        assertEquals(ARTICLE, name(device.current()));
        assertEquals("The article does not exist or has been removed.", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertFalse(device.describe().contains(TITLE));
    }

    @Test
    public void writingACommentNeedsALoginAndThePostedCommentComesBack() {
        Device device = openArticle(AID);
        device.tap("text_comment");
        assertEquals(LOGIN, name(device.current()));
        login(device);
        assertEquals(ARTICLE, name(device.current()));

        device.tap("text_comment");
        assertEquals(SUBMIT, name(device.current()));
        device.type("edit", POSTED);
        device.tap("submit_button");

        assertEquals(ARTICLE, name(device.current()));
        device.tap("iv_articletocomment");
        // Hot comments come first, then the newest ones.
        String screen = device.describe();
        for (int page = 0; page < 4 && !screen.contains(POSTED); page++) {
            device.scroll("recyclerView");
            screen = device.describe();
        }
        assertTrue(screen, screen.contains(POSTED));
    }

    @Test
    public void likeAndFavouriteCountOnTheServer() {
        Device device = openArticle(AID);
        device.tap("agree_all");
        assertEquals(LOGIN, name(device.current()));
        login(device);
        int likes = number(device, "text_agree_num");

        device.tap("agree_all");
        device.tap("rl_favorite_all");

        assertEquals(likes + 1, number(device, "text_agree_num"));
        assertEquals(1, number(device, "tv_favorite_num"));
        Store store = server().store();
        assertTrue(store.isFavorite(store.user("1001"), Store.ARTICLE, AID));
    }

    @Test
    public void shareOpensTheSharePanelWeChatIsNotThereAndCopyUrlCopiesTheLink() {
        Device device = openArticle(AID);
        device.tap("img_share");
        assertTrue(device.describe(), device.describe().contains("[iv_wechat_friend]"));

        device.tap("iv_wechat_friend");

        Activity activity = device.current();
        int notInstalled = activity.getResources().getIdentifier("wechat_not_installed", "string", activity.getPackageName());
        assertEquals(activity.getString(notInstalled), String.valueOf(ShadowToast.getTextOfLatestToast()));

        device.tap("img_share");
        device.tap("ll_copy_url");
        ClipData copied = activity.getSystemService(ClipboardManager.class).getPrimaryClip();
        assertEquals("https://m.newsapp.example/article/" + AID + ".html",
                copied == null ? null : String.valueOf(copied.getItemAt(0).getText()));
    }

    /** The merged related list (articles and unwatched videos) with one article and no video keeps that article. */
    @Test
    public void aMergedRelatedListOfOneArticleKeepsIt() {
        HXArticleDetailRelatedResponse related = new HXArticleDetailRelatedResponse();
        related.articleList = new ArrayList<>(Collections.singletonList(new FeedItem()));
        related.videoArticleList = new ArrayList<>();

        assertEquals(1, related.getList(true).size());
    }

    /** The merged related list of a response that carries articles but no video list keeps the articles. */
    @Test
    public void aMergedRelatedListWithoutAVideoListKeepsTheArticles() {
        HXArticleDetailRelatedResponse related = new HXArticleDetailRelatedResponse();
        related.articleList = new ArrayList<>(Collections.singletonList(new FeedItem()));

        assertEquals(1, related.getList(true).size());
    }

    private static StubServer server() {
        return Device.server();
    }

    private static Device openArticle(String aid) {
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.open("galnera://com.galnera.app/article/" + aid + "?type=text");
        return device;
    }

    private static void login(Device device) {
        device.tap("denglu_kuaisu");
        device.type("username_edit", PHONE);
        device.type("password_edit", PASSWORD);
        device.tap("checkBox_agreement_all");
        device.tap("log_in_button");
    }

    private static int number(Device device, String id) {
        Activity activity = device.current();
        TextView view = activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
        String text = view.getText().toString().trim();
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    private static String name(Activity activity) {
        return activity == null ? "(no activity)" : activity.getClass().getName();
    }

    private static boolean inBuild(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
