/*
 * Binds an address list item whose root is a CardView and gives direct access to two address text
 * lines and the delete and edit TextViews. The three-argument inflate accepts a parent so the card
 * gets matching layout parameters. bind then checks each child in turn and either returns the full
 * binding or throws with the first absent id. Instances hold no state beyond these view
 * references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class ShopAddressItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView textAddressInfo1;

    @NonNull
    public final TextView textAddressInfo2;

    @NonNull
    public final TextView textDelete;

    @NonNull
    public final TextView textEdit;

    private ShopAddressItemBinding(@NonNull CardView rootView, @NonNull TextView textAddressInfo1,
            @NonNull TextView textAddressInfo2, @NonNull TextView textDelete,
            @NonNull TextView textEdit) {
        this.rootView = rootView;
        this.textAddressInfo1 = textAddressInfo1;
        this.textAddressInfo2 = textAddressInfo2;
        this.textDelete = textDelete;
        this.textEdit = textEdit;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopAddressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so the method always has
        // the card root itself to pass to bind.
        View root = inflater.inflate(R.layout.item_shop_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopAddressItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // findViewById searches rootView and all its descendants, so the ids may sit at any depth
        // inside the card.
        missingId: {
            id = R.id.text_address_info1;
            TextView textAddressInfo1 = rootView.findViewById(id);
            if (textAddressInfo1 == null) {
                break missingId;
            }

            id = R.id.text_address_info2;
            TextView textAddressInfo2 = rootView.findViewById(id);
            if (textAddressInfo2 == null) {
                break missingId;
            }

            id = R.id.text_delete;
            TextView textDelete = rootView.findViewById(id);
            if (textDelete == null) {
                break missingId;
            }

            id = R.id.text_edit;
            TextView textEdit = rootView.findViewById(id);
            if (textEdit == null) {
                break missingId;
            }

            // The layout root must be a CardView for this cast to succeed.
            return new ShopAddressItemBinding((CardView) rootView, textAddressInfo1,
                    textAddressInfo2, textDelete, textEdit);
        }
        // For example, if text_address_info1 and text_delete were both absent, the first check
        // breaks out with id still set to text_address_info1, so the message names only that
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
