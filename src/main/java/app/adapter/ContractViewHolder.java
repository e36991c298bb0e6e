/*
 * Holds a list row's status icon, name and duration views so an adapter can fill each row without
 * searching its layout again.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltezo.app.R;

public class ContractViewHolder extends RecyclerView.ViewHolder {

    public final TextView durationText;

    public final TextView nameText;

    public final ImageView statusImage;

    /**
     * findViewById returns null for an id missing from the inflated row layout, so that field
     * would stay null.
     */
    public ContractViewHolder(View view) {
        super(view);
        statusImage =  view.findViewById(R.id.authStateIv);
        nameText =  view.findViewById(R.id.nameTv);
        durationText =  view.findViewById(R.id.duringTimeTv);
    }
}
