/*
 * A circular floating menu built on a FrameLayout: a round center view sits over an inner
 * container of menu items that fan out around it. buildMenu inflates the items into that container
 * according to the mode and to global flags. refreshMenuView then swaps the center view to match
 * currentTag on the UI thread. Tapping the center calls toggle, which either spreads the items on
 * a circle while growing this view, or shrinks them back and resizes this view to the center's
 * size. Tapping an item makes its tag current, collapses the menu and reports the tag to the
 * listener, while setCount and updateTimer push values into the order item, the countdown item and
 * the center view.
 */
package com.weltezo.app.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.weltezo.app.R;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.service.CoachWindowService;
import com.weltezo.app.timer.ProgressTimer;
import com.weltezo.app.utils.StringUtils;

/**
 * 独立的悬浮扇形菜单视图类
 * 用于管理和显示悬浮菜单，支持展开/收起动画效果
 */
public class FloatMenuView extends FrameLayout {
    
    /**
     * Set only by the three-argument constructor; stays null when the view is built with the
     * one-argument constructor.
     */
    private WindowManager windowManager;
    /**
     * Raw display pixels, read once in init and not refreshed afterwards.
     */
    private int screenWidth;
    private int screenHeight;
    
    // 触摸事件相关变量
    private float touchDownX;
    private float touchDownY;
    /**
     * Wall-clock milliseconds written by recordTouchTime each time an item's long-press handler
     * runs.
     */
    private long lastTouchTime = 0;
    
    // 菜单展开状态
    private boolean expanded = false;
    // 布局参数（尺寸动画中同步更新）
    private FrameLayout.LayoutParams centerLayoutParams;
    
    // 菜单容器视图
    private ViewGroup menuContainer;
    
    // 动画相关常量
    private static final int ANIMATION_DURATION = 300;
    
    // 菜单状态管理
    // 计数（显示在订单菜单项和中心视图上）
    private int count = 0;
    // 菜单模式：1=首页菜单，其他=返回菜单
    private int menuMode = 1;
    // 当前选择的标签
    public String currentTag = "订单" ;
    
    // 监听器
    public OnMenuActionListener listener;
    
    // 菜单项引用（用于更新）
    private View orderButton;
    /**
     * Assigned only when buildHomeMenu or buildNonHomeMenu creates a countdown item; updateTimer
     * does nothing while it is null.
     */
    private View timerButton;
    /**
     * Replaced by refreshMenuView for the tags "订单", "倒计时" and "隔空推广". collapse, expand and
     * animateResize read its size, so it must exist before they run.
     */
    private View centerButton;
    private View promotionButton; // 隔空推广按钮
    
    // 未使用的偏移量变量
    private int unusedOffset = 0;
    // 未使用的宽度变量
    private int unusedWidth;
    // 未使用的内边距变量
    private int layoutPadding;
    
    // 环形边距和按钮尺寸
    private int ringPadding = dpToPx(2);
    // 菜单按钮尺寸
    private int buttonSize = dpToPx(65);
    // 中心按钮尺寸
    private int centerSize = dpToPx(70);
    // 扇形菜单半径
    private int radius = dpToPx(80);
    
    // 监听器接口
    public interface OnMenuActionListener {
        /**
         * Called by onMenuItemClick with currentTag after every item tap, including taps on the
         * tag that is already current.
         */
        void onTagSelected(String tag);
        
        void onCountChanged(int count);
    }
    
    /**
     * 构造函数
     */
    public FloatMenuView(Context context, WindowManager windowManager, WindowManager.LayoutParams layoutParams) {
        super(context);
        // The layoutParams argument is not stored; only the window manager is kept.
        this.windowManager = windowManager;
        // init runs after super so that getResources and getContext are usable; the dp-based
        // fields were already filled by their initializers at this point.
        init();
    }
    
    /**
     * 构造函数
     */
    public FloatMenuView(@NonNull Context context) {
        super(context);
        // Created only in this constructor; updateWidth and updateHeight write animated sizes into
        // it.
        centerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        init();
    }
    
    /**
     * 初始化视图
     */
    private void init() {
        // 获取屏幕宽高
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        
        // 设置背景
        setBackground(getResources().getDrawable(R.drawable.shape_round_white));
        
        // 创建容器
        menuContainer = new FrameLayout(getContext());
        // menuContainer is added first, so the center view added later in refreshMenuView is drawn
        // above the items, and collapsed items end up hidden behind it.
        addView(menuContainer);
    }
    
