package com.bridarex.payment.zxings.camera;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the camera device (no camera exists here). It holds the next preview frame, a
 * Bitmap that a test or the start puts there with {@link #putFrame(Bitmap)}, and hands it to the
 * open scanner on the main thread, as a camera hands preview frames to the decoder. A frame put
 * while no scanner is open waits for the next scanner that opens.
 */
public final class CameraFeed {

    /** Receives the frames of the open camera. */
    public interface FrameListener {
        void onFrame(Bitmap frame);
    }

    private static Bitmap nextFrame;
    private static FrameListener listener;

    private CameraFeed() {
    }

    /** Puts the next frame in front of the camera (null takes a waiting frame away). */
    public static synchronized void putFrame(Bitmap frame) {
        nextFrame = frame;
        deliver();
    }

    /** Opens the camera for a scanner; a waiting frame is handed over at once. */
    public static synchronized void open(FrameListener frameListener) {
        listener = frameListener;
        deliver();
    }

    /** Closes the camera if it is open for this scanner. */
    public static synchronized void close(FrameListener frameListener) {
        if (listener == frameListener) {
            listener = null;
        }
    }

    private static void deliver() {
        if (listener == null || nextFrame == null) {
            return;
        }
        final FrameListener target = listener;
        final Bitmap frame = nextFrame;
        nextFrame = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (CameraFeed.class) {
                    if (listener != target) {
                        // the scanner closed meanwhile: the frame waits for the next one
                        if (nextFrame == null) {
                            nextFrame = frame;
                        }
                        return;
                    }
                }
                target.onFrame(frame);
            }
        });
    }
}
