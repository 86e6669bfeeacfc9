/*
 * Builds rows of tappable entries inside a vertical LinearLayout. newRow appends a horizontal row,
 * addItem inflates a cover-and-name entry into it and returns the view so the caller can attach a
 * tap, and addTitle appends a section heading.
 */
package app.live.obj.com.widget;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.live.obj.com.media.MediaDownloader;

import com.zhxs.dmepay.R;

/**
 * The classify tab's rows of entries (categories, groups): each entry a cover and a name, an equal
 * share of the row.
 */
final class ClassifyRows {
    static final int ITEMS_PER_ROW = 3;

    private ClassifyRows() {
    }

    /** A new empty row at the end of container. */
    static LinearLayout newRow(LinearLayout container) {
        LinearLayout row = new LinearLayout(container.getContext());
        // With a weight sum of 3, each entry of weight 1 gets a third of the width even when the
        // row holds fewer entries. A row of two leaves its last third empty.
        row.setWeightSum(ITEMS_PER_ROW);
        container.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return row;
    }

    /** Adds one entry to row and gives it back (for its tap). */
    static View addItem(LinearLayout row, String name, String cover) {
        // Passing row as the parent with attachToRoot false gives the layout proper parameters
        // without adding it. The addView below adds it with its own weighted parameters.
        View item = LayoutInflater.from(row.getContext()).inflate(R.layout.resource_landscape_item, row, false);
        ((TextView) item.findViewById(R.id.resource_title)).setText(name);
        // Without a cover no load starts, and the image keeps the layout's own look.
        if (!TextUtils.isEmpty(cover)) {
            MediaDownloader.loadImage((ImageView) item.findViewById(R.id.resource_image), cover);
        }
        // Width 0 with weight 1 makes the row share its width by weight, not by each entry's
        // content.
        row.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return item;
    }

    /** A section title at the end of container. */
    static void addTitle(LinearLayout container, String title) {
        TextView view = new TextView(container.getContext());
        view.setText(title);
        view.setTextSize(16);
        // setPadding takes raw pixels while setTextSize(16) takes sp. The text therefore scales
        // with screen density and the padding does not.
        view.setPadding(24, 16, 24, 8);
        container.addView(view);
    }
}
