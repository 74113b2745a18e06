/*
 * Shows a fixed how-to guide, mostly in Hindi with English terms, for earning and withdrawing
 * money in the app. onCreateView inflates frag_how_to_use, renders a hard-coded HTML string
 * through Html.fromHtml and sets the result on tvText. Nothing is loaded from resources or the
 * network, so changing the guide means editing the string.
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

public class FragHowtoUse extends Fragment {


    /**
     * Must stay public and take no arguments, since the framework uses it to rebuild the fragment
     * on restore.
     */
    public FragHowtoUse() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView =  inflater.inflate(R.layout.frag_how_to_use, container, false);

        // Assumes frag_how_to_use contains a TextView with id tvText; without one, findViewById
        // returns null and the setText call below throws.
        TextView tvText = (TextView) rootView.findViewById(R.id.tvText);

        // The text is hard-coded, so it shows as written for every device locale. Html.fromHtml
        // decodes entities such as &nbsp; and &ndash;. The two trailing empty paragraphs add space
        // below the last step. When editing a step, keep each <p> and <span> closed, or the
        // styling runs into the paragraphs that follow.
        String htmlText = "<html>"
                + "<p><span style=\"color: #993300;\"><strong>Rapid Money एप्प से पैसा कैसे कमाए ?</strong></span></p>\n"
                + "<p><span style=\"color: #008000;\"><strong>Step 1.</strong>&nbsp;सबसे पहले नीचे दिए link से Rapid Money App Download करें और अपने Phone में Install करें.</span></p>\n"
                + "<p><a href=\"https://play.google.com/store/apps/details?id=com.belrarix.money\">https://play.google.com/store/apps/details?id=com.belrarix.money</a></p>\n"
                + "<p><span style=\"color: #993366;\"><strong>Step 2.</strong>&nbsp;अब इस को open करें यहां आपसे name, email id, Mobile Number, , Password पूछा जाएगा, आपकी सब डिटेल्स यहाँ Fill करें और Promo code type (optional) करके Enter कर दीजिए.</span></p>\n"
                + "<p><span style=\"color: #0000ff;\"><strong>Step 3.</strong>&nbsp;आप इस App में 4 तरीकों से पैसा कमा सकते हो यहां मैंने इन सभी तरीकों के बारे में विस्तार से बताया है.</span></p>\n"
                + "<p><span style=\"color: #003300;\"><strong>1.Earn Money -&nbsp;</strong>आपको होम पेज पर Earn Money का ऑप्शन दिखेगा उसपर आपको क्लिक करना है उसके बाद टास्क 1 ओपन करना है वहा निचे आपको एक बॉक्स में टास्क कम्पलीट के बारे में जानकारी मिल जाएगी, उस जानकारी में बताये हुए स्टेप्स आपको फॉलो करने है आपको इस प्रकार सभी टास्क कम्पलीट करने हैँ.</span></p>\n"
                + "<p><span style=\"color: #993366;\"><strong>2. App Installation &ndash;</strong>&nbsp;आप इसमें App Install कर के पैसा कमा सकते हो आपको कुछ Apps को अपने फोन में Install करना है और कुछ समय तक use करना है और इसके बाद आप उसे Uninstall भी कर सकते हो.&nbsp;</span></p>\n"
                + "<p><span style=\"color: #993300;\"><strong>3.&nbsp;Refer and Earn &ndash;</strong>&nbsp;आप इस App को किसी Friend को Refer करके भी पैसा कमा सकते हो.</span></p>\n"
                + "<p><span style=\"color: #ff6600;\"><strong>Step 4.</strong>&nbsp;जब आपके ₹50 तक हो जाए तो आप Payment Redeem कर सकते हो. Rapid Money App से Payment withdraw करने के लिए withdraw / Redeem Now पर click करें.</span></p>\n"
                + "<p><span style=\"color: #ff6600;\">Rapid Money App से Payment withdraw करने के लिए 5 options है PayPal, G-pay, Paytm, Mobiwik और InstaMojo.</span></p>\n"
                + "<p>&nbsp;</p>\n"
                + "<p>&nbsp;</p>"
                + "</html>";

        // Each p tag becomes its own paragraph, the inline colors become color spans, and the Play
        // Store anchor becomes a link span carrying its address.
        tvText.setText(Html.fromHtml(htmlText));

        // The returned view becomes the fragment's content. The framework adds it to the container
        // itself, which is why inflate was given attachToRoot false.
        return rootView;
    }


}
