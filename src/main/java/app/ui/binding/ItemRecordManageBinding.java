/*
 * Gives typed access to the two TextViews, item_record_manage_name and item_record_manage_time,
 * under the LinearLayout root of the item_record_manage layout. inflate creates the tree and
 * passes it to bind, which finds both children by id. bind throws a NullPointerException naming
 * the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class ItemRecordManageBinding implements ViewBinding {
    /**
     * getRoot returns this; the cast in bind requires the layout's top element to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemRecordManageName;

    @NonNull
    public final TextView itemRecordManageTime;

    private ItemRecordManageBinding(@NonNull LinearLayout rootView, @NonNull TextView itemRecordManageName,
                                    @NonNull TextView itemRecordManageTime) {
        this.rootView = rootView;
        this.itemRecordManageName = itemRecordManageName;
        this.itemRecordManageTime = itemRecordManageTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is passed, the root gets layout params built for it but stays detached. It
        // is added below only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_record_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordManageBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId:
        {
            // findViewById checks rootView itself and its whole subtree, so this TextView need not
            // be a direct child of the root.
            id = R.id.item_record_manage_name;
            TextView itemRecordManageName = (TextView) rootView.findViewById(id);
            if (itemRecordManageName == null) {
                break missingId;
            }

            id = R.id.item_record_manage_time;
            TextView itemRecordManageTime = (TextView) rootView.findViewById(id);
            if (itemRecordManageTime == null) {
                break missingId;
            }

            return new ItemRecordManageBinding((LinearLayout) rootView, itemRecordManageName,
                    itemRecordManageTime);
        }
        // The message carries the resource name of the id that was looked up last, which is the
        // missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