    /**
     * 构建菜单，根据不同的模式显示不同的菜单项
     * @param menuType 菜单类型（1=首页，其他=非首页）
     */
    public void buildMenu(int menuType) {
        // 如果菜单已展开，先收起
        if (expanded) {
            // collapse shrinks this view back to the center size before the old items are removed.
            // collapse does not touch the flag itself, so it is cleared here.
            collapse();
            // Cleared so the next center tap expands the freshly built items.
            expanded = false;
        }
        
        // 清空菜单容器
        menuContainer.removeAllViews();
        
        // 记录菜单模式
        menuMode = menuType;
        
        // Any value other than 1 builds the back menu; the value is kept in menuMode.
        if (menuType == 1) {
            // 首页菜单模式
            buildHomeMenu();
        } else {
            // 非首页菜单模式
            buildNonHomeMenu();
        }
        
        // 刷新菜单显示
        refreshMenuView();
    }
    
    /**
     * 构建首页菜单
     */
    private void buildHomeMenu() {
        // 订单按钮
        View orderItem = LayoutInflater.from(getContext()).inflate(R.layout.item_sector_menu, menuContainer, false);
        // Child order sets each item's angle in expand: item i sits at i*360/n degrees. Home order
        // is "订单", "环境检测", then optional "隔空推广", then optional "倒计时", which gives 2 to 4 items.
        ImageView orderIcon = orderItem.findViewById(R.id.button_icon);
        TextView orderText = orderItem.findViewById(R.id.button_text);
        TextView orderValue = orderItem.findViewById(R.id.button_value);
        // The order item shows its count in the value text instead of an icon.
        orderIcon.setVisibility(View.GONE);
        orderValue.setVisibility(View.VISIBLE);
        // The tag string is the item's identity: onMenuItemClick copies it into currentTag, and
        // refreshMenuView chooses the center view by it.
        orderItem.setTag("订单");
        
        orderText.setText("订单");
        
        // Items start GONE; expand makes them visible and resetChild hides them again after a
        // collapse.
        orderItem.setVisibility(View.GONE);
        // LayoutParams resolves to FrameLayout.LayoutParams here, giving a buttonSize square
        // placed at the container's top-left, so later setX/setY values equal the translation.
        orderItem.setLayoutParams(new LayoutParams(buttonSize, buttonSize));
        orderItem.setOnClickListener(v -> onMenuItemClick(orderItem));
        // Returning true from the long-press handler consumes the press, so the click listener
        // does not also fire on release.
        orderItem.setOnLongClickListener(v -> onNinthItemTouch(orderItem, v));
        // Shows the count as it is at build time; setCount updates it later through orderButton.
        orderValue.setText(count + "");
        
        // Kept so setCount can find this item's value text.
        this.orderButton = orderItem;
        menuContainer.addView(orderItem);
        
        // 环境检测按钮
        View detectionItem = LayoutInflater.from(getContext()).inflate(R.layout.item_sector_menu, menuContainer, false);
        ImageView detectionIcon = detectionItem.findViewById(R.id.button_icon);
        TextView detectionText = detectionItem.findViewById(R.id.button_text);
        TextView detectionValue = detectionItem.findViewById(R.id.button_value);
        detectionItem.setTag("环境检测");
        detectionIcon.setVisibility(View.VISIBLE);
        detectionValue.setVisibility(View.GONE);
        detectionIcon.setImageResource(R.mipmap.ic_detection);
        detectionText.setText("环境检测");
        detectionItem.setVisibility(View.GONE);
        detectionItem.setLayoutParams(new LayoutParams(buttonSize, buttonSize));
        detectionItem.setOnClickListener(v -> onMenuItemClick(detectionItem));
        detectionItem.setOnLongClickListener(v -> onTenthItemTouch(detectionItem, v));
        menuContainer.addView(detectionItem);
        
        // 隔空推广按钮（满足条件时显示）
        if (UserManager.getInstance().promotionEnabled) {
            View promotionItem = LayoutInflater.from(getContext()).inflate(R.layout.item_sector_menu, menuContainer, false);
            ImageView promotionIcon = promotionItem.findViewById(R.id.button_icon);
            TextView promotionText = promotionItem.findViewById(R.id.button_text);
            TextView promotionValue = promotionItem.findViewById(R.id.button_value);
            promotionItem.setTag("隔空推广");
            promotionIcon.setVisibility(View.VISIBLE);
            promotionValue.setVisibility(View.GONE);
            promotionIcon.setImageResource(R.mipmap.ic_promotion);
            promotionText.setText("隔空推广");
            promotionItem.setVisibility(View.GONE);
            promotionItem.setLayoutParams(new LayoutParams(buttonSize, buttonSize));
            promotionItem.setOnClickListener(v -> onMenuItemClick(promotionItem));
            promotionItem.setOnLongClickListener(v -> onEleventhItemTouch(promotionItem, v));
            
            this.promotionButton = promotionItem;
            menuContainer.addView(promotionItem);
        }
        
        // 倒计时按钮（如果有计时）
        if (CoachWindowService.countdownTime > 0) {
            View timerItem = LayoutInflater.from(getContext()).inflate(R.layout.item_sector_menu, menuContainer, false);
            ImageView timerIcon = timerItem.findViewById(R.id.button_icon);
            TextView timerText = timerItem.findViewById(R.id.button_text);
            TextView timerValue = timerItem.findViewById(R.id.button_value);
            // The value text later shows whatever string updateTimer receives; the label text is
            // left as the layout defines it.
            timerIcon.setVisibility(View.GONE);
            timerValue.setVisibility(View.VISIBLE);
            timerItem.setTag("倒计时");
            
            timerItem.setVisibility(View.GONE);
            timerItem.setLayoutParams(new LayoutParams(buttonSize, buttonSize));
            timerItem.setOnClickListener(v -> onMenuItemClick(timerItem));
            timerItem.setOnLongClickListener(v -> onTwelfthItemTouch(timerItem, v));
            
            this.timerButton = timerItem;
            menuContainer.addView(timerItem);
        }
    }
    
