/*
 * Shows the heading of each BestWays entry as a row, and opens BodyActivity with that entry's
 * heading and body when a row is tapped. The list is shared with the caller, so getItemCount and
 * each bind read its current contents, and the caller must notify the adapter after changing it.
 */
package com.zenlerix.paypal.cash.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlerix.paypal.cash.BodyActivity;
import com.zenlerix.paypal.cash.R;
import com.zenlerix.paypal.cash.models.BestWays;

import java.util.List;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.AdapterViewHandler> {

    private static final String TAG = "CustomAdapter";

    private List<BestWays> mTitleList;
    private Context mContext;

    public CustomAdapter(Context mContext, List<BestWays> mTitleList) {
        this.mContext = mContext;
        this.mTitleList = mTitleList;
    }

    @Override
    public AdapterViewHandler onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_view_single_item,parent,false);

        return new AdapterViewHandler(view);
    }

    @Override
    public void onBindViewHolder(AdapterViewHandler holder, int position) {
        BestWays bestWays = mTitleList.get(position);

        // Only the heading is bound here; the body is read from the list when the row is tapped.
        holder.title.setText(bestWays.heading);
    }

    @Override
    public int getItemCount() {
        return mTitleList.size();
    }

    public class AdapterViewHandler extends RecyclerView.ViewHolder {
        private TextView title;

        public AdapterViewHandler(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);

            // Set once per holder, not per bind; the entry is looked up by the holder's position
            // at tap time, so a recycled row opens the entry it shows now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int position = getAdapterPosition();
                    // NO_POSITION occurs when the row was removed or the data changed before the
                    // next layout; a tap then does nothing.
                    if (position == RecyclerView.NO_POSITION) return;

                    BestWays bestWays = mTitleList.get(position);

                    // mContext is the activity that built this adapter, so the new screen starts
                    // on that activity's task.
                    Intent intent = new Intent(mContext, BodyActivity.class);
                    intent.putExtra("body",bestWays.body);
                    intent.putExtra("heading",bestWays.heading);
                    mContext.startActivity(intent);

                }
            });
        }
    }

}
