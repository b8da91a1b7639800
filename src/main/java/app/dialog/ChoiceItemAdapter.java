/*
 * Binds one ListItem into a row of the choice list. The item's text is split into a key view and a
 * value view, and its state and selected flags choose the text colour and backgrounds. ListDialog
 * creates this adapter, prepares the items and their selected flags, and ItemAdapter calls in for
 * each row.
 */
package app.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import checks.Checks;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.grid.ItemAdapter;
import app.grid.ItemViewHolder;
import model.ListItem;

public final class ChoiceItemAdapter
        extends ItemAdapter {

    @Override
    public final void bindItem(ItemViewHolder holder, Object item) {
        ListItem listItem = (ListItem) item;
        TextView textViewValue = (TextView) holder.findViewCached(2131296953);
        TextView textViewKey = (TextView) holder.findViewCached(2131296954);

        Checks.checkNotNull(listItem);
        String itemValue = listItem.text;
        // The whole text goes into the value view first, so it stays there when the split below
        // gives no second part.
        textViewValue.setText(String.valueOf(itemValue));

        Checks.checkNotNull(itemValue);

        // Text of the form "key - value" is shown in two views
        int index = 0;
        // With "12 - Cell" the key view gets "12 - " and the value view gets "Cell". With "Cell"
        // alone the key view gets "Cell - " and the value stays "Cell". Parts after the second are
        // dropped.
        for (Object part : StringsKt.split(itemValue, new String[]{" - "}, false, 0)) {
            int next = index+1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str = (String) part;

            if (index != 0) {
                if (index == 1) {
                    textViewValue.setText(str);
                }
            } else {
                textViewKey.setText(str + " - ");
            }

            index = next;
        }

        View targetView = (ImageView) holder.findViewCached(2131296564);
       View targetLayout = (LinearLayout) holder.findViewCached(2131296595);

       // State "0" gives grey text and the same backgrounds whether or not the item is selected.
       // Any other state gives white text and lets the selected flag choose the background pair.
       if (listItem.state.equals("0")) {
           textViewKey.setTextColor(Color.parseColor("#5D5C61"));
           textViewValue.setTextColor(Color.parseColor("#5D5C61"));
           targetView.setBackgroundResource(2131165351);
           targetLayout.setBackgroundResource(2131165527);
       } else {
           textViewKey.setTextColor(Color.parseColor("#ffffff"));
           textViewValue.setTextColor(Color.parseColor("#ffffff"));
           if (listItem.selected.equals(Boolean.TRUE)) {
               targetView.setBackgroundResource(2131689595);
               targetLayout.setBackgroundResource(2131165545);
           } else {
               targetView.setBackgroundResource(2131165352);
               targetLayout.setBackgroundResource(2131165527);
           }
       }
    }
}
