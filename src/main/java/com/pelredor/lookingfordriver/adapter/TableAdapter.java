/*
 * Shows NameCount items in two row layouts chosen by count. A count of 0 gives view type 0,
 * inflated from table_list_item into a PrimaryTableViewHolder; any other count gives type 1, from
 * table_list_item2 into a SecondaryTableViewHolder. onBindViewHolder works out the type again to
 * pick the cast, and both row kinds show only the item's name.
 */
package com.pelredor.lookingfordriver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelredor.lookingfordriver.R;
import com.pelredor.lookingfordriver.model.NameCount;

import java.util.List;

public class TableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Must be non-null, since getItemCount and getItemViewType read it directly.
     */
    private List<NameCount> items;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Keeps the given list and redraws everything. Types are worked out again from the new counts,
     * so a row can switch layouts.
     */
    public void setItems(List<NameCount> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public TableAdapter( List<NameCount> items,Context context) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        NameCount item = items.get(position);
        // Only zero counts as the first type. For example, count 0 gives 0, count 3 gives 1, and
        // count -1 also gives 1.
        return item.getCount() == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;
       if (viewType==0) {
           View view = inflater.inflate(R.layout.table_list_item,parent,false);
           vh = new PrimaryTableViewHolder(view);
       } else {
           View view = inflater.inflate(R.layout.table_list_item2,parent,false);
           vh = new SecondaryTableViewHolder(view);
       }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is derived again from the current item. It matches the holder passed in,
        // because the RecyclerView hands over a holder made for the type reported for this
        // position.
        if (getItemViewType(position)==0) {
            bindPrimaryRow((PrimaryTableViewHolder)holder,position);
        } else {
            bindSecondaryRow((SecondaryTableViewHolder)holder,position);
        }
    }

    /**
     * Writes only the name, like bindPrimaryRow. The two row kinds differ only in the layout they
     * were inflated from.
     */
    private void bindSecondaryRow(SecondaryTableViewHolder holder, int position) {
        holder.text.setText(items.get(position).getName());
    }

    private void bindPrimaryRow(PrimaryTableViewHolder holder, int position) {
        holder.text.setText(items.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Both holder classes look up table_text, so each of the two layouts needs a view with that
     * id.
     */
    class SecondaryTableViewHolder extends RecyclerView.ViewHolder {
        TextView text;



        public SecondaryTableViewHolder(View itemView){
            super(itemView);
            text = itemView.findViewById(R.id.table_text);
        }

    }

    class PrimaryTableViewHolder extends RecyclerView.ViewHolder {
        TextView text;


        public PrimaryTableViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.table_text);
        }
    }
}
