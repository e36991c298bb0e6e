/*
 * Shows one platform's contracts as a section of a sectioned RecyclerView. The header carries the
 * platform name and round icon, and the items come from one of two lists in the same Bean, chosen
 * by type. Type 0 reads the massagist contract list and any other value reads the template list.
 * getContentItemsTotal and onBindItemViewHolder make the same choice, so counts and positions line
 * up. A tap on an item passes that list's element to the optional click listener.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltezo.app.R;
import com.weltezo.app.module.mine.http.api.ContractListApi;
import com.weltezo.core.http.glide.GlideUtils;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.utils.EmptyViewHolder;
import com.weltezo.app.utils.StringUtils;

public class ContractListAdapter extends Section {
    private OnContractClickListener clickListener;
    /**
     * Source for the header and for both item lists. It is read again on every count and bind, so
     * changes to it show on the next refresh.
     */
    public ContractListApi.Bean data;
    /**
     * 0 selects the massagist contract list; every other value selects the template list.
     */
    private int type = 0;

    /**
     * Used raw here, so the listener receives either a QmdContractMassagistListBean or a
     * QmdContractTemplateListBean, depending on type.
     */
    public interface OnContractClickListener<T> {
        void onContractClick(T data);
    }

    public ContractListAdapter(ContractListApi.Bean data, int type) {
        super(SectionParameters.builder().itemResourceId(R.layout.item_contact_layout).headerResourceId(R.layout.item_platform_layout).build());
        this.data = data;
        this.type = type;
    }

    public OnContractClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnContractClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ContractViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View itemView) {
        // Header text and icon are filled here, once per created holder, so the header shows the
        // data as it was when the view was created.
        EmptyViewHolder headerViewHolder = new EmptyViewHolder(itemView);
        ((TextView) itemView.findViewById(R.id.platformNameTv)).setText(data.getPlatformName());
        GlideUtils.loadCircleImage(itemView.getContext(), data.getPlatformIcon(), (ImageView) itemView.findViewById(R.id.iv_plat_image));
        return headerViewHolder;
    }

    @Override
    public int getContentItemsTotal() {
        // A null list for the selected type gives zero items rather than failing.
        if (type == 0) {
            if (data.getQmdContractMassagistList() != null) {
                return data.getQmdContractMassagistList().size();
            }
        } else if (data.getQmdContractTemplateList() != null) {
            return data.getQmdContractTemplateList().size();
        }
        return 0;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContractViewHolder h = (ContractViewHolder) holder;
        if (type == 0) {
            // Type 0 rows show the contract name, a "valid until" line with the validity time, and
            // the signed icon.
            final ContractListApi.Bean.QmdContractMassagistListBean item = data.getQmdContractMassagistList().get(position);
            h.nameText.setText(item.getQmdContractName());
            h.durationText.setText(StringUtils.newBuilder("有效期至：").append(item.getValidityTime()).toString());
            h.statusImage.setImageResource(R.mipmap.qianshu);
            h.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onContractClick(item);
                    }
                }
            });
            return;
        }
        // Other types show the template name, the update time labelled as the start time, and the
        // pending-signature icon.
        final ContractListApi.Bean.QmdContractTemplateListBean item2 = data.getQmdContractTemplateList().get(position);
        h.nameText.setText(item2.getQmdTemplateName());
        h.durationText.setText(StringUtils.newBuilder("发起时间：").append(item2.getUpdateTime()).toString());
        h.statusImage.setImageResource(R.mipmap.daiqianshu);
        h.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onContractClick(item2);
                }
            }
        });
    }
}
