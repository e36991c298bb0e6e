/*
 * Fills a ListView with platforms. Each row shows an icon, a name, an authorisation-state icon and
 * an on/off switch. Rows reuse inflated views through a holder stored in the view's tag. A tap on
 * a switch goes to the public listener with the row's bean, the switch view and its index. The
 * adapter itself never changes the bean or the list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltezo.app.R;
import com.weltezo.app.module.shopping.http.bean.PlatListBean;
import com.weltezo.core.http.glide.GlideUtils;
import com.weltezo.core.widget.view.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class PlatformAuthAdapter extends BaseAdapter {
    public Context context;
    private LayoutInflater inflater;
    private List<PlatListBean> items;
    public PlatformSwitchListener listener;

    public interface PlatformSwitchListener {
        void onSwitchClick(PlatListBean bean, View view, int index);
    }

    public class PlatformViewHolder {

        public ImageView iconImage;

        public TextView nameText;

        public ImageView authStateImage;

        public SwitchButton switchButton;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public PlatformAuthAdapter(Context ctx, List<PlatListBean> data) {
        context = ctx;
        inflater = LayoutInflater.from(ctx);
        items = data;
    }

    public void setData(List<PlatListBean> data) {
        // A null list becomes an empty one, so getCount never sees null. The constructor, by
        // contrast, stores its argument as given.
        items = data == null ? new ArrayList<PlatListBean>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PlatformViewHolder holder;
        // On first use a row view is inflated and its child views are cached in the tag; recycled
        // views get their holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_isauthpaltform_layout, null, false);
            holder = new PlatformViewHolder();
            holder.nameText = convertView.findViewById(R.id.platformNameTv);
            holder.iconImage = convertView.findViewById(R.id.iv_plat_image);
            holder.authStateImage = convertView.findViewById(R.id.authStateIv);
            holder.switchButton = convertView.findViewById(R.id.sb_switch);
            convertView.setTag(holder);
        } else {
            holder = (PlatformViewHolder) convertView.getTag();
        }
        final PlatListBean bean = items.get(position);
        // A new listener is set on every bind, so a recycled switch reports this row's bean and
        // position, not those of an earlier row.
        holder.switchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSwitchClick(bean, v, position);
                }
            }
        });
        holder.nameText.setText(bean.getDeptName());
        boolean enabled = true;
        // isAuth "1" with isEnabled 1 shows the pressed auth icon. isAuth "1" with any other
        // isEnabled shows the gray icon. Any other isAuth shows the not-authorised icon.
        if (bean.getIsAuth().equals("1")) {
            if (bean.getIsEnabled().intValue() == 1) {
                holder.switchButton.setCheckedState(true);
                holder.authStateImage.setImageResource(R.mipmap.icon_auth_press);
            } else {
                holder.switchButton.setCheckedState(false);
                holder.authStateImage.setImageResource(R.mipmap.icon_gray);
            }
        } else {
            holder.authStateImage.setImageResource(R.mipmap.icon_auth_no);
        }
        if (bean.getIsEnabled().intValue() != 1) {
            enabled = false;
        }
        // The switch's final state follows isEnabled alone and overrides the states set above. For
        // example, isAuth "0" with isEnabled 1 still shows the switch on.
        holder.switchButton.setCheckedState(enabled);
        holder.switchButton.setVisibility(View.VISIBLE);
        GlideUtils.loadCircleImage(context, bean.getPlatformIcon(), holder.iconImage);
        return convertView;
    }
}
