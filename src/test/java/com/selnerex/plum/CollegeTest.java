package com.selnerex.plum;

import static com.selnerex.plum.AppTestSupport.click;
import static com.selnerex.plum.AppTestSupport.rows;
import static com.selnerex.plum.AppTestSupport.row;
import static com.selnerex.plum.AppTestSupport.tap;
import static com.selnerex.plum.GeekTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.selnerex.plum.activity.geekcollege.CourseDetailActivity;
import com.selnerex.plum.activity.geekcollege.GeekCollegeV2Activity;
import com.selnerex.plum.activity.geekcollege.GeekforPartnerActivity;
import com.selnerex.plum.activity.geekcollege.GeekHomeActivity;
import com.selnerex.plum.activity.geekcollege.LecturerCourseActivity;
import com.selnerex.plum.activity.geekcollege.MaterialCenterCatergyActivity;
import com.selnerex.plum.activity.geekcollege.MasterListActivity;
import com.selnerex.plum.activity.geekcollege.MaterialCenterActivity;
import com.selnerex.plum.activity.geekcollege.MyMasterActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import org.robolectric.annotation.Config;

import server.PlumServer;

/** Job 13: the geek college - home, course detail with its video, lecturers and masters. */
@RunWith(RobolectricTestRunner.class)
public class CollegeTest {

    /**
     * Runs before every test. Robolectric keeps static state between tests, so each test must
     * begin with its own server and a signed-out app.
     */
    @Before
    public void setUp() {
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Runs the main looper before stopping the server, so a click's posted re-enable is not
        // lost for the next test.
        AppTestSupport.stopServer();
    }

    @Test
    public void collegeHomeOpensACourseWithItsVideoAndALecturersPage() {
        // Goes through the real login screen, so the session comes from the server's own answer.
        AppTestSupport.login("13800000001", "plum123");
        GeekCollegeV2Activity home = Robolectric.buildActivity(GeekCollegeV2Activity.class).setup().get();
        RecyclerView news = home.findViewById(R.id.recyclerViewRecentNews);
        RecyclerView lecturers = home.findViewById(R.id.myRecyclerView);
        // Polls because the answer arrives on an io thread. The lecturer count below is read
        // without waiting, relying on both lists being filled once the news list holds its 7 rows.
        AppTestSupport.waitFor(() -> rows(news) == 7);
        assertEquals(2, rows(lecturers));
        assertEquals("如何注册开店", text(row(news, 0), R.id.title));
        // The lecturer grid sits low in the scrolling page.
        assertEquals("Bob 老师", text(AppTestSupport.rowAtPhoneSize(lecturers, 1), R.id.title));

        // A tap, not performClick, because these rows react to item touch listeners; tap sends a
        // down and an up at the row's centre.
        tap(row(news, 0));
        // Asserts that the started intent names CourseDetailActivity, then builds that screen from
        // the intent.
        CourseDetailActivity course = AppTestSupport.next(home, CourseDetailActivity.class);
        TextView title = course.findViewById(R.id.courseTitle);
        // The course title is filled by a later answer, so it is polled rather than read once.
        AppTestSupport.waitFor(() -> "如何注册开店".equals(title.getText().toString()));
        assertEquals("Alice 老师", ((TextView) course.findViewById(R.id.title)).getText().toString());
        // A course that has a video shows the video player and keeps the advert view hidden.
        assertEquals(View.VISIBLE, course.findViewById(R.id.jc_video).getVisibility());
        assertEquals(View.GONE, course.findViewById(R.id.adVideo).getVisibility());

        // The lecturer row lies below the visible area until the list is laid out at phone size,
        // so it is fetched that way before the tap.
        tap(AppTestSupport.rowAtPhoneSize(lecturers, 1));
        // Only the intent is taken here, so its extra can be checked before the screen is built by
        // hand below.
        Intent lecturer = AppTestSupport.nextIntent(home);
        assertEquals(LecturerCourseActivity.class.getName(), lecturer.getComponent().getClassName());
        // The lecturer id travels as a string extra, not as an int.
        assertEquals("2", lecturer.getStringExtra("id"));
        // the seed gives Bob three courses
        RecyclerView courses = Robolectric.buildActivity(LecturerCourseActivity.class, lecturer).setup().get()
                .findViewById(R.id.myRecyclerView);
        // Polls because the course list comes from its own request after the screen opens.
        AppTestSupport.waitFor(() -> rows(courses) == 3);
    }

