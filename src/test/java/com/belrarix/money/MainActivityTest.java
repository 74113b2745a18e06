/*
 * Drives MainActivity through its options menu and checks which page's text ends up in tvText.
 * Each pick runs the menu action, then idles the main looper so the fragment transaction is done
 * before the text is read. The Contact Us test also checks that its links are URLSpans and that
 * the text view is set to follow them.
 */
package com.belrarix.money;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // The first fragment commit runs only once the main looper idles, and until then tvText is
        // not in the layout.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String pick(int menuItemId) {
        // performIdentifierAction returns true only when the item exists and the activity reports
        // it handled, so an unknown id fails here.
        assertTrue(shadowOf(activity).getOptionsMenu().performIdentifierAction(menuItemId, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return pageText().getText().toString();
    }

    private TextView pageText() {
        // Looked up again on every call because each pick replaces the fragment and its views.
        return (TextView) activity.findViewById(R.id.tvText);
    }

    @Test
    public void startShowsHowToUse() {
        assertTrue(pageText().getText().toString().contains("Step 1."));
    }

    @Test
    public void menuShowsAboutUsThenHowToUseAgain() {
        assertTrue(pick(R.id.menu_about_us).startsWith("About Us"));
        // Since show adds nothing to the back stack, How to use is reached again through the menu.
        assertTrue(pick(R.id.menu_how_to_use).contains("Step 4."));
    }

    @Test
    public void menuShowsContactUsWithItsLinks() {
        assertTrue(pick(R.id.menu_contact_us).contains("contact@mail.example"));
        Spanned text = (Spanned) pageText().getText();
        List<String> urls = new ArrayList<String>();
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            urls.add(span.getURL());
        }
        assertTrue(urls.contains("mailto:contact@mail.example"));
        assertTrue(urls.contains("https://policy.example/privacy-policy"));
        // Without LinkMovementMethod the spans would show but taps on them would do nothing.
        assertTrue(pageText().getMovementMethod() instanceof LinkMovementMethod);
    }
}
