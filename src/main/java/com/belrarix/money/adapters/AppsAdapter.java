/*
 * Feeds a RecyclerView with AppsItem entries, each shown as a row with a title, a points label and
 * an icon fetched from a remote thumbnail address. RecyclerView first asks getItemViewType for a
 * row's type. onCreateViewHolder then inflates the row and creates the image loader, and
 * onBindViewHolder fills the row from the entry at that position.
 */
package com.belrarix.money.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrarix.money.R;
import com.belrarix.money.imageLoader.ImageLoaderNw;
import com.belrarix.money.model.AppsItem;

import java.util.ArrayList;

public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.MyViewHolder> {

    /**
     * Backing list, stored as the same reference the caller passed in without a copy. Null entries
     * are allowed and are skipped at bind time.
     */
    ArrayList<AppsItem> items;
    Context context;

    /**
     * Recreated on every onCreateViewHolder call and then used by onBindViewHolder, so binding
     * relies on a holder having been created first, which RecyclerView does before it binds.
     */
    public ImageLoaderNw imageLoader;

    private static final int DEFAULT_VIEW_TYPE=1;
    private static final int INVITE_VIEW_TYPE=3;
    private static final int NATIVE_AD_VIEW_TYPE=2;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle,tvPoints;
        public ImageView imgAppIcon;

        public MyViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvPoints = (TextView) view.findViewById(R.id.tvPoints);
            imgAppIcon = (ImageView) view.findViewById(R.id.imgAppIcon);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry yields INVITE_VIEW_TYPE and any other entry yields DEFAULT_VIEW_TYPE. A
        // position outside 0 to size-1 throws from ArrayList.get.
        return
                (items.get(position)==null) ? INVITE_VIEW_TYPE :
                        (items.get(position)==null) ? NATIVE_AD_VIEW_TYPE :
                                DEFAULT_VIEW_TYPE;
    }

    public AppsAdapter(ArrayList<AppsItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setFont(TextView tvCategoryHeader) {
    }

    @Override
    public AppsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        imageLoader = new ImageLoaderNw(context);

        // Every case and the fallback inflate the same list_item_apps layout, so the view type
        // changes which branch runs but not how the row looks.
        switch(viewType) {
            case DEFAULT_VIEW_TYPE:
                // setup the View and view holder for the Default template
                View v1 = inflater.inflate(R.layout.list_item_apps, parent, false);

                return new MyViewHolder(v1);

            case NATIVE_AD_VIEW_TYPE:
                // setup the view holder for the Native template
                View v2 = inflater.inflate(R.layout.list_item_apps, parent, false);

                return new MyViewHolder(v2);

            case INVITE_VIEW_TYPE:
                // setup the view holder for the Invite template
                View v3 = inflater.inflate(R.layout.list_item_apps, parent, false);

                return new MyViewHolder(v3);
        }

        View v = inflater.inflate(R.layout.list_item_apps, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final AppsAdapter.MyViewHolder holder, final int position) {

        if(items.get(position) != null){

            holder.tvTitle.setText(items.get(position).getApp_name());

            holder.tvPoints.setText(items.get(position).getPoints());

            // The image name is appended to a fixed base address; for an image value of icon.png,
            // the requested path ends in uploads/thumb/icon.png.
            String img = items.get(position).getImage();

            imageLoader.DisplayImage("http://media.example/app/uploads/thumb/"+img,holder.imgAppIcon,R.drawable.ic_paisa_tm);

            Log.d("HitUrl", "http://media.example/app/uploads/thumb/"+img);


        }
    }

    @Override
    public int getItemCount() {
        // Null entries are counted too, so each one still takes a row.
        return items.size();
    }
}
