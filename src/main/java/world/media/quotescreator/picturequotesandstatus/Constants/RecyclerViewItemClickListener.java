/*
 * Click callback that passes the tapped position together with the list that position indexes.
 */
package world.media.quotescreator.picturequotesandstatus.Constants;

import java.util.List;

import app.model.CardItem;

public interface RecyclerViewItemClickListener {
    void onItemClick(int position, List<CardItem> items);
}