    @Test
    public void collegeMenuShowsItsEightEntriesAndOpensTheOneTapped() {
        AppTestSupport.login("13800000001", "plum123");
        GeekCollegeV2Activity home = Robolectric.buildActivity(GeekCollegeV2Activity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.viewpagerGeek);
        // The pager adds its pages only after the menu answer, so the child count must be above
        // zero before child 0 is cast to a GridView.
        AppTestSupport.waitFor(() -> pager.getChildCount() > 0 && ((GridView) pager.getChildAt(0)).getCount() == 8);
        GridView menu = (GridView) pager.getChildAt(0);
        // A null convertView makes the adapter inflate a fresh item view, so its text can be read
        // without the grid being laid out.
        assertEquals("大咖讲堂", text(menu.getAdapter().getView(2, null, menu), R.id.item_name));
        assertEquals("素材中心", text(menu.getAdapter().getView(7, null, menu), R.id.item_name));

        // Fires the grid's item click listener for position 7 and id 7, the same call a tap on
        // that entry would produce.
        menu.performItemClick(menu.getAdapter().getView(7, null, menu), 7, 7);
        assertEquals(MaterialCenterActivity.class.getName(), AppTestSupport.nextIntent(home).getComponent().getClassName());
    }

    @Test
    public void askingAMasterThenCancellingOffersToAskAgain() {
        AppTestSupport.login("13800000001", "plum123");
        // The helper also asserts that the screen has not finished, which sets this case apart
        // from a student who already has a master.
        MasterListActivity masters = openMasters("440305");
        RecyclerView list = masters.findViewById(R.id.myRecyclerView);
        assertEquals("Bob 老师", text(row(list, 0), R.id.tv_name));
        assertEquals("拜他为师", text(row(list, 0), R.id.tv_do_teacher));

        // The first click asks Bob to be the master.
        click(row(list, 0).findViewById(R.id.tv_do_teacher));
        // The row count is checked together with the label: row() throws while a row is
        // mid-update, and waitFor counts that as not holding yet.
        AppTestSupport.waitFor(() -> rows(list) == 1 && "取消拜师".equals(text(row(list, 0), R.id.tv_do_teacher)));
        // The tip line appears once the request is pending.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_result_tip).getVisibility());

        // A second click cancels the request.
        click(row(list, 0).findViewById(R.id.tv_do_teacher));
        AppTestSupport.waitFor(() -> rows(list) == 1 && "拜他为师".equals(text(row(list, 0), R.id.tv_do_teacher)));
    }

    @Test
    public void aStudentWhoseMasterAcceptedGoesStraightToMyMaster() {
        // Bob is Alice's accepted student.
        AppTestSupport.login("13800000002", "plum123");
        // Bob is logged in, so the list screen is expected to close itself and start
        // MyMasterActivity.
        MasterListActivity masters = Robolectric.buildActivity(MasterListActivity.class, mastersIntent("330106")).setup().get();
        // Waiting for finish means the redirect has run before the next intent is read.
        AppTestSupport.waitFor(masters::isFinishing);
        MyMasterActivity mine = AppTestSupport.next(masters, MyMasterActivity.class);
        TextView name = mine.findViewById(R.id.name);
        // The master's name comes from a later answer, so it is polled.
        AppTestSupport.waitFor(() -> "Alice 老师".equals(name.getText().toString()));
    }

    @Test
    public void aLecturersPageOfCoursesThatFailedLoadsWhenItsFooterIsTapped() throws java.io.IOException {
        // a copy of the seed where Bob has 11 courses; the screen asks 10 a page
        JsonObject seed = AppTestSupport.seed();
        // Adds 18 − 11 + 1 = 8 copies of course row 2 with ids 11 to 18, bringing Bob's three
        // courses up to 11.
        AppTestSupport.addCopies(seed, "courses", 2, "course_id", 11, 18);
        AppTestSupport.startServer(seed);
        RecyclerView list = Robolectric.buildActivity(LecturerCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LecturerCourseActivity.class).putExtra("id", "2")).setup().get()
                .findViewById(R.id.myRecyclerView);
        // The first page of 10 out of 11.
        AppTestSupport.waitFor(() -> rows(list) == 10);