    /**
     * 构建非首页菜单
     */
    private void buildNonHomeMenu() {
        // 返回按钮
        View backItem = LayoutInflater.from(getContext()).inflate(R.layout.item_sector_menu, menuContainer, false);
        // Non-home order puts "返回" first at angle 0 (right of the center), then optional "隔空推广",
        // then "订单", then optional "倒计时".
        ImageView backIcon = backItem.findViewById(R.id.button_icon);
        TextView backText = backItem.findViewById(R.id.button_text);
        TextView backValue = backItem.findViewById(R.id.button_value);
        backItem.setTag("返回");
        backIcon.setVisibility(View.VISIBLE);
        backValue.setVisibility(View.GONE);
        backIcon.setImageResource(R.mipmap.app_back);
        backText.setText("返回");
        backItem.setVisibility(View.GONE);
        backItem.setLayoutParams(new LayoutParams(buttonSize, buttonSize));
        backItem.setOnClickListener(v -> onMenuItemClick(backItem));
        // Each item is wired to a differently numbered long-press handler; all of them only record
        // the time and return true.
        backItem.setOnLongClickListener(v -> onThirteenthItemTouch(backItem, v));
        menuContainer.addView(backItem);
        
        // 隔空推广按钮（满足条件时显示）
        if (UserManager.getInstance().promotionEnabled) {
            View promotionItem = LayoutInflater.from(getContext()).inflate(R.layout.item_sector_menu, menuContainer, false);
            ImageView promotionIcon = promotionItem.findViewById(R.id.button_icon);
            TextView promotionText = promotionItem.findViewById(R.id.button_text);
            TextView promotionValue = promotionItem.findViewById(R.id.button_value);
            promotionItem.setTag("隔空推广");
            promotionIcon.setVisibility(View.VISIBLE);
            promotionValue.setVisibility(View.GONE);
            promotionIcon.setImageResource(R.mipmap.ic_promotion);
            promotionText.setText("隔空推广");
            promotionItem.setVisibility(View.GONE);
            promotionItem.setLayoutParams(new LayoutParams(buttonSize, buttonSize));
            promotionItem.setOnClickListener(v -> onMenuItemClick(promotionItem));
            // Same promotion item as in the home menu, but wired to a different long-press
            // handler.
            promotionItem.setOnLongClickListener(v -> onFourteenthItemTouch(promotionItem, v));
            
            this.promotionButton = promotionItem;
            menuContainer.addView(promotionItem);
        }
        
        // 订单按钮
        View orderItem = LayoutInflater.from(getContext()).inflate(R.layout.item_sector_menu, menuContainer, false);
        ImageView orderIcon = orderItem.findViewById(R.id.button_icon);
        TextView orderText = orderItem.findViewById(R.id.button_text);
        TextView orderValue = orderItem.findViewById(R.id.button_value);
        orderIcon.setVisibility(View.GONE);
        orderValue.setVisibility(View.VISIBLE);
        orderItem.setTag("订单");
        
        orderText.setText("订单");
        orderItem.setVisibility(View.GONE);
        orderItem.setLayoutParams(new LayoutParams(buttonSize, buttonSize));
        orderItem.setOnClickListener(v -> onMenuItemClick(orderItem));
        orderItem.setOnLongClickListener(v -> onFifteenthItemTouch(orderItem, v));
        // Like the home order item, it shows the count current at build time.
        orderValue.setText(count + "");
        
        this.orderButton = orderItem;
        menuContainer.addView(orderItem);
        
        // 倒计时按钮（如果有计时）
        if (CoachWindowService.countdownTime > 0) {
            // Built under the same positive countdownTime condition as in the home menu.
            View timerItem = LayoutInflater.from(getContext()).inflate(R.layout.item_sector_menu, menuContainer, false);
            ImageView timerIcon = timerItem.findViewById(R.id.button_icon);
            TextView timerText = timerItem.findViewById(R.id.button_text);
            TextView timerValue = timerItem.findViewById(R.id.button_value);
            timerIcon.setVisibility(View.GONE);
            timerValue.setVisibility(View.VISIBLE);
            timerItem.setTag("倒计时");
            
            timerItem.setVisibility(View.GONE);
            timerItem.setLayoutParams(new LayoutParams(buttonSize, buttonSize));
            timerItem.setOnClickListener(v -> onMenuItemClick(timerItem));
            timerItem.setOnLongClickListener(v -> onSixteenthItemTouch(timerItem, v));
            
            this.timerButton = timerItem;
            menuContainer.addView(timerItem);
        }
    }
    
