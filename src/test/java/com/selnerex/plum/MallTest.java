/*
 * Tests mall browsing and search under Robolectric against a local server: hot words, suggestions
 * while typing, results, the search history in SQLite through UserDBManager, the location the
 * start screen obtains, the city picker and the mall page's goods. setUp clears the current user
 * and closes the user database, so tests start logged out. type and search act on the search box
 * as a user would and wait on the adapters read through suggestions, goods and history; mall opens
 * the mall tab of a fresh MainActivity and openPicker skips started screens until the city
 * picker's intent.
 */
package com.selnerex.plum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.extras.PullToRefreshRecyclerView;
import com.selnerex.plum.activity.MainActivity;
import com.selnerex.plum.activity.SplashActivity;
import com.selnerex.plum.activity.login.LoginActivity;
import com.selnerex.plum.activity.mall.MallGeoActivity;
import com.selnerex.plum.activity.mall.MallSearchActivity;
import com.selnerex.plum.adapter.mall.MallHotSearchAdapter;
import com.selnerex.plum.adapter.mall.MallSearchAdapter;
import com.selnerex.plum.adapter.mall.BaseDelegateInnerAdapter;
import com.selnerex.plum.bean.MallBeanV3;
import com.selnerex.plum.bean.HistorySearchBean;
import com.selnerex.plum.db.UserDBManager;
import com.selnerex.plum.fragment.mall.MallFragmentV3;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.view.MyTabWidget;
import com.selnerex.plum.view.mall.LabelsView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;


