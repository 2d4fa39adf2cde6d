/*
 * Robolectric tests of the address screens for the seeded user, logged in before each test and
 * holding two addresses at the start. The list's RecyclerView is measured and laid out on demand
 * so rows can be read by adapter position, and a row's name, address text and default checkbox are
 * what gets asserted. The add form's area picker is reached through the latest popup window and
 * driven by setting wheel items and pressing its submit view. Most changes are checked twice: on
 * the screen that made them, and on a list opened or reloaded afterwards, which shows the server
 * kept them.
 */
package com.selnerex.plum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jzxiang.pickerview.wheel.WheelView;
import com.selnerex.plum.activity.mine.setting.address.AddAddressActivity;
import com.selnerex.plum.activity.mine.setting.address.MineAddressActivity;
import com.selnerex.plum.common.Constant;
import com.selnerex.plum.ioc.bean.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 7: the address list, adding with the area picker, editing, the default address, deleting. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * The last list opened by openList; the add test pauses and resumes it to make the list read
     * again.
     */
    private ActivityController<MineAddressActivity> listController;

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        // Logs out first so the log-in below starts from no user.
        UserInfo.logout(RuntimeEnvironment.getApplication());
        // the log-in's own start of MainActivity is not one of these tests' screens
        AppTestSupport.nextIntent(AppTestSupport.login("13800000001", "plum123"));
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** Opens the address list and waits for the seed user's addresses to be shown. */
    private MineAddressActivity openList(int rows) {
        // Overwrites listController, so only the newest list can be paused and resumed.
        listController = Robolectric.buildActivity(MineAddressActivity.class).setup();
        MineAddressActivity list = listController.get();
        waitForRows(list, rows);
        return list;
    }

    private static RecyclerView recycler(Activity list) {
        return list.findViewById(R.id.recycle_address_list);
    }

    private static void waitForRows(Activity list, int rows) {
        // Waits for an exact row count; callers use it after opening a list or changing data.
        AppTestSupport.waitFor(() -> recycler(list).getAdapter().getItemCount() == rows);
    }

    /** The row view at a position, laid out as on the screen. */
    private static View row(Activity list, int position) {
        // findViewHolderForAdapterPosition returns holders only for laid-out rows, so the recycler
        // is measured and laid out at 1080 x 1920 before each lookup; rows below that height would
        // have no holder.
        RecyclerView rv = recycler(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(Activity list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_address_name)).getText().toString();
    }

    private static boolean isDefault(Activity list, int position) {
        // The default flag is read from the row's checkbox.
        return ((CheckBox) row(list, position).findViewById(R.id.cb_address)).isChecked();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static AddAddressActivity openAddForm() {
        // Opens the form straight in add mode through the type extra, skipping the list; editing
        // uses the same activity, opened from a row.
        return Robolectric.buildActivity(AddAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class)
                        .putExtra("type", Constant.ADDRESS_ADD)).setup().get();
    }

    @Test
    public void anAddedAddressShowsInTheListOnTheNextRead() {
        MineAddressActivity list = openList(2);
        AppTestSupport.click(list, R.id.btn_address_add);
        AddAddressActivity add = AppTestSupport.next(list, AddAddressActivity.class);

        type(add, R.id.editt_address_name, "Alice 父母");
        type(add, R.id.editt_address_phone, "13800000009");
        type(add, R.id.et_add_xiangxi, "长安街 9 号");
        // Tapping the area field shows the picker as a popup window, taken as the latest one the
        // application showed.
        AppTestSupport.click(add, R.id.tv_add_address);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) picker.findViewById(R.id.id_district)).setCurrentItem(1);
        picker.findViewById(R.id.wheel_date_submit).performClick();
        // Province, city and district names are joined with no separators.
        assertEquals("北京市北京市东城区", ((TextView) add.findViewById(R.id.tv_add_address)).getText().toString());
        AppTestSupport.click(add, R.id.tv_save);

        AppTestSupport.waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the list makes it load again, which must now give three rows with
        // the new one last.
        listController.pause().resume();
        waitForRows(list, 3);
        assertEquals("Alice 父母", name(list, 2));
        assertEquals("北京市北京市东城区长安街 9 号",
                ((TextView) row(list, 2).findViewById(R.id.tv_address_address)).getText().toString());
    }

    @Test
    public void incompleteFormAndUnchosenDistrictAreRefused() {
        AddAddressActivity add = openAddForm();
        type(add, R.id.editt_address_name, "Alice");
        type(add, R.id.editt_address_phone, "13800000001");
        type(add, R.id.et_add_xiangxi, "文三路 2 号");
        // Saving with the area still empty is refused and the form stays open.
        AppTestSupport.click(add, R.id.tv_save);
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        // a new province puts the district wheel back on its "请选择" row, which is refused
        AppTestSupport.click(add, R.id.tv_add_address);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View picker = popup.getContentView();
        // the district wheel opens on "请选择"
        picker.findViewById(R.id.wheel_date_submit).performClick();
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        ((WheelView) picker.findViewById(R.id.id_district)).setCurrentItem(2);
        ((WheelView) picker.findViewById(R.id.id_province)).setCurrentItem(1);
        picker.findViewById(R.id.wheel_date_submit).performClick();
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        // A refused submit keeps the picker open and leaves the area field empty.
        assertTrue(popup.isShowing());
        assertEquals("", ((TextView) add.findViewById(R.id.tv_add_address)).getText().toString());

        ((WheelView) picker.findViewById(R.id.id_district)).setCurrentItem(2);
        picker.findViewById(R.id.wheel_date_submit).performClick();
        // A real district closes the picker and fills the field.
        assertFalse(popup.isShowing());
        assertEquals("上海市上海市徐汇区", ((TextView) add.findViewById(R.id.tv_add_address)).getText().toString());
    }

    @Test
    public void choosingAnotherDefaultLeavesOnlyThatOneDefault() {
        MineAddressActivity list = openList(2);
        assertTrue(isDefault(list, 0));
        assertFalse(isDefault(list, 1));

        // Clicking the second row's checkbox must clear the first row's once the change lands; a
        // fresh list then shows the server kept it.
        row(list, 1).findViewById(R.id.cb_address).performClick();
        AppTestSupport.waitFor(() -> !isDefault(list, 0));
        assertTrue(isDefault(list, 1));

        MineAddressActivity again = openList(2);
        assertFalse(isDefault(again, 0));
        assertTrue(isDefault(again, 1));
    }

    @Test
    public void aDefaultNewAddressTakesOverTheDefault() {
        AddAddressActivity add = openAddForm();
        type(add, R.id.editt_address_name, "Alice 新家");
        type(add, R.id.editt_address_phone, "13800000001");
        type(add, R.id.et_add_xiangxi, "东大街 1 号");
        AppTestSupport.click(add, R.id.tv_add_address);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) picker.findViewById(R.id.id_district)).setCurrentItem(2);
        picker.findViewById(R.id.wheel_date_submit).performClick();
        // Turns the default switch on before saving, so the new third address must be the only
        // default.
        AppTestSupport.click(add, R.id.switch_btn_moren);
        AppTestSupport.click(add, R.id.tv_save);
        AppTestSupport.waitFor(add::isFinishing);

        MineAddressActivity list = openList(3);
        assertFalse(isDefault(list, 0));
        assertFalse(isDefault(list, 1));
        assertTrue(isDefault(list, 2));
    }

    @Test
    public void editingTheDefaultAddressSavesItKeepsItDefaultAndReopensTheList() {
        MineAddressActivity list = openList(2);
        // Clicking a row opens the form in edit mode; the test waits for the name to be filled
        // before reading the fields.
        row(list, 0).performClick();
        AddAddressActivity edit = AppTestSupport.next(list, AddAddressActivity.class);
        AppTestSupport.waitFor(() -> "Alice".equals(
                ((EditText) edit.findViewById(R.id.editt_address_name)).getText().toString()));
        // The edit form shows the stored area with spaces between its parts.
        assertEquals("浙江 杭州 西湖区", ((TextView) edit.findViewById(R.id.tv_add_address)).getText().toString());

        type(edit, R.id.editt_address_name, "Alice 家");
        AppTestSupport.click(edit, R.id.tv_save);
        AppTestSupport.waitFor(edit::isFinishing);
        // Saving the edit finishes the form and starts a new list rather than returning to the old
        // one.
        MineAddressActivity reopened = AppTestSupport.next(edit, MineAddressActivity.class);
        waitForRows(reopened, 2);
        assertEquals("Alice 家", name(reopened, 0));
        // it was the default address and stays so
        assertTrue(isDefault(reopened, 0));
    }

    @Test
    public void deletingAnAddressRemovesItFromTheServerToo() {
        MineAddressActivity list = openList(2);
        row(list, 1).findViewById(R.id.linear_address_delete).performClick();
        // The row leaves the adapter at once, before the server's reply toast is awaited.
        assertEquals(1, recycler(list).getAdapter().getItemCount());
        AppTestSupport.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh list with a single row shows the deletion reached the server.
        MineAddressActivity again = openList(1);
        assertEquals("Alice", name(again, 0));
    }
}
