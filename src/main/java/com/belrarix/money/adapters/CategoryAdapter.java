/*
 * Shows CategoryItem entries as task rows, each labelled "Task " plus the category id, with a
 * check icon shown when the status is COMPLETE. RecyclerView asks getItemViewType for the row
 * type. onCreateViewHolder then inflates item_single_text, and onBindViewHolder sets the title and
 * check visibility from the entry at that position.
 */
package com.belrarix.money.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrarix.money.R;
import com.belrarix.money.model.CategoryItem;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {

    ArrayList<CategoryItem> items;
    Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public ImageView imgCheck;

        public MyViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            imgCheck = (ImageView) view.findViewById(R.id.imgCheck);
        }
    }


    private static final int DEFAULT_VIEW_TYPE=1;
    private static final int INVITE_VIEW_TYPE=3;
    private static final int NATIVE_AD_VIEW_TYPE=2;

    @Override
    public int getItemViewType(int position) {
        // A null entry gives INVITE_VIEW_TYPE and any other entry gives DEFAULT_VIEW_TYPE.
        return
                (items.get(position)==null) ? INVITE_VIEW_TYPE :
                        (items.get(position)==null) ? NATIVE_AD_VIEW_TYPE :
                                DEFAULT_VIEW_TYPE;
    }

    public CategoryAdapter(ArrayList<CategoryItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setFont(TextView tvCategoryHeader) {
    }

    @Override
    public CategoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Every case and the fallback inflate item_single_text, so all rows share one look.
        switch(viewType) {
            case DEFAULT_VIEW_TYPE:
                // setup the View and view holder for the Default template
                View v1 = inflater.inflate(R.layout.item_single_text, parent, false);

                return new MyViewHolder(v1);

            case NATIVE_AD_VIEW_TYPE:
                // setup the view holder for the Native template
                View v2 = inflater.inflate(R.layout.item_single_text, parent, false);

                return new MyViewHolder(v2);

            case INVITE_VIEW_TYPE:
                // setup the view holder for the Invite template
                View v3 = inflater.inflate(R.layout.item_single_text, parent, false);

                return new MyViewHolder(v3);
        }


        View v = inflater.inflate(R.layout.item_single_text, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CategoryAdapter.MyViewHolder holder, final int position) {

        // Null entries are skipped, which leaves the holder's views as they were.
        if(items.get(position) != null){

            // For a category id of 5, the title reads "Task 5".
            holder.tvTitle.setText("Task "+items.get(position).getCategoryId());

            String status = items.get(position).getStatus();

            // Only COMPLETE and PENDING change the check. Any other status keeps whatever
            // visibility a recycled holder already had, and a null status throws
            // NullPointerException here.
            if(status.equals("COMPLETE")){
                holder.imgCheck.setVisibility(View.VISIBLE);
            }else if(status.equals("PENDING")){
                holder.imgCheck.setVisibility(View.GONE);
            }

            setFont(holder.tvTitle);

        }
    }

    @Override
    public int getItemCount() {
        // Null entries count toward the total and so still take a row.
        return items.size();
    }
}
