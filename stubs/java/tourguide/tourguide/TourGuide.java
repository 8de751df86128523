// Stand-in for the TourGuide library's TourGuide (library not served): playOn(target) adds the
// overlay, the pointer and the tooltip to the activity's content FrameLayout, placed over the
// target view after every layout pass; cleanUp() removes them.
package tourguide.tourguide;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TourGuide {
    /** CLICK: the user is to tap the target, so none of the tour's views takes a tap. */
    public enum Technique {
        CLICK
    }

    private final Activity activity;
    private Pointer pointer;
    private ToolTip toolTip;
    private Overlay overlay;
    private FrameLayout content;
    private final List<View> addedViews = new ArrayList<>();
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private TourGuide(Activity activity) {
        this.activity = activity;
    }

    public static TourGuide init(Activity activity) {
        return new TourGuide(activity);
    }

    /**
     * The technique is ignored here. In the TourGuide library it chooses how the pointer animates,
     * while this stub's pointer is a still circle.
     */
    public TourGuide with(Technique technique) {
        return this;
    }

    public TourGuide setPointer(Pointer pointer) {
        this.pointer = pointer;
        return this;
    }

    public TourGuide setToolTip(ToolTip toolTip) {
        this.toolTip = toolTip;
        return this;
    }

    public TourGuide setOverlay(Overlay overlay) {
        this.overlay = overlay;
        return this;
    }

    public TourGuide playOn(final View target) {
        content = activity.findViewById(android.R.id.content);
        if (overlay != null) {
            // This shade covers the whole frame evenly. The TourGuide library's overlay leaves a
            // hole around the target view.
            View shade = new View(activity);
            shade.setBackgroundColor(overlay.backgroundColor);
            add(shade, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        final View pointerView = pointer == null ? null : pointerView();
        final View toolTipView = toolTip == null ? null : toolTipView();
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect targetRect = targetRect(target);
                if (pointerView != null) {
                    place(pointerView, Gravity.CENTER, targetRect);
                }
                if (toolTipView != null) {
                    place(toolTipView, toolTip.gravity, targetRect);
                }
            }
        };
        content.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return this;
    }

    public void cleanUp() {
        if (content == null) {
            return;
        }
        content.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        for (View view : addedViews) {
            content.removeView(view);
        }
        addedViews.clear();
    }

    private View pointerView() {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(pointer.color);
        View view = new View(activity);
        view.setBackground(circle);
        view.setAlpha(0.8f);
        int size = dp(32);
        add(view, size, size);
        return view;
    }

    private View toolTipView() {
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(toolTip.backgroundColor);
        box.setPadding(dp(16), dp(12), dp(16), dp(12));
        if (toolTip.shadow) {
            box.setElevation(dp(6));
        }
        TextView title = new TextView(activity);
        title.setText(toolTip.title);
        title.setTextColor(toolTip.textColor);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextSize(18);
        box.addView(title);
        TextView description = new TextView(activity);
        description.setText(toolTip.description);
        description.setTextColor(toolTip.textColor);
        box.addView(description);
        add(box, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return box;
    }

    private void add(View view, int width, int height) {
        content.addView(view, new FrameLayout.LayoutParams(width, height));
        addedViews.add(view);
    }

    /** The target's bounds in the content frame's coordinates. */
    private Rect targetRect(View target) {
        int[] targetLocation = new int[2];
        int[] contentLocation = new int[2];
        target.getLocationInWindow(targetLocation);
        content.getLocationInWindow(contentLocation);
        int left = targetLocation[0] - contentLocation[0];
        int top = targetLocation[1] - contentLocation[1];
        return new Rect(left, top, left + target.getWidth(), top + target.getHeight());
    }

    private static void place(View view, int gravity, Rect targetRect) {
        Rect out = new Rect();
        Gravity.apply(gravity, view.getWidth(), view.getHeight(), targetRect, out);
        view.setX(out.left);
        view.setY(out.top);
    }

    private int dp(int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }
}
