/*
 * Drives the chat screens end to end under Robolectric against a local PlumServer, signed in as
 * chat user plum1. Each test taps through the address book, chat, new-group, group-list and
 * group-settings activities, then checks what the lists show and what the chat client's
 * conversations or PlumServer.chatGroups() hold. The chat client is shared by the whole process,
 * so setUp and tearDown sign out around every test and setUp waits for the new sign-in before any
 * screen is built. The helpers find a pager page by its fragment tag, the first view of a type in
 * a tree, and the settings screen through the title bar's last child.
 */
package com.selnerex.plum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.selnerex.plum.activity.geek.addressbook.AddressBookActivity;
import com.selnerex.plum.chat.ChatActivity;
import com.selnerex.plum.chat.group.EditV3Activity;
import com.selnerex.plum.chat.group.GroupSetMVPV3Activity;
import com.selnerex.plum.chat.group.GroupsV3Activity;
import com.selnerex.plum.chat.group.NewGroupV3Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import server.PlumServer;

/** Job 14: the address book, a one-to-one chat, groups and the conversation list. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Before
    public void setUp() {
        // The server is started before the log-in below.
        AppTestSupport.startServer();
        // The chat service lives in this process; a user signed in by an earlier test signs out.
        EMClient.getInstance().logout(true);
        AppTestSupport.login("13800000001", "plum123");
        // The member logs in by phone number but the chat client knows the user as plum1; the
        // sign-in completes asynchronously, so the test waits for it.
        AppTestSupport.waitFor(() -> "plum1".equals(EMClient.getInstance().getCurrentUser()));
    }

    @After
    public void tearDown() {
        EMClient.getInstance().logout(true);
        AppTestSupport.stopServer();
    }

    @Test
    public void aMessageSentToAFriendFromTheAddressBookShowsInTheChatAndTheConversationList() {
        AddressBookActivity book = Robolectric.buildActivity(AddressBookActivity.class).setup().get();
        // Switching to the friends tab makes the pager create page 1, whose fragment is fetched
        // next.
        AppTestSupport.click(book, R.id.tv_book_person);
        RecyclerView friends = page(book, 1).getView().findViewById(R.id.rcl_friend);
        // The member has two friends in the seed data.
        AppTestSupport.waitFor(() -> friends.getAdapter().getItemCount() == 2);
        // The list's page is laid out off screen by the pager; lay the list out at a phone's size.
        friends.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        // Without a measure and layout pass the list binds no rows, and
        // findViewHolderForAdapterPosition below would return null.
        friends.layout(0, 0, 720, 1280);
        View bob = friends.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Bob", ((android.widget.TextView) bob.findViewById(R.id.tv_friend_name)).getText().toString());

        bob.performClick();
        ChatActivity chat = AppTestSupport.next(book, ChatActivity.class);
        // The chat is addressed by the friend's phone number, not by the friend's chat log-in.
        assertEquals("13800000002", chat.getToChatUsername());
        View screen = chat.findViewById(R.id.container);
        // Depth first, the first EditText and the first Button under the container are the input
        // box and the send button.
        first(screen, EditText.class).setText("你好 Bob");
        first(screen, Button.class).performClick();
        ListView messages = first(screen, ListView.class);
        AppTestSupport.waitFor(() -> messages.getAdapter().getCount() == 1);
        // The conversation is keyed by the same phone number the chat was opened with.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("13800000002");
        assertEquals("你好 Bob", ((EMTextMessageBody) conversation.getLastMessage().getBody()).getMessage());
        // A sent message carries the nickname from the chat's intent as its toNickName attribute.
        assertEquals(chat.getIntent().getStringExtra("toNickName"), conversation.getLastMessage().getStringAttribute("toNickName", ""));

        chat.finish();
        // Page 0 of the pager is the conversation list.
        ListView conversations = first(page(book, 0).getView(), ListView.class);
        AppTestSupport.waitFor(() -> conversations.getAdapter().getCount() > 0);
        // On failure the message shows the first row's item.
        assertTrue(String.valueOf(conversations.getItemAtPosition(0)), conversations.getAdapter().getCount() >= 1);
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", "13800000003").putExtra("toNickName", "Carol").putExtra("chatType", 1);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        View screen = chat.findViewById(R.id.container);
        // Text of spaces only counts as empty.
        first(screen, EditText.class).setText("   ");
        first(screen, Button.class).performClick();
        // Running the main looper lets any posted send happen before the counts are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, first(screen, ListView.class).getAdapter().getCount());
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("13800000003").getAllMessages().size());
    }

    @Test
    public void aGroupMadeInTheAddressBookIsListedChatsAndIsRenamedInItsSettings() {
        AddressBookActivity book = Robolectric.buildActivity(AddressBookActivity.class).setup().get();
        NewGroupV3Activity pick = openNewGroup(book);
        ListView friends = pick.findViewById(R.id.list);
        // Both listed friends are picked, so the group has three members, the owner included.
        friends.performItemClick(friends.getChildAt(0), 0, 0);
        friends.performItemClick(friends.getChildAt(1), 1, 1);
        AppTestSupport.click(pick, R.id.btn_save);
        // the address book names the owner by phone; the group holds the members' chat log-ins
        AppTestSupport.waitFor(() -> PlumServer.chatGroups().containsKey("2"));
        // The server entry lists the group name, the owner, and then the members with the owner
        // among them; owner plus two picked friends give the name's (3).
        assertEquals(Arrays.asList("群聊(3)", "plum1", "plum1", "plum2", "plum3"), PlumServer.chatGroups().get("2"));

        // The group entry on the friends page opens the group list.
        AppTestSupport.click(page(book, 1).getView().findViewById(R.id.ll_group));
        GroupsV3Activity groups = AppTestSupport.next(book, GroupsV3Activity.class);
        ListView list = groups.findViewById(R.id.list);
        // Two rows: the group seeded as "1" and the new group "2".
        AppTestSupport.waitFor(() -> list.getChildCount() == 2);
        list.performItemClick(list.getChildAt(1), 1, 1);
        ChatActivity chat = AppTestSupport.next(groups, ChatActivity.class);
        View screen = chat.findViewById(R.id.container);
        first(screen, EditText.class).setText("大家好");
        first(screen, Button.class).performClick();
        ListView messages = first(screen, ListView.class);
        // The wait is on the client's send status, which is final, before the row count is
        // checked.
        AppTestSupport.waitFor(() -> EMClient.getInstance().chatManager().getConversation("2").getLastMessage().status() == EMMessage.Status.SUCCESS);
        assertEquals(1, messages.getAdapter().getCount());
        // Settings must be opened while the chat is alive, because openSettings goes through the
        // chat's title bar.
        GroupSetMVPV3Activity settings = openSettings(chat);
        chat.finish();
        ListView conversations = first(page(book, 0).getView(), ListView.class);
        // under the list's header row
        AppTestSupport.waitFor(() -> conversations.getAdapter().getCount() == 2);
        // Row 1 is built directly through the adapter; its first TextView holds the group's name.
        assertEquals("群聊(3)", first(conversations.getAdapter().getView(1, null, conversations), TextView.class).getText().toString());

        RecyclerView members = settings.findViewById(R.id.gridview);
        // the three members, then the add and remove cells
        AppTestSupport.waitFor(() -> members.getAdapter().getItemCount() == 5);
        // The name row opens the edit screen.
        AppTestSupport.click(settings, R.id.rl_group_groupname);
        EditV3Activity edit = AppTestSupport.next(settings, EditV3Activity.class);
        ((EditText) edit.findViewById(R.id.edittext)).setText("茶话会");
        AppTestSupport.click(edit, R.id.btn_changegroupname);
        // Robolectric does not hand results back by itself; the edit screen's result code and
        // intent are passed to the settings screen by hand.
        shadowOf(settings).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        TextView name = settings.findViewById(R.id.tv_group_nick_value);
        AppTestSupport.waitFor(() -> "茶话会".equals(name.getText().toString()));
        // The client's cached group is renamed as well as the label.
        assertEquals("茶话会", EMClient.getInstance().groupManager().getGroup("2").getGroupName());
    }

    @Test
    public void aFriendFoundThroughTheSearchFieldJoinsANewGroup() {
        AddressBookActivity book = Robolectric.buildActivity(AddressBookActivity.class).setup().get();
        NewGroupV3Activity pick = openNewGroup(book);
        ListView friends = pick.findViewById(R.id.list);
        // The name is read from the second row so that searching for it leaves just that friend
        // listed.
        String carol = ((TextView) friends.getChildAt(1).findViewById(R.id.name)).getText().toString();
        ((TextView) pick.findViewById(R.id.tv_newgroup_search)).setText(carol);
        AppTestSupport.waitFor(() -> friends.getChildCount() == 1);
        // After the filter the only row is the searched friend.
        friends.performItemClick(friends.getChildAt(0), 0, 0);
        AppTestSupport.click(pick, R.id.btn_save);
        AppTestSupport.waitFor(() -> PlumServer.chatGroups().containsKey("2"));
        // Owner plus one picked friend make the name's (2).
        assertEquals(Arrays.asList("群聊(2)", "plum1", "plum1", "plum3"), PlumServer.chatGroups().get("2"));
    }

    @Test
    public void aMemberLeavesAGroupFromItsSettings() {
        // The test switches to plum2, a member of the seeded group "1", in place of plum1.
        EMClient.getInstance().logout(true);
        AppTestSupport.login("13800000002", "plum123");
        AppTestSupport.waitFor(() -> "plum2".equals(EMClient.getInstance().getCurrentUser()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", "1").putExtra("toNickName", "茶友群").putExtra("chatType", 2);
        GroupSetMVPV3Activity settings = openSettings(Robolectric.buildActivity(ChatActivity.class, intent).setup().get());
        // The leave button appears only once the settings screen has loaded the group.
        AppTestSupport.waitFor(() -> settings.findViewById(R.id.btn_exitdel_grp).getVisibility() == View.VISIBLE);
        AppTestSupport.click(settings, R.id.btn_exitdel_grp);
        // The leave needs a yes in the confirmation dialog.
        AppTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_basic_yes));
        AppTestSupport.waitFor(settings::isFinishing);
        // plum2 is gone; the owner plum1 is left, listed as owner and as member.
        assertEquals(Arrays.asList("茶友群", "plum1", "plum1"), PlumServer.chatGroups().get("1"));
        // After leaving, the settings screen opens the group list.
        AppTestSupport.next(settings, GroupsV3Activity.class);
    }

    /** The new-group screen opened from the address book, once it lists the two friends. */
    private static NewGroupV3Activity openNewGroup(AddressBookActivity book) {
        AppTestSupport.click(book, R.id.iv_book_add);
        NewGroupV3Activity pick = AppTestSupport.next(book, NewGroupV3Activity.class);
        ListView friends = pick.findViewById(R.id.list);
        AppTestSupport.waitFor(() -> friends.getChildCount() == 2);
        return pick;
    }

    /** Opens the chat's settings through the title bar's right-hand button, as the user does. */
    private static GroupSetMVPV3Activity openSettings(ChatActivity chat) {
        // The title bar is the parent of the container's first TextView.
        ViewGroup titleBar = (ViewGroup) first(chat.findViewById(R.id.container), TextView.class).getParent();
        // The bar's last child is its right-hand button.
        AppTestSupport.click(titleBar.getChildAt(titleBar.getChildCount() - 1));
        return AppTestSupport.next(chat, GroupSetMVPV3Activity.class);
    }

    /** A page of the address book's pager (0 messages, 1 friends). */
    private static Fragment page(AddressBookActivity book, int index) {
        // Running the main looper lets the pager commit its fragments before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The tag is the form a FragmentPagerAdapter gives its pages: "android:switcher:", the
        // pager's id, ":", the position.
        return book.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vPager_book + ":" + index);
    }

    /** The first view of a type under a view, depth first. */
    private static <T extends View> T first(View root, Class<T> type) {
        // The root is checked before its children, so a root of the wanted type is returned at
        // once.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when nothing under root matches; callers use the result directly.
        return null;
    }
}
