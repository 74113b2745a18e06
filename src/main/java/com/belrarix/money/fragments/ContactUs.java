/*
 * Shows a static contact page: onCreateView inflates fragment_contact_us and fills its tvText with
 * fixed HTML, rendered by Html.fromHtml, that holds a contact email and a privacy policy address.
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

public class ContactUs extends Fragment {


    /**
     * Kept public and empty so the framework can recreate the fragment after a configuration
     * change or a process restart.
     */
    public ContactUs() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_contact_us, container, false);

        TextView tvText = (TextView) rootView.findViewById(R.id.tvText);

        // Html.fromHtml turns each anchor into a link span: the mailto anchor carries the email
        // address and the other carries the policy page address. The inline style colors become
        // color spans on the text they wrap.
        String htmlText = "<html>"
                + "<pre><span style=\"color: #008000;\"><strong>Contact Us</strong></span>" +
                "<br /><span style=\"color: #008000;\">Any Problem</span>" +
                "<br /><span style=\"color: #993300;\"><strong>Contact us on email</strong> - " +
                "<a style=\"color: #993300;\" href=\"mailto:contact@mail.example\">" +
                "contact@mail.example</a></span>" +
                "<br /><br /><span style=\"color: #ff6600;\"><strong>Privacy Policy</strong></span> - " +
                "<a href=\"https://policy.example/privacy-policy\">https://policy.example/privacy-policy" +
                "</a></pre>"
                + "</html>";

        tvText.setText(Html.fromHtml(htmlText));

        return rootView;
    }


}
