/*
 * Tours the app on a simulated device and checks that each list built its rows' holders, then
 * checks single holders bound directly. The tour test copies stderr into a buffer while the tour
 * runs; rowFailures then picks out the stack traces the list library printed while making a row's
 * holder and keeps one line per failure. The other tests inflate one row layout in a bare created
 * activity, bind it (often twice, as a recycled row is bound again) and check a view's visibility,
 * text or selection, or count the requests a vote queues. columnArticle builds the feed item that
 * several of them share.
 */
package com.galnera.layout;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.SpecialItem;
import com.galnera.host.Device;
import com.galnera.module.extra.bean.ExtraVote;
import com.galnera.module.extra.bean.VoteOption;
import com.galnera.module.extra.holder.ExtraVoteViewHolder;
import com.galnera.module.favorite.Label;
import com.galnera.module.favorite.LabelAdapter;
import com.galnera.module.newsv2.BigImageArticleOrAdViewHolder;
import com.galnera.module.newsv2.BigImageVideoArticleViewHolder;
import com.galnera.ui.activity.PushConfigActivity;
import com.galnera.ui.holder.SpecialColumnViewHolder;
import com.galnera.ui.holder.SpecialItemHolder;
import com.galnera.utils.Settings;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The lists of a tour of the app (the five tabs, Me's pages, an article, search, the drawer, Choice, events, reviews
 * and audio) make their rows' holders on the rows' layouts: a holder that finds no view of its row, or has no (View)
 * constructor, is printed by the list library, which then shows the row without it (no data, no taps). The library
 * also tries an adapter's holder on its own header and load-more views and keeps its plain holder there, which is all
 * those views need: only a holder made for a row (through onCreateDefViewHolder) counts. My comments' rows name the
 * article each comment is on.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ListRowsBindTest {

    /**
     * Prefix that tour() puts before each page path it opens, such as "article/3002".
     */
    private static final String LINK = "galnera://com.galnera.app/";
    /**
     * Upper limit for every settleUntil wait; it is only a bound, and the wait ends as soon as the
     * condition holds.
     */
    private static final Duration PAGE_TIME = Duration.ofSeconds(20);
    /** Time a page's lists take to load and lay out their rows (the stand-in server answers at once). */
    private static final Duration PAGE_LOAD = Duration.ofMillis(1500);

    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void everyListOfATourMakesItsRowsHolders() {
        // Receives a copy of everything the tour writes to stderr, which is where the list
        // library's failures appear.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // Each byte goes both to the real stderr and to the buffer, so the output still shows in
        // the test log while it is being recorded; the true flag makes the stream flush as it
        // writes.
        System.setErr(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                err.write(b);
                log.write(b);
            }
        }, true));
        try {
            tour();
        } finally {
            // Restored in finally so a tour that throws does not leave later tests writing into
            // this buffer.
            System.setErr(err);
        }
        // Comparing against an empty list makes a failure print every failing row at once, rather
        // than only a count.
        assertEquals("rows whose holder was not made", new ArrayList<String>(), rowFailures(log.toString()));
    }

    @Test
    public void aColumnRowWithALongAuthorAndNoCountHidesTheTimeOfTheRowBefore() {
        // The created activity serves only as a context to inflate the row in.
        Activity screen = Robolectric.buildActivity(PushConfigActivity.class).create().get();
        SpecialColumnViewHolder holder = new SpecialColumnViewHolder(LayoutInflater.from(screen)
                .inflate(R.layout.list_item_news_column, null));
        FeedItem first = columnArticle("Ann", "12 reads");
        FeedItem second = columnArticle("A rather long author name", "");
        // The same holder is bound twice, as a recycled list row is, so the check is that the
        // visibility set by the first bind does not carry over to the second row.
        holder.bind(first);
        holder.bind(second);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.home_item_time).getVisibility());
    }

    @Test
    public void aSpecialRowThatIsNoArticleHidesTheTimeOfTheRowBefore() {
        Activity screen = Robolectric.buildActivity(PushConfigActivity.class).create().get();
        View row = LayoutInflater.from(screen).inflate(R.layout.item_special_list, null);
        SpecialItemHolder holder = new SpecialItemHolder(row, screen);
        SpecialItem.Specials article = new SpecialItem().new Specials();
        article.article_type = 1;
        // Dateline in seconds, 30 days back: 30 × 86400 = 2,592,000 seconds before now.
        article.dateline = System.currentTimeMillis() / 1000 - 30 * 86400;
        // Specials is an inner class, so each one needs its own SpecialItem to be made from.
        SpecialItem.Specials link = new SpecialItem().new Specials();
        link.article_type = 2;
        List<SpecialItem.Specials> rows = Arrays.asList(article, link);
        // Binds position 0, the article, and then position 1, the type-2 row, into the same
        // holder; the time view left by the article must be gone afterwards.
        holder.bindData(rows, 0);
        holder.bindData(rows, 1);
        assertEquals(View.GONE, row.findViewById(R.id.item_time).getVisibility());
    }

    @Test
    public void aTappedLabelChipIsStillSelectedWhenItsRowIsBoundAgain() throws Exception {
        Activity screen = Robolectric.buildActivity(PushConfigActivity.class).create().get();
        // LabelAdapter's no-argument constructor is not accessible from here, so it is opened
        // through reflection.
        java.lang.reflect.Constructor<LabelAdapter> make = LabelAdapter.class.getDeclaredConstructor();
        make.setAccessible(true);
        LabelAdapter adapter = make.newInstance();
        Label label = new Label();
        label.name = "Phones";
        adapter.setList(new ArrayList<>(Arrays.asList(label)));
        BaseViewHolder row = adapter.createViewHolder(new FrameLayout(screen), 0);
        adapter.bindViewHolder(row, 0);
        // Stands in for a tap on the chip; the second bind then has to set the selected look
        // again, from the tap's result rather than from the view's earlier state.
        adapter.onItemChildClick(adapter, row.getView(R.id.tv_name), 0);
        adapter.bindViewHolder(row, 0);
        assertTrue(row.getView(R.id.tv_name).isSelected());
    }

    @Test
    public void aVoteTappedAgainBeforeItsAnswerIsSentOnce() {
        Activity screen = Robolectric.buildActivity(PushConfigActivity.class).create().get();
        ExtraVoteViewHolder row = new ExtraVoteViewHolder(LayoutInflater.from(screen)
                .inflate(R.layout.list_item_extra_vote, null));
        VoteOption option = new VoteOption();
        option.opt_id = "1";
        option.selected = true;
        ExtraVote vote = new ExtraVote();
        vote.vote_id = "7";
        vote.vote_num = "10";
        vote.option = new ArrayList<>(Arrays.asList(option));
        row.bind(vote);
        // The requests wait here, unanswered, while the user taps twice.
        List<Runnable> sent = new ArrayList<>();
        // Schedulers.io() is replaced by an executor that only records each task and never runs
        // it, so the first vote's request gets no answer while the second tap comes in.
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.from(sent::add));
        try {
            row.onClick(row.itemView.findViewById(R.id.tv_vote_text));
            row.onClick(row.itemView.findViewById(R.id.tv_vote_text));
        } finally {
            // Setting the hook back to null restores the default io scheduler for the tests that
            // follow, even if a click throws.
            RxJavaHooks.setOnIOScheduler(null);
        }
        // One recorded task means the second tap queued no second request.
        assertEquals(1, sent.size());
    }

    @Test
    public void anUnlabelledBigImageRowWithNoCountLabelShowsItsFavoriteCount() {
        Activity screen = Robolectric.buildActivity(PushConfigActivity.class).create().get();
        // An empty count label and a favorite count of 5; both big-image holders must then show
        // "5" in their collection count view.
        FeedItem item = columnArticle("Ann", "");
        item.fav_num = 5;
        BigImageVideoArticleViewHolder video = new BigImageVideoArticleViewHolder(LayoutInflater.from(screen)
                .inflate(R.layout.item_other_channel_big_video_article, null));
        BigImageArticleOrAdViewHolder picture = new BigImageArticleOrAdViewHolder(LayoutInflater.from(screen)
                .inflate(R.layout.item_home_big_img, null));
        video.setData(item);
        picture.setData(item);
        for (View row : Arrays.asList(video.itemView, picture.itemView)) {
            TextView count = row.findViewById(R.id.tv_collection);
            assertEquals(View.VISIBLE, count.getVisibility());
            assertEquals("5", count.getText().toString());
        }
    }

    /**
     * dateline is in seconds and one hour old (now/1000 − 3600); the count label is passed in, and
     * an empty one stands for a row without a label.
     */
    private static FeedItem columnArticle(String author, String countLabel) {
        FeedItem item = new FeedItem();
        item.aid = "3001";
        item.object_type = 1;
        item.show_type = -1;
        item.title = "A column article";
        item.author = author;
        item.dateline = System.currentTimeMillis() / 1000 - 3600;
        item.count_label = countLabel;
        return item;
    }

    /**
     * Walks through as many lists as it can so that each one builds holders: the home list,
     * scrolled twice to reach more row types, the menu, a search, each bottom tab, Me's pages
     * after a login, and a set of deep links.
     */
    private static void tour() {
        Settings.saveProfile("");
        Device device = new Device();
        device.launch();
        device.tap("tv_agreement");
        device.settleUntil(() -> device.describe().contains("[recyclerView]"), PAGE_TIME);
        device.scroll("recyclerView");
        device.scroll("recyclerView");
        device.tap("ic_news_menu");
        device.back();
        device.tap("ic_news_search");
        device.type("edit_search", "robot");
        device.enter("edit_search");
        device.settle(PAGE_LOAD);
        device.back();
        device.tap("fl_moment");
        device.settle(PAGE_LOAD);
        device.tap("fl_club");
        device.settle(PAGE_LOAD);
        device.scroll("recycler_view");
        device.tap("fl_visual");
        device.settle(PAGE_LOAD);
        device.tap("Choiceness");
        device.settle(PAGE_LOAD);

        // Logging in through the login form gives Me's comment, collect, follow and other pages
        // the lists that the tour then opens.
        device.tap("fl_mine");
        device.tap("tv_logout_title");
        device.tap("denglu_kuaisu");
        device.type("username_edit", "13800000001");
        device.type("password_edit", "galnera123");
        device.tap("checkBox_agreement_all");
        device.tap("log_in_button");
        // Waits for Me to show its comment entry, which is visible only after the login has gone
        // through.
        device.settleUntil(() -> device.describe().contains("[ll_comment]"), PAGE_TIME);
        device.tap("ll_comment");
        // (seed: Alice's comment 7004 on article 3003)
        assertTrue(device.describe(), device.settleUntil(() -> device.describe().contains(
                "Why your phone battery lasts longer in spring"), PAGE_TIME));
        device.back();
        // Each Me page gets PAGE_LOAD to fill its lists before the tour goes back to Me.
        for (String page : new String[]{"ll_collect", "ll_follow", "rl_browse_record", "rl_my_order", "rl_my_wallet"}) {
            device.tap(page);
            device.settle(PAGE_LOAD);
            device.back();
        }
        // Each path is appended to LINK, opened, given PAGE_LOAD and left with back, so every link
        // starts again from the same screen.
        for (String link : new String[]{"article/3002", "active", "channel/9999", "audio/column/301",
                "vipColumn/columnList", "timeline", "collection", "vip/salonList", "vip/recentArticleList"}) {
            device.open(LINK + link);
            device.settle(PAGE_LOAD);
            device.back();
        }
    }

    /** The failures the list library printed for holders it made for rows (not for its header or load-more views). */
    private static List<String> rowFailures(String log) {
        // A new trace starts at any line that is not empty, not indented and not "Caused by"; the
        // trace gathered so far is checked first and then cleared.
        List<String> out = new ArrayList<>();
        StringBuilder trace = new StringBuilder();
        // The "end" line added at the close makes the last trace in the log get checked as well.
        for (String line : (log + "\nend").split("\n")) {
            if (!line.isEmpty() && !Character.isWhitespace(line.charAt(0)) && !line.startsWith("Caused by")) {
                String t = trace.toString();
                // A trace counts only when it passes through both the library's generic-instance
                // creation and onCreateDefViewHolder; the holders the library tries on its header
                // and load-more views do not pass through the second.
                if (t.contains("createBaseGenericKInstance") && t.contains("onCreateDefViewHolder")) {
                    // Keeps the first line of the last "Caused by" section, the innermost cause
                    // such as a missing (View) constructor, or the trace's first line when it has
                    // no cause.
                    out.add(t.substring(t.lastIndexOf("Caused by") < 0 ? 0 : t.lastIndexOf("Caused by")).split("\n")[0]);
                }
                trace.setLength(0);
            }
            trace.append(line).append('\n');
        }
        return out;
    }
}
