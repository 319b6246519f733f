/*
 * Holds a message row and finds its message_name text view once in the constructor, so
 * MessageAdapter can set the text on each bind without searching again.
 */
package com.pelredor.lookingfordriver.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelredor.lookingfordriver.R;

class MessageViewHolder extends RecyclerView.ViewHolder {
    TextView nameText;

    public MessageViewHolder(View view) {
        super(view);
        nameText = view.findViewById(R.id.message_name);
    }
}
