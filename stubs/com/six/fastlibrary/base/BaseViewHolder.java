// Stand-in for the "six fastlibrary" (not available here): plain RecyclerView holder.
package com.six.fastlibrary.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
