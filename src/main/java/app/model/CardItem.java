/*
 * Holds the title, subtitle and background drawable resource id of one slider card.
 */
package app.model;

public class CardItem {

    public int background;
    public String title;
    public String subtitle;


    public CardItem( String title, String subtitle, int background){
        this.title = title;
        this.subtitle = subtitle;
        this.background = background;
    }
}
