/*
 * Builds a popup that lists choices and reports the tapped one. PickerBuilder makes a RecyclerView
 * the popup content, backs it with a PickerAdapter and registers itself as the adapter's click
 * listener, so each tap reaches its onItemClick. Items reach the adapter through setItems, either
 * directly or after setItemResIds or setItemTexts turn their arguments into a list. A tap
 * optionally dismisses the popup and then hands the position and matching item to the
 * ItemClickListener.
 */
package app.picker;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.weltezo.app.R;
import app.adapter.BaseListAdapter;
import app.base.BasePopup;
import app.base.BaseRecyclerAdapter;
import app.countdown.PopupBuilders;
import com.weltezo.app.dialog.style.DialogStyles;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Picker {

    /**
     * Receives the popup from build(), the tapped index and the item at that index in the
     * adapter's data.
     */
    public interface ItemClickListener<T> {
        void onItemClick(BasePopup popup, int position, T item);
    }

    public static final class PickerBuilder extends BasePopup.BasePopupBuilder<PickerBuilder>
            implements BaseRecyclerAdapter.OnItemClickListener {

        private final PickerAdapter adapter;
        @Nullable
        private ItemClickListener listener;
        /**
         * Defaults to true, so a tap closes the popup unless setDismissOnSelect(false) is called.
         */
        private boolean dismissOnSelect = true;

        public PickerBuilder(Context context) {
            super(context);
            final RecyclerView contentView = new RecyclerView(context);
            contentView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            setContentView(contentView);

            adapter = new PickerAdapter(getContext());
            // Taps only reach onItemClick below because of this registration.
            adapter.setOnItemClickListener(PickerBuilder.this);

            contentView.setAdapter(adapter);
            final PopupBuilders.PopupBuilder adapterPopBuilder = new PopupBuilders.PopupBuilder(context);
            adapterPopBuilder.setPosition(Gravity.TOP)
                    .setAlignment(Gravity.CENTER)
                    .setMargin((int) getResources().getDimension(R.dimen.dp_10))
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setContentView(contentView);
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            // Dismissal happens before the listener runs, and also when no listener is set.
            if (dismissOnSelect) {
                dismiss();
            }
            if (listener == null) {
                return;
            }
            // Position 2 gives the third entry of the list last passed to setItems.
            listener.onItemClick(build(), position, adapter.getItem(position));
        }

        public PickerBuilder setDismissOnSelect(boolean dismiss) {
            this.dismissOnSelect = dismiss;
            return this;
        }

        @Override
        public PickerBuilder setGravity(int gravity) {
            // Only exact CENTER or CENTER_VERTICAL switch the style to DialogStyles.CENTER; every
            // gravity is still passed on to the parent.
            if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
                setStyle(DialogStyles.CENTER);
            }
            return super.setGravity(gravity);
        }

        public PickerBuilder setItems(List data) {
            adapter.setData(data);
            return this;
        }

        public PickerBuilder setItemResIds(int... dataId) {
            // Resolves each resource id to its string in argument order; no ids gives an empty
            // list.
            final List data = new ArrayList(dataId.length);
            for (int i = 0; i < dataId.length; i++) {
                data.add(getString(dataId[i]));
            }
            return setItems(data);
        }

        public PickerBuilder setItemTexts(String... items) {
            return setItems(Arrays.asList(items));
        }

        public PickerBuilder setOnItemClickListener(ItemClickListener listener) {
            this.listener = listener;
            return this;
        }
    }

    public static final class PickerAdapter extends BaseListAdapter<Object> {

        private PickerAdapter(Context context) {
            super(context);
        }

        @Override
        @NonNull
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder();
        }

        public final class ItemHolder extends BaseHolder {

            private final TextView textView;

            public ItemHolder() {
                // The holder builds its own TextView instead of inflating a layout; text size is
                // read in pixels from the sp_16 dimension.
                super(new TextView(PickerAdapter.this.getContext()));
                textView = ((TextView)getView());
                textView.setTextColor(PickerAdapter.this.getColor(R.color.black50));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        PickerAdapter.this.getResources().getDimension(R.dimen.sp_16));
            }

            @Override
            public void bind(int position) {
                textView.setText(PickerAdapter.this.getItem(position).toString());
                // Only the first row gets dp_12 top padding, giving the list a top gap without
                // extra space between rows; every row gets dp_12 at start and end and dp_10 below.
                textView.setPaddingRelative(
                        (int) (PickerAdapter.this.getResources().getDimension(R.dimen.dp_12)),
                        position == 0 ? (int) (PickerAdapter.this.getResources().getDimension(R.dimen.dp_12)) : 0,
                        (int) (PickerAdapter.this.getResources().getDimension(R.dimen.dp_12)),
                        (int) (PickerAdapter.this.getResources().getDimension(R.dimen.dp_10))
                );
            }
        }
    }
}
