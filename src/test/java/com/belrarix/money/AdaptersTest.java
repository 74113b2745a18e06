/*
 * Tests AppsAdapter and CategoryAdapter by binding them to a RecyclerView inside a running
 * MainActivity. A local HTTP server acts as the proxy for all image requests and holds every
 * answer until a test releases it. That lets each test check the placeholder first and then the
 * fetched thumbnail. Rows are checked through their text views and the icon bitmap's width.
 */
package com.belrarix.money;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrarix.money.adapters.AppsAdapter;
import com.belrarix.money.adapters.CategoryAdapter;
import com.belrarix.money.model.AppsItem;
import com.belrarix.money.model.CategoryItem;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private MainActivity activity;
    private HttpServer imageHost;
    /**
     * Held at one so that every image request waits inside the handler until awaitAnswers counts
     * it down.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    /**
     * Counts finished responses, so awaitAnswers can tell when the expected fetches are done.
     */
    private final AtomicInteger answered = new AtomicInteger();

    /**
     * Starts MainActivity, and a stand-in for media.example that serves a.png as a 3x2 PNG, and 404
     * for any other image, once released.
     */
    @Before
    public void startActivityAndImageHost() throws Exception {
        activity = Robolectric.setupActivity(MainActivity.class);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 3-pixel-wide image tells a loaded thumbnail apart from the 48-pixel-wide placeholder.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        final byte[] thumbnail = png.toByteArray();
        // Port 0 lets the system pick a free port on loopback.
        imageHost = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        imageHost.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                // Because the server acts as the proxy, HttpURLConnection puts the absolute URL in
                // the request line, so the full URL can be compared here.
                boolean found = exchange.getRequestURI().toString()
                        .equals("http://media.example/app/uploads/thumb/a.png");
                try {
                    release.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                // A length of -1 sends no body. The 404 makes the loader's getInputStream throw,
                // so the placeholder stays.
                exchange.sendResponseHeaders(found ? 200 : 404, found ? thumbnail.length : -1);
                if (found) {
                    exchange.getResponseBody().write(thumbnail);
                }
                exchange.close();
                // The count goes up only after the exchange is closed, so a counted request is
                // fully answered.
                answered.incrementAndGet();
            }
        });
        imageHost.start();
        // These properties route every plain HTTP request in the JVM through imageHost, so the
        // image host name never needs to resolve.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(imageHost.getAddress().getPort()));
    }

    @After
    public void stopImageHost() {
        imageHost.stop(0);
    }

    private RecyclerView show(RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Running the main looper's pending work lets the list lay out and bind its rows before
        // any assertion reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static int iconWidth(RecyclerView list, int position) {
        ImageView icon = (ImageView) row(list, position).findViewById(R.id.imgAppIcon);
        Bitmap bitmap = ((BitmapDrawable) icon.getDrawable()).getBitmap();
        // Width is the only thing checked: 48 for the placeholder, 3 for the served PNG.
        return bitmap.getWidth();
    }

    /** Waits until the image host has answered n requests and the main thread has run what followed. */
    private void awaitAnswers(int n) throws InterruptedException {
        // Opening the latch frees every held and future request at once, and it stays open.
        release.countDown();
        // Polls at most 100 times 50 ms, so the wait ends after about five seconds even if fewer
        // than n answers came, and the assertions then fail instead of hanging.
        for (int i = 0; i < 100 && answered.get() < n; i++) {
            Thread.sleep(50);
        }
        // After the server answers, the loader threads still decode and post to the main handler.
        // The pause gives them time, and idle then runs what they posted.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appsShowTitlesPointsAndPlaceholderThenThumbnail() throws Exception {
        RecyclerView list = show(new AppsAdapter(new ArrayList<AppsItem>(Arrays.asList(
                new AppsItem("Ludo", "50", "a.png"), new AppsItem("Chess", "20", "a.png"))), activity));

        assertEquals("Ludo", text(list, 0, R.id.tvTitle));
        assertEquals("50", text(list, 0, R.id.tvPoints));
        assertEquals("Chess", text(list, 1, R.id.tvTitle));
        assertEquals("20", text(list, 1, R.id.tvPoints));
        // No response has been released yet, so the row still shows the placeholder.
        assertEquals(48, iconWidth(list, 0));

        // Both rows ask for a.png before either fetch has finished, so the host sees two requests.
        awaitAnswers(2);
        assertEquals(3, iconWidth(list, 0));
        assertEquals(3, iconWidth(list, 1));
    }

    @Test
    public void appsLeaveInviteRowUnboundAndPlaceholderWhenThumbnailMissing() throws Exception {
        RecyclerView list = show(new AppsAdapter(new ArrayList<AppsItem>(Arrays.asList(
                null, new AppsItem("Ludo", "50", "gone.png"))), activity));

        assertEquals(2, list.getAdapter().getItemCount());
        // The null item at position 0 still counts as a row, but its title stays empty.
        assertEquals("", text(list, 0, R.id.tvTitle));
        awaitAnswers(1);
        // gone.png gets a 404, so the row keeps its 48-pixel placeholder.
        assertEquals(48, iconWidth(list, 1));
    }

    @Test
    public void tasksShowTheirIdAndCheckMarkOnlyWhenComplete() {
        RecyclerView list = show(new CategoryAdapter(new ArrayList<CategoryItem>(Arrays.asList(
                new CategoryItem(3, "COMPLETE"), new CategoryItem(4, "PENDING"), null)), activity));

        // The title is the word Task followed by the id, and the check mark shows only for
        // COMPLETE.
        assertEquals("Task 3", text(list, 0, R.id.tvTitle));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.imgCheck).getVisibility());
        assertEquals("Task 4", text(list, 1, R.id.tvTitle));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.imgCheck).getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());
        // A null task still takes a row, and its title is left empty.
        assertEquals("", text(list, 2, R.id.tvTitle));
    }
}
