/*
 * Lists strings in a RecyclerView. Each row is inflated from message_list_item into a
 * MessageViewHolder, and its text is the string at that position. setMessages swaps the list and
 * redraws every row. bindMessage forwards click and long-click, with the bound position, to the
 * listener.
 */
package com.pelredor.lookingfordriver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelredor.lookingfordriver.R;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Must be non-null whenever the RecyclerView asks for a count, because getItemCount calls
     * size() on it.
     */
    private List<String> messages;
    private MessageClickListener clickListener;

    /**
     * Keeps the given list itself and calls notifyDataSetChanged, so every visible row is bound
     * again from it.
     */
    public void setMessages(List<String> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    /**
     * Does not rebind rows. Handlers are attached only in bindMessage while a listener is set, so
     * rows already bound without one get no handlers until they are bound again.
     */
    public void setClickListener(MessageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public MessageAdapter(Context context, List<String> messages) {
        this.messages = messages;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMessageViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindMessage((MessageViewHolder) holder, position);
    }

    public MessageViewHolder createMessageViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. parent is still
        // passed so the row's layout params are read.
        View view = inflater.inflate(R.layout.message_list_item, parent, false);
        return new MessageViewHolder(view);
    }

    public void bindMessage(final MessageViewHolder holder, final int position) {
        holder.nameText.setText(messages.get(position));
        if(clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        // position is fixed when the row is bound. If items move without a rebind,
                        // the listener receives the old index.
                        clickListener.onItemClick(holder.itemView, position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    clickListener.onItemLongClick(holder.itemView, position);
                    // Returning true consumes the long press, so a plain click is not also
                    // delivered for the same touch.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public interface MessageClickListener {
        void onItemLongClick(View view, int position);

        void onItemClick(View view, int position);
    }

}
