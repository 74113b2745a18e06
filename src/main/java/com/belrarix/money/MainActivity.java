/*
 * Hosts one page at a time in the container view: How to use on first launch, then whichever page
 * the options menu picks. Every switch goes through show, which swaps the current fragment for a
 * new instance.
 */
package com.belrarix.money;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.belrarix.money.fragments.AboutUs;
import com.belrarix.money.fragments.ContactUs;
import com.belrarix.money.fragments.FragHowtoUse;

/**
 * The launcher: shows How to use first, and About Us or Contact Us when picked from the options menu.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // When the activity is recreated, the fragment manager restores the page that was showing,
        // so only a fresh start adds How to use.
        if (savedInstanceState == null) {
            show(new FragHowtoUse());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_how_to_use:
                show(new FragHowtoUse());
                return true;
            case R.id.menu_about_us:
                show(new AboutUs());
                return true;
            case R.id.menu_contact_us:
                show(new ContactUs());
                return true;
        }
        // Ids not handled here fall through to the superclass, which decides whether the event was
        // handled.
        return super.onOptionsItemSelected(item);
    }

    private void show(Fragment fragment) {
        // replace keeps at most one page in the container, and with no back stack, Back leaves the
        // activity rather than returning to an earlier page.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
