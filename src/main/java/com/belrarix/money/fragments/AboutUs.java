/*
 * Shows a static About Us page: onCreateView inflates fragment_about_us and fills its tvText with
 * fixed HTML rendered by Html.fromHtml.
 */
package com.belrarix.money.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrarix.money.R;

public class AboutUs extends Fragment {


    /**
     * The framework recreates fragments through this public no-argument constructor, so it must
     * stay.
     */
    public AboutUs() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView =  inflater.inflate(R.layout.fragment_about_us, container, false);

        TextView tvText = (TextView) rootView.findViewById(R.id.tvText);

        // Html.fromHtml treats the newline characters as plain whitespace, so only the br tags
        // break lines; the h1 and b tags become styled spans.
        String htmlText = "<html>"
                + "<h1>About Us</h1>"
                + "\nAcme Apps is the first digital company in Asia to introduce game-based App to generate revenue."

                + "<br><br>The first app published and marketed through the Google Play Store is <b>Rapid Money</b>."

                + "\n<br><br>The company will continue to produce more quality App from time to time to meet the needs of App users around the world to generate side income."

                + "\n</html>";

        tvText.setText(Html.fromHtml(htmlText));

        return rootView;
    }
}
