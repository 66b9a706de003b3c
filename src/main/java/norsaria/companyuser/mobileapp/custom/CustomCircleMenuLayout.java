/*
 * Lays out a square view group with one item at the centre and the menu items spaced evenly on a
 * ring around it. setMenuItemIconsAndTexts rebuilds the children and wires each click to the
 * listener. onMeasure sizes the group and gives each item a quarter of its side, and onLayout then
 * places child 0 at the centre and the rest by angle.
 */
package norsaria.companyuser.mobileapp.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.object.ObjMenu;

/**
 * Circular quick menu: a center item surrounded by one item per menu, placed clockwise from the
 * top in list order.
 */
public class CustomCircleMenuLayout extends ViewGroup {
    /**
     * itemClick receives the index in the menu list that was passed in, not the child index.
     */
    public interface OnMenuItemClickListener {
        void itemClick(View view, int pos);

        void itemCenterClick(View view);
    }

    /** An item's size as a part of the circle's diameter. */
    private static final float ITEM_SIZE_RATIO = 0.25f;

    /**
     * While this is null, clicks on any item do nothing.
     */
    private OnMenuItemClickListener menuItemClickListener;

    public CustomCircleMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    /**
     * Rebuilds the items from the menus: child 0 is the center item, child i + 1 shows menu i.
     */
    public void setMenuItemIconsAndTexts(List<ObjMenu> menus) {
        // Clears the previous items so that repeated calls do not stack new items on top of old
        // ones.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // The view is inflated against this group but not attached, so it gets this group's layout
        // params and addView decides its position.
        View center = inflater.inflate(R.layout.circle_menu_item, this, false);
        ((TextView) center.findViewById(R.id.tvw_circle_menu_item)).setText(R.string.circle_menu_close);
        center.setOnClickListener(v -> {
            if (menuItemClickListener != null) menuItemClickListener.itemCenterClick(v);
        });
        addView(center);

        for (int i = 0; i < menus.size(); i++) {
            ObjMenu menu = menus.get(i);
            View item = inflater.inflate(R.layout.circle_menu_item, this, false);
            // An icon id of 0 leaves the image the layout already gives.
            if (menu.m_menu_icon_id != 0) {
                ((ImageView) item.findViewById(R.id.ivw_circle_menu_item)).setImageResource(menu.m_menu_icon_id);
            }
            ((TextView) item.findViewById(R.id.tvw_circle_menu_item)).setText(menu.m_menu_title);
            // Captures the list index, so the listener gets pos while the item is child pos + 1.
            final int pos = i;
            item.setOnClickListener(v -> {
                if (menuItemClickListener != null) menuItemClickListener.itemClick(v, pos);
            });
            addView(item);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the smaller of the two offered sizes, whatever the spec modes are. An offer of 1080
        // by 1500 gives a 1080 square.
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(size, size);
        // Every child, centre included, is measured exactly, for example 1080 × 0.25 = 270.
        int itemSpec = MeasureSpec.makeMeasureSpec((int) (size * ITEM_SIZE_RATIO), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(itemSpec, itemSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int size = getMeasuredWidth();
        int half = size / 2;
        // For a size of 400, itemSize is 100 and the ring radius is (400 − 100) / 2 − 100 / 4 =
        // 125, measured from the centre to the middle of each item.
        int itemSize = (int) (size * ITEM_SIZE_RATIO);
        // Items sit a little inside the edge, clear of the center item.
        float radius = (size - itemSize) / 2f - itemSize / 4f;
        // The count excludes the centre item. With no menus, only child 0 is laid out, so the
        // division by count is never reached.
        int count = getChildCount() - 1;
        for (int i = 0; i < getChildCount(); i++) {
            float cx = half;
            float cy = half;
            if (i > 0) {
                // −90° is straight up, and angles grow clockwise because screen y points down.
                // With four items, they land at −90° (top), 0° (right), 90° (bottom) and 180°
                // (left).
                double angle = Math.toRadians(-90 + 360.0 * (i - 1) / count);
                cx += (float) (radius * Math.cos(angle));
                cy += (float) (radius * Math.sin(angle));
            }
            // Subtracts half the item size so that the item's middle, rather than its corner, sits
            // on the computed point.
            int left = Math.round(cx - itemSize / 2f);
            int top = Math.round(cy - itemSize / 2f);
            getChildAt(i).layout(left, top, left + itemSize, top + itemSize);
        }
    }
}
