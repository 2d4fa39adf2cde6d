package com.selnerex.plum;

import static com.selnerex.plum.AppTestSupport.click;
import static com.selnerex.plum.AppTestSupport.rows;
import static com.selnerex.plum.AppTestSupport.row;
import static com.selnerex.plum.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.selnerex.plum.activity.MainActivity;
import com.selnerex.plum.activity.geek.GeekMyClientActivity;
import com.selnerex.plum.activity.geek.GeekMyFriendActivity;
import com.selnerex.plum.activity.geek.GeekSocialCenterActivity;
import com.selnerex.plum.activity.geek.GeekTeamActivity;
import com.selnerex.plum.activity.geek.PublishTopicActivity;
import com.selnerex.plum.activity.geek.TopicAllCommentActivity;
import com.selnerex.plum.activity.geek.TopicDetailActivity;
import com.selnerex.plum.activity.geek.TopicReplyCommentActivity;
import com.selnerex.plum.view.MyTabWidget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;


/** Job 12: the geek circle - social centre, topics, publishing with an image, likes, comments. */
@RunWith(RobolectricTestRunner.class)
public class GeekTest {

    /**
     * The server is started before the login, because the login itself asks the server.
     */
    @Before
    public void setUp() {
        AppTestSupport.startServer();
        // This account's centre shows the name Alice.
        AppTestSupport.login("13800000001", "plum123");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void aPublishedTopicShowsInTheSocialCentreAndItsLikeCountRises() {
        // Before publishing, the centre holds a single topic.
        GeekSocialCenterActivity centre = openSocialCentre();
        assertEquals("Alice", ((TextView) centre.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(1, rows(topics(centre)));

        PublishTopicActivity publish = Robolectric.buildActivity(PublishTopicActivity.class).setup().get();
        type(publish, R.id.et_title_content, "新茶到货");
        type(publish, R.id.et_content, "今年的碧螺春");
        RecyclerView grid = publish.findViewById(R.id.gv_nine_image);
        // Row 0 of the image grid is the cell that opens the system picker.
        tap(row(grid, 0));
        pickImage(publish);
        // The picked image is loaded asynchronously; data slot 0 stays null until it has been
        // added.
        AppTestSupport.waitFor(() -> ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().get(0) != null);
        click(publish.findViewById(R.id.public_img));
        // The screen finishes itself only after the server accepts the topic.
        AppTestSupport.waitFor(publish::isFinishing);
        assertEquals("发布话题成功", ShadowToast.getTextOfLatestToast());

        // A fresh centre, so the list is read back from the server.
        centre = openSocialCentre();
        RecyclerView list = topics(centre);
        assertEquals(2, rows(list));
        // The new topic is the second row; rowAt scrolls to it first.
        assertEquals("新茶到货", text(rowAt(list, 1), R.id.title));
        assertEquals("点赞：0", text(rowAt(list, 1), R.id.likeCount));

        tap(rowAt(list, 1));
        TopicDetailActivity detail = AppTestSupport.next(centre, TopicDetailActivity.class);
        // headerText returns an empty string while the header is not laid out, so the poll simply
        // retries.
        AppTestSupport.waitFor(() -> "新茶到货".equals(headerText(detail, R.id.tv_theme_name)));
        assertEquals("今年的碧螺春", headerText(detail, R.id.tv_theme_content));
        TextView favor = detail.findViewById(R.id.tv_favor);
        assertEquals("0", favor.getText().toString());
        click(favor);
        // The count changes only after the server answers the like.
        AppTestSupport.waitFor(() -> "1".equals(favor.getText().toString()));
        assertTrue(favor.isSelected());

        // Reopened so the count comes from the server, not from the detail screen.
        centre = openSocialCentre();
        list = topics(centre);
        assertEquals("点赞：1", text(rowAt(list, 1), R.id.likeCount));
    }

    @Test
    public void aLikeToggledTwiceReturnsToWhereItWas() {
        // Topic 1 is Bob's, already liked by Alice (the only like).
        TopicDetailActivity detail = openTopic("1");
        TextView favor = detail.findViewById(R.id.tv_favor);
        assertEquals("1", favor.getText().toString());
        assertTrue(favor.isSelected());

        click(favor);
        // The first click removes the existing like: the count drops from 1 to 0 and the view is
        // deselected.
        AppTestSupport.waitFor(() -> "0".equals(favor.getText().toString()));
        assertFalse(favor.isSelected());
        click(favor);
        AppTestSupport.waitFor(() -> "1".equals(favor.getText().toString()));
        assertTrue(favor.isSelected());

        // A new detail screen proves that the second toggle was stored on the server.
        TextView again = openTopic("1").findViewById(R.id.tv_favor);
        assertEquals("1", again.getText().toString());
        assertTrue(again.isSelected());
    }

    @Test
    public void publishingRefusesAMissingTitleContentOrImage() {
        PublishTopicActivity publish = Robolectric.buildActivity(PublishTopicActivity.class).setup().get();
        // With every field empty, the title is the first thing checked.
        click(publish.findViewById(R.id.public_img));
        assertEquals("请输入发表话题标题", ShadowToast.getTextOfLatestToast());

        type(publish, R.id.et_title_content, "标题");
        // Blank content counts as missing, so the content must be trimmed before it is checked.
        type(publish, R.id.et_content, "   ");
        click(publish.findViewById(R.id.public_img));
        assertEquals("请输入发表内容", ShadowToast.getTextOfLatestToast());

        type(publish, R.id.et_content, "内容");
        click(publish.findViewById(R.id.public_img));
        // With both texts present, the missing image is the last refusal.
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
        // A fresh centre still shows the single seed topic, so nothing was sent.
        assertEquals(1, rows(topics(openSocialCentre())));
    }

    @Test
    public void aReplyToACommentJoinsItsCommentsAndAnEmptyOneIsRefused() {
        TopicDetailActivity detail = openTopic("1");
        RecyclerView replies = detail.findViewById(R.id.recyclerViewDetail);
        // The list is filled by a later answer.
        AppTestSupport.waitFor(() -> rows(replies) == 2);
        assertEquals("看起来不错", text(row(replies, 0), R.id.reply_content));
        // The number beside a comment is its reply count.
        assertEquals("1", text(row(replies, 0), R.id.reply_content_num));

        // The click is handled by the row's child listener, so it needs a tap rather than
        // performClick.
        tap(row(replies, 0).findViewById(R.id.reply_content_num));
        TopicAllCommentActivity comments = AppTestSupport.next(detail, TopicAllCommentActivity.class);
        RecyclerView list = comments.findViewById(R.id.recyclerViewComment);
        AppTestSupport.waitFor(() -> rows(list) == 1);
        assertEquals("谢谢", text(row(list, 0), R.id.tv_content));

        click(comments.findViewById(R.id.tv_to_comment));
        TopicReplyCommentActivity reply = AppTestSupport.next(comments, TopicReplyCommentActivity.class);
        // Two spaces count as empty.
        type(reply, R.id.et_reply, "  ");
        click(reply.findViewById(R.id.btn_commit));
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        assertFalse(reply.isFinishing());

        type(reply, R.id.et_reply, "在淘宝");
        click(reply.findViewById(R.id.btn_commit));
        // An accepted reply closes the reply screen.
        AppTestSupport.waitFor(reply::isFinishing);
        // The comments screen reloads and now shows 1 + 1 = 2 replies.
        AppTestSupport.waitFor(() -> rows(list) == 2);

        // Closing the comments screen should make the detail list refresh the comment's reply
        // count.
        comments.finish();
        AppTestSupport.waitFor(() -> "2".equals(text(row(replies, 0), R.id.reply_content_num)));
    }

    @Test
    public void unfollowingFromASocialCentreLeavesTheFollowListButNotTheFans() {
        // Alice and Carol follow each other; Alice opens Carol's centre as a topic author's.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeekSocialCenterActivity.class).putExtra("userId", "m3");
        GeekSocialCenterActivity carol = Robolectric.buildActivity(GeekSocialCenterActivity.class, intent).setup().get();
        AppTestSupport.waitFor(() -> "Carol".equals(((TextView) carol.findViewById(R.id.tv_name)).getText().toString()));
        // The first click unfollows, since Alice already follows Carol.
        click(carol.findViewById(R.id.attentionFriend));
        AppTestSupport.waitFor(() -> "已取消关注".equals(ShadowToast.getTextOfLatestToast()));

        // Opens the friends screen, which has three tabs.
        click(carol.findViewById(R.id.myBossLayout));
        GeekMyFriendActivity friends = AppTestSupport.next(carol, GeekMyFriendActivity.class);
        // Rows show the member names (Bob 13800000002, Carol 13800000003).
        assertEquals(java.util.Arrays.asList("13800000002"), friendNames(friends, 0));
        // Tab 1, followed: only Bob is left.
        assertEquals(java.util.Arrays.asList("13800000002"), friendNames(friends, 1));
        // Tab 2, followers: the unfollow does not remove Carol, who still follows Alice.
        assertEquals(java.util.Arrays.asList("13800000002", "13800000003"), friendNames(friends, 2));

        // Following again answers with its own toast.
        click(carol.findViewById(R.id.attentionFriend));
        AppTestSupport.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void theTeamScreenShowsTheMembersTeam() {
        // The partner Dave opens 我的团队 from the mine tab; Gina, 初级合伙人, is in his team.
        GeekTeamActivity team = MerchantTest.partnerOpensFromTheMineTab(R.id.mine_myTeam, GeekTeamActivity.class);
        View screen = team.getWindow().getDecorView();
        // The count field holds the number, then a line break and its label, so only the prefix is
        // checked.
        AppTestSupport.waitFor(() -> text(screen, R.id.teamCount).startsWith("1\n"));
        assertTrue(text(screen, R.id.teamName).startsWith("Dave的团队"));
        assertEquals("初级合伙人", text(screen, R.id.serviceName));
        assertEquals("邀请码: m4", text(screen, R.id.teamCode));
        RecyclerView members = team.findViewById(R.id.myRecyclerView);
        AppTestSupport.waitFor(() -> rows(members) == 1);
        assertEquals("gina", text(row(members, 0), R.id.title));
    }

    @Test
    public void theTeamEntryAnswersWhenTheMineTabCouldNotLoad() {
        // Dave is logged in, but the mine tab's assets fail to load: 我的团队 still answers.
        OrdersTest.login("13800000004");
        // Stopped after the login, so the mine tab's requests fail.
        server.PlumServer.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((MyTabWidget) main.findViewById(R.id.tab_widget)).getChildAt(4).performClick();
        // Child 4 of the tab bar is the mine tab; the error toast shows that its load failed.
        AppTestSupport.waitFor(() -> "获取错误,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        click(main.findViewById(R.id.mine_myTeam));
        // The team entry still answers, with a toast instead of opening a screen.
        assertEquals("您还没有团队", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void aRegionalProvidersTeamScreenShowsItsHighAndLowPartnerTabs() {
        // Hank, 区/县服务商, has Ivy (高级合伙人) and Jack (初级合伙人) in his team.
        OrdersTest.login("13800000008");
        GeekTeamActivity team = Robolectric.buildActivity(GeekTeamActivity.class).setup().get();
        View screen = team.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> "区/县服务商".equals(text(screen, R.id.serviceName)));
        // Tab 0 holds the senior partners and tab 1 the junior ones.
        for (int tab = 0; tab < 2; tab++) {
            shadowOf(Looper.getMainLooper()).idle();
            // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", which
            // is how the page's own list is found.
            RecyclerView members = team.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.id_page_vp + ":" + tab).getView().findViewById(R.id.myRecyclerView);
            // Each tab loads on its own, so each one is polled.
            AppTestSupport.waitFor(() -> rows(members) == 1);
            assertEquals(tab == 0 ? "ivy" : "jack", text(row(members, 0), R.id.title));
        }
    }

    @Test
    public void myCustomersShowTheTeamInTheirHeader() {
        // Alice's team holds Bob and Carol.
        GeekMyClientActivity customers = Robolectric.buildActivity(GeekMyClientActivity.class).setup().get();
        View screen = customers.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> "Alice的团队".equals(text(screen, R.id.aqure)));
        assertTrue(text(screen, R.id.teamCount).startsWith("2\n"));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void theTeamScreensPartnerListLoadsItsNextPageAtTheEnd() throws IOException {
        // a copy of the seed where Dave has 12 初级合伙人 (Gina and 11 more); the screen asks 10 a page
        JsonObject seed = AppTestSupport.seed();
        // Adds 11 members; copies of Gina's row keep her place in Dave's team.
        addGinas(seed);
        AppTestSupport.startServer(seed);

        OrdersTest.login("13800000004");
        GeekTeamActivity team = Robolectric.buildActivity(GeekTeamActivity.class).setup().get();
        RecyclerView partners = team.findViewById(R.id.myRecyclerView);
        // The adapter is null until the first page arrives, so it is checked before rows() casts
        // it.
        AppTestSupport.waitFor(() -> partners.getAdapter() != null && rows(partners) == 10); // the list gets its adapter with the first page
        partners.scrollToPosition(partners.getAdapter().getItemCount() - 1);
        // Reaching the end loads the second page of 2, giving 12.
        AppTestSupport.waitFor(() -> rows(partners) == 12);
    }

    @Test
    public void theFollowListLoadsItsNextPageAtTheEnd() throws IOException {
        // a copy of the seed where Alice follows 11 more members; the list asks 10 a page
        JsonObject seed = AppTestSupport.seed();
        // The new members are needed for the follows below to point at.
        addGinas(seed);
        // the seed's first follow is Alice's
        for (JsonObject follow : AppTestSupport.addCopies(seed, "follows", 0, "follow_id", 111, 121)) {
            follow.addProperty("friend_id", String.valueOf(follow.get("follow_id").getAsInt() - 100));
        }
        AppTestSupport.startServer(seed);
        AppTestSupport.login("13800000001", "plum123");

        GeekMyFriendActivity friends = Robolectric.buildActivity(GeekMyFriendActivity.class).setup().get();
        ((android.support.v4.view.ViewPager) friends.findViewById(R.id.id_page_vp)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = friends.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.id_page_vp + ":1").getView().findViewById(R.id.myRecyclerView);
        // The first page of 10.
        AppTestSupport.waitFor(() -> rows(list) == 10);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // 13 = Bob and Carol from the seed plus the 11 new follows.
        AppTestSupport.waitFor(() -> rows(list) == 13);
    }

    // --- helpers

    /** Adds the members 11 to 21 to a seed, copies of Gina (Dave's 初级合伙人) named gina11 to gina21. */
    private static void addGinas(JsonObject seed) {
        // Member row 6 is Gina. Ids 11 to 21 give 11 copies, renamed gina11 to gina21 so that
        // every name is distinct.
        for (JsonObject gina : AppTestSupport.addCopies(seed, "members", 6, "member_id", 11, 21)) {
            gina.addProperty("member_name", "gina" + gina.get("member_id").getAsString());
        }
    }

    /** Names on a tab of the friends screen (0 both ways, 1 followed, 2 followers). */
    private static java.util.List<String> friendNames(GeekMyFriendActivity friends, int tab) {
        ((android.support.v4.view.ViewPager) friends.findViewById(R.id.id_page_vp)).setCurrentItem(tab);
        // Lets the pager create the page's fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        android.support.v4.app.Fragment page = friends.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.id_page_vp + ":" + tab);
        RecyclerView list = page.getView().findViewById(R.id.myRecyclerView);
        // Each tab loads its own list, so it is polled first.
        AppTestSupport.waitFor(() -> rows(list) > 0);
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < rows(list); i++) {
            // rowAt scrolls to each row first, so rows below the fold are read too.
            names.add(text(rowAt(list, i), R.id.name));
        }
        return names;
    }

    private static GeekSocialCenterActivity openSocialCentre() {
        GeekSocialCenterActivity centre = Robolectric.buildActivity(GeekSocialCenterActivity.class).setup().get();
        // The name is set only after the profile answer, so a non-empty name marks the screen as
        // loaded.
        AppTestSupport.waitFor(() -> ((TextView) centre.findViewById(R.id.tv_name)).length() > 0);
        return centre;
    }

    private static RecyclerView topics(GeekSocialCenterActivity centre) {
        return centre.findViewById(R.id.recyclerViewTopic);
    }

    private static TopicDetailActivity openTopic(String themeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("theme_id", themeId);
        TopicDetailActivity detail = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        // Returns once the header is laid out and filled.
        AppTestSupport.waitFor(() -> headerText(detail, R.id.tv_theme_name).length() > 0);
        return detail;
    }

    /** Text of a view in the topic header, the first row of the reply list. */
    private static String headerText(TopicDetailActivity detail, int id) {
        RecyclerView list = detail.findViewById(R.id.recyclerViewDetail);
        // Lets the list lay out; findViewHolderForAdapterPosition returns null for a row that is
        // not laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder header = list.findViewHolderForAdapterPosition(0);
        // Returns an empty string instead of throwing, so callers can poll on it.
        return header == null ? "" : ((TextView) header.itemView.findViewById(id)).getText().toString();
    }

    /** A row scrolled into view first. */
    static View rowAt(RecyclerView list, int position) {
        // scrollToPosition takes adapter positions, which include headers; row() adds the header
        // count itself.
        list.scrollToPosition(position + ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount());
        return row(list, position);
    }

    static String text(View row, int id) {
        // Throws if the id is missing from the row or is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** Answers the system picker that the screen opened with a small image file. */
    static void pickImage(Activity activity) {
        // The screen must have opened the picker for a result, or there is nothing to answer.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the image picker was not opened", pick);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A small 40 x 30 PNG is enough for the screen to load and show it.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Delivers RESULT_OK with the file's Uri to the screen's onActivityResult, as the system
        // picker would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }
}
