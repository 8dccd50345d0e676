package com.galnera.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.galnera.R;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.host.Device;
import com.galnera.module.classifyfusion.ArticleClassifyFusionActivity;
import com.galnera.module.evaluation.ui.HXReviewViewDetailActivity;
import com.galnera.module.extrav3.holder.VideoViewHolder;
import com.galnera.module.news.holder.ChannelVideoViewHolder;
import com.galnera.module.news.info.NewsRecommendInfo;
import com.galnera.module.news.viewbinder.NewsRecommendAudioViewBinder;
import com.galnera.module.newsv2.NewsSmallImageViewHolder;
import com.galnera.ui.holder.NewsAnthologyListViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.function.Function;

/**
 * Screens of the news opened as a user does: the deep read's "see all" and the deep link show the deep tab of the
 * deep and extra page, the event link its extra tab; a review link shows the review with its comment bar.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewsScreensTest {

    /** The seed's deep read on the home list (the deep module's article). */
    private static final String DEEP_READ = "Where they came from, and why most of them stayed.";

    private Device device;

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Before
    public void start() {
        device = new Device();
        device.launch();
        device.tap("tv_agreement");
    }

    @Test
    public void deepReadSeeAllShowsTheDeepTab() {
        device.settleUntil(() -> device.describe().contains(DEEP_READ), Duration.ofSeconds(20));
        // The deep module's "see all" comes before the collections' one on the list.
        device.tap("tv_see_all");
        assertEquals(ArticleClassifyFusionActivity.DEEP_TAB_INDEX, shownTab());
    }

    @Test
    public void deepLinkShowsTheDeepTab() {
        device.open("galnera://com.galnera.app/deep");
        assertEquals(ArticleClassifyFusionActivity.DEEP_TAB_INDEX, shownTab());
    }

    @Test
    public void eventLinkShowsTheExtraTab() {
        device.open("galnera://com.galnera.app/event");
        assertEquals(ArticleClassifyFusionActivity.EXTRA_TAB_INDEX, shownTab());
    }

    @Test
    public void reviewLinkShowsTheReviewWithItsCommentBar() {
        device.open("galnera://com.galnera.app/review/view/1");
        assertEquals(HXReviewViewDetailActivity.class, device.current().getClass());
        assertTrue(device.describe(), device.describe().contains("[text_comment]"));
    }

    @Test
    public void aRecommendCardRetitledIsStillTheSameCardInASet() {
        NewsRecommendInfo card = recommendVideo("Morning title");
        NewsRecommendInfo retitled = recommendVideo("Evening title");
        assertEquals(card, retitled);
        assertEquals(1, new HashSet<>(List.of(card, retitled)).size());
    }

    /** An event's video row listens for the app's events while its screen lives and stops once it is closed. */
    @Test
    public void anEventVideoRowStopsListeningWhenItsScreenCloses() {
        assertRowStopsListeningWhenItsScreenCloses(VideoViewHolder.LAYOUT_ID, VideoViewHolder::new);
    }

    /** A channel's video row listens for the app's events while its screen lives and stops once it is closed. */
    @Test
    public void aChannelVideoRowStopsListeningWhenItsScreenCloses() {
        assertRowStopsListeningWhenItsScreenCloses(ChannelVideoViewHolder.ITEM_LAYOUT, ChannelVideoViewHolder::new);
    }

    private void assertRowStopsListeningWhenItsScreenCloses(int layout, Function<View, Object> holder) {
        Object row = holder.apply(LayoutInflater.from(device.current()).inflate(layout, null, false));
        assertTrue(EventBus.getDefault().isRegistered(row));

        device.close();
        assertFalse(EventBus.getDefault().isRegistered(row));
    }

    /** An FM page of the recommendation carousel follows the player while shown and lets it go once dropped. */
    @Test
    public void aDroppedFmCarouselPageStopsListeningToThePlayer() {
        Activity activity = device.current();
        NewsRecommendAudioViewBinder page = new NewsRecommendAudioViewBinder();
        page.createView(activity, R.layout.layout_news_recommend_audio, null);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(page.getView());
        assertTrue("the shown page listens", AudioPlayerManager.getInstance().getListeners().contains(page));

        content.removeView(page.getView());
        assertFalse("the dropped page still listens", AudioPlayerManager.getInstance().getListeners().contains(page));
        page.onDestroy();
    }

    private static NewsRecommendInfo recommendVideo(String title) {
        NewsRecommendInfo info = new NewsRecommendInfo();
        info.object_type = 1;
        info.object_id = "3001";
        info.title = title;
        return info;
    }

    private int shownTab() {
        Activity activity = device.current();
        assertEquals(ArticleClassifyFusionActivity.class, activity.getClass());
        return ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem();
    }

    /** A small-image article row of the news listens for the app's events while its screen lives and stops once it is closed. */
    @Test
    public void aSmallImageArticleRowStopsListeningWhenItsScreenCloses() {
        assertRowStopsListeningWhenItsScreenCloses(R.layout.item_small_image_article, NewsSmallImageViewHolder::new);
    }

    /** The news's strip of several anthologies is made for its list (it hears no event, so it stays off the bus). */
    @Test
    public void anAnthologyStripRowIsMadeWithoutJoiningTheEventBus() {
        NewsAnthologyListViewHolder row = new NewsAnthologyListViewHolder(
                LayoutInflater.from(device.current()).inflate(R.layout.list_item_anthology_list, null, false));
        assertFalse(EventBus.getDefault().isRegistered(row));
    }
}
