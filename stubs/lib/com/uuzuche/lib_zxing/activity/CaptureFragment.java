/*
 * Stand-in for the outside QR library com.uuzuche.lib_zxing, which no registry here serves.
 * The capture screen. The camera is a device, so this stand-in takes its frame from the image file
 * named by the JVM system property "zxing.frame" and decodes it with com.google.zxing:core on a
 * worker thread. A frame with a QR code is handed to the AnalyzeCallback on the main thread, once;
 * a frame without one is read again after a pause while the screen stays resumed, as a camera
 * keeps sending frames.
 */
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class CaptureFragment extends Fragment {

    /** The setting that names the image file the "camera" sees. */
    public static final String FRAME_SETTING = "zxing.frame";

    private static final long FRAME_INTERVAL_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CodeUtils.AnalyzeCallback analyzeCallback;
    private boolean resumed;
    private boolean decoded;

    private final Runnable nextFrame = this::captureFrame;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        int layoutId = args == null ? 0 : args.getInt(CodeUtils.LAYOUT_ID, 0);
        if (layoutId == 0) {
            throw new IllegalStateException("CodeUtils.setFragmentArgs(fragment, layoutId) was not called");
        }
        View view = inflater.inflate(layoutId, container, false);
        String pkg = requireContext().getPackageName();
        for (String name : new String[]{"preview_view", "viewfinder_view"}) {
            if (view.findViewById(getResources().getIdentifier(name, "id", pkg)) == null) {
                throw new IllegalStateException("the capture layout needs a view with id " + name);
            }
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (!decoded) {
            captureFrame();
        }
    }

    @Override
    public void onPause() {
        resumed = false;
        handler.removeCallbacks(nextFrame);
        super.onPause();
    }

    private void captureFrame() {
        String path = System.getProperty(FRAME_SETTING);
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            handler.postDelayed(nextFrame, FRAME_INTERVAL_MS);
            return;
        }
        new Thread(() -> {
            Bitmap frame = readFrame(path);
            Result result = frame == null ? null : decode(frame);
            handler.post(() -> {
                if (!resumed || decoded) {
                    return;
                }
                if (result == null) {
                    handler.postDelayed(nextFrame, FRAME_INTERVAL_MS);
                    return;
                }
                decoded = true;
                if (analyzeCallback == null) {
                    return;
                }
                if (TextUtils.isEmpty(result.getText())) {
                    analyzeCallback.onAnalyzeFailed();
                } else {
                    analyzeCallback.onAnalyzeSuccess(frame, result.getText());
                }
            });
        }, "zxing-decode").start();
    }

    /** Reads the file's bytes first: decodeFile fails under native graphics on Java 17. */
    private static Bitmap readFrame(String path) {
        try {
            byte[] bytes = Files.readAllBytes(Paths.get(path));
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            return null;
        }
    }

    private static Result decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (NotFoundException e) {
            return null;
        }
    }
}
