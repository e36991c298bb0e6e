/*
 * Binds a list of StepItemBean records to a step timeline in a RecyclerView, one
 * home_recycler_item_step row per item. A step counts as reached when its time is non-empty, which
 * switches the text color and the check icon; the last row hides its footer view. Rows whose bean
 * asks for an image and has a URL grow to 150dp and load the photo with Glide, while others stay
 * at 100dp with the image gone. Image taps go to an optional OnStepClickListener, and setProgress
 * maps a progress number to currentStep before refreshing the whole list.
 */
package app.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.utils.DisplayUtil;

import androidx.annotation.NonNull;

import com.weltezo.app.R;
import com.weltezo.app.module.home.http.bean.StepItemBean;
import com.weltezo.core.http.glide.GlideUtils;

import java.util.List;

public class StepAdapter extends RecyclerView.Adapter<StepAdapter.StepViewHolder>  {
    /**
     * Starts at -1 and changes only through setProgress, which keeps it in the range -1 to 5.
     */
    private int currentStep = -1;
    /**
     * The caller's list is stored by reference, so later edits to it need a notify call before
     * rows reflect them.
     */
    private List<StepItemBean> steps;
    private Context context;
    private OnStepClickListener itemClickListener;
    public StepAdapter(Context context,List<StepItemBean> steps) {
        this.context = context;
        this.steps = steps;
    }

    @Override
    public StepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row layout params, which
        // onBindViewHolder later changes in place; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.home_recycler_item_step, parent, false);
        return new StepViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StepViewHolder holder, final int position) {
        holder.descriptionView.setText(steps.get(position).getDescription());
        // Each branch sets time text, color and icon, because a recycled holder would otherwise
        // keep the values of the step it showed before.
        if (!TextUtils.isEmpty(steps.get(position).getTime())){
            holder.timeView.setText(steps.get(position).getTime());
            holder.descriptionView.setTextColor(holder.descriptionView.getResources().getColor(R.color.main_color));
            holder.positionImage.setImageResource(R.mipmap.item_check);
        }else {
            holder.timeView.setText("");
            holder.descriptionView.setTextColor(holder.descriptionView.getResources().getColor(R.color.black));
            holder.positionImage.setImageResource(R.mipmap.item_un_check);
        }
        // A missing address clears the field so a recycled row shows no stale address.
        if (!TextUtils.isEmpty(steps.get(position).getAddress())){
            holder.addressView.setText(steps.get(position).getAddress());
        }else {
            holder.addressView.setText("");
        }
        // The footer is hidden only on the last row; for a list of 4 steps that is position 3.
        if (position == steps.size() - 1){
            holder.footView.setVisibility(View.INVISIBLE);
        }else {
            holder.footView.setVisibility(View.VISIBLE);
        }
        // An image is shown only when the bean requests it and the URL is non-empty; both other
        // cases fall back to the same 100dp row with the image gone.
        if (steps.get(position).isShowImg()) {
            if (!TextUtils.isEmpty(steps.get(position).getImageUrl())){
                holder.image.setVisibility(View.VISIBLE);
                // The row height is rewritten on every bind because a recycled holder keeps the
                // height of its previous step.
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                layoutParams.height = DisplayUtil.dpToPxInternal(context,150.0F);
                holder.itemView.setLayoutParams(layoutParams);
                GlideUtils.loadImage(context,steps.get(position).getImageUrl(),holder.image);
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is optional; with none registered, tapping the image does
                        // nothing.
                        if (itemClickListener != null){
                            // The position captured is the one at bind time, passed back with the
                            // tapped view and its URL.
                            itemClickListener.onStepImageClick((ImageView) v,steps.get(position).getImageUrl(),position);
                        }
                    }
                });
            }else {
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                layoutParams.height = DisplayUtil.dpToPxInternal(context,100.0F);
                holder.itemView.setLayoutParams(layoutParams);
                holder.image.setVisibility(View.GONE);
            }
        }else {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.height = DisplayUtil.dpToPxInternal(context,100.0F);
            holder.itemView.setLayoutParams(layoutParams);
            holder.image.setVisibility(View.GONE);
        }
    }

    private void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return steps == null ?0: steps.size();
    }

    /**
     * Replaces any earlier listener; passing null turns image taps off.
     */
    public void setItemChildClickListener(OnStepClickListener itemChildClickListener) {
        this.itemClickListener = itemChildClickListener;
    }

    /**
     * Callback for taps on a step's photo.
     */
    public interface OnStepClickListener{
        void onStepImageClick(ImageView imageView, String imageUrl, int position);
    }

    public class StepViewHolder extends RecyclerView.ViewHolder{

        private TextView descriptionView;
        private View footView;
        private ImageView positionImage;
        private ImageView image;
        private TextView timeView;
        private TextView addressView;

        /**
         * Looks up each child view once per inflated row so binding does not search the hierarchy
         * again.
         */
        public StepViewHolder(View itemView) {
            super(itemView);
            descriptionView = itemView.findViewById(R.id.tv_name);
            footView = itemView.findViewById(R.id.view_foot);
            positionImage = itemView.findViewById(R.id.img_position);
            image = itemView.findViewById(R.id.iv_img);
            timeView=itemView.findViewById(R.id.tv_time);
            addressView=itemView.findViewById(R.id.tv_address);
        }
    }

    /**
     * Maps progress to a step index, for example 9 gives 5, 7 gives 3, 4 gives 1 and 2 gives -1.
     */
    public void setProgress(int progress) {
        if (progress > 8) {
            setCurrentStep(5);
        } else if (progress >= 6 && progress < 8) {
            setCurrentStep(3);
        } else if (progress == 5) {
            setCurrentStep(2);
        } else if (progress == 4) {
            setCurrentStep(1);
        } else if (progress == 3) {
            setCurrentStep(0);
        } else if (progress <= 2) {
            setCurrentStep(-1);
        }
        // Every row is rebound after the step changes.
        notifyDataSetChanged();
    }
}
