/*
 * Shows a list of photos as thumbnails loaded with Glide, and opens the preview screen for a
 * single photo when one is tapped. The adapter holds the caller's list itself rather than a copy,
 * so the item count follows that list. It has no method that changes the data, so any refresh
 * after a change must be requested from outside.
 */
package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltezo.app.R;
import com.weltezo.app.module.common.activity.ImagePreviewActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreviewAdapter extends RecyclerView.Adapter<PhotoPreviewAdapter.PhotoViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The same list object passed to the constructor; it is not copied.
     */
    private  List<String> photos;

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.item_idCardIv);
        }
    }

    public PhotoPreviewAdapter(Context ctx, List<String> data) {
        photos = data;
        inflater = LayoutInflater.from(ctx);
        context = ctx;
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, final int position) {
        RequestBuilder options = ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(this.photos.get(position)).placeholder(R.mipmap.bg_no_img)).error(R.mipmap.bg_no_img));
        options.into(holder.imageView);
        Uri.parse(this.photos.get(position));
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The preview gets a one-item list, so the start index list.size() - 1 is 0.
                ArrayList<String> list = new ArrayList();
                list.add(photos.get(position));
                ImagePreviewActivity.start(context, list, list.size() - 1);
            }
        });
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(inflater.inflate(R.layout.item_photo_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }
}
