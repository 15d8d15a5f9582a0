/*
 * A horizontally scrolling tab strip kept in step with a ViewPager. setViewPager registers this
 * view as the pager's page-change listener and builds one equal-weight TextView per adapter page,
 * each titled from getPageTitle. A tab click moves the pager and notifies the optional
 * OnTabSelectListener, and the pager's callbacks flow back into the strip. currentTab sets the
 * text colour and bold style. scrollPosition and currentOffset place the rounded indicator that
 * onDraw slides between tab centres during a swipe.
 */
package com.cloud.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cloud.widget.tablayout.listener.OnTabSelectListener;

/**
 * 与ViewPager联动的标签栏：标题取自 adapter.getPageTitle，点击切换页面，翻页时更新选中项
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int COLOR_SELECT = Color.parseColor("#22D59D");
    private static final int COLOR_UNSELECT = Color.parseColor("#666666");

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    /**
     * Index of the selected page. updateTabSelection compares each child against it.
     */
    private int currentTab;
    /**
     * The left page of the scroll in progress and the fraction toward the next page, from 0 up to
     * just below 1, as reported by onPageScrolled. onDraw reads both to place the indicator.
     */
    private int scrollPosition;
    private float currentOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(COLOR_SELECT);
    }

    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be null");
        }
        // Detaching from the previous pager stops its swipes from moving this strip after a
        // switch.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = vp;
        viewPager.addOnPageChangeListener(this);
        buildTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void buildTabs() {
        // Tabs are rebuilt from scratch, so calling setViewPager again picks up a changed page
        // count or changed titles.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each click listener captures its own copy of the index.
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            // A null title becomes an empty tab instead of failing.
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(dp(10), 0, dp(10), 0);
            tab.setOnClickListener(v -> onTabClick(position));
            // A zero width with weight 1 shares the container's width equally among the tabs.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        // Starting from the pager's current item with no offset puts the indicator under the
        // selected tab before any scroll event arrives.
        currentTab = viewPager.getCurrentItem();
        scrollPosition = currentTab;
        currentOffset = 0;
        updateTabSelection();
    }

    private void onTabClick(int position) {
        // Only a click on a different page moves the pager and reports onTabSelect. A click on the
        // page already shown reports onTabReselect. setCurrentItem then leads to onPageSelected,
        // which restyles the tabs.
        if (viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        } else if (listener != null) {
            listener.onTabReselect(position);
        }
    }

    private void updateTabSelection() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            tab.setTextColor(selected ? COLOR_SELECT : COLOR_UNSELECT);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        // invalidate schedules onDraw, so the indicator is redrawn together with the new styles.
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        currentOffset = positionOffset;
        View tab = tabsContainer.getChildAt(position);
        // The strip auto-scrolls only when the tabs are wider than this view, keeping the moving
        // tab centred. Example: tab left 300, width 100, offset 0.5, view width 400 gives
        // scrollTo(300 + 50 - 150) = 200.
        if (tab != null && tabsContainer.getWidth() > getWidth()) {
            scrollTo(tab.getLeft() + (int) (positionOffset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabSelection();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // When scrolling settles, the indicator snaps to the pager's current item with zero
        // offset, which clears any leftover fraction.
        if (state == ViewPager.SCROLL_STATE_IDLE && viewPager != null) {
            scrollPosition = viewPager.getCurrentItem();
            currentOffset = 0;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(scrollPosition);
        // Nothing is drawn before the tabs exist and have been laid out.
        if (tab == null || tab.getWidth() == 0) {
            return;
        }
        // The indicator centre moves linearly from the current tab's centre to the next one's.
        // Example: centres 50 and 150 with offset 0.4 give 50 + 100 × 0.4 = 90.
        float center = tab.getLeft() + tab.getWidth() / 2f;
        View next = tabsContainer.getChildAt(scrollPosition + 1);
        if (next != null && currentOffset > 0) {
            float nextCenter = next.getLeft() + next.getWidth() / 2f;
            center += (nextCenter - center) * currentOffset;
        }
        // The indicator is 20dp wide and 3dp tall and sits on the bottom padding edge. A corner
        // radius of half the height gives it fully rounded ends.
        float halfWidth = dp(10);
        float height = dp(3);
        float bottom = getHeight() - getPaddingBottom();
        indicatorRect.set(center - halfWidth, bottom - height, center + halfWidth, bottom);
        canvas.drawRoundRect(indicatorRect, height / 2, height / 2, indicatorPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any height that is not exact, such as wrap_content, is replaced by a fixed 44dp.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(44), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(float dp) {
        // Converts dp to pixels, rounding to the nearest pixel. Example: 10dp at density 2.75
        // gives 27.5 + 0.5, truncated to 28 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
