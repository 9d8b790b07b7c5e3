package app.ui.listener;

import android.view.View;

import app.ui.adapter.DealOfTheDayAdapter;

import com.app.blink.model.DealOfTheDayProduct;

/**
 * A tap on a deal in the home strip: that deal becomes the selected one and is reported by its
 * position, so the row shows it in the card.
 */
public final class DealOfTheDayClickListener implements View.OnClickListener {

    public final DealOfTheDayAdapter adapter;
    public final DealOfTheDayProduct deal;
    public final int position;

    public DealOfTheDayClickListener(DealOfTheDayAdapter adapter, DealOfTheDayProduct deal, int position) {
        this.adapter = adapter;
        this.deal = deal;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        for (DealOfTheDayProduct item : adapter.deals) {
            item.setSelected(item == deal);
        }
        adapter.notifyDataSetChanged();
        adapter.onItemClick.onItemAction(position, "");
    }
}
