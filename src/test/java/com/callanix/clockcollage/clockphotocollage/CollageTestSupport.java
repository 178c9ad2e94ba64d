package com.callanix.clockcollage.clockphotocollage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.DragEvent;
import android.view.View;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Shared steps of the collage tests: test pictures, gallery results, drops, waiting for Picasso. */
final class CollageTestSupport {
    private CollageTestSupport() {
    }

    static void setUpPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** A small PNG written by the test, as a file:// uri the way a gallery hands back a picture. */
    static Uri picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Answers the activity's latest startActivityForResult as the platform would, checking it is a gallery pick. */
    static ShadowActivity.IntentForResult answerPick(Activity activity, Uri picked) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (!Intent.ACTION_PICK.equals(request.intent.getAction())) {
            throw new AssertionError("expected a gallery pick, got " + request.intent);
        }
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowLooper.idleMainLooper();
        return request;
    }

    /** Drops the dragged view (carried as local state, as the fragment's long-click starts it) on target. */
    static boolean drop(View.OnDragListener listener, View target, Object localState) {
        DragEvent event = DragEvent.obtain(DragEvent.ACTION_DROP, 1f, 1f, 0f, 0f, 0, localState,
                null, null, null, null, true);
        return listener.onDrag(target, event);
    }

    /** A finger tap at (x, y) in the view, then the clock moved past the double-tap wait. */
    static void tap(View view, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in time");
        }
    }
}
