/*
 * A dialog that lets the user pick one of three fixed role codes, showing only the rows whose code
 * appears in the supplied list. Clicking a row records its code and marks only that row selected.
 * The first visible row is preselected when the views are built. Confirm passes the current code
 * to RoleChooseListener.onRoleSelected and then dismisses. Tapping the title dismisses and calls
 * the listener's dismiss instead.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weltezo.app.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * <pre>
 *     $desc: 角色选择弹窗
 * </pre>
 */
public class RoleChooseDialog extends Dialog {

    private TextView  tvItemOne, tvItemTwo, confirmButton, titleView;
    private LinearLayout itemPlatform, itemCity,  itemCoach;
    private SpannableString content;
    private String disagreeText, agreeText, optionOne;
    private Context context;
    private RoleChooseListener listener;
    /**
     * Each element is cast to a Map, and its "code" entry is read as a String. Codes other than
     * the three handled ones are ignored.
     */
    private ArrayList roleList;
    /**
     * Stays null when no row is visible, in which case confirm reports null.
     */
    private String selectedCode;
    private String title;
    private TextView tvContent;
    private int selectedIndex;

    public RoleChooseDialog setListener(RoleChooseListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The empty list hides all three rows, and the title remains null.
     */
    public RoleChooseDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        this.roleList = new ArrayList();
    }

    /**
     * The list is read only in initViews, so it must be filled before the dialog is first shown.
     */
    public RoleChooseDialog(Context context, ArrayList roleList, String title) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.roleList = roleList;
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏

        setContentView(R.layout.dialog_choose_role);

        initViews();
    }

    private void initViews() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 85% of the screen width, truncated by the cast; a 1080 px screen gives 918 px.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
        window.setAttributes(params);

        titleView = findViewById(R.id.tv_title);
        titleView.setText(title);
        itemPlatform = findViewById(R.id.item_platform);
        itemCity = findViewById(R.id.item_city);
        itemCoach = findViewById(R.id.item_coach);
        itemPlatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row's click handler selects its own row, deselects the other two and stores
                // the matching code.
                selectedIndex = 0;
                selectedCode = "PLATFORM_PROXY";
                itemPlatform.setSelected(true);
                itemCity.setSelected(false);
                itemCoach.setSelected(false);
            }
        });
        itemCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = 1;
                selectedCode = "CITY_PROXY";
                itemCity.setSelected(true);
                itemPlatform.setSelected(false);
                itemCoach.setSelected(false);
            }
        });
        itemCoach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = 2;
                selectedCode = "MASSAGIST_PROXY";
                itemCoach.setSelected(true);
                itemCity.setSelected(false);
                itemPlatform.setSelected(false);
            }
        });
        // A non-null tag marks a row as present in roleList. Only null is tested, never the tag's
        // value, and a duplicate code just sets the same tag again.
        for (int i = 0; i < roleList.size(); i++) {
            Map map = (Map) roleList.get(i);
            if (((String) map.get("code")).equals("PLATFORM_PROXY")) {
                itemPlatform.setTag(11);
            }else if (((String) map.get("code")).equals("CITY_PROXY")) {
                itemCity.setTag(11);
            }else if (((String) map.get("code")).equals("MASSAGIST_PROXY")) {
                itemCoach.setTag(11);
            }
        }
    // Rows without a tag are removed from the layout.
    itemPlatform.setVisibility(itemPlatform.getTag() != null ? View.VISIBLE : View.GONE);
        itemCity.setVisibility(itemCity.getTag() != null ? View.VISIBLE : View.GONE);
        itemCoach.setVisibility(itemCoach.getTag() != null ? View.VISIBLE : View.GONE);

        confirmButton = findViewById(R.id.tv_confirm);

        setCanceledOnTouchOutside(false);
        setCancelable(true);
        // The title works as a close control.
        titleView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.dismiss();
            }
        });
        // Preselects the first visible row in platform, city, coach order. A list holding only
        // city and coach codes preselects city with "CITY_PROXY".
        if (itemPlatform.getVisibility()==View.VISIBLE){
            itemPlatform.setSelected(true);
            selectedCode="PLATFORM_PROXY";
        }else if (itemCity.getVisibility()==View.VISIBLE){
            itemCity.setSelected(true);
            selectedCode="CITY_PROXY";
        }else if (itemCoach.getVisibility()==View.VISIBLE){
            itemCoach.setSelected(true);
            selectedCode="MASSAGIST_PROXY";
        }
        // The listener is called before dismissal; with no listener, confirm just closes the
        // dialog.
        confirmButton.setOnClickListener(v -> {
            // 处理选择结果
            if (listener != null) {
                listener.onRoleSelected(selectedCode);
            }
            dismiss();
        });
    }


    /**
     * The listener's dismiss is called only from the title tap. Confirm and the back key do not
     * call it.
     */
    public interface RoleChooseListener {
        void onRoleSelected(String selection);

        void dismiss();
    }
}
