/*
 * Shows a dialog whose RecyclerView lists bank names and reports row clicks. The constructor
 * inflates dialog_list and keeps its views, onCreate widens the window when the dialog is created,
 * and setBankList installs an adapter that binds DialogViewHolder rows from the given list. Set
 * the click listener before rows are bound, because each row reads it only while being bound.
 */
package com.pelredor.lookingfordriver.other;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelredor.lookingfordriver.R;
import com.pelredor.lookingfordriver.entity.Bank;

import java.util.List;

public class ListDialog extends AppCompatDialog {

    Button negativeButton;
    private Context context;
    TextView titleView;
    TextView messageView;
    LinearLayout bottomLayout;
    RecyclerView recyclerView;

    private OnItemClickListener itemClickListener;

    public ListDialog(Context context) {
        super(context);
        this.context = context;
        // Inflated with a null parent, so the layout root's size attributes are dropped; onCreate
        // sets the window size instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_list, null);
        titleView = view.findViewById(R.id.title);
        messageView = view.findViewById(R.id.message);
        bottomLayout = view.findViewById(R.id.bottom_layout);
        negativeButton = view.findViewById(R.id.negativeButton);
        recyclerView = view.findViewById(R.id.recycler_view);
        setContentView(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width and content height are applied to the window, replacing the dialog's default
        // width.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    public void setTitleText(String title){
        titleView.setText(title);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The adapter reads the caller's list on every count and bind rather than copying it, so later
     * edits to the list show up as rows rebind.
     */
    public void setBankList(final List<Bank> bankList){
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return newDialogViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                fillItemView((DialogViewHolder) holder,position);
            }

            public DialogViewHolder newDialogViewHolder(ViewGroup parent, int viewType) {
                View view = getLayoutInflater().inflate(R.layout.list_dialog_item, parent, false);
                return new DialogViewHolder(view);
            }

            public void fillItemView(final DialogViewHolder holder, final int position){
                holder.textView.setText(bankList.get(position).getBankName());
                // The listener is checked at bind time, so a listener set after a row is bound
                // reaches that row only when it is bound again.
                if (itemClickListener != null) {
                    holder.layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the row's current layout position at click time instead of the
                            // bind-time argument, so a row that has moved still reports where it
                            // is now.
                            int position = holder.getLayoutPosition();
                            itemClickListener.onItemClick(holder.itemView,position);
                        }
                    });
                }
            }

            @Override
            public int getItemCount() {
                return bankList.size();
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnItemClickListener {

        /**
         * view is the row's itemView, not the inner layout that was tapped; position is a layout
         * position.
         */
        public void onItemClick(View view, int position);
    }
}