        // the next page is asked for while the server is away
        PlumServer.stop();
        // Scrolling to the last item makes the adapter ask for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppTestSupport.waitFor(() -> {
            // the footer's second line is its "tap to retry"
            android.view.ViewGroup footer = (android.view.ViewGroup) AppTestSupport.row(list, rows(list));
            return footer.getChildAt(1).getVisibility() == View.VISIBLE;
        });
        // Restarts on the same port, read back from plum.server, so the URL the app already holds
        // still reaches the server.
        PlumServer.start(java.net.URI.create(System.getProperty("plum.server")).getPort());
        // A click on the footer retries the failed page.
        AppTestSupport.click(AppTestSupport.row(list, rows(list)));
        // 10 + 1 = 11 once the retry succeeds.
        AppTestSupport.waitFor(() -> rows(list) == 11);
    }

    @Test
    public void aMaterialCategoryLoadsItsNextPageAtTheEndOfTheList() throws java.io.IOException {
        // a copy of the seed whose category 1 holds 12 materials; the app asks 10 a page
        JsonObject seed = AppTestSupport.seed();
        // Adds 13 − 4 + 1 = 10 copies of material row 0 with ids 4 to 13, making the 12 materials
        // of category 1.
        AppTestSupport.addCopies(seed, "materials", 0, "material_id", 4, 13);
        AppTestSupport.startServer(seed);

        AppTestSupport.login("13800000001", "plum123");
        // Both extras are strings; the category number is passed as "1", not as an int.
        MaterialCenterCatergyActivity category = Robolectric.buildActivity(MaterialCenterCatergyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MaterialCenterCatergyActivity.class)
                        .putExtra("position", "1").putExtra("name", "商品图")).setup().get();
        RecyclerView list = category.findViewById(R.id.ptr_rcl_geek);
        // The first page of 10.
        AppTestSupport.waitFor(() -> rows(list) == 10);
        // Reaching the end triggers the second page of 2, giving 12.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppTestSupport.waitFor(() -> rows(list) == 12);
    }

    @Test
    public void theAreaPickerOpensNoMastersBeforeAnAreaIsChosen() {
        // No login is needed: the refusal happens on the screen, before any request.
        GeekforPartnerActivity partner = Robolectric.buildActivity(GeekforPartnerActivity.class).setup().get();
        click(partner.findViewById(R.id.teach_tv_teahcer));
        // The area picker appears as a popup window; its content view holds the picker's buttons.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Confirming before any area is chosen.
        click(picker.findViewById(R.id.bt_teach_random));
        assertEquals("请选择正确地址", ShadowToast.getTextOfLatestToast());
        // The refusal must also start no screen.
        assertNull(shadowOf(partner).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void aLecturersGeekHomeListsHerStudents() {
        // Alice lectures Carol (asked) and Bob (accepted).
        AppTestSupport.login("13800000001", "plum123");
        GeekHomeActivity home = Robolectric.buildActivity(GeekHomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rv_geek_home);
        // getItemCount includes the adapter's header, so 3 means the header plus the two students.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Lets the list lay out before its view holders are looked up; otherwise they would be
        // null.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // Adapter position 1 is the first row after the header.
        View carol = list.findViewHolderForAdapterPosition(1).itemView;
        View bob = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Carol", text(carol, R.id.tv_nickname));
        assertEquals("Bob", text(bob, R.id.tv_nickname));
        assertEquals("我的学生", text(bob, R.id.tv_status));
    }

    /**
     * The area id is passed as a string extra.
     */
    private static Intent mastersIntent(String areaId) {
        // The area picker of GeekforPartnerActivity opens the list with the district's id.
        return new Intent(RuntimeEnvironment.getApplication(), MasterListActivity.class).putExtra("areaid", areaId);
    }

    /**
     * Waits for at least one row and checks that the screen stayed open, so the caller can read
     * rows at once.
     */
    private static MasterListActivity openMasters(String areaId) {
        MasterListActivity masters = Robolectric.buildActivity(MasterListActivity.class, mastersIntent(areaId)).setup().get();
        RecyclerView list = masters.findViewById(R.id.myRecyclerView);
        AppTestSupport.waitFor(() -> rows(list) > 0);
        assertTrue(!masters.isFinishing());
        return masters;
    }
}
