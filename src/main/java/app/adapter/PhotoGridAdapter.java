/*
 * Backs a photo-picking grid: image paths or URLs are shown as thumbnails, followed by one
 * trailing add tile while fewer than maxCount photos are present. The adapter keeps its own copy
 * of the paths. setData, clear, removeItem and the delete button change that copy and notify the
 * RecyclerView, and getData returns the live list. Taps go to an OnPhotoActionListener for add,
 * open and delete, and long presses go to an OnItemLongClickListener. Both listeners are optional
 * and are set after construction.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltezo.app.R;

import app.countdown.ClickListenerBase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.weltezo.app.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoGridViewHolder> {
    /**
     * Values of the kind returned by getItemViewType. Both kinds inflate the same layout, so
     * onBindViewHolder, not onCreateViewHolder, tells them apart.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    /**
     * Filled by copying the caller's list in the constructors and in setData, so later changes to
     * that caller list don't reach the grid.
     */
    private final ArrayList<String> data = new ArrayList<>();
    private  Context context;
    private final LayoutInflater inflater;
    private OnItemLongClickListener longClickListener;
    /**
     * Photo count at which the add tile disappears; it is 15 unless the three-argument constructor
     * sets it.
     */
    private int maxCount = 15;
    private OnPhotoActionListener listener;

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View view);
    }

    public interface OnPhotoActionListener {
        void onAddClick();

        void onDeleteClick(View view, int position);

        void onItemClick(View view, int position);
    }

    public static class PhotoGridViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView deleteImage;

        public PhotoGridViewHolder(View photoItemView) {
            super(photoItemView);
            imageView =  photoItemView.findViewById(R.id.item_idCardIv);
            deleteImage =  photoItemView.findViewById(R.id.deleteIv);
        }
    }

    /**
     * The add tile sits one past the last photo. Once the grid is full no position equals the
     * size, so every cell is a photo.
     */
    private boolean isAddPosition(int position) {
        return position == this.data.size();
    }

    private boolean dispatchLongClick(PhotoGridViewHolder holder, View view) {
        int position = holder.getAbsoluteAdapterPosition();
        this.longClickListener.onItemLongClick(holder, position, view);
        return true;
    }

    public PhotoGridAdapter(Context ctx, List<String> data) {
        context = ctx;
        this.data.addAll(data);
        inflater = LayoutInflater.from(ctx);
    }

    public PhotoGridAdapter(Context ctx, List<String> data, int max) {
        context = ctx;
        this.data.addAll(data);
        inflater = LayoutInflater.from(ctx);
        maxCount = max;
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        try {
            // -1 is RecyclerView's no-position value; together the two checks keep an out-of-range
            // index away from ArrayList.remove.
            if (position != -1 && this.data.size() > position) {
                this.data.remove(position);
                notifyItemRemoved(position);
                // Rebinds the cells from the removed index onward, so each holder shows the photo
                // now at its position.
                notifyItemRangeChanged(position, this.data.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ArrayList<String> getData() {
        return this.data;
    }

    @Override
    public int getItemCount() {
        // Example: maxCount 15 with 3 photos gives 4 cells, the last being the add tile; with 15
        // photos it gives 15 cells and no add tile.
        if (this.data.size() < this.maxCount) {
            return this.data.size() + 1;
        }
        return this.data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isAddPosition(position) ? 1 : 2;
    }

    public boolean onHolderLongClick(PhotoGridViewHolder holder, View view) {
        int position = holder.getAbsoluteAdapterPosition();
        this.longClickListener.onItemLongClick(holder, position, view);
        return true;
    }

    @Override
    @SuppressLint({"RecyclerView"})
    public void onBindViewHolder(final PhotoGridViewHolder holder, final int position) {
        int type = getItemViewType(position);
        // Holders are recycled between both kinds, so each branch resets the delete icon's
        // visibility and the image's click listener.
        if (type == 1) {
            holder.deleteImage.setVisibility(View.INVISIBLE);
            holder.imageView.setImageResource(R.mipmap.icon_takephoto);
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                }
            });
            return;
        }
        Logger.log(StringUtils.newBuilder("图片地址：" ).append(this.data.get(position)).toString());
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(this.data.get(position)).placeholder(R.mipmap.bg_no_img)).error(R.mipmap.bg_no_img)).centerCrop()).into(holder.imageView);
        Uri.parse(this.data.get(position));
        // When no action listener is set, this empty listener replaces any listener left from an
        // earlier bind, so a tap on a photo does nothing.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });
        holder.deleteImage.setVisibility(View.VISIBLE);
        if (this.listener != null) {
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not taken from the bind, because earlier
                    // deletions shift rows without rebinding this holder.
                    int position1 = holder.getAbsoluteAdapterPosition();
                    listener.onItemClick(v, position1);
                }
            });
            holder.deleteImage.setOnClickListener(new ClickListenerBase() {
                @Override
                public void onViewClick(View v) {
                    int position1 = holder.getAbsoluteAdapterPosition();
                    // The photo is removed and the view notified first, then the listener gets the
                    // index the photo had; the list it sees no longer holds that photo.
                    if (position1 != -1 && PhotoGridAdapter.this.data.size() > position1) {
                        PhotoGridAdapter.this.data.remove(position1);
                        PhotoGridAdapter.this.notifyItemRemoved(position1);
                        PhotoGridAdapter.this.notifyItemRangeChanged(position1, PhotoGridAdapter.this.data.size());
                        listener.onDeleteClick(v, position1);
                    }
                }
            });
        }
        if (this.longClickListener != null) {
            // Set only on photo cells, because the add tile returns before this point.
            holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder));
        }
    }

    @Override
    public PhotoGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoGridViewHolder(this.inflater.inflate(R.layout.item_photo_layout, parent, false));
    }

    public void setData(List<String> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setListener(OnPhotoActionListener photoActionListener) {
        this.listener = photoActionListener;
    }

    /**
     * Changes the list only and makes no notify call, so the grid shows the change on its next
     * refresh.
     */
    public void remove(int pos) {
        if (pos < this.data.size()) {
            this.data.remove(pos);
        }
    }
}