    /**
     * 刷新菜单视图
     */
    private void refreshMenuView() {
        // 在新线程中发起刷新
        new Thread(new Runnable() {
            // The background thread only posts work to the UI thread, so the center swap happens
            // after refreshMenuView has returned. Callers that collapse right afterwards still
            // measure the old center view.
            @Override
            public void run() {
                // 在主线程更新UI
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 根据当前标签创建不同的中心视图
                        if (currentTag.equals("订单")) {
                            if (centerButton!=null){
                                // The old center view is detached before its replacement is
                                // inflated, so only one center view is attached at a time.
                                removeView(centerButton);
                            }
                            // Inflated against this view to resolve layout attributes but not
                            // attached; it is added at the end of this runnable.
                            centerButton = LayoutInflater.from(getContext()).inflate(R.layout.float_window_massist_order, FloatMenuView.this,false);
                            ImageView iv_gif=centerButton.findViewById(R.id.iv_gif);
                            TextView percent=centerButton.findViewById(R.id.percent);
                            percent.setVisibility(View.VISIBLE);
                            
                            // Integer.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, so the GIF is
                            // decoded at its own size rather than the view's.
                            Glide.with(getContext())
                                    .asGif()
                                    .load(R.mipmap.logo5)
                                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                    .into(iv_gif);
                            // 设置自定义字体
                            Typeface boldTypeface = Typeface.createFromAsset(getContext().getAssets(), "digital.ttf");
                            percent.setTypeface(boldTypeface);

                            // The order center view mirrors count; setCount keeps it current
                            // afterwards.
                            percent.setText(count+"");

                        } else if (currentTag.equals("倒计时")) {
                            if (centerButton!=null){
                                removeView(centerButton);
                            }
                            // The countdown center view starts without time text; updateTimer
                            // fills tv_time and the progress bar.
                            centerButton = LayoutInflater.from(getContext()).inflate(R.layout.float_clock, FloatMenuView.this,false);
                            TextView tv_time = centerButton.findViewById(R.id.tv_time);
                            CircleProgressBar bar =  (CircleProgressBar)centerButton.findViewById(R.id.circleBar);
                            bar.setProgressListener(null);
                            Typeface boldTypeface = Typeface.createFromAsset(getContext().getAssets(), "digital.ttf");
                            // Typeface.create with BOLD asks for a bold style of the digital font,
                            // synthesized if the font has none.
                            tv_time.setTypeface(Typeface.create(boldTypeface, Typeface.BOLD));
                        }else   if (currentTag.equals("隔空推广")) {
                            if (centerButton!=null){
                                removeView(centerButton);
                            }
                            centerButton = LayoutInflater.from(getContext()).inflate(R.layout.float_window_massist_order, FloatMenuView.this,false);
                            ImageView iv_gif=centerButton.findViewById(R.id.iv_gif);
                            TextView percent=centerButton.findViewById(R.id.percent);
                            // The promotion center view reuses the order layout but hides the
                            // number.
                            percent.setVisibility(View.GONE);
                            Glide.with(getContext())
                                    .asGif()
                                    .load(R.mipmap.radia_anim)
                                    .centerCrop()
                                    .apply(new RequestOptions()
                                            .transform(new RoundedCorners(400)))
                                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                    .into(iv_gif);
                        } else {
                            // 其他标签不更换中心视图
                            return;
                        }

                        // The center view is a centerSize square at the top-left of this view
                        // until expand moves it.
                        LayoutParams params = new LayoutParams(centerSize, centerSize);
                        centerButton.setLayoutParams(params);
                        // Tapping the center is the only path in this class into toggle.
                        centerButton.setOnClickListener(v -> toggle());
                        addView(centerButton);
                        // 刷新视图
                        requestLayout();

                    }
                });
            }
        }).start();
    }
    
    /**
     * 设置当前标签
     */
    public void setCurrentTag(String tag) {
        // Only a different tag triggers work; tag must not be null, because contentEquals is
        // called on it.
        if (!tag.contentEquals(currentTag)) {
            currentTag = tag;
            // The new center view is posted asynchronously, so the collapse below resizes to the
            // previous center view's size.
            refreshMenuView();
            // 收起菜单
            collapse();
        }
    }
    
    /**
     * 空实现
     */
    private void ignoreSize(int widthMeasureSpec, int heightMeasureSpec) {
    }
    
    /**
     * 更新宽度（动画回调）
     */
    private void updateWidth(ValueAnimator animation) {
        // Writes the animated width into centerLayoutParams and into this view's own params. The
        // cast requires the parent to supply FrameLayout.LayoutParams, otherwise a
        // ClassCastException is thrown.
        centerLayoutParams.width = (int) animation.getAnimatedValue();
        int animatedValue = (int) animation.getAnimatedValue();
        // 通过布局参数设置宽度
        LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        layoutParams.width = animatedValue;
        setLayoutParams(layoutParams);
    }
    
    /**
     * 更新高度（动画回调）
     */
    private void updateHeight(ValueAnimator animation) {
        // Height counterpart of updateWidth, with the same FrameLayout.LayoutParams requirement.
        centerLayoutParams.height = (int) animation.getAnimatedValue();
        int animatedValue = (int) animation.getAnimatedValue();
        // 通过布局参数设置高度
        LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        layoutParams.height = animatedValue;
        setLayoutParams(layoutParams);
    }
    
    /**
     * 尺寸动画
     */
    private void animateSize(int widthTo, int heightTo) {
        // 宽度动画
        ValueAnimator widthAnimator = ValueAnimator.ofInt(getWidth(), widthTo);
        // Starts from the current laid-out width, so a view that has not been laid out animates
        // from 0.
        widthAnimator.addUpdateListener(animation -> updateWidth(animation));
        
        // 高度动画
        ValueAnimator heightAnimator = ValueAnimator.ofInt(getHeight(), heightTo);
        heightAnimator.addUpdateListener(animation -> updateHeight(animation));
        
        // 组合动画并执行
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(widthAnimator, heightAnimator);
        // setDuration on the AnimatorSet applies 300 ms to both child animators, so width and
        // height finish together.
        animatorSet.setDuration(ANIMATION_DURATION).start();
    }
    
    /**
     * 极坐标转换
     */
    private PointF polarPoint(float x, float y, float radius, double degrees) {
        // Returns (x + r·cos θ, y + r·sin θ) with θ given in degrees. With y pointing down on
        // screen, 90° lies below the origin. Example at density 1: origin 114, r 80, θ 90 gives
        // (114, 194); θ 0 gives (194, 114).
        double radians = Math.toRadians(degrees);
        float endY = (float) (x + radius * Math.cos(radians));
        float endX = (float) (y + radius * Math.sin(radians));
        return new PointF(endY, endX);
    }
    
    /**
     * 切换菜单展开/收起状态
     */
    private void toggle() {
        // The flag is flipped after the call, so expand and collapse run while it still holds the
        // old state.
        if (expanded) {
            collapse();
        } else {
            expand();
        }
        expanded = !expanded;
    }
    
    /**
     * 收起菜单
     */
    private void collapse() {
        // The collapse target is the middle of the center view in its collapsed place; at density
        // 1 that is 35, and a 65 px item gets translation 35 - 32 = 3.
        float originX = centerSize / 2.0f;
        float originY = centerSize / 2.0f;
        // Every child is animated, including items that are already GONE.
        for (int i = 0; i < menuContainer.getChildCount(); i++) {
            View child = menuContainer.getChildAt(i);
            // Items shrink to scale 0 and unspin to rotation 0. Their duration is 300*500/300 =
            // 500 ms, longer than the 300 ms resize.
            child.animate()
                    .translationX(originX - child.getWidth() / 2)
                    .translationY(originY - child.getHeight() / 2)
                    .rotation(0)
                    .scaleX(0)
                    .scaleY(0)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                   
                    .setDuration(ANIMATION_DURATION*500/300)
                    .withEndAction(()->resetChild(child))
                    .start();
        }
        // Runs alongside the item animations, shrinking this view to the center view's current
        // size.
        animateResize(false, null);
    }
    
    /**
     * 尺寸调整动画
     */
    private void animateResize(final boolean expand, final Runnable endAction) {
        // Expanded side = 2*(radius + buttonSize/2 + ringPadding). At density 1 that is 2*(80 + 32
        // + 2) = 228 px; collapsed, it is the center view's size, 70 px.
        final int widthTo = expand ? ((radius + buttonSize / 2) + ringPadding) * 2 : centerButton.getWidth();
        final int heightTo = expand ?((radius + buttonSize / 2) + ringPadding) * 2 : centerButton.getHeight();
        final int widthFrom = getWidth();
        final int finalWidth = widthTo;
        final int finalHeight = heightTo;
        ValueAnimator sizeAnimator = ValueAnimator.ofInt(widthFrom, widthTo);
        sizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Only the width is animated; the height follows from it.
                int currentWidth = (int) animation.getAnimatedValue();
                // Height is scaled by the final height/width ratio. Both targets are squares, so
                // height tracks width exactly; the float cast keeps the ratio from truncating to 0
                // or 1.
                int currentHeight = (int) ((float) finalHeight / finalWidth * currentWidth);
                // The existing layout params are changed in place, and requestLayout applies them,
                // so this view must already have layout params.
                getLayoutParams().width = currentWidth;
                getLayoutParams().height = currentHeight;
                requestLayout();
            }
        });

        sizeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {}

            @Override
            public void onAnimationEnd(Animator animator) {
                // endAction is optional; when given, it is posted to the UI thread once the resize
                // ends.
                if (endAction != null) {
                    ThreadUtils.runOnUiThread(endAction);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}
        });

        sizeAnimator.setDuration(ANIMATION_DURATION);
        sizeAnimator.start();
    }
    
    /**
     * dp转px
     */
    private int dpToPx(int dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 65 dp at density 2.75
        // gives 178.75 + 0.5 = 179.25, so 179 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
    
    /**
     * 展开菜单
     */
    private void expand() {
        // The expand origin is the middle of the expanded square, 114 px at density 1, which is
        // half of animateResize's target.
        final float originX = (radius + buttonSize / 2) + ringPadding;
        final float originY = (radius + buttonSize / 2) + ringPadding;
        int childCount = menuContainer.getChildCount();
        // The resize starts first and runs alongside the item animations started in the loop.
        animateResize(true, null);

        double currentDegree = 0;
        // The full circle is split evenly: 3 items gives 120° steps, 4 gives 90°. With no children
        // the loop below never runs.
        double deltaDegree = 360f / childCount;
        int extraWidth = centerButton.getWidth() / 2;
        int extraHeight = centerButton.getHeight() / 2;
        int maxWidth = centerButton.getWidth();
        int maxHeight = centerButton.getHeight();
        int minX = 0, minY = 0;
        int index = 0;

        while (index < childCount) {
            final View childView = menuContainer.getChildAt(index);
            // Items built GONE are shown here; resetChild hides them again after a collapse.
            childView.setVisibility(View.VISIBLE);

            // The angle in degrees for item i is i*deltaDegree, counted from the right, clockwise
            // on screen.
            double radian = currentDegree + deltaDegree * index;
            final PointF endPointF = polarPoint(originX, originY, radius, radian);
            float tranX = (float) (radius * Math.cos(radian));
            float tranY = (float) (radius * Math.sin(radian));
            int rangeW = (int) Math.abs(tranX);
            maxWidth = Math.max(maxWidth, rangeW + childView.getWidth() + extraWidth);
            int rangeH = (int) Math.abs(tranY);
            maxHeight = Math.max(maxHeight, rangeH + childView.getHeight() + extraHeight);

            minX = Math.min(minX, (int) tranX - childView.getWidth() / 2);
            minY = Math.min(minY, (int) tranY - childView.getHeight() / 2);

            // Each item first jumps to sit centered on the origin, so it appears to fly out from
            // behind the center view.
            childView.setX(originX - childView.getWidth() / 2);
            childView.setY(originY - childView.getHeight() / 2);
            // It then moves to its circle point, spins once (rotation 360) and grows back from
            // collapse's scale 0 to 1 over 500 ms.
            childView.animate()
                    .translationX(endPointF.x - childView.getWidth() / 2)
                    .translationY(endPointF.y - childView.getHeight() / 2)
                    .rotation(360)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(500)
                    .withEndAction(() -> {
                        // Pins the final position explicitly. With a left edge of 0 in the
                        // container, setX sets the same translation the animation ended at.
                        childView.setX(endPointF.x - childView.getWidth() / 2);
                        childView.setY(endPointF.y - childView.getHeight() / 2);
                    })
                    .start();
            index++;
        }

        // The center view is moved to the middle of the expanded square: 114 - 35 = 79 at density
        // 1.
        centerButton.setX(originX - centerButton.getWidth() / 2);
        centerButton.setY(originY - centerButton.getHeight() / 2);
    }
    
    /**
     * 重置子视图状态
     */
    private void resetChild(View view) {
        // 隐藏视图
        view.setVisibility(View.GONE);
        // Returns the center view to the top-left, matching this view's collapsed size. It runs
        // once per collapsing child, so it repeats.
        centerButton.setX(0);
        centerButton.setY(0);
    }
    
    /**
     * 更新订单计数
     * @param value 计数值
     */
    public void setCount(int value) {
        // 更新计数
        count = value;
        
        // 如果订单菜单项存在，更新它的计数标签
        if (orderButton != null) {
            // The new count is stored even when no order item exists, and later builds and
            // refreshes show it.
            TextView wxCountTv = orderButton.findViewById(R.id.button_value);
            wxCountTv.setText(count+"");

            // Only the order and promotion center layouts contain the percent view; the countdown
            // layout returns null and is skipped.
            if (centerButton != null) {
                TextView percentTv = centerButton.findViewById(R.id.percent);
                if (percentTv != null) {
                    percentTv.setText(count+"");
                }
            }
        }
    }
    
    /**
     * 更新倒计时显示
     */
    public void updateTimer(String text ,long totalTime,long downTime) {
        // Without a countdown item from the last build, nothing is updated.
        if (timerButton != null) {
            TextView wxCountTv = timerButton.findViewById(R.id.button_value);
            if (wxCountTv != null) {
                wxCountTv.setText(text+"");
            }

            if (centerButton != null) {
                // tv_time and circleBar exist only in the countdown center layout, so the bar null
                // check skips other center views.
                TextView tv_time = centerButton.findViewById(R.id.tv_time);
                CircleProgressBar bar =  (CircleProgressBar)centerButton.findViewById(R.id.circleBar);
                if (bar!=null){
                    bar.setProgressListener(null);
                    ProgressTimer.calculate(downTime);
                    // totalTime and downTime are narrowed from long to int, so values outside the
                    // int range wrap.
                    bar.setTotalTime((int)totalTime);
                    bar.setRemainingTime((int)downTime);
                    tv_time.setText(text+"");
                }
            }
        }
    }
    
    /**
     * 处理菜单项点击事件
     * @param v 被点击的视图
     */
    private void onMenuItemClick(View v) {
        // 获取点击的菜单项标签
        String tag = (String) v.getTag();

            // The center view is rebuilt only when the tapped tag differs from the current one.
            if (!StringUtils.isEqual(tag, currentTag)) {
                // 保存当前选择的标签
                currentTag = tag;

                // 更新悬浮窗显示
                refreshMenuView();
            }

        // 收起菜单
        collapse();
        // collapse leaves the flag alone, so it is cleared here so the next center tap expands
        // again.
        expanded = false;
        
        // 如果有监听器，通知监听器
        if (listener != null) {
            // The listener is optional and receives the tag after every tap, whether or not it
            // changed.
            listener.onTagSelected(currentTag);
        }
    }
    
    /**
     * 处理第一个菜单项长按事件
     */
    private boolean onFirstItemTouch(View item, View v) {
        // 记录触摸时间
            recordTouchTime(item);
            // Returning true marks the long press as consumed.
            return true;
    }
    
    /**
     * 处理第一个菜单项点击事件
     */
    private void onFirstItemClick(View v, View v2) {
            // Forwards to the shared click handler; the second view argument is ignored.
            onMenuItemClick(v);
    }
    
    /**
     * 记录触摸时间
     */
    private void recordTouchTime(View item) {
        // 记录触摸时间
        lastTouchTime = System.currentTimeMillis();
    }
    
    /**
     * 处理第二个菜单项长按事件
     */
    private boolean onSecondItemTouch(View item, View v) {
        // The first through eighth touch handlers match the wired ones: each records the time and
        // returns true.
        recordTouchTime(item);
        return true;
    }
    
    /**
     * 处理第二个菜单项点击事件
     */
    private void onSecondItemClick(View v, View v2) {
        // The numbered click handlers all forward their first argument to onMenuItemClick.
        onMenuItemClick(v);
    }
    
    /**
     * 处理第三个菜单项长按事件
     */
    private boolean onThirdItemTouch(View item, View v) {
        recordTouchTime(item);
        return true;
    }
    
    /**
     * 处理第三个菜单项点击事件
     */
    private void onThirdItemClick(View v, View v2) {
        onMenuItemClick(v);
    }
    
    private boolean onFourthItemTouch(View item, View v) {
        // Same long-press pattern: store the time, consume the press.
        recordTouchTime(item);
        return true;
    }
    private void onFourthItemClick(View v, View v2) {
        onMenuItemClick(v);
    }
    
    // 菜单项事件处理方法
    private boolean onFifthItemTouch(View item, View v) {
        recordTouchTime(item);
        return true;
    }
    private void onFifthItemClick(View v, View v2) {
        onMenuItemClick(v);
    }

    private boolean onSixthItemTouch(View item, View v) {
        recordTouchTime(item);
        return true;
    }
    
    private void onSixthItemClick(View v, View v2) {
        onMenuItemClick(v);
    }
    
    private boolean onSeventhItemTouch(View item, View v) {
        recordTouchTime(item);
        return true;
    }
    
    private void onSeventhItemClick(View v, View v2) {
        onMenuItemClick(v);
    }

    private boolean onEighthItemTouch(View item, View v) {
        recordTouchTime(item);
        return true;
    }

    private void onEighthItemClick(View v, View v2) {
        onMenuItemClick(v);
    }

    /**
     * Wired as the long-press handler of the home menu's order item.
     */
    public boolean onNinthItemTouch(View item, View v) {
        recordTouchTime(item);
        return true;
    }

    /**
     * Wired as the long-press handler of the home menu's detection item.
     */
    public boolean onTenthItemTouch(View item, View v) {
        recordTouchTime(item);
        return true;
    }
    
    /**
     * Wired as the long-press handler of the home menu's promotion item.
     */
    public boolean onEleventhItemTouch(View item, View v) {
        recordTouchTime(item);
        return true;
    }
    
    /**
     * Wired as the long-press handler of the home menu's countdown item.
     */
    public boolean onTwelfthItemTouch(View item, View v) {
        recordTouchTime(item);
        return true;
    }
    
    /**
     * Wired as the long-press handler of the back item in the non-home menu.
     */
    public boolean onThirteenthItemTouch(View item, View v) {
        recordTouchTime(item);
        return true;
    }
    
    /**
     * Wired as the long-press handler of the non-home menu's promotion item.
     */
    public boolean onFourteenthItemTouch(View item, View v) {
        recordTouchTime(item);
        return true;
    }
    
    /**
     * Wired as the long-press handler of the non-home menu's order item.
     */
    public boolean onFifteenthItemTouch(View item, View v) {
        recordTouchTime(item);
        return true;
    }
    
    /**
     * Wired as the long-press handler of the non-home menu's countdown item.
     */
    public boolean onSixteenthItemTouch(View item, View v) {
        recordTouchTime(item);
        return true;
    }
}
