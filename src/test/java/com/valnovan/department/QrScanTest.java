/*
 * Tests the Me tab's scan icon end to end. Two tests render an order number as a QR code PNG, put
 * its path in the system property named by CaptureFragment.FRAME_SETTING, grant the camera
 * permission and open QrScanActivity from MainActivity. One expects an image pager and the other
 * only a toast. The third test refuses the permission and checks that the scanner never starts.
 * The @After hook clears the property, so one test's PNG cannot reach the next test.
 */
package com.valnovan.department;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.valnovan.department.ui.activity.ImagePagerActivity2;
import com.valnovan.department.ui.activity.MainActivity;
import com.valnovan.department.ui.activity.QrScanActivity;
import com.valnovan.department.ui.bean.WeightImgBean;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** Job 28: Me's scan icon asks for the camera, reads an order's QR code and shows its weighing images. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrScanTest extends AppTestBase {

    /**
     * Gives each test a fresh directory that is deleted afterwards, so the PNGs from different
     * tests never share a folder.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearCamera() {
        System.clearProperty(CaptureFragment.FRAME_SETTING);
    }

    /** Points the camera stand-in at a QR code of the given text. */
    private void cameraSees(String text) throws Exception {
        // Encodes the text as a 240 by 240 module matrix, quiet zone included, so the image below
        // is 240 pixels square.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                // Set modules become black and unset ones white, giving an opaque RGB image the
                // scanner can read.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // The file is named after the text, for example "D1001.png"; TemporaryFolder.newFile
        // throws if the same name is used twice in one test.
        File png = folder.newFile(text + ".png");
        ImageIO.write(image, "png", png);
        // A system property is JVM-wide, which is why clearCamera removes it after every test.
        System.setProperty(CaptureFragment.FRAME_SETTING, png.getPath());
    }

    private static QrScanActivity openScanner(MainActivity main) {
        // Granting CAMERA before the tap lets the scan icon go straight on to the scanner, instead
        // of stopping at the permission request that refusedCameraOnlyToasts exercises.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(MeTest.openMe(main), R.id.iv_scan);
        return next(main);
    }

    @Test
    public void scannedOrderShowsItsWeighingImages() throws Exception {
        cameraSees("D1001");
        QrScanActivity scan = openScanner(login("13800000031"));
        // Decoding and the order lookup finish later, so the test polls until the scanner has
        // queued a new activity.
        waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
        ImagePagerActivity2 pager = next(scan);
        // The pager receives the weighing images as a parcelable list under "image_urls"; for
        // D1001 there are two, gross first and tare second.
        ArrayList<WeightImgBean.ListGrossBean> images = pager.getIntent().getParcelableArrayListExtra("image_urls");
        String base = System.getProperty("market.base_url");
        assertEquals(2, images.size());
        // Image paths come back relative and are expected prefixed with the market base URL, for
        // example base + "files/img/gross.png".
        assertEquals(base + "files/img/gross.png", images.get(0).imageUrl);
        assertEquals(base + "files/img/tare.png", images.get(1).imageUrl);
        // The indicator reads position over total, so the first of two images shows (1/2).
        assertEquals("交易快照(1/2)", text(content(pager), R.id.indicator));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void orderWithoutImagesOnlyToasts() throws Exception {
        cameraSees("X0000");
        QrScanActivity scan = openScanner(login("13800000031"));
        // No activity start is expected here, so the wait ends when the scanner closes itself
        // instead.
        waitFor(scan::isFinishing);
        assertEquals("该订单暂无交易快照", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(scan).getNextStartedActivity());
    }

    @Test
    public void refusedCameraOnlyToasts() {
        MainActivity main = login("13800000031");
        View me = MeTest.openMe(main);
        click(me, R.id.iv_scan);
        // the system's permission prompt: the user refuses
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        settle();
        assertEquals("需要开启摄像头权限", ShadowToast.getTextOfLatestToast());
        // Drains every queued start. A start with no component maps to "" so it still passes
        // through the check rather than failing on null.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            String target = started.getComponent() == null ? "" : started.getComponent().getClassName();
            assertNotEquals(QrScanActivity.class.getName(), target);
        }
    }
}
