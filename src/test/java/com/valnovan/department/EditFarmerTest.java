/*
 * Robolectric tests that drive the farmer detail and edit screens against the server: uploading a
 * promise photo from the album, changing the keeper from both the profile and the edit form, and
 * changing the village and team. Each test reaches the detail activity through openProfile, which
 * logs in and uses the farmer tab's search. The tests then click views, feed activity results
 * back, and poll the screen with waitFor until answers arrive. Results are checked against the
 * server's own data or by downloading the uploaded file. The view helpers idle the main looper
 * briefly after each action, so the next step sees a laid-out screen.
 */
package com.valnovan.department;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.ui.activity.ImagePagerActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.valnovan.department.ui.activity.BossDetailActivity;
import com.valnovan.department.ui.activity.EditFarmerInfoActivity;
import com.valnovan.department.ui.activity.MainActivity;
import com.valnovan.department.ui.activity.SelectZYActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Jobs 15-17 from the farmer profile: promise photo, keeper, farmer info. */
public class EditFarmerTest extends AppTestBase {

    @Test
    public void uploadPromisePhotoFromAlbum() throws Exception {
        // Grants storage and camera permissions to the application before the upload dialog is
        // used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        BossDetailActivity detail = openProfile("13800000031", "赵玉梅");
        View page = content(detail);
        // Before an upload, slot one offers 点击上传 and its preview link is GONE; both change once a
        // photo is on file.
        assertEquals("点击上传", text(page, R.id.tv_upload1));
        assertEquals(View.GONE, page.findViewById(R.id.tv_preview1).getVisibility());

        press(page, R.id.tv_upload1);
        press(dialog(), R.id.tv_photo_album);
        // Taking the started intent from the shadow checks the album target and keeps the intent
        // that receiveResult needs to deliver the pick.
        ShadowActivity.IntentForResult album = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), album.intent.getComponent().getClassName());
        // the album hands back the picked image as PictureSelector does: a sandbox copy on Android Q and later
        File image = image(0xFF2E7D32);
        LocalMedia media = new LocalMedia();
        // Only the Android Q path names a real file, so the final byte comparison holds only if
        // that file is the one uploaded.
        media.setPath("content://media/external/images/media/31");
        media.setAndroidQToPath(image.getPath());
        media.setMimeType("image/png");
        // putIntentResult packs the picked list into an Intent in PictureSelector's result form,
        // and receiveResult delivers it with the request code of the album start.
        shadowOf(detail).receiveResult(album.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // The success toast is the signal that the upload answered, so it is polled before the
        // slot's texts are read.
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("重新上传", text(page, R.id.tv_upload1));
        press(page, R.id.tv_preview1);
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets the uploaded URL, and downloading it must give exactly the picked file's
        // bytes.
        String url = viewer.getStringArrayListExtra(ImagePagerActivity.EXTRA_IMAGE_URLS).get(0);
        assertArrayEquals(Files.readAllBytes(image.toPath()), download(url));
    }

    /** The second promise goes to its own slot on the server; a compressed pick sends the compressed file. */
    @Test
    public void secondPromiseUploadsCompressedFileToItsOwnSlot() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        BossDetailActivity detail = openProfile("13800000031", "王桂兰");
        View page = content(detail);
        press(page, R.id.tv_upload2);
        press(dialog(), R.id.tv_photo_album);
        ShadowActivity.IntentForResult album = shadowOf(detail).getNextStartedActivityForResult();
        // This blue image is the one expected on the server.
        File image = image(0xFF1565C0);
        LocalMedia media = new LocalMedia();
        media.setPath("content://media/external/images/media/32");
        // The Q path holds a different, black image, so the byte check can tell whether the
        // compressed file or this one was sent.
        media.setAndroidQToPath(image(0xFF000000).getPath());
        // With the compressed flag set, the compress path is the file that must reach the server.
        media.setCompressed(true);
        media.setCompressPath(image.getPath());
        media.setMimeType("image/png");
        shadowOf(detail).receiveResult(album.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        // Slot one stays at 点击上传 while slot two shows 重新上传, so tv_upload2 wrote only to its own
        // slot.
        assertEquals("点击上传", text(page, R.id.tv_upload1));
        assertEquals("重新上传", text(page, R.id.tv_upload2));
        // the server keeps the compressed file as this farmer's second promise, the first stays empty
        JsonObject info = ask("/mapi/crm/farmer/info", "marketFarmerId", "2").getAsJsonObject("data").getAsJsonObject("farmerInfo");
        assertEquals("", info.get("promiseUrl").getAsString());
        assertArrayEquals(Files.readAllBytes(image.toPath()), download(info.get("promiseUrl1").getAsString()));
    }

    @Test
    public void changeKeeperFromProfileAndFromEditScreen() throws Exception {
        BossDetailActivity detail = openProfile("13800000033", "朱小红");
        View page = content(detail);
        assertEquals("陈刚", text(page, R.id.tv_nhzy));

        // From the profile, the picker is built with open and no result is handed back, so the
        // profile has to show the new keeper by itself.
        press(page, R.id.ll_update);
        SelectZYActivity picker = open(detail);
        View list = content(picker);
        waitFor(() -> shows(list, "周平"));
        // Expected rows are the title, then each keeper's 1-based number and name in server order;
        // for example, two keepers give [选择农户专员, 1, name1, 2, name2].
        List<String> rows = new ArrayList<>(List.of("选择农户专员"));
        JsonArray keepers = ask("/mapi/crm/farmer2/listKeeper", "marketId", "2").getAsJsonArray("data");
        for (int i = 0; i < keepers.size(); i++) {
            rows.add(String.valueOf(i + 1));
            rows.add(keepers.get(i).getAsJsonObject().get("keeperName").getAsString());
        }
        assertEquals(rows, texts(list));
        // Only the current keeper's row shows the tick.
        assertEquals(List.of("陈刚"), ticked(list));
        tap(list, "周平");
        // Tapping a row finishes the picker, and the profile text is then polled until it reads
        // 周平.
        waitFor(picker::isFinishing);
        waitFor(() -> "周平".equals(text(page, R.id.tv_nhzy)));

        // tv_edit is looked up inside ll_bottom, not anywhere on the page.
        press(page.findViewById(R.id.ll_bottom), R.id.tv_edit);
        EditFarmerInfoActivity edit = open(detail);
        View form = content(edit);
        waitFor(() -> "周平".equals(text(form, R.id.tv_nhzy)));
        press(form, R.id.ll_update);
        // From the edit form, the picker is started for a result; nextForResult gives it a calling
        // activity, and returnResult hands its result back to the form.
        SelectZYActivity picker2 = nextForResult(edit);
        waitFor(() -> shows(content(picker2), "陈刚"));
        assertEquals(List.of("周平"), ticked(content(picker2)));
        tap(content(picker2), "陈刚");
        returnResult(edit, picker2);
        // The form shows the returned choice at once.
        assertEquals("陈刚", text(form, R.id.tv_nhzy));
        // nothing is saved before 保存
        assertEquals("周平", text(page, R.id.tv_nhzy));
        // 保存 closes the form, and only then does the profile change to 陈刚.
        press(form, R.id.tv_sure);
        waitFor(edit::isFinishing);
        waitFor(() -> "陈刚".equals(text(page, R.id.tv_nhzy)));
    }

    @Test
    public void editAreaAndTeamShowsOnProfile() {
        BossDetailActivity detail = openProfile("13800000035", "徐永刚");
        View page = content(detail);
        // For 北村 the team row is hidden, both on the profile and on the form.
        assertEquals("洛城街道北村", text(page, R.id.tv_plant_addr));
        assertEquals(View.GONE, page.findViewById(R.id.ll_group).getVisibility());

        press(page.findViewById(R.id.ll_bottom), R.id.tv_edit);
        EditFarmerInfoActivity edit = open(detail);
        View form = content(edit);
        waitFor(() -> "洛城街道北村".equals(text(form, R.id.tv_plan_area)));
        assertEquals(View.GONE, form.findViewById(R.id.ll_group).getVisibility());
        // Advances the main looper a full second, well beyond idle's 20 ms, so work due within
        // that time has run before the location tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        press(form, R.id.tv_location);
        // the dialog opens on the villages of the farmer's town
        View area = dialog();
        assertEquals("选择村", text(area, R.id.tv_select_title));
        tap(area, "前屯村");
        // Picking a village updates the address at once and shows the team row that was hidden
        // before.
        assertEquals("洛城街道前屯村", text(form, R.id.tv_plan_area));
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_group).getVisibility());
        // the teams of the new village arrive from the server
        waitFor(() -> {
            // touch is retried inside the poll because the popup holds 三队 only after the new
            // village's teams have loaded; popup() may be null until then.
            View teams = touch(form.findViewById(R.id.edt_group));
            return teams != null && shows(teams, "三队");
        });
        tap(popup(), "三队");
        assertEquals("三队", text(form, R.id.edt_group));
        press(form, R.id.tv_sure);
        waitFor(edit::isFinishing);
        waitFor(() -> "洛城街道前屯村".equals(text(page, R.id.tv_plant_addr)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_group).getVisibility());
        // After saving, the profile shows the new village, the team row and the chosen team.
        assertEquals("三队", text(page, R.id.tv_group));
        assertEquals("刘强", text(page, R.id.tv_nhzy));
    }

    // ---- helpers shared by the farmer tests ----

    /** Logs in, finds the farmer through the farmer tab's search and opens the profile tab of the detail. */
    static BossDetailActivity openProfile(String phone, String farmerName) {
        // Each call logs in afresh with the given phone, so the user's role sets what the profile
        // allows.
        MainActivity main = login(phone);
        View root = content(main);
        // ll_bottom_two switches the main screen to the farmer tab.
        press(root, R.id.ll_bottom_two);
        View list = tab(main);
        // the tab's first load ends with the add button shown
        waitFor(() -> list.findViewById(R.id.iv_add_farmer).getVisibility() == View.VISIBLE);
        // The search goes by the farmer's name, and the result list is grouped by village.
        type(list, R.id.edt_search, farmerName);
        press(list, R.id.tv_search);
        RecyclerView villages = list.findViewById(R.id.iRecyclerView);
        // one village holds the farmer found: open it, then the farmer
        waitFor(() -> villages.getAdapter().getItemCount() == 1);
        // Idles first so the single row is laid out; findViewHolderForAdapterPosition returns null
        // for a row that has no view yet.
        idle();
        villages.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Opening the village lists its farmers in the same list, and the farmer's name is polled
        // for before tapping it.
        idle();
        waitFor(() -> shows(list, farmerName));
        tap(list, farmerName);
        BossDetailActivity detail = open(main);
        // Switches to the 农户详情 tab and waits until its name field shows this farmer, so callers
        // start from a loaded profile.
        tap(content(detail), "农户详情");
        waitFor(() -> farmerName.equals(text(content(detail), R.id.tv_name)));
        return detail;
    }

    /** The next activity the given one started, created and resumed; its requests may still be on the way. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so each started activity is
        // opened once; the next call gets the following one or fails the assert.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        try {
            // Builds the class named in the intent's component with that same intent, so the
            // extras arrive as sent; setup runs the activity through create, start, post-create,
            // resume and visible.
            T activity = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent)
                    .setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded becomes an unchecked exception and fails the
            // test.
            throw new IllegalStateException(e);
        }
    }

    /** Lets a frame pass on the main thread: what is due runs and the screen is laid out (no waiting for the network). */
    static void idle() {
        // Runs what is due within the next 20 ms of looper time; anything scheduled later stays
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Clicks the view with this id below root. */
    static void press(View root, int id) {
        // A missing id makes findViewById return null, and the click then fails the test with a
        // NullPointerException.
        root.findViewById(id).performClick();
        idle();
    }

    /** The tab the main screen shows now. */
    static View tab(MainActivity main) {
        // Hidden tabs stay in fl_container, and the first VISIBLE child is taken as the shown tab.
        ViewGroup container = main.findViewById(R.id.fl_container);
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).getVisibility() == View.VISIBLE) {
                return container.getChildAt(i);
            }
        }
        throw new AssertionError("no tab shown");
    }

    /** Starts the activity the given one started for a result, as the system does (with its caller). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T nextForResult(Activity from) {
        // peek leaves the intent in the queue, so returnResult can later take the same one to
        // deliver the result.
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
            // The calling activity is set before setup, so the child already has a caller while it
            // is being created.
            shadowOf(controller.get()).setCallingActivity(from.getComponentName());
            controller.setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands the finished child's result back to the activity that started it. */
    static void returnResult(Activity from, Activity child) {
        assertTrue(child.isFinishing());
        // Takes the intent that nextForResult only peeked at, so the result goes back under the
        // original request code.
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Content of the dialog shown last. */
    static View dialog() {
        // Fails with a NullPointerException if no dialog has been shown.
        return ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
    }

    /** Content of the popup shown last. */
    static View popup() {
        // Returns null while no popup has been shown, which lets callers poll for a popup that
        // opens late.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window == null ? null : window.getContentView();
    }

    /** Puts a finger on the view, then returns the popup it opened. */
    static View touch(View view) {
        // Sends only an ACTION_DOWN at (1,1) with no UP, so it opens popups that react to the
        // press itself rather than to a click.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        view.dispatchTouchEvent(down);
        // The event came from obtain and is recycled once dispatched.
        down.recycle();
        idle();
        return popup();
    }

    /**
     * True when a visible, non-editable label under root shows exactly this text; lists are laid
     * out first so their rows exist as views.
     */
    static boolean shows(View root, String text) {
        layoutLists(root);
        return find(root, text) != null;
    }

    /** Gives every list that has rows but no laid-out children a size, as the screen would. */
    static void layoutLists(View view) {
        // Hidden subtrees are skipped, the same way find skips them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // Only lists that have rows but no child views get laid out; lists already laid out
            // keep their state.
            if (list.getChildCount() == 0 && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                // Measures exactly 1080 wide and at most 5000 tall, then lays out at the measured
                // size, which makes the RecyclerView create and bind row views.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
            }
        }
        // Recursion runs after the list's own layout, so rows just created are visited too, along
        // with any lists inside them.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                layoutLists(group.getChildAt(i));
            }
        }
    }

    /** Taps the first visible label showing exactly this text, through the clickable view holding it. */
    static void tap(View root, String text) {
        layoutLists(root);
        View target = find(root, text);
        if (target == null) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
        // Climbs from the label to the nearest clickable ancestor, such as a row's item view; if
        // none is clickable, the topmost view reached is clicked.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        idle();
    }

    /**
     * Searches depth-first in child order and returns the first match, or null if none.
     */
    static View find(View view, String text) {
        // A hidden view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // EditText is excluded, so typed input such as a search term equal to a farmer's name is
        // never taken for a label.
        if (view instanceof TextView && !(view instanceof EditText) && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Names of the keeper rows that show the tick. */
    private static List<String> ticked(View root) {
        RecyclerView rows = root.findViewById(R.id.iRecyclerView);
        List<String> out = new ArrayList<>();
        // Only laid-out children are checked, so rows outside the laid-out area are not counted.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row.findViewById(R.id.iv_select).getVisibility() == View.VISIBLE) {
                out.add(text(row, R.id.tv_name));
            }
        }
        return out;
    }

    /** A real one-colour PNG file, as a picked photo. */
    static File image(int argb) throws Exception {
        // 40 by 30 pixels, all set to argb, so calls with different colours give files with
        // different bytes.
        BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                img.setRGB(x, y, argb);
            }
        }
        // Each call makes a new temporary file, which is deleted when the JVM exits.
        File file = File.createTempFile("promise", ".png");
        file.deleteOnExit();
        ImageIO.write(img, "png", file);
        return file;
    }

    /**
     * Reads the whole body at the URL; try-with-resources closes the stream even if reading fails.
     */
    static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
