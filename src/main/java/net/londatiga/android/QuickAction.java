package net.londatiga.android;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The quick-action popup: a column of action items shown at an anchor view. Choosing an item
 * tells the item listener, then closes the popup unless the item is sticky.
 */
public class QuickAction extends PopupWindow {
    private final Context context;
    private final LinearLayout track;
    private final List<ActionItem> items = new ArrayList<ActionItem>();
    private OnActionItemClickListener itemListener;

    public QuickAction(Context context) {
        super(context);
        this.context = context;
        track = new LinearLayout(context);
        track.setOrientation(LinearLayout.VERTICAL);
        setContentView(track);
        setBackgroundDrawable(new ColorDrawable(Color.DKGRAY));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /** Adds an item at the end of the popup. */
    public void addActionItem(final ActionItem item) {
        final int pos = items.size();
        items.add(item);
        TextView view = new TextView(context);
        view.setText(item.getTitle());
        view.setTextColor(Color.WHITE);
        view.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
        view.setCompoundDrawablePadding(8);
        view.setPadding(16, 12, 16, 12);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClick(QuickAction.this, pos, item.getActionId());
                }
                if (!item.isSticky()) {
                    dismiss();
                }
            }
        });
        track.addView(view);
    }

    public void setOnActionItemClickListener(OnActionItemClickListener listener) {
        this.itemListener = listener;
    }

    public ActionItem getActionItem(int pos) {
        return items.get(pos);
    }

    /** Shows the popup below the anchor view. */
    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