/**
 * Job 4: mall browsing and search (hot words from the server, suggestions while typing, results,
 * and the search history kept in SQLite through UserDBManager).
 */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        // the current user and the user database (which keeps the search history) are app-wide
        UserInfo.logout(RuntimeEnvironment.getApplication());
        UserDBManager.getInstance(RuntimeEnvironment.getApplication()).closeDB();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void searchShowsHotWordsSuggestsWhileTypingAndListsTheGoodsFound() {
        MallSearchActivity search = Robolectric.buildActivity(MallSearchActivity.class).setup().get();
        LabelsView hot = search.findViewById(R.id.flow_hot_search);
        // The server sends three hot words, shown as label views.
        AppTestSupport.waitFor(() -> hot.getChildCount() == 3);
        assertEquals("龙井", ((TextView) hot.getChildAt(0)).getText().toString());

        // type returns only once suggestions for the word have arrived.
        type(search, "耳机");
        RecyclerView suggestions = search.findViewById(R.id.rcl_association);
        assertEquals("蓝牙耳机 Pro", suggestions(search).get(0));
        assertEquals(View.VISIBLE, suggestions.getVisibility());

        // With text in the box the button searches.
        search.findViewById(R.id.tv_search).performClick();
        MallSearchAdapter goods = goods(search);
        AppTestSupport.waitFor(() -> goods.getData().size() == 1);
        assertEquals("蓝牙耳机 Pro", goods.getData().get(0).getGoods_name());
        assertEquals(View.VISIBLE, search.findViewById(R.id.rcl_mall_search).getVisibility());

        // a goods row opens the log-in screen for a user who is not logged in
        RecyclerView list = search.findViewById(R.id.rcl_mall_search);
        // Running the looper binds the result row so a view holder exists.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Not logged in, so tapping a goods row opens the log-in screen.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextIntent(search).getComponent().getClassName());
    }

    @Test
    public void searchHistoryIsKeptInSqliteWithoutRepeatsAndShownNextTime() {
        MallSearchActivity search = Robolectric.buildActivity(MallSearchActivity.class).setup().get();
        // The word searched twice shows the history's rules: latest search first, and a repeat
        // moves to the top instead of adding a row, giving 耳机 then 龙井.
        search(search, "耳机");
        search(search, "龙井");
        search(search, "耳机");
        assertEquals(java.util.Arrays.asList("耳机", "龙井"), names(history(search).getData()));

        // A second screen reads the history back from the database.
        MallSearchActivity again = Robolectric.buildActivity(MallSearchActivity.class).setup().get();
        AppTestSupport.waitFor(() -> history(again).getData().size() == 2);
        assertEquals(java.util.Arrays.asList("耳机", "龙井"), names(history(again).getData()));
        assertEquals(2, UserDBManager.getInstance(again).queryAllHistorySearch().size());
    }

    @Test
    public void clearingTheHistoryEmptiesTheDatabaseAndAnEmptyBoxOnlyCloses() {
        MallSearchActivity search = Robolectric.buildActivity(MallSearchActivity.class).setup().get();
        search(search, "坚果");
        RecyclerView historyList = search.findViewById(R.id.rcl_hot_search);
        // Emptying the box shows the history and turns the button into 取消 (cancel); type waits for
        // no suggestions here.
        type(search, "");
        AppTestSupport.waitFor(() -> historyList.getVisibility() == View.VISIBLE
                && "取消".equals(((TextView) search.findViewById(R.id.tv_search)).getText().toString()));
        assertEquals(1, history(search).getData().size());

        // Running the looper lays out the list so its footer can be found.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The delete footer is a row inside the history list.
        View footer = historyList.findViewById(R.id.tv_delete_history_search);
        footer.performClick();
        // Clearing asks first; the positive button confirms.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(history(search).getData().isEmpty());
        assertTrue(UserDBManager.getInstance(search).queryAllHistorySearch().isEmpty());

        // with nothing typed the button is a cancel button: the screen closes, nothing is searched
        search.findViewById(R.id.tv_search).performClick();
        assertTrue(search.isFinishing());
        assertTrue(UserDBManager.getInstance(search).queryAllHistorySearch().isEmpty());
    }

    @Test
    public void theMallIsLocatedWhenTheUserGrantsWhatTheStartAsks() {
        // Both location permissions start denied, so the start screen has to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the system's permission dialog, answered "allow"
        Intent ask = shadowOf(splash).getNextStartedActivityForResult().intent;
        // The permissions asked for are read from the request intent, so the answer matches
        // whatever was asked.
        String[] asked = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // A new int array is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so each
        // permission is answered as granted.
        shadowOf(splash).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[asked.length]));
        // Drops the screen the start screen opens next.
        AppTestSupport.nextIntent(splash);

        // the mall tab shows the district it was located in (plum.location's default, central Beijing)
        TextView location = mall().findViewById(R.id.tv_location);
        AppTestSupport.waitFor(() -> "东城区".equals(location.getText().toString()));
    }

    @Test
    public void aCityFoundByTheSearchBoxIsPickedForTheMall() {
        View mall = mall();
        // The picker is built from the intent openPicker returns, because Robolectric does not
        // start it.
        MallGeoActivity geo = Robolectric.buildActivity(MallGeoActivity.class, openPicker(mall)).setup().get();
        RecyclerView found = geo.findViewById(R.id.rcl_suggestSearch);
        // Typing waits until the city list is set up.
        AppTestSupport.waitFor(() -> ((RecyclerView) geo.findViewById(R.id.cityList)).getAdapter() != null);
        ((EditText) geo.findViewById(R.id.et_inputlocation)).setText("杭州");
        // One suggestion matches the typed city.
        AppTestSupport.waitFor(() -> AppTestSupport.rows(found) == 1);
        AppTestSupport.click(AppTestSupport.row(found, 0));
        // Picking a suggestion closes the picker.
        assertTrue(geo.isFinishing());
        TextView location = mall.findViewById(R.id.tv_location);
        AppTestSupport.waitFor(() -> "杭州市".equals(location.getText().toString()));
    }

    @Test
    public void theMallShowsItsGoodsWhenNoSpecialIsRunning() throws java.io.IOException {
        // a copy of the seed without specials, so the mall page comes with an empty collection
        JsonObject seed = AppTestSupport.seed();
        // An empty specials array replaces the seed's specials.
        seed.add("specials", new JsonArray());
        // The server is started again with the changed seed in place of the one setUp started.
        AppTestSupport.startServer(seed);

        RecyclerView list = ((PullToRefreshRecyclerView) mall().findViewById(R.id.ptr_rcl_mall)).getRefreshableView();
        // "guess you like", the last section, gets the goods once the whole page is shown
        AppTestSupport.waitFor(() -> {
            DelegateAdapter sections = (DelegateAdapter) list.getAdapter();
            // The page has no sections until its data loads.
            if (sections.getAdaptersCount() == 0) {
                return false;
            }
            // The last section is guess-you-like; its first item must be the expected goods.
            List<?> liked = ((BaseDelegateInnerAdapter<?, ?>) sections.findAdapterByIndex(sections.getAdaptersCount() - 1)).getData();
            return "西湖龙井 250g".equals(((MallBeanV3.DatasBeanXX.GuessYouLikeBean.DatasBeanX.SaleListBeanX) liked.get(0)).getGood_name());
        });
    }

    /** The mall tab of the main screen, opened as the user does. */
    private static View mall() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 1 of the tab bar is the mall tab.
        AppTestSupport.click(((MyTabWidget) main.findViewById(R.id.tab_widget)).getChildAt(1));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MallFragmentV3) {
                return f.getView();
            }
        }
        throw new AssertionError("no mall tab");
    }

    /** Taps the mall's location once it takes taps; gives the city picker's intent. */
    private static Intent openPicker(View mall) {
        // The location label is waited on until it is enabled.
        AppTestSupport.waitFor(mall.findViewById(R.id.tv_location)::isEnabled);
        AppTestSupport.click(mall.findViewById(R.id.tv_location));
        Intent intent;
        do {
            // the main screen's own version page and pop-up may come first
            intent = AppTestSupport.nextIntent((Activity) mall.getContext());
        } while (!MallGeoActivity.class.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** Types into the search box and waits for the suggestions that the pause in typing asks for. */
    private static void type(MallSearchActivity search, String text) {
        ((EditText) search.findViewById(R.id.et_search)).setText(text);
        // An empty box gets no suggestions, so there is nothing to wait for.
        if (!text.isEmpty()) {
            AppTestSupport.waitFor(() -> !suggestions(search).isEmpty());
        }
    }

    /** Searches as the user does: types, then presses the search button, and waits for the goods. */
    private static void search(MallSearchActivity search, String word) {
        type(search, word);
        // The button reads 搜索 (search) only with text in the box; pressed before that, it would
        // close the screen.
        AppTestSupport.waitFor(() -> "搜索".equals(((TextView) search.findViewById(R.id.tv_search)).getText().toString()));
        search.findViewById(R.id.tv_search).performClick();
        // The search counts as done only when the first result's name contains the word.
        AppTestSupport.waitFor(() -> !goods(search).getData().isEmpty()
                && goods(search).getData().get(0).getGoods_name().contains(word));
    }

    private static List<String> suggestions(MallSearchActivity search) {
        RecyclerView list = search.findViewById(R.id.rcl_association);
        // The suggestion adapter holds plain strings.
        @SuppressWarnings("unchecked")
        List<String> data = ((com.chad.library.adapter.base.BaseQuickAdapter<String, ?>) list.getAdapter()).getData();
        return data;
    }

    private static MallSearchAdapter goods(MallSearchActivity search) {
        return (MallSearchAdapter) ((RecyclerView) search.findViewById(R.id.rcl_mall_search)).getAdapter();
    }

    private static MallHotSearchAdapter history(MallSearchActivity search) {
        // The history adapter belongs to the rcl_hot_search list.
        return (MallHotSearchAdapter) ((RecyclerView) search.findViewById(R.id.rcl_hot_search)).getAdapter();
    }

    private static List<String> names(List<HistorySearchBean> beans) {
        // Keeps the adapter's order so histories compare as ordered lists.
        List<String> names = new ArrayList<>();
        for (HistorySearchBean bean : beans) {
            names.add(bean.getName());
        }
        return names;
    }
}
